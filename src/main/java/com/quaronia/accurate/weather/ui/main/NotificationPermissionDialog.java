/*
 * Shows a non-cancelable dialog without a title and with a single OK button, and records in the
 * app preferences that it was created. showDialog builds the instance, attaches the callback and
 * shows it. onCreate writes the flag that wasShown reads, so the flag turns true as soon as the
 * dialog is created, not when OK is pressed. Pressing OK dismisses the dialog and then calls the
 * callback. Failures while showing it or styling its window are printed and otherwise ignored.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.DialogNotificationPermissionBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

public class NotificationPermissionDialog extends BaseDialogFragment {
    /**
     * Preference key for the shown flag; the code here only ever sets it to true, in onCreate.
     */
    private static final String SHOW_KEY = "NOTIFICATION_PERMISSION_DIALOG_SHOW";

    public interface DismissCallback {
        void onConfirmed();
    }

    private DialogNotificationPermissionBinding binding;
    /**
     * Set only by showDialog on the new instance, not through arguments, so a dialog rebuilt by
     * the system has no callback and the null check skips the call.
     */
    private DismissCallback callback;

    public static boolean wasShown() {
        return App.getPreferences().getBoolean(SHOW_KEY, false);
    }


    private void onConfirmClicked(View view) {
        // Dismisses first, allowing state loss so the dismissal goes through even after state is
        // saved, then notifies the callback.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onConfirmed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getPreferences()
                .edit()
                .putBoolean(SHOW_KEY, true)
                .apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_permission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width leaves a 48 dp gap in total beside the dialog: a 1080-px screen with
                // 144 px from dpToPx gives 936 px.
                lp.width = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 48.0F);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示 弹窗
     */
    public static void showDialog(FragmentManager fragmentManager, DismissCallback callback) {
        try {
            NotificationPermissionDialog fragment = new NotificationPermissionDialog();
            fragment.callback = callback;
            fragment.setCancelable(false);
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
