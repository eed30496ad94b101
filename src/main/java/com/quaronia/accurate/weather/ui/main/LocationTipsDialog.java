/*
 * Shows a non-cancelable, full-screen prompt about location access with two tappable texts. The
 * title forwards to the listener's onConfirm, and the underlined action text opens the privacy
 * policy page, in a Custom Tab when one is available or through a plain URL opener otherwise. The
 * prompt also subscribes to LocationStateEvent on the app's event bus and closes itself on state 0
 * or 3, with the subscription bound to this fragment's lifecycle. The static show method creates
 * the instance, turns off cancel, shows it and then sets the listener.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.weather.ZWeather.R;

public class LocationTipsDialog extends BaseAppCompatFragment {

    private FragmentScopedValue<LocationTipsDialogBinding> binding;
    /**
     * Package-visible and set only by show; it is not saved, so after recreation it stays null and
     * title taps do nothing.
     */
    TipsActionListener callback;

    public static void show(FragmentManager fragmentManager, TipsActionListener tipsActionListener) {
        try {
            LocationTipsDialog dialog = new LocationTipsDialog();
            // With cancel off, back presses and outside taps do not close the prompt; it stays
            // until it is dismissed, for example by the bus event below.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
            // The click handlers read callback only when tapped, so assigning it after show still
            // takes effect.
            dialog.callback = tipsActionListener;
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocationTipsDialogBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_location_tips, container, false);
        binding = new FragmentScopedValue<>(this, tmpBinding);
        return binding.getValue().getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setFlags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing is turned back on in the next line.
        binding.getValue().tipAction.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.getValue().tipAction.getPaint().setAntiAlias(true);
        binding.getValue().tipTitle.setOnClickListener(v -> {
            try {
                // If the listener is null, taps are ignored; exceptions thrown by the listener are
                // printed instead of crashing the click.
                if (callback != null) {
                    callback.onConfirm();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.getValue().tipAction.setOnClickListener(v -> {
            try {
                // Both branches open the same policy page: the Custom Tab uses the app's gray
                // toolbar colors, and the fallback hands the URL to DensityUtils.openUrl.
                boolean isCustomTabsAvailable = DensityUtils.isCustomTabsAvailable(getContext());
                if (isCustomTabsAvailable) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                            .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build()
                            .launchUrl(getContext(), Uri
                                    .parse("https://policy.example/privacypolicy.html"));
                } else {
                    DensityUtils.openUrl(getContext(),
                            "https://policy.example/privacypolicy.html");
                }
            } catch (Resources.NotFoundException e) {
                // Only a missing color resource is caught and printed here; other exceptions from
                // launching the page pass through.
                e.printStackTrace();
            }
        });

        // Close the tips once a location state 0 or 3 is reported
        RxBus
                .getInstance()
                .toObservable(LocationStateEvent.class)
                .compose(Live.bindLifecycle(this))
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(e -> {
                    // MainFragment.openCitySearch posts state 3, so choosing city search from any
                    // of its dialogs also closes this prompt; dismissAllowingStateLoss lets the
                    // close go through even after state is saved.
                    if (e.state == 0 || e.state == 3) {
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // setup dialog drawing
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The no-title feature is requested before the window is touched, since Android
            // accepts it only before content is added; with a null window the rest of the setup is
            // skipped.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent background, zero decor padding and MATCH_PARENT size together let
                // the layout fill the whole screen with no dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                View decorView = window.getDecorView();

                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            // Setup failures are printed and ignored, leaving whatever setup steps already
            // succeeded in place.
            e.printStackTrace();
        }
    }

    /**
     * Receives the title tap; MainFragment uses it to request location permission or to send the
     * user to app settings.
     */
    public interface TipsActionListener {
        void onConfirm();
    }
}
