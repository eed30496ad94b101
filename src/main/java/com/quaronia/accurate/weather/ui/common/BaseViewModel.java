/*
 * Shared view-model base that loads current conditions, daily forecasts and hourly forecasts from
 * WeatherRepository2 and publishes each emitted Resource into its own LiveData. Each fetch method
 * builds a cold Observable that switches threads, hands errors to EmptyOnErrorTransformer and
 * writes into the matching LiveData as a side effect. The load methods subscribe to that
 * Observable and register the subscription in a CompositeDisposable. onCleared disposes the
 * composite, which ends in-flight requests when the view-model is cleared. Subclasses read results
 * through the protected data accessors.
 */
package com.quaronia.accurate.weather.ui.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import io.reactivex.Observable;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseViewModel extends ViewModel {

    @NonNull
    protected final AppSettings appSettings;
    @NonNull
    protected final WeatherRepository2 repository;
    @NonNull
    private final MutableLiveData<Resource<CurrentConditionModel>> currentConditions = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecasts = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecasts = new MutableLiveData<>();
    /**
     * Holds every subscription added through addDisposable; once onCleared has disposed it, RxJava
     * disposes any disposable added later straight away.
     */
    @NonNull
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    protected BaseViewModel(@NonNull AppSettings appSettings, @NonNull WeatherRepository2 repository) {
        this.appSettings = appSettings;
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Unlike the daily and hourly accessors, this returns the mutable holder, so subclasses can
     * set current conditions directly; the other two are exposed only as read-only LiveData.
     */
    @NonNull
    protected MutableLiveData<Resource<CurrentConditionModel>> currentConditionsData() {
        return currentConditions;
    }

    @NonNull
    protected LiveData<Resource<DailyForecastModel>> dailyForecastsData() {
        return dailyForecasts;
    }

    @NonNull
    protected LiveData<Resource<List<HourlyForecastModel>>> hourlyForecastsData() {
        return hourlyForecasts;
    }

    /**
     * Returns the settings LiveData from vipTypeLiveData unchanged, with no mapping here.
     */
    public LiveData<Integer> getUnitSystem() {
        return appSettings.vipTypeLiveData();
    }

    /**
     * Nothing runs until subscribed. The 6-second timeout wraps only the repository stream, so a
     * slow response becomes an error before EmptyOnErrorTransformer sees it. doOnNext comes after
     * the scheduler transform, so setValue, which LiveData requires on the main thread, runs on
     * the thread that transform delivers on.
     */
    protected Observable<Resource<CurrentConditionModel>> fetchCurrentConditions(
            String locationKey,
            boolean refresh,
            boolean allowExpired) {
        return repository.getCurrentConditions(locationKey, true,
                        refresh, allowExpired)
                .timeout(6, TimeUnit.SECONDS)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(currentConditions::setValue);
    }

    /**
     * Same chain as fetchCurrentConditions but without a timeout; the fixed numeric argument and
     * the true flag go to the repository as they are.
     */
    protected Observable<Resource<DailyForecastModel>> fetchDailyForecast(
            String locationKey,
            boolean refresh,
            boolean allowExpired) {
        return repository.getDailyForecast(45, locationKey, true,
                        refresh, allowExpired)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(dailyForecasts::setValue);
    }

    protected Observable<Resource<List<HourlyForecastModel>>> fetchHourlyForecast(
            String locationKey,
            boolean refresh,
            boolean allowExpired) {
        return repository.getHourlyForecast(240, locationKey, true,
                        refresh, allowExpired)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(hourlyForecasts::setValue);
    }

    /**
     * Fire-and-forget form, like the two load methods below: it subscribes with no callbacks, so
     * results arrive only through the LiveData, and it keeps the Disposable so onCleared cancels
     * the request.
     */
    @Deprecated
    protected void loadCurrentConditions(String locationKey,
                                         boolean refresh,
                                         boolean allowExpired) {
        addDisposable(fetchCurrentConditions(locationKey, refresh, allowExpired).subscribe());
    }

    protected void loadDailyForecast(String locationKey,
                                     boolean refresh,
                                     boolean allowExpired) {
        addDisposable(fetchDailyForecast(locationKey, refresh, allowExpired).subscribe());
    }

    protected void loadHourlyForecast(String locationKey,
                                      boolean refresh,
                                      boolean allowExpired) {
        addDisposable(fetchHourlyForecast(locationKey, refresh, allowExpired).subscribe());
    }
}
