/*
 * Shows a one-time widget tip. Creating the fragment stores a preference flag, which
 * isWidgetTipShown reads and HomeActivity checks before offering the tip on launch 3. The dialog
 * plays a raw video while started, stops it when stopped, and its OK button dismisses it. The
 * binding sits in a fragment-scoped holder created in onCreateView, which onStart, onStop and
 * onViewCreated all read.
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
import com.quaronia.accurate.weather.databinding.WidgetTipsDialogBinding;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.weather.ZWeather.R;

import java.io.IOException;

public class WidgetTipDialogFragment extends BaseAppCompatFragment {

    private static final String SHOWN_KEY = "WIDGET_TIP_DIALOG_SHOW";

    public static void showDialog(FragmentManager fm) {
        try {
            WidgetTipDialogFragment dialog = new WidgetTipDialogFragment();
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written on creation, not on dismissal, so the tip counts as shown as soon as it opens.
        // apply writes to disk later but updates the in-memory value at once, so isWidgetTipShown
        // sees it immediately.
        App.getPreferences().edit().putBoolean(SHOWN_KEY, true).apply();
    }

    private FragmentScopedValue<WidgetTipsDialogBinding> bindingHolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetTipsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_widget_tips, container, false);

        bindingHolder = new FragmentScopedValue<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The video source is set and playback started on every start, so it restarts when the
            // dialog comes back. An IOException is printed, and the tip then shows without
            // playback.
            bindingHolder.getValue().widgetVideo.setRawData(R.raw.widgettips);
            bindingHolder.getValue().widgetVideo.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bindingHolder.getValue().widgetVideo.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindingHolder.getValue().btnOk.setOnClickListener(view1 -> dismissAllowingStateLoss());
    }

    public static boolean isWidgetTipShown() {
        return App.getPreferences().getBoolean(SHOWN_KEY, false);
    }
}
