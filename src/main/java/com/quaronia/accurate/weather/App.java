/*
 * Application class that, in the main process only, builds the dependency component, opens the
 * shared preferences and starts remote config, analytics, ads, notifications, work scheduling and
 * a global RxJava error handler. Static fields expose the instance, context and preferences to the
 * rest of the app. Those fields stay null in any other process and before onCreate runs. An
 * activity lifecycle callback is registered in every process and tracks the resumed activity
 * through a weak reference, which does not keep a finished activity alive. Memory callbacks pass
 * trim signals on to Glide.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.injection.Injector;
import com.quaronia.accurate.weather.di.AppComponent;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import base.lib.core.util.TimedCache;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import javax.inject.Inject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用于提供全局上下文信息
 */
public class App extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {

    private static Context appContext;
    private static SharedPreferences sharedPreferences;
    private static App instance;
    /**
     * Starts true and, in the main process only, is overwritten in onCreate with the remote
     * config's getShowAd value.
     */
    private static Boolean isPremium = true;
    public static boolean adsEnabled = true;
    public static String installerPackage = "com.android.vending";

    // Dependency injection
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    RemoteConfigManager initializer;

    private AppComponent appComponent;

    /**
     * Starts as an empty reference, so getCurrentActivity returns null rather than throwing before
     * any activity resumes.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Context getAppContext() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The activity last resumed and not yet paused, or null.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    private void initAds() {
        // The rate limiter handed to the ad library is a TimedCache of strings spanning ten
        // minutes.
        AdManager.initFromConfig(new AdConfig.Builder().setContext(this)
                .setFacebookBidInterstitialId(getString(R.string.facebook_bid_interstitial_id))
                .setRateLimiter(new TimedCache<String>(10L, TimeUnit.MINUTES))
                .setDisabled(AppSettings.isAdEnabled(this))
                .build()
        );
        // TimeUnit.MINUTES.toMillis(1L) gives 60000, so the bid interstitial limit is one minute
        // expressed in milliseconds.
        BidInterstitialManager.getInstance().setRateLimit(TimeUnit.MINUTES.toMillis(1L));
    }

    private void initAnalytics() {
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("My custom tag")
                .build();

        // isLoggable always returns false, so this adapter drops every message and the format
        // settings above have no visible effect.
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int type, String message) {
                return false;
            }
        });
    }


    /**
     * Requires onCreate to have set the instance. Returns false when the service or process list
     * is unavailable. Otherwise only the first process at foreground importance is checked, and
     * the result is whether its name equals this package's name; later foreground entries are
     * never examined.
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return appProcess.processName.equals(App.getInstance().getPackageName());
            }
        }
        return false;
    }

    public static Boolean getPremiumFlag() {
        return isPremium;
    }

    /**
     * True only when an entry has this process's pid and a name equal to APPLICATION_ID, so a
     * process with any other name gets false. A null process list throws inside the try, which
     * also yields false.
     */
    private boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == myPid && BuildConfig.APPLICATION_ID.equals(process.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Reads the flag from the preferences opened in onCreate. If that throws, for example because
     * sharedPreferences is still null outside the main process, it returns true instead of the
     * false default.
     */
    public static boolean isLocationPermissionRecorded() {
        try {
            return sharedPreferences.getBoolean("record_location_permisson", false);
        } catch (Exception e) {
        }

        return true;
    }

    /**
     * Writes asynchronously through apply. When sharedPreferences is null, the exception is caught
     * and nothing is stored.
     */
    public static void setLocationPermissionRecorded() {
        try {
            sharedPreferences.edit().putBoolean("record_location_permisson", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    private void enableStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectAll()
                .penaltyLog()
                .penaltyFlashScreen()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()

                .build());
    }


    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Registered before the main-process check, so current-activity tracking works in every
        // process.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }
            // The identity check stops a pause that arrives after another activity has resumed
            // from clearing the newer reference.
            @Override public void onActivityPaused(Activity activity) {
                if (currentActivity.get() == activity) currentActivity.clear();
            }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        // Everything below runs only in the main process; elsewhere the static context,
        // preferences and component remain null.
        if (isMainProcess()) {
            // The component is built first because initializer is read below and is an injected
            // field. AppMembersInjector.injectMembers is what fills it.
            appComponent = Injector.buildAppComponent(this);
            App.appContext = getApplicationContext();
            sharedPreferences = getSharedPreferences(AppConstants.PREFERENCES_NAME, Context.MODE_PRIVATE);

            // fetchConfig is called before getShowAd so that the read into isPremium follows the
            // fetch request.
            initializer.fetchConfig();

            isPremium = initializer.getShowAd();

            try {
                FirebaseApp.initializeApp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppEventsLogger.activateApp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A minimum logging level of 99 is above every android.util.Log priority, so
                // WorkManager logs nothing. initialize throws if WorkManager is already set up,
                // and the catch absorbs that.
                WorkManager.initialize(this, new Configuration.Builder()
                        .setMinimumLoggingLevel(99)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            //初始化flurry
            try {
                new FlurryAgent.Builder()
                        .withLogEnabled(true)
                        .build(this, AppConstants.FLURRY_API_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AnalyticsLogger.setContext(this);
            AnalyticsHelper.init(this);
            initAnalytics();
            AppSettings.initDefaultUnits(this);

            initAds();

            // One try covers the notification start and all three schedules, so an exception from
            // an earlier call skips every call after it.
            try {
                NotificationService.startIfEnabled(this);

                WeatherWorkScheduler.getInstance().scheduleLocationPush();
                WeatherWorkScheduler.getInstance().schedulePeriodicCheck();

                WeatherWorkScheduler.getInstance().schedulePrecipitationCheck();

            }  catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Errors that RxJava routes to this global handler are printed and recorded in
                // Crashlytics instead of going to the default handling.
                io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();

        try {
            // Drops Glide's memory cache on a low-memory signal; a failure is only printed.
            com.bumptech.glide.Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // At TRIM_MEMORY_UI_HIDDEN the memory cache is cleared outright before trimming. Any other
        // level is only forwarded, and outside a try, so an exception there propagates.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            try {
                com.bumptech.glide.Glide.get(this).clearMemory();
                com.bumptech.glide.Glide.get(this).onTrimMemory(level);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            com.bumptech.glide.Glide.get(this).onTrimMemory(level);
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
