/*
 * Emits at most one Location found from the device's public IP address. It fetches an HTML page,
 * cuts the IP address out of it, asks accuApi for a location at that address, and keeps only a geo
 * position that LocationValidator accepts. The chain is built in a main-thread task, its network
 * work runs on the io scheduler, and its item, error or completion is forwarded to the subscriber.
 * Disposal nulls the stored API and disposes the inner composite, so later subscriptions to the
 * same instance complete empty.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.IpApi;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.StringChecks;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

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
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class ChinazIpLocationObservable extends Observable<Location> {
    private static final String CHINAZ_BASE_URL = "http://ip.chinaz.com/";

    /**
     * Cleared on dispose; a null value at subscribe time makes the observable complete with no
     * item.
     */
    private AccuWeatherApi api;

    ChinazIpLocationObservable(AccuWeatherApi api) {
        this.api = api;
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {

        final CompositeDisposable disposables = new CompositeDisposable();
        emitter.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                // Dropping the API reference makes later subscriptions complete at once, and
                // disposing the composite cancels an in-flight request.
                api = null;
                disposables.dispose();
            }
        });

        if (api == null) {
            emitter.onComplete();
            return;
        }
        // Captured in a local so the running chain keeps its API even if dispose nulls the field
        // mid-request.
        final AccuWeatherApi accuApi = api;

        // The chain is assembled in a main-thread task, while subscribeOn below moves the HTTP
        // calls onto the io scheduler.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {

                //获取ip
                disposables.add(ChinazServiceHolder.service.getIpAddress().map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // the address sits between "{ip:'" and the following "',"
                        String html = responseBody.string();
                        String res = "";
                        int start = html.indexOf("{ip:'");
                        int end = start >= 0 ? html.indexOf("',", start + "{ip:'".length()) : -1;

                        if (start >= 0 && end > 0) {
                            start += "{ip:'".length();
                            res = html.substring(start, end);
                        }

                        return res;
                    }
                }).flatMap(new Function<String, Observable<GeoPositionBean>>() {
                    @Override
                    public Observable<GeoPositionBean> apply(String s) throws Exception {
                        // A blank address ends the chain with an error, which
                        // RxLocation.getIpLocation logs and replaces with an empty stream.
                        if (StringChecks.isBlank(s)) {
                            return Observable.error(new Throwable());
                        }
                        // Results without a geo position, or with coordinates LocationValidator
                        // rejects, are filtered out, so the chain can complete without emitting
                        // anything.
                        return accuApi.getLocationByIpAddress(s, DisplayUtils.getLanguage(), false).filter(new Predicate<LocationModel>() {
                            @Override
                            public boolean test(LocationModel locationModel) throws Exception {
                                GeoPositionBean positionBean = locationModel.getGeoPosition();
                                return positionBean != null &&
                                        LocationValidator.isValid(positionBean.getLatitude(),
                                                positionBean.getLongitude());
                            }
                        }).map(new Function<LocationModel, GeoPositionBean>() {
                            @Override
                            public GeoPositionBean apply(LocationModel locationModel) throws Exception {
                                return locationModel.getGeoPosition();
                            }
                        });
                    }
                }).map(new Function<GeoPositionBean, Location>() {
                    @Override
                    public Location apply(GeoPositionBean geoPositionBean) throws Exception {
                        // Only latitude and longitude are copied; the provider string marks the
                        // fix as coming from an IP lookup.
                        Location location = new Location(LocationSourceNames.IP_SOURCE);
                        location.setLatitude(geoPositionBean.getLatitude());
                        location.setLongitude(geoPositionBean.getLongitude());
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
    }

    private static class ChinazServiceHolder {
        /**
         * Holder class, so the Retrofit service is built on first use and shared by all instances.
         * No converter is added, and the first map step reads the reply as a raw ResponseBody.
         */
        private static final IpApi service = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(ApiHosts.baseUrl(CHINAZ_BASE_URL))
                .build()
                .create(IpApi.class);
    }

}
