package com.quaronia.accurate.weather.di;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.component.AppComponent;
import com.quaronia.accurate.weather.di.component.DaggerAppComponent;
import com.quaronia.accurate.weather.injection.Injectable;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Automatic based injection for Dagger
 */

public final class AppInjector {

    /**
     * Only static helpers are used, so no instance is created.
     */
    private AppInjector() {}

    /**
     * Enable injection in the given activity
     * @param activity The activity to inject
     */
    public static void injectActivity(Activity activity) {

        // Activities that are not HasSupportFragmentInjector are skipped here, but their fragments
        // can still be injected below.
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }

        // The true flag registers the callbacks recursively, so child fragments nested inside
        // other fragments are also seen.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity)activity)
                .getSupportFragmentManager()
                .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm,
                                  Fragment f,
                                  Bundle savedInstanceState
                                  ) {

                    // Only fragments implementing Injectable are injected. All others pass through
                    // unchanged.
                    if (f instanceof Injectable) {
                        AndroidSupportInjection.inject(f);
                    }

                    }
                }
                , true);
        }
    }

    /**
     * Create the app component
     * @param app The application
     * @return The app component
     */
    public static AppComponent createAppComponent(App app) {

        AppComponent appComponent = DaggerAppComponent
                                    .builder()
                                    .application(app)
                                    .build();

        // The app's own fields are injected before the component is returned, so callers can use
        // them right away.
        appComponent.injectApp(app);

        return appComponent;
    }
}
