/*
 * Runs the launch screen: it plays a splash video and a progress bar while it settles consent,
 * location permission and a launch ad, then opens the language setup or Home. onCreate requests an
 * interstitial and, when consent is needed, subscribes to ConsentStatusEvent. onResume calls
 * handleLocationState, which posts a LocationStateEvent; onLocationCheckEvent turns that event
 * into a single progress animation. The animator's end, the ad callbacks, the permission results
 * and a short timeout all call proceedWhenReady, which waits while requestingPermission is set,
 * shows a ready app-open ad, or speeds the bar to its end and calls navigateToHome. Shared flags
 * such as requestingPermission, adReady, adShowing, umpRequesting and navigated coordinate these
 * asynchronous callbacks.
 */
package com.quaronia.accurate.weather.ui.main;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AppOpenManager;
import com.vellaria.ad.manager.BidInterstitialManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdAdapter;
import com.vellaria.ad.manager.InterstitialAdCallback;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.AdEventLogger;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.SplashActivityBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.widget.ScalableTextureView.ScaleType;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.rx.RxBus;
import event.ConsentStatusEvent;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

/**
 * Implements InterstitialAdCallback itself for the interstitial requested in onCreate, while
 * adListener handles the app-open ad. Both are removed in navigateToHome and in onDestroy.
 */
public class SplashActivity extends BaseActivity implements HasSupportFragmentInjector, InterstitialAdCallback {
    public static final String TAG = "SplashActivity";
    /**
     * Carries the caller's entry tag. getAppOpenEntrance2 reads the same key through its literal
     * value to classify the launch for analytics.
     */
    public static final String EXTRA_ACTION_FROM = "KEY_ACTION_FROM";
    public static final String EXTRA_LOCATION_KEY = "KEY_LOCATION_KEY";
    public static final String EXTRA_SHOW_SPLASH = "KEY_SHOW_SPLASH";

    /**
     * Code used in requesting runtime permissions.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 18;

    /**
     * Differs from the foreground code so onRequestPermissionsResult can tell the separate
     * background-only request apart.
     */
    private static final int BACKGROUND_LOCATION_REQUEST_CODE = 20;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private SplashActivityBinding binding;

    private ValueAnimator progressAnimator;
    /**
     * Scale of the progress bar: it is both the bar's max and the animator's end value, so the bar
     * moves 1000 steps over splashDurationMs.
     */
    private final int progressMax = 1000;
    /**
     * 进度条播放时长
     */
    private int splashDurationMs = 15_000;
    /**
     * Wall-clock time at which the full-length progress animation started. It stays zero until
     * startLoadingAnimation runs, and in that case onInterstitialAdClosed falls back to
     * adRequestStartTime.
     */
    private long loadStartTime = 0;
    /**
     * 剩余时间不足此值时不再请求开屏广告（毫秒）
     */
    private long adTimeoutMarginMs = 5_000;

    @Inject
    public LocationRepository cityRepository;

    @Inject
    public RemoteConfigRepository startupRepository;
    /**
     * Indicates the app has requested a runtime permission and is waiting for the result in onRequestPermissionsResult.
     */
    private boolean requestingPermission = false;
    /**
     * Marks that an app-open ad should be shown at the next proceedWhenReady. It is checked
     * together with AppOpenManager.hasAd, and it is cleared before the ad is shown and by the
     * splash timeout.
     */
    private boolean adReady = false;
    /**
     * Makes startLoadingAnimation run once, even though handleLocationState posts a state event on
     * every onResume.
     */
    private boolean loadingStarted = false;
    /** UMP 是否正在请求中 */
    private boolean umpRequesting = false;
    /** UMP 请求结束后延迟执行 handleLocationState */
    private boolean pendingUmpProceed = false;
    /** 是否已经跳转到 Home，防止重复调用 */
    private boolean navigated = false;
    /** 是否正在展示 Splash 广告 */
    private boolean adShowing = false;
    /**
     * 是否已弹出权限说明弹窗，防止 onResume 重复触发
     */
    private boolean locationRequested = false;
    /**
     * Kept as a field so onDestroy can end the connection opened in requestInstallReferrer.
     */
    private InstallReferrerClient installReferrerClient;

