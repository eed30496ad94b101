/*
 * Shows a confirmation dialog for one notification theme. The static show builds the fragment,
 * stores the model in its argument bundle and attaches the listener; onCreate reads the model
 * back, and onViewCreated loads its preview image and wires the apply button. Pressing apply
 * passes the model to the listener when both are present, then dismisses the dialog.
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
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.weather.ZWeather.R;

public class ApplyThemeDialog extends BaseDialogFragment {

    /**
     * Bundle key under which show stores the model and onCreate reads it back.
     */
    private static final String MODEL_KEY = "KEY_MODEL";

    private DialogThemeApplyBinding binding;

    private NotificationThemeModel theme;

    /**
     * Set directly by show rather than through the arguments, so it can be null; onApplyClicked
     * then only dismisses.
     */
    private OnThemeApplyListener callback;

    private void onApplyClicked(View view) {
        if (callback != null && theme != null) {
            callback.onThemeApplied(theme);
        }
        // Dismissing with state loss allowed avoids an exception when the click arrives after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager, NotificationThemeModel model, OnThemeApplyListener callback) {
        // A null model leaves nothing to preview or apply, so no dialog is created and the call
        // returns silently.
        if (model == null) {
            return;
        }
        try {
            ApplyThemeDialog dialog = new ApplyThemeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(MODEL_KEY, model);
            dialog.setArguments(bundle);
            dialog.callback = callback;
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
        // Assumes arguments exist, which holds for instances built by show.
        theme = getArguments().getParcelable(MODEL_KEY);
        AnalyticsHelper.logEvent2("打开主题设置dialog");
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

        // Without a model, the preview stays empty and the apply button gets no listener.
        if (theme != null) {
            Glide.with(this)
                    .load(theme.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.previewImage);

            binding.applyButton.setOnClickListener(this::onApplyClicked);
        }
    }

    public interface OnThemeApplyListener {

        void onThemeApplied(NotificationThemeModel theme);
    }
}
