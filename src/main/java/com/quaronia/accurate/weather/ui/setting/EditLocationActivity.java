/*
 * A screen for editing saved locations. onCreate binds the layout and then calls initViews.
 * initViews sets up the toolbar, places an EditLocationFragment2 in the container and wires the
 * toolbar image to that fragment. The activity also hands out the injected dispatcher so that
 * fragments hosted here get their members injected through dagger.android.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.EditLocationBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class EditLocationActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    private EditLocationBinding binding;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditLocationActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The same fragment instance is used by the click listener and by the transaction below,
        // so the listener always talks to the fragment actually shown.
        EditLocationFragment2 fragment = EditLocationFragment2.newInstance();

        binding.imageView.setOnClickListener(view -> {
            // The boolean returned by handleBackPressed picks the icon: true shows btn_complete
            // and false shows btn_edit.
            boolean result = fragment.handleBackPressed();
            binding.imageView.setImageResource(result ? R.mipmap.btn_complete : R.mipmap.btn_edit);
        });

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();

        // The interstitial from BidInterstitialManager is requested only when AppSettings.isRated
        // returns true for this context.
        if (AppSettings.isRated(this)) {
            BidInterstitialManager.getInstance().showBid();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SHOW_WHEN_LOCKED lets this window be shown over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // The binding must be assigned before initViews, because initViews reads binding.toolbar
        // and binding.imageView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_location);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
