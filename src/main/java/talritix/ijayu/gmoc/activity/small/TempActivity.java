/*
 * Shows the current temperature, humidity and wind for one city, fetched with Retrofit and drawn
 * into text views and a Thermograph gauge. The city is kept in a PreferenceStore named
 * "weather_radar". initViews loads it and requests weather. The picker path (onLocationClick,
 * showCityPicker, onCityPicked, lookupCityCode) saves a new city and requests again. onResume
 * re-reads the store and requests only when the stored city code differs from the one held in
 * memory. Responses come back on the main thread and go through showWeather into the views.
 */
package talritix.ijayu.gmoc.activity.small;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.flashlight.PreferenceStore;

import small.function.lib.model.XmWeatherModel;
import small.function.lib.view.Thermograph;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.ad.AdActivity;
import talritix.ijayu.gmoc.api.WeatherApi;
import talritix.ijayu.gmoc.util.CityUtil;

public class TempActivity extends AdActivity {
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.tv_sd)
    TextView tv_sd;
    /**
     * The tv_fd field is bound to the id tv_sfd and shows wind speed plus its unit.
     */
    @BindView(R.id.tv_sfd)
    TextView tv_fd;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.temp_view)
    Thermograph tempView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Defaults used until a city is saved; initViews and onResume replace them with the stored
     * values.
     */
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";

    /**
     * Created in initViews and again in each onResume. lookupCityCode writes through it, so it
     * must exist before a city is picked.
     */
    private PreferenceStore prefs;

    /** Weather host; tests and runs point it at the stand-in server. */
    public static String weatherHost = "https://weatherapi.market.xiaomi.com";

    /**
     * An empty code changes nothing: no save, no label update, no request. On success all three
     * keys are written together, so initViews and onResume read a matching set.
     */
    private void lookupCityCode() {
        // CityUtil turns the city name into a code. onCityPicked has already replaced province and
        // city in memory before this runs, so a failed lookup leaves those fields changed but
        // unsaved.
        String id = CityUtil.getCityCode(city);
        if (!TextUtils.isEmpty(id)) {
            cityNum = id;
            prefs.putString("weather_province", province);
            prefs.putString("weather_city_num", cityNum);
            prefs.putString("weather_city", city);
            tvLocation.setText(city);
            requestWeather();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLocationClick(View v) {
        showCityPicker();
    }

    /**
     * The county argument is ignored; only the province and city names are kept.
     */
    private void onCityPicked(ProvinceEntity p, CityEntity c, CountyEntity d) {
        province = p.getName();
        city = c.getName();
        lookupCityCode();
    }

    /**
     * A temperature value of "23" with feels-like unit "℃" shows "23℃" and sets the gauge to
     * 23.0f. Float.parseFloat throws if the value is not numeric. Humidity gets a percent sign,
     * and wind shows speed followed by its unit.
     */
    private void showWeather(XmWeatherModel mo) {
        XmWeatherModel.CurrentModel.TemperatureModel tempModel = mo.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLikeModel = mo.getCurrent().getFeelsLike();
        mo.getAqi();

        String feelsLikeUnit = feelsLikeModel.getUnit();

        String tempValue = tempModel.getValue();
        tvWd.setText(tempValue + feelsLikeUnit);
        tempView.setValue(Float.parseFloat(tempValue));

        tv_sd.setText(mo.getCurrent().getHumidity().getValue() + "%");

        XmWeatherModel.Wind wind = mo.getCurrent().getWind();
        tv_fd.setText(wind.getSpeed().getValue() + wind.getSpeed().getUnit());
    }

    /**
     * A new Retrofit client is built on every call, using weatherHost and Gson parsing. For the
     * default code the location query becomes "weathercn:101010100".
     */
    private void requestWeather() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(weatherHost);
        builder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit finds the main thread by itself only on Dalvik.
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        Retrofit retrofit = builder.build();
        WeatherApi service = retrofit.create(WeatherApi.class);
        // Both callbacks run through the main-looper executor set above, so they can touch views
        // and show toasts directly.
        service.getWeather("0", "0", "weathercn:" + cityNum, "1", "YOUR_WEATHER_APP_KEY", "YOUR_WEATHER_SIGN", "false", "zh_cn")
                .enqueue(new Callback<XmWeatherModel>() {
                    @Override
                    public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                        Log.i("", "response =" + response);
                        // Only 2xx responses reach showWeather. Any other status shows the same
                        // error toast as a network failure.
                        if (response.isSuccessful()) {
                            showWeather(response.body());
                        } else {
                            Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void showCityPicker() {
        AddressPicker picker = new AddressPicker(activity);
        picker.setAddressMode(1);
        // The chosen entities go to onCityPicked, which saves the city and fetches again only when
        // a code is found.
        picker.setOnAddressPickedListener((p, c, d) -> onCityPicked(p, c, d));
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_temp;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("温度计");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        // The current field values are passed as getString defaults, so a first run with nothing
        // saved keeps the Beijing defaults.
        prefs = new PreferenceStore(activity, "weather_radar");
        province = prefs.getString("weather_province", province);
        cityNum = prefs.getString("weather_city_num", cityNum);
        city = prefs.getString("weather_city", city);
        tvLocation.setText(city);
        tvLocation.setOnClickListener(v -> onLocationClick(v));

        requestWeather();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base class setup has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        prefs = new PreferenceStore(activity, "weather_radar");
        province = prefs.getString("weather_province", province);
        // The stored name is held aside and applied only if the code below has changed. The next
        // line sets the label from the city already in memory.
        String cityNew = prefs.getString("weather_city", city);
        tvLocation.setText(city);

        String cityNum2 = prefs.getString("weather_city_num", cityNum);
        // Codes are compared, not names. After lookupCityCode saves a city in this activity, the
        // stored code already matches, so returning here makes no second request. A different code
        // saved elsewhere triggers a refetch.
        if (!cityNum2.equals(cityNum)) {
            cityNum = cityNum2;
            city = cityNew;
            tvLocation.setText(city);
            requestWeather();
        }
    }
}
