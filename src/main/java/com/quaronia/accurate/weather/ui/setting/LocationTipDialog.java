/*
 * A dialog fragment that proposes a city as the setting location. showIfNeeded opens it only until
 * the user has ticked the check box once. showNoLimit always opens it and hides the check box. The
 * city is passed by assigning a field on the new instance. On confirm, handleConfirm stores the
 * city key and schedules a remote weather update. Skipping and confirming both record the shown
 * flag when the box is ticked, and both dismiss the dialog.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.SetupLocationDialogBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

public class LocationTipDialog extends BaseAppCompatFragment {

    /**
     * Preference key whose true value stops showIfNeeded from opening the dialog again.
     */
    private static final String PREF_LOCATION_TIP_SHOWN = "LOCATION_TIP_DIALOG_SHOW";

    /**
     * Set only by showNoLimit; it hides the check box in onViewCreated.
     */
    private boolean noLimit = false;

    public interface LocationTipListener {

        void onSkip();
        void onConfirm();
    }

    private SetupLocationDialogBinding binding;

    /**
     * Assigned directly by the static show methods. It is not stored in arguments, so an instance
     * rebuilt by the framework has no city.
     */
    private CityModel city;

    /**
     * True until markShown has stored true under the key; a missing key counts as false, so the
     * dialog shows.
     */
    public static boolean shouldShow() {
        return !App.getPreferences().getBoolean(PREF_LOCATION_TIP_SHOWN, false);
    }

    /**
     * Any exception from show is printed and swallowed, so callers never see a failure.
     */
    public static void showIfNeeded(final FragmentManager fragmentManager, CityModel city) {
        try {
            if (shouldShow()) {
                final LocationTipDialog dialog = new LocationTipDialog();
                dialog.city = city;
                dialog.show(fragmentManager, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNoLimit(final FragmentManager fragmentManager, CityModel city) {
        try {
            final LocationTipDialog dialog = new LocationTipDialog();
            dialog.city = city;
            dialog.noLimit = true;
            dialog.show(fragmentManager, "no_limit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_up_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skip maps to handleConfirm(false) and confirm to handleConfirm(true).
        binding.setPresenter(new LocationTipListener() {
            @Override
            public void onSkip() {
                handleConfirm(false);
            }

            @Override
            public void onConfirm() {
                handleConfirm(true);
            }
        });
        // With no city, for example after the framework recreates the fragment, the dialog closes
        // at once instead of showing an empty message.
        if (city == null) {
            dismissAllowingStateLoss();
        } else {
            binding.messageText.setText(city.getLocalizedName());
            binding.checkBox.setVisibility(noLimit ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The window has no title, a fullscreen flag, a transparent background and zero decor padding.
     * It is centred, wraps its content in height, and has a width of 273 dp converted to pixels by
     * DensityUtils.dp2px. Any exception during setup is printed and the dialog keeps its defaults.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams layoutParams = window.getAttributes();

                layoutParams.width = DensityUtils.dp2px(getContext(), 273.0F);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleConfirm(boolean confirmed) {
        if (confirmed) {
            // Only the confirm path changes the stored location and triggers scheduleRemoteUpdate.
            // This needs city to be non-null, which onViewCreated ensures by dismissing otherwise.
            AppSettings.getInstance().setSettingLocation(city.getKey());

            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
        }
        // The check box is read on both paths, so ticking it and pressing skip also stops future
        // showIfNeeded calls.
        if (binding.checkBox.isChecked()) {
            markShown();
        }

        dismissAllowingStateLoss();
    }

    private static void markShown() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so shouldShow sees the change immediately.
        App.getPreferences().edit().putBoolean(PREF_LOCATION_TIP_SHOWN, true).apply();
    }

}
