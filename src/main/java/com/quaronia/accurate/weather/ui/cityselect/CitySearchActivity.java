/*
 * Hosts CitySearchFragment in its container and returns the injected fragment injector, so Dagger
 * can inject fragments attached to this activity. start opens it from any Context.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CitySearchActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context,CitySearchActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        // On recreation the fragment manager restores the existing fragment. The fragment is
        // therefore added only on first creation, which avoids a second copy stacked in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,CitySearchFragment.newInstance()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
