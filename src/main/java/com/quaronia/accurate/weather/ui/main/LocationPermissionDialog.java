/*
 * Shows a non-cancelable confirm/cancel dialog and reports which button was pressed through a
 * callback interface. A caller opens it with showWithCallback, which stores the callback on a
 * fresh instance before showing it. setupDialog styles the window as a borderless centered panel,
 * and onCreateView binds the two buttons to the handlers. Each handler closes the dialog first and
 * then notifies the callback, so the callback runs with the dialog already on its way out.
 */
package com.quaronia.accurate.weather.ui.main;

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
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.databinding.DialogExitBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DisplayUtils;

import org.jetbrains.annotations.NotNull;

public class LocationPermissionDialog extends BaseDialogFragment {

    /**
     * Set only by showWithCallback. A dialog the framework recreates gets a null callback, so the
     * handlers just dismiss.
     */
    private LocationPermissionCallback callback;
    private DialogExitBinding binding;

    /**
     * Wired to btnCancel.
     */
    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
        if (this.callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Wired to btnExit, so the exit button is the confirm action.
     */
    private void onConfirmClicked(View view) {
        dismissAllowingStateLoss();
        if (this.callback != null) {
            callback.onConfirm();
        }
    }


    public static void showWithCallback(FragmentManager manager, LocationPermissionCallback callback) {
        LocationPermissionDialog dialog = new LocationPermissionDialog();
        // show can throw, for example once the manager has saved its state. The exception is
        // printed and no dialog appears, so the caller gets neither callback.
        try {
            dialog.callback = callback;
            dialog.show(manager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        binding.btnExit.setOnClickListener(this::onConfirmClicked);

        // With cancel disabled, back presses and outside taps do nothing, so the only way out is
        // one of the two buttons.
        setCancelable(false);
        // Sets the exit-dialog flag in AppSettings only when it is not already set, so later
        // checks of that flag see that this dialog has been shown.
        if (!AppSettings.isShowExitDialog(getContext())) {
            AppSettings.setShowExitDialog(getContext());
        }
        return binding.getRoot();
    }

    @Override
    public void setupDialog(@NotNull Dialog dialog, int style) {
        try {
            // The title is removed here, before the dialog's content is attached.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //去除padding
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is the screen width minus 30dp. For example, if 30dp comes to 90px on
                // a 1080px-wide screen, the dialog is 990px wide.
                layoutParams.width = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 30.0F);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            // Any window setup failure is printed and ignored, so the dialog still shows with
            // default window styling.
            e.printStackTrace();
        }
    }


    public interface LocationPermissionCallback {

        void onConfirm();

        void onCancel();
    }
}
