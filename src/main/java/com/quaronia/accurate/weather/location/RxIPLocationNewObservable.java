/*
 * Looks up an approximate location from the device's public IP address through a JSON web service
 * and maps the reply to a Location. getIpLocation returns a cold Observable, so the request runs
 * on the io scheduler only when it is subscribed.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.network.ApiHosts;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class RxIPLocationNewObservable {

    private static final String BASE_URL = "http://ip-api.com/";

    private static class ApiHolder {
        /**
         * Built on first access and shared by all callers; Gson fills LocationBean from the JSON
         * reply.
         */
        private static final IpLocationApi service = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(ApiHosts.baseUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IpLocationApi.class);
    }

    public interface IpLocationApi {

        /**
         * Resolved against the base URL; no query parameters are sent.
         */
        @GET("json")
        Observable<LocationBean> fetchLocation();
    }

    public static final class LocationBean {
        /**
         * Gson sets these fields from the JSON keys lat and lon; a missing key leaves 0.0.
         */
        private double lat;
        private double lon;
    }

    public static Observable<Location> getIpLocation() {
        return ApiHolder.service.fetchLocation().subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<LocationBean, Location>() {
            @Override
            public Location apply(LocationBean locationBean) throws Exception {
                // A response without coordinates leaves 0,0, so it is reported as an error.
                if (locationBean.lat == 0.0 && locationBean.lon == 0.0) {
                    throw new IllegalStateException("IP lookup returned no coordinates");
                }
                Location location = new Location(LocationSourceNames.IP_SOURCE);
                location.setLatitude(locationBean.lat);
                location.setLongitude(locationBean.lon);
                return location;
            }
        });

    }
}
