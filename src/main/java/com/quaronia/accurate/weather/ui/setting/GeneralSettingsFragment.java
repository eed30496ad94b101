/*
 * Shows a settings page where the user picks units for temperature, wind, rain, pressure and
 * visibility plus time and date formats, with a native ad below. Row taps reach the fragment
 * through a Callback bound into the layout, and each opens a single-choice dialog. A choice is
 * handed to DrawerSettingViewModel, and the fragment observes that view model's LiveData values to
 * set the row labels. The binding is the shared view state; the delayed ad refresh and the ad
 * callbacks check it for null because they can run after the view is gone.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.databinding.FragmentLaunchUnitSettingBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.ZWeather.R;

import javax.inject.Inject;

public class GeneralSettingsFragment extends BaseFragment {
    DrawerSettingViewModel viewModel;
    /**
     * Each dialog is built on its first show and kept for the fragment's lifetime; onDestroyView
     * does not clear them, so a re-created view reuses the same dialog objects.
     */
    private AlertDialog celsiusDialog;
    private AlertDialog windDialog;
    private AlertDialog rainDialog;
    private AlertDialog pressureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog timeDialog;
    private AlertDialog dateDialog;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private FragmentLaunchUnitSettingBinding binding;

    /**
     * Chooses whether ad clicks and closes are logged as first-launch events.
     */
    private boolean fromSplash = false;

    private boolean needRefresh = true;


    /**
     * Written by UnitSettingFragmentInjector; it must be set before onViewCreated, which passes it
     * to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Serves as the native view's predicate; only the exact RESUMED state counts, so a started but
     * paused fragment yields false.
     */
    private boolean isFragmentResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void showTemperatureDialog() {
        // The checked item is read from AppSettings only when the dialog is first built; later
        // shows reuse that dialog as it stands.
        if (celsiusDialog == null) {
            celsiusDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()), this::onTemperatureUnitSelected)
                    .create();
        }
        celsiusDialog.show();
    }

    private void showWindDialog() {
        if (windDialog == null) {
            windDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()), this::onWindUnitSelected)
                    .create();
        }
        windDialog.show();
    }

    private void showRainDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()), this::onRainUnitSelected)
                    .create();
        }
        rainDialog.show();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), this::onPressureFormatSelected)
                    .create();
        }
        pressureDialog.show();
    }

    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()), this::onVisibilityUnitSelected)
                    .create();
        }
        visibilityDialog.show();
    }

    private void showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()), this::onTimeFormatSelected)
                    .create();
        }
        timeDialog.show();
    }

    private void showDateFormatDialog() {
        if (dateDialog == null) {
            dateDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()), this::onDateFormatSelected)
                    .create();
        }
        dateDialog.show();
    }


    /**
     * Any index other than 0 is stored as 1, so only two temperature values reach the view model;
     * for example, which 2 becomes 1.
     */
    private void onTemperatureUnitSelected(DialogInterface dialog, int which) {
        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    /**
     * The index goes through unchanged, so the order of array_wind_unit must match
     * updateWindUnit's mapping: 0 km/h, 1 mph, anything else m/s.
     */
    private void onWindUnitSelected(DialogInterface dialog, int which) {
        viewModel.setWindUnit(which);
        dialog.dismiss();
    }

    private void onRainUnitSelected(DialogInterface dialog, int which) {
        viewModel.setRainUnit(which);
        dialog.dismiss();
    }

    /**
     * Here and in the visibility, time and date handlers the index is passed through unchanged,
     * and the matching update method later uses it as a position in the same string array, so both
     * sides rely on that array's order.
     */
    private void onPressureFormatSelected(DialogInterface dialog, int which) {
        viewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void onVisibilityUnitSelected(DialogInterface dialog, int which) {
        viewModel.setVisibilityUnit(which);
        dialog.dismiss();
    }

    private void onTimeFormatSelected(DialogInterface dialog, int which) {
        viewModel.setTimeFormat(which);
        dialog.dismiss();
    }

    private void onDateFormatSelected(DialogInterface dialog, int which) {
        viewModel.setDateFormat(which);
        dialog.dismiss();
    }


    /**
     * The flags go straight onto the fields, not into an arguments Bundle, so a fragment the
     * system re-creates through the no-argument constructor gets the defaults: fromSplash false,
     * needRefresh true.
     */
    public static GeneralSettingsFragment newInstance(boolean fromSplash, boolean needRefresh) {
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.fromSplash = fromSplash;
        fragment.needRefresh = needRefresh;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_launch_unit_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the ad callback releases the anonymous listener that refers to this fragment;
        // nulling binding lets the delayed refresh and the ad callbacks detect the destroyed view.
        if (binding != null) {
            binding.nativeView.setCallback(null);
            binding = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unless shouldSkipAd is true, each resume schedules one loadAd 300 ms later; an exception
        // here is printed and swallowed so the ad cannot break resume.
        try {
            if (binding != null && !AppSettings.shouldSkipAd(getContext())) {
                DelayUtils.postDelayed(this::refreshNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshNativeAd() {
        // The view can be destroyed during the 300 ms delay.
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    /**
     * Save: in the first-launch flow it logs the event and opens HomeActivity as if from the
     * splash; it always finishes the host. The layout callback's onSaveClicked only finishes.
     */
    private void onSaveClicked(View v) {
        if (fromSplash) {
            AnalyticsHelper.logEvent2("FirstLaunch_Unit_SaveBtnClicked");
            HomeActivity.start(getContext(), "ACTION_FROM_SPLASH");
        }
        finishActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.nativeView.setPredicate(this::isFragmentResumed);
        // Keyed to this fragment, so the same view model instance outlives a view re-creation; it
        // is obtained before the row callbacks that use it are bound.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DrawerSettingViewModel.class);

        binding.btnBack.setVisibility(View.GONE);

        try {
            binding.btnBack.setImageResource(2131231186);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnOk.setOnClickListener(this::onSaveClicked);

        // The layout's data binding receives this object as its setting model; each row method
        // opens the matching cached dialog.
        binding.setSettingModel(new Callback() {
            @Override
            public void onTemperatureClicked() {
                showTemperatureDialog();
            }

            @Override
            public void onSaveClicked() {
                finishActivity();
            }

            @Override
            public void onWindClicked() {
                showWindDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureDialog();
            }

            @Override
            public void onTimeClicked() {
                showTimeDialog();
            }

            @Override
            public void onDateClicked() {
                showDateFormatDialog();
            }

            @Override
            public void onRainClicked() {
                showRainDialog();
            }

            @Override
            public void onVisibilityClicked() {
                showVisibilityDialog();
            }
        });

        // Observers follow the view lifecycle, so they stop at onDestroyView and the update
        // methods can use binding without a null check; a value already held by a LiveData is
        // delivered once the view starts, filling the labels on first display.
        viewModel.getTemperatureUnit().observe(getViewLifecycleOwner(), this::updateTemperatureUnit);
        viewModel.getWindUnit().observe(getViewLifecycleOwner(), this::updateWindUnit);
        viewModel.getRainUnit().observe(getViewLifecycleOwner(), this::updateRainUnit);
        viewModel.getPressureUnit().observe(getViewLifecycleOwner(), this::updatePressureUnit);
        viewModel.getVisibilityUnit().observe(getViewLifecycleOwner(), this::updateVisibilityUnit);
        viewModel.getTimeFormat().observe(getViewLifecycleOwner(), this::updateTimeFormat);
        viewModel.getDateFormat().observe(getViewLifecycleOwner(), this::updateDateFormat);

        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {

            @Override
            public void onAdShown() {
                super.onAdShown();
                if (binding == null) return;
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting runs the padding change later on the container's queue, so binding and
                // context are checked again there.
                binding.lyAdContainer.post(this::adjustPadding);
            }

            // Reserves room at the bottom of the page for the loaded native ad
            private void adjustPadding() {
                if (binding == null || getContext() == null) return;
                try {

                    // Height is max(screen width − 114 dp, 232 dp) / 1.91 plus 160 dp, truncated
                    // to int. For a 1080 px screen where dpToPx returns 342, 696 and 480 for 114,
                    // 232 and 160: max(738, 696) = 738, 738 / 1.91 ≈ 386.4, plus 480 ≈ 866.4, so
                    // 866 px.
                    int splashAdHeight = (int) (Math.max(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 114.0F), DisplayUtils.dpToPx(getContext(), 232.0F)) / 1.91F + DisplayUtils.dpToPx(getContext(), 160.0F));
                    // Left, top and right padding are reset to 0; only the bottom is set.
                    binding.lyRoot.setPadding(0, 0, 0, splashAdHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The native view reports no clicks or closes, so these two are not called.
            public void onAdClicked() {
                if (fromSplash) {
                    AnalyticsHelper.logEvent2("FirstLaunch_Unit_NativeAdClicked");
                }
            }

            public void onAdClosed() {
                if (fromSplash) {
                    AnalyticsHelper.logEvent2("FirstLaunch_Unit_NativeAdClosed");
                }
            }
        });
    }

    /**
     * The Integer is unboxed in the comparison, so the LiveData must hold a non-null value; 0
     * shows Celsius and any other value Fahrenheit.
     */
    private void updateTemperatureUnit(Integer unit) {
        binding.tvUnitTemp.setText(unit == 0 ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindUnit(Integer unit) {
        // 0 shows km/h, 1 mph, and every other value, such as 2, m/s.
        binding.tvUnitWind.setText(unit == 0 ? R.string.kmh : unit == 1 ? R.string.mph : R.string.ms);
    }

    private void updateRainUnit(Integer unit) {
        // Only 1 shows inches; 0 and every other value show millimetres.
        binding.tvUnitRain.setText(unit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnit(Integer unit) {
        // The label is the array entry at the stored index, so the value must lie between 0 and
        // length − 1 or the lookup throws ArrayIndexOutOfBoundsException; the visibility, time and
        // date methods follow the same rule.
        CharSequence[] pressureUnits = getResources().getTextArray(R.array.array_pressure_unit);
        binding.tvUnitPressure.setText(pressureUnits[unit]);
    }

    private void updateVisibilityUnit(Integer unit) {
        CharSequence[] visUnits = getResources().getTextArray(R.array.array_visibility_unit);
        binding.tvUnitVisibility.setText(visUnits[unit]);
    }

    private void updateTimeFormat(Integer format) {
        CharSequence[] formats = getResources().getTextArray(R.array.array_time_format);
        binding.tvTimeFormat.setText(formats[format]);
    }

    private void updateDateFormat(Integer format) {
        CharSequence[] formats = getResources().getTextArray(R.array.array_date_format);
        binding.tvDateFormat.setText(formats[format]);
    }

    public interface Callback {

        void onTemperatureClicked();

        void onSaveClicked();

        void onWindClicked();

        void onPressureClicked();


        void onTimeClicked();

        void onDateClicked();

        void onRainClicked();

        void onVisibilityClicked();
    }

}
