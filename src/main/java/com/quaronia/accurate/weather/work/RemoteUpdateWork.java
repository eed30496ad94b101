/*
 * Refreshes weather data for the user's location and hands each result to WeatherWorkScheduler for
 * caching. doWork starts loading, then polls for about twelve seconds at most until failed or
 * cancelled is set or WorkManager stops the job. After the wait it notifies widgets unless a
 * network snapshot cleared shouldNotify, then disposes every subscription. For an automatic
 * location the worker first loads the last stored local key and then, when online, the resolved
 * device location. For a fixed key it runs a combined load and, when online, a separate network
 * load.
 */
package com.quaronia.accurate.weather.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RemoteUpdateWork extends Worker {

    private static final String TAG = "RemoteUpdateWork";

    @Inject
    WeatherRemoteRepository repository;

    @Inject
    LocationRepository locationProvider;

    @Inject
    AppSettings settings;

    @Inject
    WeatherWorkScheduler updater;

    /**
     * A device-location error or the completion of the online snapshot stream sets this flag, and
     * either one ends the wait in doWork.
     */
    private volatile boolean failed = false;

    /**
     * Set by cancel(). It ends the wait and makes loadWeatherForKey and applyWeather return
     * without doing anything.
     */
    private volatile boolean cancelled = false;

    /**
     * Starts true and is cleared when an online snapshot arrives. It is passed to cacheWeatherData
     * and decides whether doWork notifies widgets at the end.
     */
    private volatile boolean shouldNotify = true;

    /**
     * Collects every subscription so doWork can dispose all of them once its wait ends.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public RemoteUpdateWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    private void loadWeather() {
        String locationKey = settings.getSettingLocation();
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            loadLocation();
        } else {
            loadWeatherForKey(locationKey, true);
        }
    }


    public void cancel() {
        this.cancelled = true;
    }

    public Context getContext() {
        if (getApplicationContext() != null) {
            return getApplicationContext();
        }
        return App.getInstance();
    }

    /**
     * The stored last local key, if any, is loaded first so data exists before the device location
     * resolves. When online, the device location is looked up by coordinates, and its key is
     * stored as the new last local key and loaded without the combined pass. If no location is
     * found, nothing sets failed, so doWork waits the full twelve seconds unless cancelled.
     */
    void loadLocation() {
        if (!StringUtils.isNullOrEmpty(AppSettings.getLastLocalKey(getContext()))) {
            loadAllForKey(AppSettings.getLastLocalKey(getContext()));
        }

        if (NetworkUtils.isOnline(getContext())) {
            try {
                addDisposable(locationProvider
                        .getDeviceLocation(getContext())
                        .onErrorResumeNext(Observable.empty())
                        .flatMap(location ->
                                repository
                                        .getLocationByCoordinates((float) location.getLatitude(), (float) location.getLongitude(), false, false)
                                        .onErrorResumeNext(Observable.empty()))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                locationModel -> {
                                    AppSettings.setLastLocalKey(getContext(), locationModel.getKey());
                                    loadWeatherForKey(locationModel.getKey(), false);
                                },
                                e -> failed = true,
                                () -> {
                                }));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            App.getInstance().getAppComponent().injectRemoteUpdateWork(this);
            // When no update is needed, nothing is loaded and widgets are not notified.
            if (WeatherWorkScheduler.isUpdateNeeded(getContext())) {

                loadWeather();
                int count = 0;
                while (!isStopped() && !failed && count++ < 12 && !cancelled) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (shouldNotify) {
                    updater.notifyWidgetsUpdated(getContext());
                }
            }
            // Disposing drops any results still in flight, so nothing is cached after the job
            // returns.
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    /**
     * The minute-forecast slot holds Resource.success(null) so the five-source zip has a value to
     * combine. takeLast(1) limits the location to its final item, so at most one snapshot is
     * built. A failed location lookup makes getLocation empty, and then zip emits nothing.
     */
    private void loadAllForKey(String key) {
        addDisposable(Observable.zip(getLocation(key).takeLast(1), repository.getCurrentCondition(key, true, true, true),
                repository.getHourlyForecast(24, key, true, true, true),
                repository.getDailyForecast(10, key, true, true, true), Observable.just(Resource.success(null)),
                RemoteDataCombiner.instance)
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(snapshot -> applyWeather((WeatherSnapshot) snapshot)));
    }

    /**
     * A null key, or a cancelled or stopped job, returns before anything subscribes. With
     * waitLocation the same combined load as loadAllForKey runs, observed on the main thread. When
     * online, a second chain zips the final item of each source, including the minute forecast for
     * the location's coordinates, into one snapshot per location.
     */
    private void loadWeatherForKey(String key, boolean waitLocation) {
        if (key == null) {
            return;
        }
        if (cancelled || isStopped()) {
            return;
        }

        if (waitLocation) {
            addDisposable(Observable.zip(getLocation(key).takeLast(1), repository.getCurrentCondition(key, true, true, true),
                    repository.getHourlyForecast(24, key, true, true, true),
                    repository.getDailyForecast(10, key, true, true, true), Observable.just(Resource.success(null)),
                    RemoteDataCombiner.instance)
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(snapshot -> applyWeather((WeatherSnapshot) snapshot)));
        }
        if (NetworkUtils.isOnline(getContext())) {
            addDisposable(getLocation(key)
                    .flatMap(locationModel ->
                            Observable.zip(repository.getCurrentCondition(key, true, true, false).takeLast(1),
                                    repository.getHourlyForecast(24, key, true, true, false).takeLast(1),
                                    repository.getDailyForecast(10, key, true, true, false).takeLast(1),
                                    repository.getMinuteCastByCoordinates((float) locationModel.getLatitude(), (float) locationModel.getLongitude(), "1minute").takeLast(1),
                                    (current, hourly, daily, minuteCast) ->
                                            new WeatherSnapshot(locationModel, current, hourly, daily, minuteCast))
                                    .compose(EmptyOnErrorTransformer.getInstance()))
                    .doOnComplete(() -> failed = true)
                    .subscribe(weatherSnapshot -> {
                        // Because the flag is cleared first, this snapshot is cached with false
                        // and doWork later skips the widget notification.
                        shouldNotify = false;
                        applyWeather(weatherSnapshot);
                    }));
        }

    }

    /**
     * Snapshots without a current-condition resource, or ones that arrive after the job is stopped
     * or cancelled, are dropped.
     */
    private void applyWeather(WeatherSnapshot snapshot) {
        if (snapshot == null) return;
        if (snapshot.currentCondition == null) {
            return;
        }
        if (isStopped() || cancelled) {
            return;
        }
        if (!isStopped()) {
            updater.cacheWeatherData(getContext(), snapshot.currentCondition, snapshot.hourlyForecasts, snapshot.dailyForecast,
                    snapshot.minuteCast, snapshot.location, shouldNotify);
        }
    }

    /**
     * Errors become an empty stream, so a zip that uses this stream gets no item instead of an
     * error.
     */
    Observable<LocationModel> getLocation(String key) {
        return key != null ? repository.getLocationByKey(key)
                .onErrorResumeNext(Observable.empty()) : Observable.empty();
    }

    /**
     * Holds one location with its forecast resources. The minute forecast is a success holding
     * null when the combined load built it.
     */
    public static class WeatherSnapshot {
        public LocationModel location;
        public Resource<CurrentConditionModel> currentCondition;
        public Resource<List<HourlyForecastModel>> hourlyForecasts;
        public Resource<DailyForecastModel> dailyForecast;
        public Resource<MinuteCastPrem> minuteCast;

        public WeatherSnapshot(LocationModel location, Resource<CurrentConditionModel> currentCondition, Resource<List<HourlyForecastModel>> hourlyForecasts, Resource<DailyForecastModel> dailyForecast, Resource<MinuteCastPrem> minuteCast) {
            this.location = location;
            this.currentCondition = currentCondition;
            this.hourlyForecasts = hourlyForecasts;
            this.dailyForecast = dailyForecast;
            this.minuteCast = minuteCast;
        }
    }
}
