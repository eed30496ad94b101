/*
 * Hosts the subscription screen. onCreate sets the content view into binding before setupView
 * runs, which uses the toolbar as the action bar with an up arrow and places a new
 * SubscriptionFragment into the container view.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.ActivityBillingBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;

/**
 * Billing Page
 */
public class BillingActivity extends BaseActivity {
    private ActivityBillingBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, BillingActivity.class);
        context.startActivity(intent);
    }

    private void setupView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // replace runs on every onCreate, so a fresh fragment takes the container each time the
        // activity is created.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SubscriptionFragment.newInstance()).commit();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing);
        setupView();
    }
}
