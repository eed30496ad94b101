/*
 * Hosts the language picker fragment and, when opened from the first-launch flow, also drives ad
 * and analytics setup. The two start helpers write a boolean intent extra, and onCreate reads it
 * into fromSplash before building the fragment, which receives the same flag. In splash mode back
 * presses are ignored, a native ad and an interstitial are preloaded, a splash ad is shown, and an
 * interstitial listener is registered. That listener is removed in onDestroy or when the ad is
 * clicked.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.ad.manager.AdShowHelper;
import com.vellaria.ad.manager.InterstitialAdAdapter;
import com.vellaria.ad.manager.InterstitialAdCallback;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.quaronia.accurate.weather.databinding.LanguageSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class LanguageSettingActivity extends BaseActivity implements HasSupportFragmentInjector {


    /**
     * Key shared by both start helpers and onCreate; a missing extra reads as false.
     * LaunchUnitSettingActivity uses the same string.
     */
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";


    private LanguageSettingBinding binding;


    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * Set once in onCreate and then consulted by back handling, onDestroy and the interstitial
     * listener, so all of them see the same launch mode.
     */
    private boolean fromSplash = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }

    public static void startFromSplash(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(intent);
    }

    /**
     * Uses replace, so the container holds one language fragment even after recreation, when the
     * restored fragment is swapped for a new one. It must run after fromSplash is read, because
     * the flag is copied into the fragment here.
     */
    private void showLanguageFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageSettingFragment.newInstance(fromSplash)).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    /**
     * In splash mode the press is swallowed, so the user can only leave through the fragment's
     * save button, whose back button is hidden in that mode.
     */
    @Override
    public void onBackPressed() {
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showLanguageFragment();
        // Ad setup and the first-launch event run only in splash mode; the plain entry instead
        // shows an ad subject to the helper's interval under its own placement name.
        if (fromSplash) {
            AnalyticsHelper.logEvent2("FirstLaunch_Language_Enter");
            NativeAdManager.setCurrentActivity(this);
            NativeAdManager.getInstance(getString(R.string.slot_unit), "ca-app-pub-0000000000000000/0000000000").preloadAd();
            AdShowHelper.preloadInterstitial();
            InterstitialManager.getInstance().addListener(interstitialAdListener);
            AdShowHelper.showAd(LanguageSettingActivity.this, "LaunchSplash");

            // The upgrade counter is only decremented while shouldShowUpgradeByAd reports true.
            if (AppSettings.getInstance().shouldShowUpgradeByAd()) {
                AppSettings.getInstance().decrementUpgradeAdCloseCount();
            }

        } else {
            AdShowHelper.showAdWithInterval(LanguageSettingActivity.this,"LanguageSetting");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is only registered in splash mode, so it is only removed then; it may
        // already have removed itself on a click.
        if (fromSplash) {
            InterstitialManager.getInstance().removeListener(interstitialAdListener);
        }
    }

    /**
     * Initialised with the activity, so it exists before onCreate registers it; the adapter base
     * supplies the callbacks not overridden here.
     */
    InterstitialAdCallback interstitialAdListener = new InterstitialAdAdapter() {

        @Override
        public void onInterstitialAdClicked() {
            super.onInterstitialAdClicked();
            // Unregisters itself after the first click so later interstitial events no longer
            // reach this activity.
            if (fromSplash) {
                AnalyticsHelper.logEvent2("FirstLaunch_Language_HighInterAdClosed");
                InterstitialManager.getInstance().removeListener(interstitialAdListener);
            }
        }

        @Override
        public void onInterstitialAdFailedToLoad() {
            super.onInterstitialAdFailedToLoad();
            if (fromSplash) {
                AnalyticsHelper.logEvent2("FirstLaunch_Language_HighInterAdShowed");
            }
        }
    };
}
