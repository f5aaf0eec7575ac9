/*
 * Describes one Retrofit GET to wtr-v3/weather/all. Every parameter is a string query value, and
 * the returned Call lets the caller run the request at once or in the background to receive an
 * XmWeatherModel.
 */
package talritix.ijayu.gmoc.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import small.function.lib.model.XmWeatherModel;

public interface WeatherApi {

    @GET("wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude,
                                    @Query("locationKey") String locationKey, @Query("days") String days,
                                    @Query("appKey") String appKey, @Query("sign") String sign,
                                    @Query("isGlobal") String isGlobal, @Query("locale") String locale);
}
