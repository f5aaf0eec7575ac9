/*
 * Shows the user's position on a Baidu map with coordinates, address and altitude, and searches
 * nearby places by keyword. Locating starts in initViews when permission is held; otherwise a
 * search or center click asks for it and then calls handleSearchOrLocate, whose first call only
 * starts locating. Once the map is ready, a click is kept in pendingView. After an ad, or at once
 * when ads are paused, onAdFinished posts moveToCenterOrSearch to recenter or search. Each fix
 * updates the coordinate fields, the static LastLocation values and the text views, and posts an
 * UpdateEvent on EventBus.
 */
package talritix.ijayu.gmoc.activity.small;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.quexin.pickmedialib.util.PermissionUtils;

import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.flashlight.LastLocation;

import small.function.lib.model.event.UpdateEvent;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.ad.AdActivity;
import talritix.ijayu.gmoc.ad.AdConfig;

@SuppressLint("all")
public class AltitudeActivity extends AdActivity {

    // members
    private LocationClient locationClient;
    private PoiSearch poiSearch;

    /**
     * Both stay 0.0 until the first fix, so a recenter or search before then targets latitude 0,
     * longitude 0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Set at the end of startLocating; until then handleSearchOrLocate starts locating instead of
     * acting on the click.
     */
    private boolean mapReady = false;
    /**
     * Once a search returns any places, location fixes stop overwriting the coordinate and address
     * text, which marker clicks then control.
     */
    private boolean hasPoiResult = false;
    /**
     * Makes only the first fix move the camera, so later fixes do not pull the map back while the
     * user pans.
     */
    private boolean centered = false;

    /**
     * Read by moveToCenterOrSearch after the ad step, so it must be set before the click is
     * dispatched.
     */
    private String searchKeyword = "";

    /**
     * The last button clicked, kept so onReload and the permission callback can repeat its action.
     */
    private View clickedView;
    /**
     * Snapshot of clickedView taken when the action is dispatched; moveToCenterOrSearch reads it
     * after the ad.
     */
    private View pendingView;

    // ui

