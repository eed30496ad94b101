/*
 * Shows the city selection screen from the activity_select_city layout, with its toolbar installed
 * as the action bar and showing an up arrow. It returns the injected fragment injector, so Dagger
 * can inject fragments attached to this activity.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.AppBarBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SelectCityActivity extends BaseActivity implements HasSupportFragmentInjector {

    private AppBarBinding binding;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context,SelectCityActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null, in which case the up arrow is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupActionBar, which reads its toolbar.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_city);
        setupActionBar();
    }
}
