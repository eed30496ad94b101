/*
 * The dialog keeps no fields, and show() creates a fresh instance each time. Both buttons close it
 * with dismissAllowingStateLoss, which does not throw after the state has been saved.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.DialogRadarUpgradeBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.weather.ZWeather.R;

import java.util.Locale;

/**
 * Radar upgrade offer: lists the premium forecasts, OK opens the billing page, cancel closes.
 */
public class PurchaseDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRadarUpgradeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_radar_upgrade, container, false);
        // The fixed counts 120 and 30 fill the placeholders of the two format strings, using the
        // device's default locale.
        binding.tvHourForecast.setText(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), 120));
        binding.tvDailyForecast.setText(String.format(Locale.getDefault(), getString(R.string.daily_forecast_format), 30));
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnOk.setOnClickListener(v -> {
            // The billing page is requested after the dismiss call, with this fragment's context
            // and the source label RadarMap.
            dismissAllowingStateLoss();
            BillingHelper.getInstance().showBillingPage(getContext(), "RadarMap");
        });
        return binding.getRoot();
    }

    public static void show(FragmentManager fragmentManager) {
        try {
            // The tag is empty. Any exception from show, such as an illegal fragment manager
            // state, is printed and the dialog is not shown.
            new PurchaseDialog().show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
