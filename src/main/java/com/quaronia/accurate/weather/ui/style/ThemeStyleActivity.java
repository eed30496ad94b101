/*
 * Screen that hosts StyleTabsFragment and supplies dagger.android's fragment injector to it and
 * its pages. start launches the screen with no action, so the tabs open on the first page.
 * getStartIntent sets an action that StyleTabsFragment reads to pick its starting page.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * 主题设置
 */

public class ThemeStyleActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent actions for getStartIntent. StyleTabsFragment checks only ACTION_NOTIFICATION_THEME,
     * which opens the notifications page (index 2).
     */
    public static final String ACTION_NOTIFICATION_THEME = "ACTION_SHOW_NOTIFICATION_THEME";
    public static final String ACTION_WIDGET_LIST = "ACTION_SHOW_WIDGET_LIST";

    public static void start(Context context) {
        // Exceptions from startActivity are printed and swallowed, so callers get no sign that the
        // launch failed.
        try {
            Intent intent = new Intent(context, ThemeStyleActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * dagger.android's support-fragment injection looks for this interface on the host activity
     * and uses the injector returned here.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_style);

        // This runs on every onCreate, recreation included, so a fresh StyleTabsFragment replaces
        // whatever the container held.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, StyleTabsFragment.newInstance())
                .commit();

        AnalyticsLogger.logEventWithBundle("打开主题界面");
    }

    /**
     * Unlike start, this only builds the intent; the caller starts it and handles any failure.
     */
    public static Intent getStartIntent(Context context, String action) {
        Intent intent = new Intent(context, ThemeStyleActivity.class);
        intent.setAction(action);
        return intent;
    }
}
