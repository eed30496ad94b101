package com.quaronia.accurate.weather.network;

import com.quaronia.accurate.weather.network.adapter.RxCallAdapterFactory;
import com.wm.weather.accuapi.AqiNewModel;

import g.a.b0;

import j.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AqiApiClient {
    /**
     * Retrofit requires the base URL to end with "/".
     */
    private static final String BASE_URL = "https://api.waqi.info/";


    /**
     * Class loading builds the service once, on the first getAqiByGeo call.
     */
    private static class ServiceHolder {
        private static final AqiService service = new Retrofit.Builder()
                .client(new z.b().a())
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build().create(AqiService.class);
    }

    public interface AqiService {
        /**
         * The doubles fill the path as written, so 31.2 and 121.5 give "feed/geo:31.2;121.5/".
         */
        @GET("feed/geo:{lat};{lon}/?token=YOUR_WAQI_TOKEN")
        b0<AqiNewModel> getAqi(@Path("lat") double lat, @Path("lon") double lon);
    }

    public static b0<AqiNewModel> getAqiByGeo(double latitude, double longitude) {
        return ServiceHolder.service.getAqi(latitude, longitude);
    }
}
