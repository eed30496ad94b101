/*
 * Shows a fixed-width, non-cancelable settings dialog with one underlined label for each of
 * temperature, wind speed, rain, pressure, visibility, time format and date format. Each label's
 * text follows a LiveData value from UnitSettingViewModel, so the label redraws whenever the
 * stored setting changes. A click reported through the Listener set on the binding calls a
 * show...Dialog method. That method builds a single-choice AlertDialog once, caches it in a field
 * and writes the picked row back through the view model. The listener and the observers both use
 * the view model, so onViewCreated fetches it before setting either of them.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.databinding.DialogUnitSettingBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class UnitSettingDialog extends DaggerAppCompatDialogFragment {

    /**
     * Set in onCreateView and read by onViewCreated and every observer; it is null before
     * onCreateView runs.
     */
    DialogUnitSettingBinding binding;

    /**
     * Filled by UnitSettingDialog_MembersInjector before the view is created; onViewCreated passes
     * it to ViewModelProviders to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    UnitSettingViewModel viewModel;

    /**
     * Each choice dialog is built on its first request and kept in its field, so later clicks
     * reopen the same instance instead of building a new one.
     */
    private AlertDialog timeFormatDialog;
    private AlertDialog rainDialog;
    private AlertDialog dateFormatDialog;
    private AlertDialog temperatureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog windSpeedDialog;
    private AlertDialog pressureDialog;

    /**
     * Catches and prints any exception from show, such as the IllegalStateException
     * FragmentManager throws when a transaction is committed after state was saved, so a late call
     * does not crash the caller. Because of setCancelable(false), back presses and outside touches
     * leave the dialog open, and only the Listener's onDismiss closes it.
     */
    public static void show(androidx.fragment.app.FragmentManager manager) {
        try {
            UnitSettingDialog dialogFragment = new UnitSettingDialog();
            dialogFragment.setCancelable(false);
            dialogFragment.show(manager, "UnitSettingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unit_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns the view model already held in this fragment's ViewModelStore if there is one,
        // for example after a rotation; the factory is used only when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnitSettingViewModel.class);


        binding.setListener(new Listener() {
            @Override
            public void onTemperatureClick() {
                showTemperatureDialog();
            }

            @Override
            public void onWindSpeedClick() {
                showWindSpeedDialog();
            }

            @Override
            public void onPressureClick() {
                showPressureDialog();
            }

            @Override
            public void onRainClick() {
                showRainDialog();
            }

            @Override
            public void onDateFormatClick() {
                showDateFormatDialog();
            }

            @Override
            public void onTimeFormatClick() {
                showTimeFormatDialog();
            }

            @Override
            public void onVisibilityClick() {
                showVisibilityDialog();
            }

            @Override
            public void onDismiss() {
                // Allowing state loss lets the close succeed even after the fragment's state has
                // been saved, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });


        // setFlags replaces the whole flag set with underline only, which clears anti-aliasing
        // among the other flags, so setAntiAlias must come after it; swapping the two lines would
        // leave the text without anti-aliasing.
        binding.tvTemperature.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvTemperature.getPaint().setAntiAlias(true);//抗锯齿


        binding.tvWindSpeed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvWindSpeed.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvRain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvRain.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvPressure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvPressure.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvVisibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvVisibility.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvTimeFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvTimeFormat.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvDateFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvDateFormat.getPaint().setAntiAlias(true);//抗锯齿


        // LiveData sends its current value once the fragment is active, so the labels are filled
        // on first display without a separate read. A stored 0 shows Celsius and any other value
        // shows Fahrenheit.
        viewModel.getTemperatureUnit().observe(this, integer -> {
            binding.tvTemperature.setText(integer == 0 ? R.string.celsius : R.string.fahrenheit);
        });
        viewModel.getWindUnit().observe(this, integer -> {
            // 0 maps to km/h, 1 to mph and any other value to m/s.
            binding.tvWindSpeed.setText(integer == 0 ? R.string.kmh :
                    (integer == 1) ? R.string.mph : R.string.ms);
        });
        viewModel.getRainUnit().observe(this, integer -> {
            // Only 1 shows inches; every other value, 0 included, shows millimetres.
            binding.tvRain.setText(integer == 1 ? R.string.in : R.string.mm);
        });
        viewModel.getPressureUnit().observe(this, integer -> {
            // The stored value is used directly as an index into the string array, so it must lie
            // between 0 and the array length minus one.
            binding.tvPressure.setText(getResources().getTextArray(R.array.array_pressure_unit)[integer]);
        });
        viewModel.getVisibilityUnit().observe(this, integer -> {
            binding.tvVisibility.setText(getResources().getTextArray(R.array.array_visibility_unit)[integer]);
        });
        viewModel.getTimeFormat().observe(this, integer -> {
            binding.tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[integer]);
        });
        viewModel.getDateFormat().observe(this, integer -> {
            binding.tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[integer]);
        });

    }


    /**
     * The checked row is read from AppSettings only when the dialog is first built; later opens
     * reuse that instance with whatever row was last picked in it.
     */
    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()), (dialog, which) -> {
                        // Row 0 stores 0 and any other row stores 1, so the stored value is always
                        // one of the two values the temperature label tells apart.
                        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
                        // Closing on pick makes one tap both select and confirm; the label updates
                        // through its LiveData observer, not here.
                        dialog.dismiss();
                    })
                    .create();
        }
        temperatureDialog.show();
    }


    /**
     * The picked row index is stored as is, and the date label reads the same array_date_format,
     * so the row picked here is the text the label later shows.
     */
    private void showDateFormatDialog() {
        if (dateFormatDialog == null) {
            dateFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()),
                            (dialog, which) -> {
                                viewModel.setDateFormat(which);
                                dialog.dismiss();
                            }).create();
        }
        dateFormatDialog.show();
    }

    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()),
                            (dialog, which) -> {
                                viewModel.setTimeFormat(which);
                                dialog.dismiss();
                            }).create();
        }
        timeFormatDialog.show();
    }

    /**
     * The picked row becomes the stored rain value, and the label shows inches only for 1, so row
     * 1 of array_rain_unit is the one labelled inches.
     */
    private void showRainDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()),
                            (dialog, which) -> {
                                viewModel.setRainUnit(which);
                                dialog.dismiss();
                            }).create();
        }
        rainDialog.show();
    }

    /**
     * This list and the pressure label both read array_pressure_unit, so the row picked here is
     * the same text the label later shows.
     */
    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()),
                            (dialog, which) -> {
                                viewModel.setPressureUnit(which);
                                dialog.dismiss();
                            }).create();
        }
        pressureDialog.show();
    }

    /**
     * The picked row becomes the stored value, so row 0 shows km/h, row 1 mph and any later row
     * m/s in the label.
     */
    private void showWindSpeedDialog() {
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()),
                            (dialog, which) -> {
                                viewModel.setWindUnit(which);
                                dialog.dismiss();
                            }).create();
        }
        windSpeedDialog.show();
    }

    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()),
                            (dialog, which) -> {
                                viewModel.setVisibilityUnit(which);
                                dialog.dismiss();
                            }).create();
        }
        visibilityDialog.show();
    }

    /**
     * DialogFragment calls this before the dialog's content is set, which requestWindowFeature
     * needs because it must run before content is added. The window is made full screen with a
     * transparent background and no decor padding, so only the layout's own drawing shows. It is
     * then fixed at the pixel width DensityUtils.dp2px returns for 280 and centred; any exception
     * is printed and the window keeps its defaults.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = DensityUtils.dp2px(getContext(), 280);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented anonymously in onViewCreated and given to the binding; each click method opens
     * one choice dialog, and onDismiss closes this dialog.
     */
    public interface Listener {
        void onTemperatureClick();

        void onWindSpeedClick();

        void onPressureClick();

        void onDismiss();

        void onDateFormatClick();

        void onRainClick();

        void onTimeFormatClick();

        void onVisibilityClick();
    }
}
