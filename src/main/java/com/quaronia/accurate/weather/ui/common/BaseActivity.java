/*
 * Base for the app's activities. It caps the text scale at 1.15 on every API level and injects
 * dependencies before the framework onCreate. When settings allow, it hooks one listener per
 * activity into the shared BidInterstitialManager, so that closing an interstitial can lead to
 * AdLauncher. A static counter, raised in onStart and lowered in onStop across all subclasses,
 * backs isInForeground. stateSaved records whether state has been saved since the last resume.
 */
package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.injection.Injector;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.weather.ZWeather.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every BaseActivity instance; it stays above zero only while at least one of them
     * is between onStart and onStop.
     */
    private volatile static int foregroundCount = 0;

    /**
     * The listener most recently handed to the singleton manager, so onDestroy can tell whether
     * this activity's own listener is still the one installed.
     */
    private static BidInterstitialManager.InterstitialListener activeUpgradeAdListener;

    private BidInterstitialManager.InterstitialListener upgradeAdListener;

    /**
     * True from onSaveInstanceState until the next onResume.
     */
    public boolean stateSaved;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 24 the scale is applied through a configuration context at attach time; at N
        // and below, getResources does it instead. The system scale is scaledDensity / density, so
        // a user setting of 1.3 becomes 1.15, while 0.85 is kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Resources res = newBase.getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            float systemFontScale = dm.scaledDensity / dm.density;
            // cap the font scale at 1.15
            config.fontScale = Math.min(systemFontScale, 1.15f);
            newBase = newBase.createConfigurationContext(config);
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // These levels skip the configuration context in attachBaseContext, so the cap is written
        // into the live Resources on each call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            float systemFontScale = dm.scaledDensity / dm.density;
            // cap the font scale at 1.15
            config.fontScale = Math.min(systemFontScale, 1.15f);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // framework's create work begins.
        Injector.injectActivity(this);

        super.onCreate(savedInstanceState);

        if (AppSettings.getInstance().shouldShowUpgradeAd()) {
            upgradeAdListener = new BidInterstitialManager.InterstitialListener() {
                @Override
                public void onLoaded() {

                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onOpened() {

                }

                @Override
                public void onClosed() {
                    // The due check reads settings before this close is counted, so it sees only
                    // the count from earlier closes.
                    if (AppSettings.getInstance().isUpgradeAdPromptDue()) {
                        AdLauncher.getInstance().show(BaseActivity.this);
                    }
                    AppSettings.getInstance().incrementUpgradeAdClose();
                }
            };
            BidInterstitialManager.getInstance().setListener(upgradeAdListener);
            activeUpgradeAdListener = upgradeAdListener;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both the platform home id and the app's own R.id.home act as back.
        if (itemId == android.R.id.home || itemId == R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        foregroundCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        foregroundCount--;
    }

    @Override
    protected void onDestroy() {
        // Clears the manager's listener only if no later activity has replaced it; otherwise the
        // newer activity keeps its listener.
        if (upgradeAdListener != null && activeUpgradeAdListener == upgradeAdListener) {
            BidInterstitialManager.getInstance().setListener(null);
            activeUpgradeAdListener = null;
        }
        upgradeAdListener = null;
        super.onDestroy();
    }

    public boolean isInForeground() {
        return foregroundCount > 0;
    }
}
