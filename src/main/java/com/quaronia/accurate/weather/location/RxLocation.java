/*
 * Static factory for location streams. Each single-source method wraps one observable, logs an
 * analytics event on error, and replaces the error with an empty stream, so a failure and a
 * missing result look the same to callers. getLocation and getFallbackLocation chain these sources
 * with switchIfEmpty, so each later source is subscribed only after every earlier one completes
 * without an item. Both chains log the provider of any fix they emit.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;

import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class RxLocation {
    /**
     * Throwing stops instances from being made, even through reflection.
     */
    private RxLocation() throws IllegalAccessException {
        throw  new IllegalAccessException("error init RxLocation");
    }


    @NonNull
    @CheckResult
    public static Observable<Location> getTencentLocation(@NonNull Context context, boolean useCache) {
        // A null context fails here at once with a NullPointerException rather than inside the
        // subscription.
        Preconditions.checkNotNull(context,"context == null");
        // With useCache set, TencentLocationCallback keeps emitting instead of completing after the
        // first fix.
        return new TencentLocationObservable(context,useCache).observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("百度定位失败");
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    @NonNull
    public static Observable<Location> getRealTimeLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context,"context == null");
        // No observeOn is applied here, unlike the Tencent and IP sources.
        return new RealTimeLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("SDK实时定位失败");
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    @NonNull
    @CheckResult
    public static Observable<Location> getSdkLocation( @NonNull Context context) {
        Preconditions.checkNotNull(context,"context == null");
        return new SystemLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("SDK定位失败");
                    }
                }).onErrorResumeNext(Observable.<Location>empty());
    }

    /**
     * 获取定位信息
     * 优先顺序为 SDK定位 —— SDK实时定位 —— 百度定位 —— IP定位
     */
    @NonNull
    @CheckResult
    public static Observable<Location> getLocation(@NonNull Context context) {

        // The fallback observables are built when getLocation runs but subscribed only when
        // reached. Example: if the SDK source errors and the real-time request times out after 8
        // s, both end up empty, so the Tencent source is subscribed next.
        return getSdkLocation(context)
                .switchIfEmpty(getRealTimeLocation(context))
                .switchIfEmpty(getTencentLocation(context, false))
                .switchIfEmpty(getNewIpLocation())
                .doOnNext(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        AnalyticsLogger.logEventWithBundle("定位成功");
                        AnalyticsLogger.logEvent3("定位相关", "定位type", location.getProvider());
                    }
                });
    }

    /**
     * Plain alias for getRealTimeLocation, whose errors already become an empty stream.
     */
    public static Observable<Location> getRealTimeOnlyLocation(@NonNull Context context) {
        return getRealTimeLocation(context);
    }

    /**
     * Same pattern as getLocation without the network lookups. It ends with the system's last
     * known fix (LastKnownLocationObservable).
     */
    public static Observable<Location> getFallbackLocation(@NonNull Context context) {
        // Works like getLocation: a failed SDK lookup followed by a timed-out real-time request
        // falls through to getAndroidLocation.
        return getSdkLocation(context)
                .switchIfEmpty(getRealTimeLocation(context))
                .switchIfEmpty(getAndroidLocation(context))
                .doOnNext(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        AnalyticsLogger.logEventWithBundle("定位成功");
                        AnalyticsLogger.logEvent3("定位相关", "定位type", location.getProvider());
                    }
                });
    }

    @NonNull
    @CheckResult
    public static Observable<Location> getMylnikovLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context,"context == null");
        // Completes empty both when a Wi-Fi lookup is impossible and after a logged error.
        return new MylnikovLocationObservable(context)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("MYLINIK定位失败");
                    }
                }).onErrorResumeNext(Observable.<Location>empty());
    }

    @NonNull
    @CheckResult
    public static Observable<Location> getIpLocation(@NonNull AccuWeatherApi accuWeatherApi) {
        // A null API fails here at once with a NullPointerException.
        Preconditions.checkNotNull(accuWeatherApi,"context == null");
        return new ChinazIpLocationObservable(accuWeatherApi)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("IP定位失败");
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    @NonNull
    @CheckResult
    public static Observable<Location> getNewIpLocation() {
        // Zero coordinates raise an error in the map step, which is logged here and then turned
        // into an empty stream.
        return RxIPLocationNewObservable.getIpLocation()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AnalyticsLogger.logEventWithBundle("NEW_IP定位失败");
                    }
                })
                .onErrorResumeNext(Observable.<Location>empty());
    }

    @NonNull
    @CheckResult
    public static Observable<Location> getAndroidLocation(@NonNull Context context) {
        Preconditions.checkNotNull(context,"context == null");
        // Errors become an empty stream without an analytics event, unlike the other sources.
        return new LastKnownLocationObservable(context)
                .onErrorResumeNext(Observable.<Location>empty());
    }
}
