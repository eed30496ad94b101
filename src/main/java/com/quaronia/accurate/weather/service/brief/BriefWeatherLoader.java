/*
 * Fetches briefing data for the job-based path and opens BriefWeatherActivity with it. start
 * clears the delivered flag and calls loadBriefing. loadBriefing resolves a location key and zips
 * location, current conditions and a 10-day forecast into one DataHolder; on failure it reposts
 * itself five minutes later. The delivered flag and the retry counter are instance state shared
 * across these retries.
 */
package com.quaronia.accurate.weather.service.brief;

import android.annotation.SuppressLint;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

public class BriefWeatherLoader {
    @Inject
    AppSettings settings;
    @Inject
    WeatherRemoteRepository weatherRepository;

    /**
     * Set once a DataHolder has been delivered. It is checked on entry and before each retry, so a
     * second activity start does not follow.
     */
    private boolean delivered = false;
    /**
     * Counts failures over this object's whole life. start does not reset it, so at most 10
     * attempts happen in total.
     */
    private int retryCount = 0;

    public BriefWeatherLoader() {
        App.getInstance().getAppComponent().injectBriefService(this);
    }


    /**
     * 如果失败，则在5分钟后进行重试
     */
    @SuppressLint("CheckResult")
    private void loadBriefing() {
        if (delivered) {
            return;
        }

        //获取位置KEY
        String locationKey = settings.getSettingLocation();

        // An automatic-location key is replaced by the last stored local key. If the result is
        // empty, loading is skipped with no retry.
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(App.getInstance());
        }

        if (!StringUtils.isEmpty(locationKey)) {
            //请求位置、当前天气和每日预报
            Observable<DailyWeatherService.DataHolder> dataHolderObservable = Observable.zip(
                    weatherRepository.getLocationByKey(locationKey).takeLast(1),
                    weatherRepository.getCurrentCondition(locationKey, true,
                            false, false).map(currentConditionModelResource -> currentConditionModelResource.data),
                    weatherRepository.getDailyForecast(10, locationKey,
                            true, false, false).map(dailyForecastModelResource -> dailyForecastModelResource.data),
                    DailyWeatherService.DataHolder::new);

            // takeLast(1) keeps only the final location emission for zip. singleOrError succeeds
            // only with exactly one DataHolder; an empty or multi-item stream goes to the error
            // callback and counts as a failure. The returned Disposable is dropped, hence the
            // CheckResult suppression.
            dataHolderObservable
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .singleOrError()
                    .subscribe(dataHolder -> {
                        delivered = true;
                        BriefWeatherActivity.start(App.getInstance(), dataHolder);
                    }, throwable -> {
                        retryCount++;
                        // Trace: failures 1 to 9 each repost loadBriefing after 300,000 ms; the
                        // 10th failure leaves retryCount at 10 and stops.
                        if (retryCount < 10 && !delivered) {
                            ThreadUtils.postDelayed(() -> loadBriefing(), TimeUnit.MINUTES.toMillis(5));
                        }
                    });
        }
    }

    /**
     * Entry point for each job run. The constructor has already done the injection that
     * loadBriefing depends on.
     */
    public void start() {
        delivered = false;
        AnalyticsLogger.logEventWithBundle("请求简报数据");
        AnalyticsLogger.logEventWithBundle("高版本请求数据");
        loadBriefing();
    }
}
