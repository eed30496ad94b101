/*
 * Publishes a device location looked up from the BSSID of the connected Wi-Fi access point through
 * a remote HTTP service. On each subscription, subscribeActual checks the stored context, Wi-Fi
 * state and BSSID, and completes with no value when any check fails. Otherwise it schedules
 * queryLocation on the main thread. queryLocation runs the Retrofit call on the io scheduler,
 * drops responses without data, and maps the GeoPoint to a Location. The context field is shared
 * by all subscriptions, and disposing any one of them clears it.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.WifiLocationApi;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoPoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WifiLocationSource extends Observable<Location> {
    /**
     * Passed through ApiHosts.baseUrl when the service is built; the host actually used is
     * whatever that method returns.
     */
    private static final String BASE_URL = "https://api.mylnikov.org/";
    /**
     * Sent as the version argument on every lookup.
     */
    private static final String API_VERSION = "1.1";

    /**
     * Holds the application context; it is not final because onDispose sets it to null, and from
     * then on every later subscription completes at once without emitting.
     */
    private Context context;

    WifiLocationSource(Context context) {
        // Keeps the application-wide context rather than the caller's, because this source can
        // live as long as its subscribers.
        this.context = context.getApplicationContext();
    }

    /**
     * The nested holder is initialised only on its first use in queryLocation, so the Retrofit
     * service is built once, lazily, under the JVM's class-initialisation locking.
     */
    private static class MylnikovApiHolder {
        private static final WifiLocationApi service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(ApiHosts.baseUrl(BASE_URL))
                .build()
                .create(WifiLocationApi.class);

    }

    /**
     * Filter predicate: a response passes only when its code is 200 and its data is non-null, so
     * toLocation never receives null data.
     */
    private static boolean hasData(ApiResponse<GeoPoint> response) throws Exception {
        return response.isSuccess() && response.getData() != null;
    }

    private static Location toLocation(ApiResponse<GeoPoint> response) throws Exception {
        GeoPoint geoPoint = response.getData();
        // Only latitude and longitude are filled in; accuracy, time and the other fields keep the
        // defaults of a new Location.
        Location location = new Location("MYINIKOV_SDK_LOCATION");
        location.setLatitude(geoPoint.getLatitude());
        location.setLongitude(geoPoint.getLongitude());
        return location;
    }

    /**
     * Subscribes the given observer directly to the API stream.
     */
    private static void queryLocation(String bssid, Observer<? super Location> observer) {
        // With no observeOn, the observer's callbacks arrive on an io thread, not on the thread
        // that subscribed.
        MylnikovApiHolder.service.getLocationByWifi(bssid, API_VERSION, "open")
                .filter(response -> WifiLocationSource.hasData(response))
                .map(response -> WifiLocationSource.toLocation(response))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // The local copy keeps the rest of this method working with the value read here, even if
        // disposal clears the field in the meantime.
        Context appContext = context;
        // Holds the network subscription that is created later on the main thread; if this
        // container is already disposed, replace disposes the incoming subscription straight away.
        SerialDisposable inner = new SerialDisposable();
        // On disposal the context is cleared and the lookup is disposed.
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                // Clearing the field affects the whole source and not only this subscription.
                context = null;
                inner.dispose();
            }
        });

        // The context is null only after an earlier subscription was disposed.
        if (appContext == null) {
            observer.onComplete();
            return;
        }

        WifiManager wifi = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing WifiManager and disabled Wi-Fi both end in an empty completion rather than an
        // error.
        if (wifi == null || !wifi.isWifiEnabled()) {
            observer.onComplete();
        } else {
            String bssid = wifi.getConnectionInfo().getBSSID();
            // Null, empty, or shorter than 10 characters completes empty; a colon-separated MAC
            // address has 17 characters and passes.
            if (!TextUtils.isEmpty(bssid) && bssid.length() >= 10) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    queryLocation(bssid, new Observer<Location>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Ties the network call to the outer disposable, so disposing the
                            // subscriber also cancels the lookup.
                            inner.replace(d);
                        }

                        @Override
                        public void onNext(Location location) {
                            observer.onNext(location);
                        }

                        @Override
                        public void onError(Throwable e) {
                            observer.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
                        }
                    });
                });
            } else {
                observer.onComplete();
            }
        }
    }
}