    @BindView(R.id.map_cl)
    ConstraintLayout map_cl;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.mapView)
    TextureMapView mMapView;

    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;

    @BindView(R.id.iv_rotate)
    ImageView img_roate;

    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_altitude)
    TextView tv_altitude;
    @BindView(R.id.tv_longitude)
    TextView tv_longitude;
    @BindView(R.id.tv_latitude)
    TextView tv_latitude;

    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.igm_ss)
    QMUIAlphaImageButton searchBtn;

    @BindView(R.id.btn_to_center)
    ImageButton btn_to_center;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_altitude;
    }

    @Override
    protected void initViews() {
        qibBack.setOnClickListener(this::onBackClicked);
        // Without permission, this prompt stays visible and the map stays hidden until a click
        // leads to startLocating.
        tv_search.setText("点我获取权限");

        editText.setOnEditorActionListener(this::onSearchAction);

        if (hasLocationPermission()) {
            tv_search.setVisibility(View.GONE);
            map_cl.setVisibility(View.VISIBLE);
            startLocating();
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Repeats the last button's action; before any click, clickedView is null and nothing
        // happens.
        if (hasLocationPermission()) handleSearchOrLocate();
    }

    @Override
    protected void onAdFinished() {
        // Posting runs the pending action on the UI thread after the current message.
        tv_altitude.post(this::moveToCenterOrSearch);
    }

    // button click listener
    @OnClick(value = {R.id.igm_ss, R.id.btn_to_center})
    public void onClick(View v) {
        // Stored first so that onPermissionGranted can repeat this click once access is given.
        clickedView = v;
        if (hasLocationPermission()) {
            handleSearchOrLocate();
        } else {
            PermissionUtils.requestPermissions(context, "获取位置相关的水印信息（经纬度、地址、海拔、天气等）",
                    this::onPermissionGranted,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    // destroy

    @Override
    public void onDestroy() {
        // The location client and the search object are created only in startLocating, so they are
        // null if it never ran.
        if (locationClient != null) locationClient.stop();
        if (poiSearch != null) poiSearch.destroy();
        if (mMapView != null) {
            mMapView.getMap().setMyLocationEnabled(false);
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view receives the activity's pause and resume so its rendering follows the
        // lifecycle.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    private boolean hasLocationPermission() {
        return XXPermissions.isGranted(baseContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void startLocating() {
        // The search object is created here, so searchPoi works only after this method has run;
        // mapReady guards that path.
        poiSearch = PoiSearch.newInstance();
        mMapView.showZoomControls(false);//隐藏缩放按钮
        locationClient = new LocationClient(context);
        mMapView.getMap().setMyLocationEnabled(true);//设置开启定位图层
        LocationClientOption option = new LocationClientOption();
        option.openGps = true;
        option.setCoorType("bd09ll");//设置经纬度类型
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位高精度
        // A scan span of 1000 ms asks for a fix about once a second, so the listener below runs
        // repeatedly.
        option.setScanSpan(1000);//设置定位时间间隔
        option.setOpenGps(true);

        option.setIsNeedAddress(true);//设置可以获取详细地址
        option.setLocationNotify(true);//位置发生变化可以发起定位请求位置或者实时监听位置
        option.setIsNeedAltitude(true);//获取海拔高度
        option.setNeedDeviceDirect(true);//可以获取手机当前朝向
        option.setEnableSimulateGps(true);//开启模拟定位
        // The later call wins, so simulated GPS ends up off.
        option.setEnableSimulateGps(false);//关闭模拟定位
        option.setIsNeedLocationDescribe(true);//可以获取地址周围的地址信息
        option.isNeedAptag = true;
        option.isNeedAptagd = true;
        option.isNeedRegular = true;
        option.isNeedPoiRegion = true;
        option.location_change_notify = true;//位置发生变化可以发起定位请求
        locationClient.setLocOption(option);

        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocString(String s) {
                super.onReceiveLocString(s);
            }

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix is skipped and leaves every field and view unchanged.
                if (null == bdLocation) {
                    return;
                }
                // 纬度
                latitude = bdLocation.getLatitude();

                // 经度
                longitude = bdLocation.getLongitude();
                // Stored as strings in static fields before UpdateEvent is posted, so subscribers
                // read the new values.
                LastLocation.latitude = latitude + "";
                LastLocation.longitude = longitude + "";
                LastLocation.address = bdLocation.getAddrStr();
                EventBus.getDefault().post(new UpdateEvent());
                MyLocationData myLocationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                // Moves the location dot on the map, using this fix's accuracy radius and
                // direction.
                mMapView.getMap().setMyLocationData(myLocationData);
                //移动到中心
                if (!centered) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                    mMapView.getMap().animateMapStatus(mapStatusUpdate);
                    centered = true;
                }

                if (!hasPoiResult) {
                    tv_longitude.setText(longitude + "");
                    tv_latitude.setText(latitude + "");
                    tv_location.setText(bdLocation.getAddrStr());
                }
                // 海拔
                double altitude = bdLocation.getAltitude();
                // The text form is compared with Double.MIN_VALUE's "4.9E-324". That value, or
                // exactly 0, shows "未知" and leaves LastLocation.altitude unchanged, while 52.3
                // shows "52.3m". Both branches stop the spinner.
                if(!String.valueOf(altitude).equalsIgnoreCase("4.9E-324") && altitude!=0d){
                    LastLocation.altitude = altitude + "m";
                    tv_altitude.setText(altitude + "m");
                    setLoading(false);
                }else{
                    setLoading(false);
                    tv_altitude.setText("未知");
                }

            }
        });

        // Draws the location dot with a custom icon in NORMAL mode.
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL
                , false
                , BitmapDescriptorFactory.fromResource(R.mipmap.altitude_ic_my_location));
        mMapView.getMap().setMyLocationConfiguration(configuration);
        mMapView.getMap().setOnMarkerClickListener(this::onMarkerClicked);
        locationClient.start();
        // The spinner keeps turning until the first fix reaches the altitude check.
        setLoading(true);

        mapReady = true;
    }

    /**
     * On a search click, the keyword is read here and the keyboard is hidden only when the keyword
     * is non-empty. If the map is not ready yet, this call only shows the map and starts locating;
     * the click's own action is not performed, and a later click is needed.
     */
    private void handleSearchOrLocate() {
        if (clickedView == null) return;
        if (clickedView.getId() == R.id.igm_ss) {
            searchKeyword = editText.getText().toString();
            if (!TextUtils.isEmpty(searchKeyword)) QMUIKeyboardHelper.hideKeyboard(editText);
        }
        if (mapReady) {
            pendingView = clickedView;
            // With ads paused, the pending action runs at once; otherwise showAdThenContinue takes
            // over.
            if (AdConfig.adPaused) {
                onAdFinished();
            } else {
                showAdThenContinue();
            }
        } else {
            tv_search.setVisibility(View.GONE);
            map_cl.setVisibility(View.VISIBLE);
            startLocating();
        }
    }

    private void runSearch() {
        searchPoi(searchKeyword);
    }

    /**
     * Acts on the stored click. Center animates to the latest fix; search runs only when a keyword
     * was read, and is posted to the search button's queue.
     */
    private void moveToCenterOrSearch() {
        if (pendingView == null) return;
        switch (pendingView.getId()) {
            case R.id.btn_to_center:
                if (locationClient != null) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                    mMapView.getMap().animateMapStatus(mapStatusUpdate);
                }
                break;
            case R.id.igm_ss:
                if (!searchKeyword.isEmpty()) {
                    searchBtn.post(this::runSearch);
                }
                break;
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The keyboard search key with non-empty text clicks the search button, so it goes through
     * onClick with its permission and ad steps. Returning true consumes the key, while empty text
     * or any other action returns false.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                searchKeyword = editText.getText().toString();
                if (TextUtils.isEmpty(searchKeyword)) return false;
                searchBtn.performClick();
                return true;
        }
        return false;
    }

    /**
     * Shows the marker's position and the address stored by addMarker. The locals shadow the
     * fields, so recentering still uses the last fix. Returning false leaves the map's default
     * marker handling on.
     */
    private boolean onMarkerClicked(Marker marker) {
        double latitude = marker.getPosition().latitude;
        double longitude = marker.getPosition().longitude;
        Bundle bundle = marker.getExtraInfo();
        String addr = bundle.getString("addr");

        tv_longitude.setText(longitude + "");
        tv_latitude.setText(latitude + "");
        tv_location.setText(addr);

        return false;
    }

    private void addMarker(LatLng point, String addr) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.altitude_icon_marker);
        Bundle bundle = new Bundle();
        bundle.putString("addr", addr);
        // The address travels in the marker's extra Bundle under "addr", where onMarkerClicked
        // reads it back.
        MarkerOptions options = new MarkerOptions().position(point).icon(bitmapDescriptor).extraInfo(bundle);
        //在地图上添加Marker,并显示
        mMapView.getMap().addOverlay(options);
    }

    // callback
    private void onPermissionGranted() {
        // Repeats the click stored in clickedView once permission is granted.
        handleSearchOrLocate();
    }

    // indicate loading background ui
    private void setLoading(boolean loading) {
        if (!loading) {
            img_roate.setVisibility(View.GONE);
            img_roate.clearAnimation();
        } else {
            img_roate.setVisibility(View.VISIBLE);
            ObjectAnimator anim = ObjectAnimator.ofFloat(img_roate, "rotation", 0f, 359f);
            anim.setDuration(1000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.start();
        }
    }

    /**
     * 搜索方法
     *
     * @param searchStr String
     */
    private void searchPoi(String searchStr) {
        //开始搜索 有对话框显示
        showLoading("正在搜索");

        // The listener is set again on each search, replacing the one from the previous search.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                hideLoading();
                List<PoiInfo> list = poiResult.getAllPoi();
                // An empty result shows a warning tip and keeps the existing markers. Otherwise
                // all overlays are cleared and one marker is added per place, so 7 places give a
                // 7-record tip and 7 markers.
                if (list == null || list.isEmpty()) {
                    tv_location.post(this::showNoResult);
                } else {
                    hasPoiResult = true;

                    if (mMapView.getMap() != null) {
                        mMapView.getMap().clear();
                    }

                    tv_location.post(() -> showResultCount(list));

                    for (PoiInfo poiInfo : list) {
                        addMarker(poiInfo.location, poiInfo.getAddress());
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }

            private void showNoResult() {
                showWarningTip(tv_location, "未在附近搜索到任何结果");
            }

            private void showResultCount(List<PoiInfo> list) {
                showSuccessTip(tv_location, "在附近搜索到" + list.size() + "条记录");
            }
        });
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();

        // Searches within 2000 m of the last fix, first result page only, so a search before any
        // fix centres on 0, 0.
        nearbySearchOption.location(new LatLng(latitude, longitude));
        nearbySearchOption.radius(2000);//半径搜索  米为单位
        nearbySearchOption.keyword(searchStr);
        nearbySearchOption.pageNum(0);
        //开始搜索了
        poiSearch.searchNearby(nearbySearchOption);
    }

}
