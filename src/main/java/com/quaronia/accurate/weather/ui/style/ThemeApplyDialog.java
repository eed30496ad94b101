/*
 * Confirmation dialog that previews one NotificationThemeModel and reports it to a listener when
 * the apply button is pressed. show puts the model in the arguments bundle and stores the listener
 * on the instance. onCreate reads the model back, and onViewCreated loads its preview with Glide
 * and wires the button. The button runs the listener, if there is one, and then dismisses the
 * dialog.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.databinding.DialogThemeApplyBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

public class ThemeApplyDialog extends BaseDialogFragment {

    private static final String KEY_MODEL = "KEY_MODEL";

    private DialogThemeApplyBinding binding;
    private NotificationThemeModel model;
    private OnThemeSelectedListener listener;

    public static void show(FragmentManager fragmentManager, NotificationThemeModel model, OnThemeSelectedListener listener) {
        // A null model shows nothing; any exception thrown while showing is printed, not rethrown.
        if (model == null) {
            return;
        }
        try {
            ThemeApplyDialog dialog = new ThemeApplyDialog();
            Bundle args = new Bundle();
            args.putParcelable(KEY_MODEL, model);
            dialog.setArguments(args);

            // Only the model is kept in the arguments; a dialog the framework recreates has a null
            // listener, so its button just dismisses.
            dialog.listener = listener;

            dialog.show(fragmentManager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set for every dialog made by show; the analytics event is logged on
        // each onCreate, including recreations.
        model = getArguments().getParcelable(KEY_MODEL);
        AnalyticsLogger.logEventWithBundle("打开主题设置dialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no model, nothing is loaded and the apply button gets no click handler.
        if (model != null) {
            Glide.with(this)
                    .load(model.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.previewImage);

            binding.applyButton.setOnClickListener(view1 -> {
                if (listener != null && model != null) {
                    listener.onThemeSelected(model);
                }
                // dismissAllowingStateLoss lets the click close the dialog even after the host's
                // state has been saved.
                dismissAllowingStateLoss();
            });
        }
    }

    /**
     * Receives the model that onCreate read from the arguments.
     */
    public interface OnThemeSelectedListener {
        void onThemeSelected(NotificationThemeModel theme);
    }
}
