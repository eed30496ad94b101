/*
 * Hosts the general settings fragment as the unit setup step that follows the language picker in
 * the first-launch flow, or as a plain screen through start. onCreate reads the splash and refresh
 * extras and passes both to the fragment. In splash mode back presses are ignored, and the
 * first-launch event and native ad preload happen only on first creation, not on recreation. It
 * reuses the language setting layout for its fragment container.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.ad.manager.NativeAdManager;
import com.quaronia.accurate.weather.databinding.LanguageSettingBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class LaunchUnitSettingActivity extends BaseActivity implements HasSupportFragmentInjector {


    /**
     * Same key string as in LanguageSettingActivity.
     */
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";
    public static final String EXTRA_NEED_REFRESH = "KEY_NEED_REFRESH";


    private LanguageSettingBinding binding;


    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    private boolean fromSplash = false;
    private boolean needRefresh = false;

    /**
     * Always opens in splash mode; only the refresh flag is chosen by the caller.
     */
    public static void startWithRefresh(Context context, boolean needRefresh) {
        Intent intent = new Intent(context, LaunchUnitSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        intent.putExtra(EXTRA_NEED_REFRESH, needRefresh);
        context.startActivity(intent);
    }

    private void showUnitFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, GeneralSettingsFragment.newInstance(fromSplash, needRefresh)).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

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
        needRefresh = getIntent().getBooleanExtra(EXTRA_NEED_REFRESH, false);
        // setCurrentActivity runs on every creation so the ad manager refers to the live instance,
        // while the event and preload are limited to a null savedInstanceState so recreation does
        // not repeat them.
        if (fromSplash) {

            if (savedInstanceState == null) {
                AnalyticsHelper.logEvent2("FirstLaunch_Unit_Enter");
            }
            NativeAdManager.setCurrentActivity(this);
            if (savedInstanceState == null) {
                NativeAdManager.getInstance(getString(R.string.slot_main), "ca-app-pub-0000000000000000/0000000000").preloadAd();
            }
        }
        // Replaces on every creation, including recreation, with a fragment built from the current
        // extras.
        showUnitFragment();
    }


    /**
     * Leaves EXTRA_NEED_REFRESH unset, so onCreate reads it as false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LaunchUnitSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }
}