    private Disposable splashEventSubscription;
    /**
     * The polling loop that proceedWhenReady starts while a permission prompt is pending. A
     * non-null, undisposed value means a loop is already running, which stops a second loop from
     * being stacked.
     */
    private Disposable permissionWaitDisposable;
    private Disposable umpDisposable;
    /**
     * Set when onCreate requests the interstitial. The interstitial callbacks bucket the time
     * elapsed since then; for example, 7200 ms falls in the 5–10 second tag.
     */
    private long adRequestStartTime = 0;
    /**
     * Listens to AppOpenManager for the app-open ad. proceedWhenReady registers it just before
     * showing an ad, and onInterstitialAdClosed registers it before requesting one; the load
     * callback then sets adReady and re-enters proceedWhenReady so the ad is shown.
     */
    InterstitialAdCallback adListener = new InterstitialAdAdapter() {
        @Override
        public void onInterstitialAdClosed() {
            super.onInterstitialAdClosed();
            // Clearing adReady before proceeding keeps proceedWhenReady from taking the ad branch
            // again, so it falls through to the progress bar and navigation.
            adReady = false;
            proceedWhenReady();
        }

        @Override
        public void onInterstitialAdClicked() {
            super.onInterstitialAdClicked();
            if (AppSettings.canShowSplashGuide(SplashActivity.this)) {
                AnalyticsHelper.logEvent2("FirstLaunch_Splash_OpenAdClosed");
            }
            // Removing the listener and clearing adShowing lets proceedWhenReady move on toward
            // Home.
            AppOpenManager.getInstance().removeListener(adListener);
            adShowing = false;
            proceedWhenReady();
            BidInterstitialManager.getInstance().applyFailCooldown(20_000);
        }

        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            adReady = true;
            proceedWhenReady();
        }

        @Override
        public void onInterstitialAdFailedToLoad() {
            super.onInterstitialAdFailedToLoad();
            // While adShowing is true, proceedWhenReady returns at once; the impression and click
            // callbacks here clear the flag.
            adShowing = true;
            if (AppSettings.canShowSplashGuide(SplashActivity.this)) {
                AnalyticsHelper.logEvent2("FirstLaunch_Splash_OpenAdShowed");
            }
        }

