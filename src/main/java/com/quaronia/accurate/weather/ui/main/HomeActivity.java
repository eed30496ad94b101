/*
 * Runs the main screen. On first creation it adds the main fragment and, unless the launch intent
 * opts out, a splash on top of it. When the splash finishes it is removed, and the startup prompts
 * and background scheduling run. A true dialog state from the view model triggers an in-context ad
 * launch, and a location event on the bus marks the main page ready, which gates the rating
 * dialogs. The back key goes to the splash, then the main fragment, before a rating dialog or the
 * press-twice exit. Static helpers build intents whose action names the launch source, and
 * onCreate logs that source.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.ActivityMainBinding;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefScheduler;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.PermissionUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent actions naming where the activity was opened from. trackLaunchSource logs most of
     * them, but SPLASH_ACTION and WEATHER_BRIEFING_SETTING_ACTION have no case there and log
     * nothing.
     */
    public static final String NOTIFICATION_ACTION = "ACTION_FROM_NOTIFICATION";
    public static final String SPLASH_ACTION = "ACTION_FROM_SPLASH";
    public static final String WIDGET_ACTION = "ACTION_FROM_WIDGET";

    public static final String PUSH_NOTIFICATION_ACTION = "ACTION_FROM_PUSH_NOTIFICATION";
    public static final String LOCKER_ACTION = "ACTION_FROM_LOCKER";
    public static final String ALERT_NOTIFICATION_ACTION = "ACTION_FROM_ALERT_NOTIFCATION";
    public static final String PRECIPITATION_NOTIFICATION_ACTION = "ACTION_FROM_PRECIPITATION_NOTIFCATION";
    public static final String WEATHER_BRIEFING_ACTION = "ACTION_FROM_WEATHER_BRIEFING";
    public static final String WEATHER_BRIEFING_SETTING_ACTION = "ACTION_FROM_WEATHER_BRIEFING_SETTING";

    /**
     * Boolean intent extra read by showSplash; only an explicit false skips the splash, and a
     * missing extra counts as true.
     */
    public static final String SHOW_SPLASH_KEY = "KEY_SHOW_SPLASH";

    /**
     * Set by the first back press and cleared by a timer 2000 ms later; a second press while it is
     * set finishes the activity. It is static, so it is shared by every instance of the activity.
     */
    private static Boolean exitPending = false;

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityMainBinding binding;
    private HomeViewModel viewModel;

    /**
     * Non-null only while a splash is attached; onResume and onBackPressed use it to tell whether
     * the splash is still up.
     */
    private SplashFragment splashFragment;

    /**
     * Becomes true when a LocationStateEvent with state 2 arrives; the rating-dialog paths check
     * it so the dialog does not appear before the main page is ready.
     */
    private boolean mainReady = false;

    /**
     * Each true value from the view model's dialog state calls refreshLocation; false values are
     * ignored.
     */
    private void observeLocationChange() {
        viewModel.getDialogState().observe(this, visible -> {
            if (visible) {
                refreshLocation();
            }
        });
    }

    /**
     * Drops Glide's in-memory image cache; any failure is printed and swallowed so teardown
     * continues.
     */
    private void clearGlideMemory() {
        try {
            Glide.get(getApplicationContext()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入app之后的相关弹窗提醒
     */
    private void showStartupPrompts() {
        try {
            // The launch is recorded before the count is read, so the very first launch reads 1.
            AppSettings.LaunchCount.saveLaunchTime(this);
            AppSettings.LaunchCount.incrementLaunchCount(this);
            int launchCount = AppSettings.LaunchCount.getLaunchCount(this);
            // Only one prompt is chosen per launch, and the branches are tested in order. Launch 1
            // gets the unit dialog. From launch 2 on, the rating dialog shows while rate-me is
            // unmarked and a location key and network exist. Example: on launch 3 with rate-me
            // unmarked and online, the rating branch wins and the widget tip is skipped. Because
            // the tenth-launch branch also needs a location and network, it is reached only once
            // rate-me has been marked.
            if (launchCount == 1) {
                binding.getRoot().postDelayed(() -> {
                    // Each dialog is posted 500 ms later and dropped if instance state was saved
                    // by then, because adding a fragment dialog after that point throws.
                    if (stateSaved) {
                        return;
                    }
                    UnitSettingDialog.show(getSupportFragmentManager());
                }, 500);
            } else if (hasLocationAndPermission() && launchCount >= 2 && !AppSettings.RateFlags.isRateMeEnabled(this)) {
                binding.getRoot().postDelayed(() -> {
                    if (stateSaved) {
                        return;
                    }
                    if (!mainReady) {
                        return;
                    }
                    RateDialogFragment.showDialog(getSupportFragmentManager());
                }, 500);
            } else if (launchCount == 3 && !WidgetTipDialogFragment.isWidgetTipShown()) {
                binding.getRoot().postDelayed(() -> {
                    if (stateSaved) {
                        return;
                    }
                    WidgetTipDialogFragment.showDialog(getSupportFragmentManager());
                }, 500);
            } else if (launchCount == 4
                    && !AppSettings.isAdEnabled(this)
                    && !AppSettings.UpgradeFlag.hasShownUpgrade(this)) {

            } else if (hasLocationAndPermission()
                    && launchCount % 10 == 0
                    && !AppSettings.RateFlags.isRatedFiveStar(this)
                    && !AppSettings.RateFlags.hasShownRateFeedback(this)) {

                binding.getRoot().postDelayed(() -> {
                    if (stateSaved) {
                        return;
                    }
                    if (!mainReady) {
                        return;
                    }
                    RateDialogFragment.showDialog(getSupportFragmentManager());
                }, 500);
            }
            // Runs on every splash finish whether or not a dialog was posted; an exception earlier
            // in the try block is printed and skips it.
            initBackgroundServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when a location key is known and the network is reachable. The saved pager
     * position is tried first, and the last local key is used when that is empty. No permission is
     * checked here.
     */
    private Boolean hasLocationAndPermission() {
        String locationKey = AppSettings.getPagerPosition(HomeActivity.this);
        if (StringUtils.isEmpty(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(HomeActivity.this);
        }
        if (!StringUtils.isEmpty(locationKey) && NetworkUtils.isNetworkAvailable(this)) {
            return true;
        }
        return false;
    }

    /**
     * Adds the main fragment under the tag that onBackPressed looks up, then puts the splash above
     * it in the same container.
     */
    private void showMainFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, MainFragment.newInstance(), "MainFragment")
                .commitAllowingStateLoss();
        showSplash();
    }

    private void showSplash() {
        // Launches that pass false get no splash. showStartupPrompts and initBackgroundServices
        // run only from the splash's finish listener, so they do not run for these launches.
        if (!getIntent().getBooleanExtra(SHOW_SPLASH_KEY, true)) {
            return;
        }
        splashFragment = new SplashFragment();
        splashFragment.setFinishListener(() -> {
            hideSplash();
            showStartupPrompts();
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, splashFragment)
                .commit();

        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Picks up a splash restored by the fragment manager and gives it back its finish listener.
     */
    private void restoreSplash() {
        // Also sets splashFragment again, so that onBackPressed and onResume treat the restored
        // splash as still showing.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SplashFragment) {
                splashFragment = (SplashFragment) fragment;
                splashFragment.setFinishListener(() -> {
                    hideSplash();
                    showStartupPrompts();
                });
            }
        }
    }

    private void hideSplash() {
        // The null check makes a repeated finish callback harmless. Clearing the field afterwards
        // lets onResume consider the interstitial and lets back presses reach the main fragment.
        if (splashFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.trans_splash_out)
                    .remove(splashFragment)
                    .commit();

            splashFragment = null;
        }
    }

    private void initBackgroundServices() {
        NotificationService.startIfEnabled(this);

        // Everything scheduled earlier is cancelled first, then each job is scheduled again on
        // this launch.
        WeatherWorkScheduler.cancelAll(this);
        WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
        WeatherWorkScheduler.getInstance().scheduleLocationPush();

        WeatherWorkScheduler.getInstance().schedulePeriodicCheck();

        WeatherWorkScheduler.getInstance().schedulePrecipitationCheck();

        if (AppSettings.isDailyWeatherEnabled(this)) {
            // On Android 10 and later the daily briefing needs background location. Without it the
            // setting, known to be on here, is toggled off and the briefing is cancelled;
            // otherwise the briefing is rescheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.hasBackgroundLocationPermission(this)) {
                AppSettings.getInstance().toggleDailyWeather();
                BriefScheduler.cancelBriefing(this);
            } else {
                BriefScheduler.rescheduleBriefing(this);
            }
        }
    }

    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction(action);
        return intent;
    }

    public static PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = createIntent(context, action);
        // clear stack
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code is 0 and FLAG_UPDATE_CURRENT is set, so intents that differ only in extras
        // share one pending intent whose extras are replaced. Different actions still give
        // distinct pending intents, because the action takes part in intent matching.
        // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions require.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void start(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction(action);
        context.startActivity(intent);
    }

    /**
     * Brings a running HomeActivity to the top, closing the screens above it.
     */
    public static void startClearTop(Context context, String action) {
        Intent intent = createIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onBackPressed() {
        try {
            // Back goes to the first taker in order: the splash, then the main fragment, then the
            // rating dialog, then the double-press exit. The rating dialog needs rate-me unmarked,
            // a known location and the main page ready.
            if (splashFragment != null && splashFragment.onBackPressed()) {
                return;
            }
            MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");
            if (mainFragment != null && mainFragment.onBackPressed()) {
                return;
            } else {

                //评五星
                if (!AppSettings.RateFlags.isRateMeEnabled(this) && hasLocationAndPermission()) {
                    // When mainReady is false this branch falls through to the exit logic instead
                    // of returning.
                    if (mainReady) {
                        try {
                            RateDialogFragment.showDialog(getSupportFragmentManager());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }

                //退出
                if (!exitPending) {
                    exitPending = true;
                    Toast.makeText(this, getText(
                            R.string.press_again_exit_application), Toast.LENGTH_SHORT).show();

                    // The timer fires on the main thread and resets the flag, so the two presses
                    // must land within 2000 ms. Example: presses at 0 ms and 1500 ms finish the
                    // activity, while presses at 0 ms and 2500 ms only show the toast again.
                    io.reactivex.Observable.timer(2000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> exitPending = false);
                } else {
                    // 连续按两次返回键 停掉app
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The main fragment and splash are added before the view model exists, because the splash
        // does not depend on it. After recreation the restored fragments are kept instead.
        if (savedInstanceState == null) {
            showMainFragment();
        } else {
            restoreSplash();
        }

        // 打开调用广告策略
        AdLauncher.getInstance().launch(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // Must come after viewModel is assigned, since it dereferences it.
        observeLocationChange();

        // 检测用户从哪个渠道进入app
        trackLaunchSource();

        // The subscription result is not kept, hence the CheckResult suppression; how long it
        // lives is left to the Live.bindTo transform.
        RxBus.getInstance().toObservable(LocationStateEvent.class)
                .compose(Live.bindTo(this))
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(locationStateEvent -> {
                    // state 2 marks the main page as ready
                    if (locationStateEvent.state == 2) {
                        mainReady = true;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, freeing cached images when the activity goes away.
        clearGlideMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An interstitial load is requested on every resume, but it is shown only once the splash
        // is gone and the rated flag is set.
        BidInterstitialManager.getInstance().loadAd();
        if (splashFragment == null) {
            if (AppSettings.isRated(HomeActivity.this)) {
                BidInterstitialManager.getInstance().showBid();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void refreshLocation() {
        // Runs each time the view model's dialog state turns true.
        AdLauncher.getInstance().launchInContext(this);
    }


    public void trackLaunchSource() {
        // Only the action of the launching intent is read; a null action or one without a case
        // logs nothing.
        String action = getIntent().getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case NOTIFICATION_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "通知栏进入app");
                break;
            case Intent.ACTION_MAIN:
                AnalyticsLogger.logEvent3("应用", "进入app", "开屏页进入app");
                break;
            case WIDGET_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "widget进入app");
                break;
            case PUSH_NOTIFICATION_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "推送通知栏进入app");
                break;
            case LOCKER_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "锁屏进入app");
                break;
            case ALERT_NOTIFICATION_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "alert通知栏进入app");
                break;
            case PRECIPITATION_NOTIFICATION_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "precipitation通知栏进入app");
                break;
            case WEATHER_BRIEFING_ACTION:
                AnalyticsLogger.logEvent3("应用", "进入app", "天气简报进入app");
                break;
        }

    }
}
