/*
 * Shows a full-screen dialog asking the user whether a detected location is right, with the
 * location's name inserted into the description text. The static show method is the entry point:
 * it puts the callback and location on a new instance before showing it. onViewCreated then binds
 * a presenter whose three handlers each dismiss the dialog. The location survives recreation
 * through the saved bundle under the "location" key, while the callback is cleared in onDestroy
 * and is called only for the inaccurate answer.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.databinding.LocationConfirmBinding;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

public class LocationConfirmDialog extends BaseDialogFragment {

    /**
     * Holds the inflated layout binding tied to this fragment, so onViewCreated can reach the
     * description text and set the presenter.
     */
    private FragmentScopedValue<LocationConfirmBinding> binding;
    private LocationConfirmCallback callback;
    /**
     * Set by show before the dialog is added, or read back from the saved bundle; if it is still
     * null in onViewCreated, the dialog closes itself.
     */
    private LocationModel location;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocationConfirmBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_confirm, container, false);
        binding = new FragmentScopedValue<>(this, tmpBinding);
        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the location under the same key that onViewCreated and onViewStateRestored read,
        // so a recreated dialog can still show the name.
        outState.putParcelable("location", location);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only show sets the field directly; after recreation it is null and the bundle is the
        // only source.
        if (location == null && savedInstanceState != null) {
            location = savedInstanceState.getParcelable("location");
        }
        // Without a location there is no name to format into the text, so the dialog closes
        // instead of rendering.
        if (location == null) {
            dismissAllowingStateLoss();
            return;
        }
        AnalyticsLogger.logEventWithBundle("定位确认Dialog显示");
        // The string resource is formatted with the location name and then parsed as HTML, so
        // markup in the resource renders as styled text.
        binding.getValue().tvCancel.setText(Html.fromHtml(getString(R.string.location_confirm_desc, location.getLocationName())));
        binding.getValue().setPresenter(new ConfirmClickListener() {
            @Override
            public void onInaccurate() {
                AnalyticsLogger.logEvent3("定位相关", "定位确认Dialog", "定位不准确");
                dismissAllowingStateLoss();
                // callback is null after onDestroy and after recreation, since it is not saved; in
                // that case the answer is only logged and the dialog closed.
                if (callback != null) {
                    callback.onInaccurate();
                }
            }

            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAccurate() {
                AnalyticsLogger.logEvent3("定位相关", "定位确认Dialog", "定位准确");
                dismissAllowingStateLoss();
                // Any exception from building or showing the toast is caught and printed, so the
                // accurate answer cannot crash the click handler.
                try {
                    Toast.makeText(getContext(), getText(R.string.enjoy_it), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            LocationModel model = savedInstanceState.getParcelable("location");
            if (model != null) {
                location = model;
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Marks the dialog window full screen, so the status bar is hidden while the dialog shows.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A null model returns without showing anything; any exception thrown while creating or
     * showing is caught and printed, so callers get no error signal.
     */
    public static void show(FragmentManager fragmentManager, LocationModel model, LocationConfirmCallback callback) {
        if (model == null) {
            return;
        }
        try {
            LocationConfirmDialog dialog = new LocationConfirmDialog();
            dialog.callback = callback;
            dialog.location = model;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented inline in onViewCreated and handed to the binding as its presenter; every
     * handler dismisses the dialog.
     */
    public interface ConfirmClickListener {
        void onInaccurate();

        void onClose();

        void onAccurate();
    }

    /**
     * Lets the caller react when the user says the location is wrong; the accurate and close
     * answers are not reported through it.
     */
    public interface LocationConfirmCallback {
        void onInaccurate();
    }
}
