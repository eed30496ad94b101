/*
 * Resolves a position from the device's public IP. A fixed web page is fetched and the IP is cut
 * from its HTML, then that IP is looked up through AccuWeatherApi and the result becomes a
 * Location tagged SOURCE_IP. Subscribing posts the fetch to the main thread, and the chain then
 * runs on the io scheduler. Disposing nulls service and disposes the shared CompositeDisposable,
 * so a later subscription to the same instance completes at once without a value.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.IpApi;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AcWeatherUtils;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Two steps: scrape the public IP from an ip.chinaz.com page, then look that IP up through
 * AccuWeatherApi. An invalid geo position completes empty.
 */
public class IpLocationObservable extends Observable<Location> {

    private static final String BASE_URL = "http://ip.chinaz.com/";

    /**
     * Null after dispose; subscribeActual and queryLocationByIp both read null as the signal to
     * stop.
     */
    private AccuWeatherApi service;

    private final CompositeDisposable disposables = new CompositeDisposable();

    IpLocationObservable(AccuWeatherApi service) {
        this.service = service;
    }

    /**
     * Holder class, so the Retrofit client is built on first use of service and not when the outer
     * class loads.
     */
    private static class ChinazServiceHolder {
        private static final IpApi service = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(ApiHosts.baseUrl(BASE_URL))
                .build()
                .create(IpApi.class);
    }

    /**
     * Returns the text between the first "{ip:'" and the next "'," after it, e.g. "..{ip:'abc',.."
     * gives "abc". Returns an empty string when either marker is missing.
     */
    private static String parseIpFromBody(ResponseBody body) throws Exception {
        String html = body.string();
        String prefix = "{ip:'";
        String posfix = "',";
        // With no prefix, indexOf gives -1 and this search starts at index 4, so the ipstart check
        // is what catches that case.
        int ipposfix = html.indexOf(posfix, html.indexOf(prefix) + prefix.length());
        int ipstart = html.indexOf(prefix);
        if (ipstart < 0 || ipposfix <= 0) {
            return "";
        }
        return html.substring(ipstart + prefix.length(), ipposfix);
    }

    private static boolean hasValidGeoPosition(LocationModel model) throws Exception {

        GeoPositionBean geoPosition = model.getGeoPosition();
        if (geoPosition != null && LocationUtils.isValidCoordinate(geoPosition.getLatitude(), geoPosition.getLongitude())) {
            return true;
        }

        return false;
    }

    private static Location toLocation(LocationModel locationModel) throws Exception {

        GeoPositionBean geoPosition = locationModel.getGeoPosition();
        Location location = new Location(LocationSource.SOURCE_IP);
        location.setLatitude(geoPosition.getLatitude());
        location.setLongitude(geoPosition.getLongitude());

        return location;
    }

    /**
     * A parse failure (empty IP) becomes an error. A lookup result without valid coordinates is
     * filtered out, so the stream completes with no value.
     */
    private ObservableSource<Location> queryLocationByIp(String ip) throws Exception {
        if (AcWeatherUtils.isEmpty(ip)) {
            return Observable.error(new Throwable());
        }

        AccuWeatherApi api = service;
        if (api == null) {
            return Observable.empty();
        }
        // filter runs before map, so toLocation can rely on a non-null geo position.
        return api.getLocationByIpAddress(ip, DisplayUtils.getLanguage(), false)
                .filter(locationModel -> hasValidGeoPosition(locationModel))
                .map(locationModel -> toLocation(locationModel));
    }

    /**
     * With no observeOn, the observer is called on the thread the chain emits on, not the main
     * thread.
     */
    private void fetchIpLocation(Observer<? super Location> observer) {
        disposables.add(ChinazServiceHolder.service.getIpAddress()
                .map(body -> parseIpFromBody(body))
                .flatMap(ip -> queryLocationByIp(ip))
                .subscribeOn(Schedulers.io())
                .subscribe(observer::onNext, given -> observer.onError(given), () -> observer.onComplete()));
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                service = null;
                disposables.dispose();
            }
        });

        if (service == null) {
            observer.onComplete();
            return;
        }

        // If a dispose happens before this posted task runs, the chain is disposed as soon as it
        // is added to the already-disposed CompositeDisposable.
        AndroidSchedulers.mainThread().scheduleDirect(() -> fetchIpLocation(observer));
    }
}
