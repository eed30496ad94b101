/*
 * Loads the data for the weather briefing and opens BriefWeatherActivity with it. refresh clears
 * the loaded flag and starts a fetch. The fetch resolves a location key, then zips the location,
 * the current conditions and the daily forecast into one DataHolder, with the work on io and the
 * result on the main thread. On failure it retries after five minutes while nothing has loaded and
 * fewer than ten failures have been counted.
 */
package com.quaronia.accurate.weather.service.brief;

import android.annotation.SuppressLint;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;



public class BriefWeatherFetcher {

    @Inject
    AppSettings appSettings;

    @Inject
    WeatherRepository2 repository;

    /**
     * Shared by all callbacks. Once true, fetchBriefing returns at once until refresh clears it.
     */
    private boolean loaded = false;
    /**
     * refresh never resets this count, so the retry limit covers every refresh made on one
     * instance.
     */
    private int failureCount = 0;

    public BriefWeatherFetcher() {
        // Fields are filled here through the app component, so appSettings and repository are set
        // before any fetch.
        App.getInstance().getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    private void fetchBriefing() {
        // 数据已经加载完成
        if (loaded) return;
        String locationKey = appSettings.getSettingLocation();
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            // 自动定位
            locationKey = AppSettings.getLastLocalKey(App.getInstance());
        }
        // A blank key ends the fetch quietly. No failure is counted and no retry is scheduled.
        if (StringUtils.isBlank(locationKey)) return;
        // zip emits only after all three sources have emitted. takeLast(1) keeps just the final
        // location emission. singleOrError turns an empty stream, or one with more than one item,
        // into an error that goes to onFetchError.
        Observable.zip(
                repository.getLocationByKey(locationKey).takeLast(1),
                repository.getCurrentConditions(locationKey, true, false, false).map(BriefWeatherFetcher::extractCurrentCondition),
                repository.getDailyForecast(10, locationKey, true, false, false).map(BriefWeatherFetcher::extractDailyForecast),
                DailyWeatherService.DataHolder::new
        )
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .singleOrError()
                .subscribe(this::onBriefingLoaded, this::onFetchError);
    }

    /**
     * A data value of another type throws ClassCastException, and in RxJava 2 a null returned from
     * map is also an error. Both end in onFetchError.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource resource) throws Exception {
        return (CurrentConditionModel) resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource resource) throws Exception {
        return (DailyForecastModel) resource.data;
    }

    private void onBriefingLoaded(DailyWeatherService.DataHolder holder) throws Exception {
        // Setting loaded here stops any retry that is already queued from fetching again.
        loaded = true;
        BriefWeatherActivity.start(App.getInstance(), holder);
    }

    private void onFetchError(Throwable e) throws Exception {
        // Trace: failures 1 to 9 each queue a retry, so the tenth failure is the last attempt and
        // nothing is retried after it.
        ++failureCount;
        if (failureCount < 10 && !loaded) {
            // 此处进行延时 重试
            ThreadUtils.runDelayed(this::fetchBriefing, TimeUnit.MINUTES.toMillis(5));
        }
    }


    public void refresh() {
        // Clearing the flag lets a new fetch run even after an earlier success.
        loaded = false;
        AnalyticsHelper.logEvent2("请求简报数据");
        AnalyticsHelper.logEvent2("高版本请求数据");
        fetchBriefing();
    }

}
