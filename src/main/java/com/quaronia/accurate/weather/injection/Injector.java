/*
 * Static helpers that build the application component and hook injection into activities and their
 * fragments. buildAppComponent creates the component and injects the App in one step.
 * injectActivity injects the activity itself, then registers a callback so that its Injectable
 * fragments are injected as the fragment manager creates them.
 */
package com.quaronia.accurate.weather.injection;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.AppComponent;
import com.quaronia.accurate.weather.di.DaggerAppComponent;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public final class Injector {
    private Injector() {
    }


    public static AppComponent buildAppComponent(App app) {

        AppComponent appComponent = DaggerAppComponent.builder().app(app).build();
        // Fills the App's own @Inject fields before the component is returned, so the app is ready
        // as soon as this call ends.
        appComponent.injectApp(app);
        return appComponent;
    }

    public static void injectActivity(Activity activity) {
        // Only activities that implement HasSupportFragmentInjector are injected here. Other
        // activities still get the fragment callback below.
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        // The final true registers the callback recursively, so fragments in child fragment
        // managers also pass through it.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fm, Fragment f,
                              Bundle savedInstanceState) {
                    // onFragmentCreated runs after Fragment.onCreate has returned, so injected
                    // fields are not yet set during the fragment's onAttach or onCreate.
                    if (f instanceof Injectable) {
                        AndroidSupportInjection.inject(f);
                    }
                }
            }, true);
        }
    }
}
