/*
 * The top-level settings screen. onCreate reads whether it was opened from the daily weather flow,
 * obtains an activity-scoped UnitSettingViewModel, binds the layout and calls initViews. initViews
 * sets up the toolbar, shows or hides the remove-ads button and places a GeneralSettingFragment in
 * the container. Back navigation depends on the daily weather flag. When it is set, back opens
 * HomeActivity and finishes this activity; otherwise back behaves normally.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.SettingActivityBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra read in onCreate. When absent it defaults to false.
     */
    public static final String EXTRA_FROM_DAILY_WEATHER = "KEY_FROM_DAILY_WEATHER_ACTIVITY";

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this activity, so it is distinct from the instance GeneralSettingFragment obtains
     * for itself.
     */
    UnitSettingViewModel viewModel;

    private SettingActivityBinding binding;

    private boolean fromDailyWeather = false;

    /**
     * start adds no extra, so screens opened this way take the normal back path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The emitted value is ignored and the VIP type is read again from AppSettings. The button
        // is shown only when App.getPremiumFlag() is set and the stored type is 0.
        viewModel.getFirstDayOfWeek().observe(this, integer -> {
            if (App.getPremiumFlag() && AppSettings.getVipType(this) == 0) {
                binding.btnRemoveAd.setVisibility(View.VISIBLE);
            } else {
                binding.btnRemoveAd.setVisibility(View.GONE);
            }
        });
        // The button opens AdLauncher with this activity as the context.
        binding.btnRemoveAd.setOnClickListener(v -> AdLauncher.getInstance().launch((Context) this));

        // replace puts the general settings page into the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, GeneralSettingFragment.newInstance())
                .commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onBackPressed() {
        // When the screen came from daily weather, back starts HomeActivity with the briefing
        // action and KEY_SHOW_SPLASH set to false, then finishes this screen. It does not pop the
        // back stack.
        if (fromDailyWeather) {
            Intent intent = HomeActivity.createIntent(this, "ACTION_FROM_WEATHER_BRIEFING");
            intent.putExtra("KEY_SHOW_SPLASH", false);
            startActivity(intent);

            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        fromDailyWeather = intent.getBooleanExtra(EXTRA_FROM_DAILY_WEATHER, false);
        // The view model and binding must both exist before initViews, which observes the view
        // model and touches binding views.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnitSettingViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