        @Override
        public void onInterstitialAdImpression() {
            super.onInterstitialAdImpression();
            // Once adListener is removed, later callbacks for this ad no longer reach the
            // activity. adReady was already cleared before showAd, so proceedWhenReady finishes
            // the bar and navigates.
            AppOpenManager.getInstance().removeListener(adListener);
            adShowing = false;
            proceedWhenReady();
        }
    };

    /**
     * Decides whether a launch ad is wanted at all. It controls both the interstitial request in
     * onCreate and whether startLoadingAnimation waits for that ad.
     */
    private boolean shouldLoadSplashAd() {
        return AppSettings.shouldShowUpgradeAd(this);
    }
    /**
     * Classifies the launch source from the KEY_ACTION_FROM extra. Any of the six notification and
     * briefing tags gives Notice, the widget tag gives Widget, and anything else, including a
     * missing extra, gives Desk.
     */
    private String getAppOpenEntrance2() {
        String simpleName;
        String str = this.getIntent().getStringExtra("KEY_ACTION_FROM");
        if (!"ACTION_FROM_NOTIFICATION".equals(str) && !"ACTION_FROM_PUSH_NOTIFICATION".equals(str) && !"ACTION_FROM_ALERT_NOTIFCATION".equals(str) && !"ACTION_FROM_PRECIPITATION_NOTIFCATION".equals(str) && !"ACTION_FROM_WEATHER_BRIEFING".equals(str) && !"ACTION_FROM_WEATHER_BRIEFING_SETTING".equals(str)) {
            if ("ACTION_FROM_WIDGET".equals(str)) {
                simpleName= "Widget";
            } else {
                simpleName="Desk";
            }
        } else {
            simpleName="Notice";
        }
        new StringBuilder().append("getAppOpenEntrance(): ").append(simpleName);
        return simpleName;
    }
    /**
     * Builds a PendingIntent that starts the splash in a fresh task. With request code 0 and
     * FLAG_UPDATE_CURRENT, intents that differ only in their extra share one PendingIntent, and
     * the latest call replaces the extra. API 31 and later require an explicit mutability flag, so
     * FLAG_IMMUTABLE is added there.
     */
    public static PendingIntent createPendingIntent(Context context, String fromWhich) {
        Intent intent = createIntent(context, fromWhich);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The fromWhich tag is what getAppOpenEntrance2 later classifies; an unrecognised tag counts
     * as a desk launch.
     */
    public static Intent createIntent(Context context, String fromWhich) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, fromWhich);
        return intent;
    }

    /**
     * 安全跳转到 Home。
     * 使用 navigated 标志防止多个回调重复跳转。
     */
    private void navigateToHome() {
        // Several paths can end the splash: the animator's end, the ad callbacks and the
        // permission loop. The navigated flag lets only the first of them start the next screen.
        if (navigated) {
            return;
        }
        navigated = true;

        // First launches go to the language setup instead of Home.
        if (AppSettings.canShowSplashGuide(this)) {
            LanguageSettingActivity.startFromSplash(this);
        } else {
            HomeActivity.start(this, "ACTION_FROM_SPLASH");
        }

        // Listeners are removed before finish, so the singleton ad managers stop calling into the
        // finished activity.
        InterstitialManager.getInstance().removeListener(this);
        AppOpenManager.getInstance().removeListener(adListener);

        finish();
    }

    /**
     * 跳转城市搜索页。
     */
    private void openCitySearch() {
        // Used when location is refused. It resets locationRequested so a later resume can offer
        // the tips dialog again. It posts state 3, which onLocationCheckEvent ignores, so the
        // progress animation does not start from here.
        CitySearchActivity.start(this);
        locationRequested = false;
        RxBus.getInstance().post(new LocationStateEvent(3));
    }
    private void trackLaunch() {
        // The first launch time is stored only while both the launch count and the first time are
        // still zero, so it is written once. It is saved before the count is increased and before
        // logAppOpenEvent reads the count.
        if (AppSettings.LauncherStats.getLaunchTimes(this) == 0 && AppSettings.LauncherStats.getFirstLaunchTime(this) == 0) {
            AppSettings.LauncherStats.saveFirstLaunchTime(this);
        }
        AppSettings.LauncherStats.increaseLaunchTimes(this);


        // The install referrer is queried only when isWithinHours reports that the first launch is
        // within 72 hours.
        if (AppSettings.LauncherStats.isWithinHours(this, 72)) {
            requestInstallReferrer();
        }


        logAppOpenEvent();

        // AdEventLogger receives the first launch time, which the check above has already saved at
        // least once.
        AdEventLogger.setInstallTime(this, AppSettings.LauncherStats.getFirstLaunchTime(this));
    }


    /**
     * Connects to the Play install referrer service asynchronously. Only an OK response leads to
     * reading and logging the referrer. Any exception from building, connecting or reading is
     * printed and ignored, so the launch continues.
     */
    private void requestInstallReferrer() {
        try {
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            String referrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                            new StringBuilder().append("install from = : ").append(referrer);
                            AnalyticsHelper.logInstallReferrer(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- LocationStateEvent：权限结果分发 ----

    private void onLocationCheckEvent(LocationStateEvent event) throws Exception {

        new StringBuilder().append("disposable receive event: ").append(event.state);
        // States 0 (permission held) and 1 (no automatic location needed) both mean the location
        // step is settled. Other states, such as 3 from openCitySearch, do not start the bar.
        if (event.state == 0 || event.state == 1) {
            if (!loadingStarted) {
                loadingStarted = true;
                startLoadingAnimation();
            }
        }
    }

    // ---- ConsentStatusEvent：UMP 完成回调 ----

    private void onUmpFinished(ConsentStatusEvent event) throws Exception {
        if (AppSettings.canShowSplashGuide(this)) {
            AnalyticsHelper.logEvent2("FirstLaunch_Splash_UmpFinish");
        }

        new StringBuilder().append("umpDisposable receive event: ").append(event);
        // umpRequesting is cleared first so the deferred handleLocationState runs its real checks
        // instead of deferring again.
        umpRequesting = false;
        if (pendingUmpProceed) {
            pendingUmpProceed = false;
            handleLocationState();
        }
        // The consent subscription is used once: it is disposed after the first ConsentStatusEvent
        // arrives.
        if (umpDisposable != null && !umpDisposable.isDisposed()) {
            umpDisposable.dispose();
        }
    }

    // ---- onRequestPermissionsResult 异步回调等待 Loop ----

    private boolean isNotRequestingPermission(Long tick) throws Exception {
        // Filter for the wait loop: a tick passes only after the permission flow has cleared
        // requestingPermission.
        return !requestingPermission;
    }

    private void onPermissionWaitTick(Long tick) throws Exception {
        // The first tick that passes stops the loop. proceedWhenReady is retried a second later,
        // and it may start a new loop if a permission request is pending again by then.
        if (permissionWaitDisposable != null && !permissionWaitDisposable.isDisposed()) {
            permissionWaitDisposable.dispose();
        }

        new StringBuilder().append("progressEndAnim finish Loop wait for requestingPermission, progressAnimator == null : ").append(progressAnimator == null);
        DelayUtils.runDelayed(() -> proceedWhenReady(), 1000);
    }

    /**
     * Reads the value from the progressAnimator field, which at that point holds the fast-finish
     * animator that registered this listener.
     */
    private void onProgressAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(animatedValue);
    }

    /**
     * Drives the bar during the full-length animation by copying the animator's int value into the
     * bar, whose max is progressMax.
     */
    private void onLoadingAnimationUpdate(ValueAnimator animation) {
        int value = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(value);
    }

    /**
     * Runs 1.5 seconds into the animation when no ad is being awaited. Clearing adReady makes
     * proceedWhenReady skip any app-open ad and cut the bar short.
     */
    private void onSplashTimeout() {
        adReady = false;
        proceedWhenReady();
    }

    /**
     * Sends one AppOpen event with the entrance, the launch count read after this launch's
     * increment, the local time, and whether ads were removed.
     */
    private void logAppOpenEvent() {
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("Entrance", getAppOpenEntrance2());
        eventMap.put("Times", String.valueOf(AppSettings.LauncherStats.getLaunchTimes(this)));
        eventMap.put("LocalTime", DateFormatUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", null));

        eventMap.put("RemoveAds", AppSettings.hasRemovedAds(this) ? "true" : "false");
        AnalyticsHelper.logEventMap("AppOpen", eventMap);
    }

    /**
     * 统一的跳转判断：正在请求定位权限时等待；广告准备好则直接展示，否则快速走完进度条后跳转。
     */
    private void proceedWhenReady() {
        // Splash 已销毁或广告正在播放，都不进行 Home 跳转
        if (binding == null || adShowing) {
            return;
        }

        new StringBuilder().append("progressEndAnim enter, progressAnimator == null : ").append(progressAnimator == null);

        // While a permission prompt is pending, navigation is postponed and a one-second poll on
        // the main thread waits for requestingPermission to clear.
        if (requestingPermission) {
            new StringBuilder().append("Loop wait for requestingPermission, progressAnimator == null : ").append(progressAnimator == null);
            // 如果上一次的 Loop 还未运行完毕，则直接返回
            if (permissionWaitDisposable == null || permissionWaitDisposable.isDisposed()) {
                permissionWaitDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .filter(this::isNotRequestingPermission)
                        .subscribe(this::onPermissionWaitTick);
            }
            return;
        }
        // Shows the app-open ad only when a callback has marked it ready and the manager still
        // holds one.
        if (adReady && AppOpenManager.getInstance().hasAd()) {
            if (progressAnimator != null) {
                // Listeners are removed before cancel because cancel ends the animator, and its
                // end listener would otherwise call proceedWhenReady again.
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
            }
            if (permissionWaitDisposable != null && !permissionWaitDisposable.isDisposed()) {
                permissionWaitDisposable.dispose();
            }
            adReady = false;
            // 广告已预加载好，直接展示
            AppOpenManager.getInstance().addListener(adListener);
            AppOpenManager.getInstance().showAd(this, "Splash");
            return;
        }
        // A null animator means startLoadingAnimation has not run, for example because the
        // location step is unsettled. There is no bar to finish, so Home opens directly.
        if (progressAnimator == null) {
            navigateToHome();
            return;
        }
        // 短开屏：广告未准备好，快速走完进度条
        int current = (int) progressAnimator.getAnimatedValue();
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofInt(current, progressMax);
        progressAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        progressAnimator.setDuration(500 - current / 10);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                navigateToHome();
            }
        });
        progressAnimator.start();
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void locateOrRequestBackgroundLocation() {
        if (ContextCompat.checkSelfPermission(this,
                ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                || !ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_BACKGROUND_LOCATION)) {
            //do not need to request for background location
            cityRepository.addCity(CityModel.autoLocationCity());
        } else {
            showBackgroundLocationDialog();
        }
    }


    private void requestLocationPermission() {
        try {
            // locationRequested stops repeated onResume calls from stacking tips dialogs. It is
            // set once the dialog is shown and reset by openCitySearch.
            if (locationRequested) {
                return;
            }
            LocationTipsDialog.show(this.getSupportFragmentManager(), new LocationTipsDialog.TipsActionListener() {
                @Override
                public void onConfirm() {

                    // While the app may still ask, the system prompt is shown; otherwise the user
                    // is sent toward the app settings.
                    if (AppSettings.canRequestLocationPermission(SplashActivity.this)) {
                        String[] permissions;
                        // On API 29, background location can be requested together with foreground
                        // access. From API 30 it must be requested separately, which
                        // locateOrRequestBackgroundLocation does after the foreground grant.
                        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            permissions = new String[]{
                                    ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION
                            };
                        } else {
                            permissions = new String[]{
                                    ACCESS_FINE_LOCATION,
                                    ACCESS_COARSE_LOCATION
                            };
                        }
                        // Runtime permission requests exist only from API 23.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
                        }
                    } else {
                        // 跳转到应用详情设置页（非阻塞） Go to the details app's screen
                        showGoToSettingsDialog();
                    }
                }
            });
            locationRequested = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据当前定位权限状态决定是直接跳转还是请求权限。
     * 在 onResume 中调用。
     */
    private void handleLocationState() {
        // UMP 同意流程尚未完成，延迟到 onUmpFinished 后再执行
        if (umpRequesting) {
            // onUmpFinished replays this call, so the location prompt waits until the consent flow
            // ends.
            pendingUmpProceed = true;
            return;
        }
        // useLocation is the stored setting; the branches below bring it in line with the actual
        // permission state.
        boolean useLocation = AppSettings.isUseLocation(this);
        if (LocationUtils.hasLocationPermission(this)) {
            // 有权限但 useLocation 还是 false
            if (!useLocation) {
                // Covers permission granted outside this flow, for example in system settings: the
                // grant is recorded and the automatic city is added.
                App.setLocationPermissionRecorded();
                AppSettings.setUseLocation(this, true);
                cityRepository.addCity(CityModel.autoLocationCity());
            }

            // needAddAutoLocationCity is a separate pending flag, cleared once the city has been
            // added.
            if (AppSettings.needAddAutoLocationCity(this)) {
                cityRepository.addCity(CityModel.autoLocationCity());
                AppSettings.clearNeedAddAutoLocationCity(this);
            }
            requestingPermission = false;
            // Posting state 0 settles the location step, and onLocationCheckEvent then starts the
            // progress animation once.
            RxBus.getInstance().post(new LocationStateEvent(0));
        } else {
            // Without permission, the automatic city is removed and useLocation is cleared, so the
            // stored state does not claim location access.
            cityRepository.removeCity(CityModel.autoLocationCity());
            if (useLocation) {
                AppSettings.setUseLocation(this, false);
            }
            // Permission is requested only when the current location key is the automatic one.
            // Setting requestingPermission makes proceedWhenReady wait until the prompt is
            // resolved.
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getLocationKey())) {
                requestingPermission = true;
                requestLocationPermission();
            } else {
                // 不需要自动定位，直接完成流程
                requestingPermission = false;
                // A fixed city needs no permission, so state 1 lets the splash continue.
                RxBus.getInstance().post(new LocationStateEvent(1));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationDialog() {
        // Holding requestingPermission while the dialog is open keeps proceedWhenReady in its wait
        // loop; the negative button clears the flag.
        requestingPermission = true;
        AppSettings.markBackgroundLocationRequested(this);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive sends the background-only request, which is answered in
                // onRequestPermissionsResult. Negative keeps foreground-only location and still
                // adds the automatic city.
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    String[] permissions = {ACCESS_BACKGROUND_LOCATION};
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request", "true");
                    requestPermissions(permissions, BACKGROUND_LOCATION_REQUEST_CODE);
                } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request", "false");
                    cityRepository.addCity(CityModel.autoLocationCity());
                    AppSettings.clearNeedAddAutoLocationCity(SplashActivity.this);
                    requestingPermission = false;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        String msg;
        // From API 30, the message embeds the system's label for the background option from
        // getBackgroundPermissionOptionLabel, formatted with the default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            msg = String.format(Locale.getDefault(), getResources().getString(R.string.background_location_rationale_dialog_msg_r), getPackageManager().getBackgroundPermissionOptionLabel());
        } else {
            msg = getResources().getString(R.string.background_location_rationale_dialog_msg_q);
        }
        builder.setMessage(msg);
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        // The dialog cannot be cancelled, so the flow continues only through one of its two
        // buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a dialog to direct user to app settings
     */
    private void showGoToSettingsDialog() {
        // Positive opens the app's settings screen, and handleLocationState rechecks permission on
        // the next resume. Negative falls back to manual city search.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    DisplayUtils.openAppSettings(SplashActivity.this);
                } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Shown after a denial while the system still allows asking. Positive repeats the same request
     * as the tips dialog, with the same API 29 background handling; negative opens city search.
     */
    private void showLocationRationaleDialog() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    String[] permissions;
                    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        permissions = new String[]{
                                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION
                        };
                    } else {
                        permissions = new String[]{
                                ACCESS_FINE_LOCATION,
                                ACCESS_COARSE_LOCATION
                        };
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
                    }
                } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), clickListener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), clickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 启动进度条动画，并根据插屏广告的状态决定后续流程。
     */
    private void startLoadingAnimation() {
        // onDestroy sets binding to null, so a state event that arrives after destruction does
        // nothing.
        if (binding == null) {
            return;
        }
        binding.progressBar.setMax(progressMax);
        binding.progressBar.setEnabled(false);
        // The full-length run goes from 0 to 1000 over splashDurationMs, 15 s by default. Its end
        // listener hands over to proceedWhenReady, which then navigates or shows an ad.
        progressAnimator = ValueAnimator.ofInt(0, progressMax);
        progressAnimator.setDuration(splashDurationMs);
        progressAnimator.addUpdateListener(animation -> onLoadingAnimationUpdate(animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                proceedWhenReady();
            }
        });
        progressAnimator.start();
        // Recorded after start so onInterstitialAdClosed can measure how much splash time is left.
        loadStartTime = System.currentTimeMillis();
        // When a launch ad is wanted but not yet cached, the splash waits for the interstitial
        // callbacks or the end of the 15 s bar; otherwise it is shortened.
        if (shouldLoadSplashAd() && !InterstitialManager.getInstance().isAdReady()) {
            InterstitialManager.getInstance().addListener(this);
        } else {
            if (InterstitialManager.getInstance().isAdReady()) {
                AnalyticsHelper.logEvent2("splashCacheSplashInters");

                BidInterstitialManager.getInstance().applyFailCooldown(-1000);
            }

            // The 1.5 s shortcut is scheduled only when no permission prompt is pending; otherwise
            // proceedWhenReady's wait loop takes over.
            if (!requestingPermission) {
                DelayUtils.runDelayed(() -> onSplashTimeout(), 1500);
            }
        }
    }

    /**
     * Called through InterstitialManager. If AppOpenManager already holds an ad, it is shown
     * through proceedWhenReady; otherwise a new app-open ad is requested only when enough splash
     * time remains.
     */
    @Override
    public void onInterstitialAdClosed() {
        long duration = System.currentTimeMillis() - adRequestStartTime;
        // Buckets the time since the interstitial request; for example, 12 s gives fail10-15.
        String durationTag = duration < 5 * 1000 ? "fail5-" : duration < 10 * 1000 ? "fail5-10" : duration < 15 * 1000 ? "fail10-15" : "fail15+";
        new StringBuilder().append("splash_ad: ").append(durationTag);
        InterstitialManager.getInstance().removeListener(this);
        if (AppOpenManager.getInstance().hasAd()) {
            adReady = true;
            proceedWhenReady();
            AnalyticsHelper.logEvent2("splashCacheAppOpenAd");
        } else {
            // 检查时间余量：插屏距开屏结束剩余超过阈值才请求 AppOpen
            long startTime = loadStartTime > 0 ? loadStartTime : adRequestStartTime;
            // With a 15000 ms duration and a 5000 ms margin, the cutoff is 10 s. After 12 s the
            // splash proceeds without an app-open ad; after 7 s one is requested, and adListener
            // waits for it to load.
            if (System.currentTimeMillis() - startTime > splashDurationMs - adTimeoutMarginMs) {
                new StringBuilder().append("splashNoTimeAppOpenAd, time passed: " ).append((System.currentTimeMillis() - startTime));
                AnalyticsHelper.logEvent2("splashNoTimeAppOpenAd");
                proceedWhenReady();
            } else {
                new StringBuilder().append("splashRequestAppOpenAd, time passed: " ).append((System.currentTimeMillis() - startTime)
                );
                AnalyticsHelper.logEvent2("splashRequestAppOpenAd");
                AppOpenManager.getInstance().addListener(adListener);
                AppOpenManager.getInstance().requestAd();
            }
        }
    }

    @Override
    public void onInterstitialAdFailedToLoad() {

    }

    /**
     * adReady is left unchanged, so proceedWhenReady takes the ad branch only if an app-open ad
     * was already marked ready. Otherwise it finishes the bar or keeps waiting for permission.
     */
    @Override
    public void onInterstitialAdLoaded() {

        BidInterstitialManager.getInstance().applyFailCooldown(-1000);

        proceedWhenReady();

        long duration = System.currentTimeMillis() - adRequestStartTime;
        // Same bucketing as the close path; for example, 3 s gives suc5-.
        String durationTag = duration < 5 * 1000 ? "suc5-" : duration < 10 * 1000 ? "suc5-10" : duration < 15 * 1000 ? "suc10-15" : "suc15+";
        new StringBuilder().append("splash_ad: ").append(durationTag);
        InterstitialManager.getInstance().removeListener(this);
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdImpression() {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The empty body consumes Back, so the splash cannot be left until navigation finishes it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The order of steps matters. The interstitial request and launch tracking start first. The
     * LocationStateEvent subscription is made before onResume's first post. umpRequesting is set
     * before onResume, so handleLocationState can defer.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (SplashActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);

        if (startupRepository != null) {
            startupRepository.fetchConfig();
        }
        // 重置标志，防止 Activity 复用导致 navigated/adShowing 残留
        navigated = false;
        adShowing = false;
        // Sets the video's content size to 720 by 1280 + 500 for center-crop scaling in the
        // texture view.
        binding.videoSplash.setContentHeight(1280 + 500);
        binding.videoSplash.setContentWidth(720);
        binding.videoSplash.setScaleType(ScaleType.CENTER_CROP);


        NativeAdManager.setCurrentActivity(SplashActivity.this);

        // First launches preload the native ad for the language screen that navigateToHome opens;
        // later launches preload the main one.
        if (AppSettings.canShowSplashGuide(this)) {
            AnalyticsHelper.logEvent2("FirstLaunch_Splash_Enter");
            NativeAdManager.getInstance(getString(R.string.slot_lang), "YOUR_LANG_AD_UNIT_ID").preloadAd();
        } else {
            NativeAdManager.getInstance(getString(R.string.slot_main), "YOUR_MAIN_AD_UNIT_ID").preloadAd();
        }

        // The interstitial request starts here so loading overlaps permission and consent.
        // adRequestStartTime anchors the duration tags.
        if (shouldLoadSplashAd()) {
            adRequestStartTime = System.currentTimeMillis();
            InterstitialManager.getInstance().addListener(this);
            InterstitialManager.getInstance().requestInterstitialAd();
        }

        trackLaunch();
        // Subscribed in onCreate, before onResume publishes the first LocationStateEvent, so that event
        // is not missed. It is bound to the lifecycle.
        splashEventSubscription = RxBus.getInstance().toObservable(LocationStateEvent.class)
                .compose(Live.bindToLifecycle(this))
                .compose(ObservableSchedulers.ioToMainTransformer())
                .subscribe(this::onLocationCheckEvent);

        // Consent is requested only when UMP is enabled and the consent manager does not yet allow
        // ads; onUmpFinished then releases any deferred location handling.
        if (AdConfig.isUmpEnabled() && !ConsentManager.getInstance().canShowAds(this)) {
            if (AppSettings.canShowSplashGuide(this)) {
                AnalyticsHelper.logEvent2("FirstLaunch_Splash_RequestUmp");
            }

            umpRequesting = true;
            umpDisposable = RxBus.getInstance().toObservable(ConsentStatusEvent.class)
                    .compose(Live.bindToLifecycle(this))
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(this::onUmpFinished);
            ConsentManager.getInstance().requestConsent(this);
        }else {
            umpRequesting = false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video, then the subscriptions, ad listeners and animator. binding is set to
        // null last, so proceedWhenReady and startLoadingAnimation return early for callbacks
        // still in flight, such as DelayUtils tasks.
        binding.videoSplash.release();
        if (splashEventSubscription != null && !splashEventSubscription.isDisposed()) {
            splashEventSubscription.dispose();
        }
        if (permissionWaitDisposable != null && !permissionWaitDisposable.isDisposed()) {
            permissionWaitDisposable.dispose();
        }
        if (umpDisposable != null && !umpDisposable.isDisposed()) {
            umpDisposable.dispose();
        }
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
        }
        InterstitialManager.getInstance().removeListener(this);
        AppOpenManager.getInstance().removeListener(adListener);
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
        binding = null;
    }


    /*
     * Handle runtime permission check results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Foreground result. If granted, API 29 and later go on to the background check after 200
        // ms, and older versions add the automatic city at once. If denied while a rationale is
        // available, the rationale is shown again; otherwise the denial is stored as never-ask and
        // city search opens.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (LocationUtils.hasLocationPermission(this)) {
                // requestingPermission stays set here; handleLocationState clears it when it runs
                // from onResume and finds the permission held.
                AppSettings.setUseLocation(this, true);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DelayUtils.runDelayed(() -> locateOrRequestBackgroundLocation(), 200);
                } else {
                    cityRepository.addCity(CityModel.autoLocationCity());
                }

            } else if (LocationUtils.shouldShowLocationRationale(this)) {
                showLocationRationaleDialog();
            } else {
                AppSettings.setLocationPermissionNeverAsk(App.getInstance());
                DelayUtils.runDelayed(() -> openCitySearch(), 200);
            }
        } else if (requestCode == BACKGROUND_LOCATION_REQUEST_CODE) {
            // The background answer does not change the outcome: the automatic city is added
            // either way, and only the logged result differs.
            int rst = ContextCompat.checkSelfPermission(this, ACCESS_BACKGROUND_LOCATION);
            if (rst == PackageManager.PERMISSION_GRANTED) {
                AnalyticsHelper.logEventParam("请求后台定位_启动页", "request_result", "suc");
            } else {
                AnalyticsHelper.logEventParam("请求后台定位_启动页", "request_result", "fail");
            }

            cityRepository.addCity(CityModel.autoLocationCity());
            AppSettings.clearNeedAddAutoLocationCity(this);

            // If requestingPermission is still set, proceedWhenReady enters its wait loop, and
            // navigation follows once the flag clears.
            proceedWhenReady();
        }
    }

    /**
     * 每次回到前台时处理定位状态。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the permission prompt and the settings
        // screen, so the location state is rechecked each time.
        handleLocationState();
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // The raw video is set and started on every onStart; an IOException is printed and the
            // splash continues without the video.
            binding.videoSplash.setRawData(R.raw.video_splash);
            binding.videoSplash.start();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();

    }


}
