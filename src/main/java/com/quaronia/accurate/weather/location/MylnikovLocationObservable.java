/*
 * Emits at most one Location looked up from the BSSID of the connected Wi-Fi access point. With no
 * WifiManager, Wi-Fi off, or a missing or short BSSID, it completes at once with no item.
 * Otherwise it queries a Wi-Fi location service on the io scheduler and maps a successful reply
 * that carries data into a Location. Disposal clears the context and the inner composite.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoPoint;
import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.WifiLocationApi;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MylnikovLocationObservable extends Observable<Location> {

    private static final String BASE_URL = "https://api.mylnikov.org/";
    private static final String API_VERSION = "1.1";

    /**
     * Holds the application context, not the caller's, so no Activity is retained; set to null on
     * dispose.
     */
    private Context context;

    MylnikovLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {

        final CompositeDisposable inner = new CompositeDisposable();

        // Disposal clears the context, so a later subscription to this instance completes empty at
        // the check below.
        emitter.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
                inner.dispose();
            }
        });

        if (context == null) {
            emitter.onComplete();
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // getBSSID can be null when no access point is connected, and TextUtils.isEmpty covers
        // that case.
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            String address = wifiManager.getConnectionInfo().getBSSID();

            // The length check drops short values; a full BSSID such as aa:bb:cc:dd:ee:ff has 17
            // characters.
            if (!TextUtils.isEmpty(address) && address.length() >= 10) {
                // The request is assembled on the main thread; subscribeOn moves the HTTP call
                // itself to the io scheduler.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // The BSSID is sent with the version string and a fixed literal value on
                        // every call.
                        inner.add(MylnikovServiceHolder.service.getLocationByWifi(address, API_VERSION, "open")
                                .filter(new Predicate<ApiResponse<GeoPoint>>() {
                                    @Override
                                    public boolean test(ApiResponse<GeoPoint> wifiAccessPointApiResponse) throws Exception {
                                        // Unsuccessful replies and replies without data are
                                        // dropped, so the chain completes empty rather than
                                        // failing.
                                        return wifiAccessPointApiResponse.isSuccess() && wifiAccessPointApiResponse.getData() != null;
                                    }
                                }).map(new Function<ApiResponse<GeoPoint>, Location>() {
                            @Override
                            public Location apply(ApiResponse<GeoPoint> wifiAccessPointApiResponse) throws Exception {
                                GeoPoint wifiAccessPoint = wifiAccessPointApiResponse.getData();
                                Location location = new Location(LocationSourceNames.MYLNIKOV_SDK_SOURCE);
                                location.setLatitude(wifiAccessPoint.getLatitude());
                                location.setLongitude(wifiAccessPoint.getLongitude());
                                return location;
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<Location>() {
                            @Override
                            public void accept(Location location) throws Exception {
                                emitter.onNext(location);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                emitter.onComplete();
                            }
                        }));
                    }
                });
            } else {
                // Each branch that makes no request still completes, so the subscriber is not left
                // waiting.
                emitter.onComplete();
            }

        } else {
            emitter.onComplete();
        }
    }

    private static class MylnikovServiceHolder {
        /**
         * The Gson converter parses the reply into ApiResponse<GeoPoint>; the holder builds the
         * service on first use and shares it.
         */
        private static final WifiLocationApi service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(ApiHosts.baseUrl(BASE_URL))
                .build()
                .create(WifiLocationApi.class);
    }

}
