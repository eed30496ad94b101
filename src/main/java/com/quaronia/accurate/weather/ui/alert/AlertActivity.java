/*
 * Shows the weather alerts for one location. start packs a location and an alert list into the
 * launching intent, onCreate logs an analytics event and inflates the layout, and initViews hands
 * both extras to an AlertFragment placed in the container. The activity also exposes a
 * Dagger-injected fragment injector so its fragments can be injected.
 */
package com.quaronia.accurate.weather.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.AlertActivityBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

public class AlertActivity extends BaseActivity implements HasSupportFragmentInjector {


    public static final String KEY_ALERT_MODEL = "KEY_ALERT_MODEL";
    public static final String KEY_LOCATION = "KEY_LOCATION";

    /**
     * Does nothing when either the alerts or the location is null, so the screen is never opened
     * without both extras. The list is copied into an ArrayList because
     * putParcelableArrayListExtra only accepts that type.
     */
    public static void start(Context context, LocationModel model, List<AlertModel> alerts) {
        if (alerts == null || model ==null){
            return;
        }
        Intent intent = new Intent(context, AlertActivity.class);
        intent.putParcelableArrayListExtra(KEY_ALERT_MODEL, new ArrayList<>(alerts));
        intent.putExtra(KEY_LOCATION, model);
        context.startActivity(intent);
    }

    /**
     * Filled in by AlertActivityMembersInjector and handed out by supportFragmentInjector.
     */
    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> injector;
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    private AlertActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEventWithBundle("查看Alert详情");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        initViews();
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // replace runs on every onCreate, so a recreated activity swaps in a fresh fragment built
        // again from the same intent extras.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, AlertFragment.newInstance(getIntent().getParcelableExtra(KEY_LOCATION),
                getIntent().getParcelableArrayListExtra(KEY_ALERT_MODEL))).commit();
    }
}
