/*
 * Lazily builds a Retrofit service for an air-quality endpoint and exposes one RxJava lookup by
 * latitude and longitude.
 */
package com.quaronia.accurate.weather.network;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.wm.weather.accuapi.AqiNewModel;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AqiApiClient {
    private static final String BASE_URL = "https://api.waqi.info/";


    /**
     * Holder idiom: the service is built when ServiceHolder is first initialised, on the first
     * getAqiByGeo call, and the JVM runs that initialisation only once.
     */
    private static class ServiceHolder {
        private static final AqiService service = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().build())
                .baseUrl(ApiHosts.baseUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AqiService.class);
    }

    public interface AqiService {
        /**
         * Retrofit substitutes lat and lon into the path after geo:, separated by a semicolon.
         */
        @GET("feed/geo:{lat};{lon}/?token=YOUR_WAQI_TOKEN")
        Observable<AqiNewModel> getAqi(@Path("lat") double lat, @Path("lon") double lon);
    }

    public static Observable<AqiNewModel> getAqiByGeo(double latitude, double longitude) {
        return ServiceHolder.service.getAqi(latitude, longitude);
    }
}
