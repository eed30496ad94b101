/*
 * Fetches and shows the weather briefing. It is started by the older alarm path with
 * ACTION_SHOW_BRIEFING and by BriefScheduler with ACTION_CANCEL_SCHEDULE. For a show request it
 * checks isBriefingAllowed, requests location, current conditions and a 10-day forecast, and zips
 * them into a Parcelable DataHolder. It then opens BriefWeatherActivity and stops itself. Each
 * branch of requestBriefingData ends in stopSelfQuietly, and onDestroy disposes the pending
 * subscription so no callback runs after the service is gone.
 */
package com.quaronia.accurate.weather.service.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 简报服务
 */
public class DailyWeatherService extends LifecycleService {

    /**
     * Prefix shared by both action strings; the full strings are what handleIntent's switch
     * matches.
     */
    private static final String ACTION_PREFIX = "com.quaronia.accurate.weather.service.brief" +
            ".DailyWeatherService.";

    public static final String ACTION_SHOW_BRIEFING = ACTION_PREFIX + "ACTION_SHOW_BRIEFING";
    //取消服务
    public static final String ACTION_CANCEL_SCHEDULE = ACTION_PREFIX + "ACTION_CANCEL_SCHEDULE";

    @Inject WeatherRemoteRepository weatherRepository;

    @Inject
    AppSettings settings;

    /**
     * Holds the briefing subscription so that onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * 以指定动作启动服务
     */
    public static void startAction(Context context, String action) {
        // startService can throw, for example IllegalStateException when the app is in the
        // background on newer Android. Such failures are swallowed here, so the service may simply
        // not start.
        try {
            Intent intent = new Intent(context, DailyWeatherService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * 停止服务，忽略异常
     */
    private void stopSelfQuietly() {
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求简报数据
     */
    private void requestBriefingData() {
        // 如果没有网络，则不去请求天气
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Stopping here keeps the service from lingering when there is nothing it can request.
            stopSelfQuietly();
            return;
        }

        AnalyticsLogger.logEventWithBundle("请求简报数据");
        AnalyticsLogger.logEventWithBundle("低版本请求数据");
        //获取位置Location_key
        String s = settings.getSettingLocation();

        // Same key resolution as BriefWeatherLoader: an automatic key falls back to the last
        // stored local key.
        if (CityModel.isAutomaticLocationKey(s)) {
            s = AppSettings.getLastLocalKey(getApplicationContext());
        }

        if (!StringUtils.isEmpty(s)) {
            // zip emits one DataHolder per set of items from all three sources, as many as the
            // shortest source provides. Unlike the loader, this path does not narrow location with
            // takeLast(1).
            Observable<DataHolder> dataHolderObservable = Observable.zip(
                    weatherRepository.getLocationByKey(s),
                    weatherRepository.getCurrentCondition(s, true,
                            false, false).map(resource -> resource.data),
                    weatherRepository.getDailyForecast(10, s,
                            true, true, false).map(dailyForecastModelResource -> dailyForecastModelResource.data),
                    DataHolder::new);

            // The service stops itself once a DataHolder reaches this subscriber or the stream ends.
            disposable = dataHolderObservable.compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .subscribe(dataHolder -> {
                        BriefWeatherActivity.start(DailyWeatherService.this, dataHolder);
                        stopSelfQuietly();
                    }, throwable -> stopSelfQuietly(), this::stopSelfQuietly);
        } else {
            stopSelfQuietly();
        }
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate sets weatherRepository and settings before any start
        // command reaches handleIntent.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels in-flight requests, so their callbacks cannot start the activity after
        // destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // The return value comes from the superclass. If it is a sticky mode, a restart delivers a
        // null Intent, which handleIntent ignores.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent rawIntent) {
        if (rawIntent == null) {
            return;
        }

        String action = rawIntent.getAction();

        // A switch on a String compares with equals. Any other action falls to default and leaves
        // the service running.
        switch (action) {
            case ACTION_SHOW_BRIEFING:
                if (BriefScheduler.isBriefingAllowed(this)) {
                    requestBriefingData();
                } else {
                    AnalyticsLogger.logEventWithBundle("简报与锁屏冲突");
                    // cancelBriefing ends by sending ACTION_CANCEL_SCHEDULE back to this service,
                    // and that command is what stops it.
                    BriefScheduler.cancelBriefing(this);
                }
                break;
            case ACTION_CANCEL_SCHEDULE:
                stopSelfQuietly();
                break;
            default:
                break;
        }
    }

    /**
     * Bundles the three results of one briefing request; being Parcelable, it can be placed in an
     * Intent or Bundle.
     */
    public static class DataHolder implements Parcelable {

        LocationModel locationModel;
        CurrentConditionModel currentConditionModel;
        DailyForecastModel dailyForecastModel;

        public DataHolder(LocationModel locationModel, CurrentConditionModel currentConditionModel,
                          DailyForecastModel dailyForecastModel) {
            this.locationModel = locationModel;
            this.currentConditionModel = currentConditionModel;
            this.dailyForecastModel = dailyForecastModel;
        }

        public CurrentConditionModel getCurrentConditionModel() {
            return currentConditionModel;
        }

        public DailyForecastModel getDailyForecastModel() {
            return dailyForecastModel;
        }

        public LocationModel getLocationModel() {
            return locationModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in DataHolder(Parcel): location, current
            // conditions, daily forecast.
            dest.writeParcelable(this.locationModel, flags);
            dest.writeParcelable(this.currentConditionModel, flags);
            dest.writeParcelable(this.dailyForecastModel, flags);
        }

        protected DataHolder(Parcel in) {
            // Each model's own class loader is passed so readParcelable can find that model's
            // CREATOR.
            this.locationModel = in.readParcelable(LocationModel.class.getClassLoader());
            this.currentConditionModel = in.readParcelable(CurrentConditionModel.class.getClassLoader());
            this.dailyForecastModel = in.readParcelable(DailyForecastModel.class.getClassLoader());
        }

        /**
         * Parcelable requires this static CREATOR field to rebuild DataHolder instances and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
            @Override
            public DataHolder createFromParcel(Parcel source) {
                return new DataHolder(source);
            }

            @Override
            public DataHolder[] newArray(int size) {
                return new DataHolder[size];
            }
        };
    }
}
