/*
 * Shows a one-time tip dialog that loops a raw video and offers a single OK button. A preference
 * flag records that the tip has appeared. onCreate sets it, so isShown returns true once any
 * instance has been created, even before its view exists. Video playback follows the fragment's
 * visible lifecycle: onStart loads and starts it, and onStop stops it. Pressing OK notifies the
 * optional callback and then dismisses the dialog.
 */
package com.quaronia.accurate.weather.ui.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.DialogWidgetTipsBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.weather.ZWeather.R;

import java.io.IOException;

public class WidgetTipDialog extends BaseDialogFragment {
    private static final String SHOW_FLAG_KEY = "WIDGET_TIP_DIALOG_SHOW";

    private BindingHolder<DialogWidgetTipsBinding> binding;
    private WidgetTipCallback callback;

    /**
     * Returns false until the first instance's onCreate has stored the flag.
     */
    public static boolean isShown() {
        return App.getPreferences().getBoolean(SHOW_FLAG_KEY, false);
    }

    /**
     * The callback runs before dismissal. With showDialog there is no callback, so OK only closes
     * the dialog.
     */
    private void onConfirmClicked(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Failures from show are printed and swallowed, so nothing is shown and the shown flag stays
     * unchanged.
     */
    public static void showDialog(FragmentManager manager) {
        try {
            WidgetTipDialog widgetTipDialog = new WidgetTipDialog();
            widgetTipDialog.show(manager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showWithCallback(FragmentManager manager, WidgetTipCallback callback) {
        try {
            WidgetTipDialog widgetTipDialog = new WidgetTipDialog();
            widgetTipDialog.callback = callback;
            widgetTipDialog.show(manager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getPreferences().edit().putBoolean(SHOW_FLAG_KEY, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogWidgetTipsBinding v = DataBindingUtil.inflate(inflater, R.layout.dialog_widget_tips, container, false);
        binding = new BindingHolder<>(this, v);
        return v.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The video is reloaded on every start, so it restarts after the dialog returns from
            // the background. If loading fails with an IOException, the error is printed and the
            // video stays empty.
            binding.get().widgetVideo.setRawData(R.raw.widgettips);
            binding.get().widgetVideo.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the start in onStart, so playback never runs while the dialog is
        // stopped.
        binding.get().widgetVideo.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.get().btnOk.setOnClickListener(this::onConfirmClicked);
    }

    public interface WidgetTipCallback {

        void onConfirm();

        void onCancel();
    }
}
