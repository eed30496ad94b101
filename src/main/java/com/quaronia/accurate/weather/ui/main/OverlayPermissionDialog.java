/*
 * Shows a non-cancelable dialog that asks the user to let this app draw over other apps, and
 * closes it once that permission is held. On API 23 and later, negativeButton opens the system
 * overlay settings for this package. The same tap registers an app-op watcher that opens this
 * app's details page as soon as the op becomes allowed, and starts a tip activity 200 ms later.
 * When the settings screen returns, onActivityResult re-checks the permission, calls the dismiss
 * listener and closes the dialog. titleText instead turns daily weather off and cancels its
 * briefing before closing. The watcher is kept in a field so onDestroy can unregister it.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.quaronia.accurate.weather.databinding.DialogOverlayPermissionBinding;
import com.quaronia.accurate.weather.service.brief.BriefScheduler;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.util.PermissionUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.weather.ZWeather.R;

import java.util.Locale;

public class OverlayPermissionDialog extends BaseAppCompatFragment {
    public static final String TAG = "OverlayPermissionDialog";

    public interface DismissListener {
        void onDismiss();
    }

    private DialogOverlayPermissionBinding binding;

    /**
     * Set to 291 by the constructor; onActivityResult compares incoming results against it so only
     * the overlay settings launch is acted on.
     */
    private final int requestCode;

    /**
     * Assigned only by showDialog and may be null, so every call site checks it first; a dialog
     * built by the no-argument constructor alone never notifies anyone.
     */
    private DismissListener dismissListener;

    /**
     * Set once the watcher sees the permission granted, so repeated op-change callbacks open the
     * app details page only once.
     */
    private boolean overlayGranted;

    /**
     * The op watcher that requestOverlayPermission registered; onDestroy stops it.
     */
    private AppOpsManager.OnOpChangedListener opWatcher;

    public OverlayPermissionDialog() {
        this.requestCode = 291;
        this.overlayGranted = false;
    }

    /**
     * Registers the op watcher before launching settings, so a grant made on the settings screen
     * is caught even while this app is in the background; any exception from the first attempt
     * falls through to a generic settings launch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestOverlayPermission() {
        try {
            AppOpsManager am = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            am.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    getContext().getPackageName(), opWatcher = new AppOpsManager.OnOpChangedListener() {

                        @Override
                        public void onOpChanged(String op, String packageName) {
                            // The callback can report other packages, so only changes for this
                            // app's own package name go further.
                            if (!StringUtils.equals(packageName, getContext().getPackageName())) {
                                return;
                            }
                            if (isDetached()) {
                                return;
                            }
                            // Changes that leave the permission denied are ignored; only a
                            // transition to granted brings the app back.
                            if (!PermissionUtils.canDrawOverlays(getContext())) {
                                return;
                            }
                            if (overlayGranted) {
                                return;
                            }
                            // Permission was just granted: stop watching and bring the app back
                            overlayGranted = true;
                            am.stopWatchingMode(this);
                            openAppDetailsSettings();
                        }
                    });
            // The "package:" URI opens this app's own entry, and FLAG_ACTIVITY_NO_HISTORY keeps
            // the settings screen off the back stack once the user leaves it.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Started for a result so onActivityResult can re-check the permission when the user
            // returns.
            startActivityForResult(intent, requestCode);
            ThreadUtils.postDelayed(() -> {
                PermissionOpenTipActivity.start(getContext());
            }, 200L);
        } catch (Exception e) {
            try {
                // Fallback without the package URI opens the general overlay list; the watcher may
                // already be registered from the first attempt.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent, requestCode);
                ThreadUtils.postDelayed(() -> {
                    PermissionOpenTipActivity.start(getContext());
                }, 200L);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Posted through ThreadUtils so the launch runs on the poster's thread rather than inside the
     * op callback; NEW_TASK plus CLEAR_TOP let it start from that callback context and reuse an
     * existing task.
     */
    private void openAppDetailsSettings() {
        if (isDetached()) {
            return;
        }
        ThreadUtils.post(() -> {
            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(getActivity().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a result with another code, or a return with the permission
        // still denied, leaves the dialog open for another try.
        if (requestCode == this.requestCode && PermissionUtils.canDrawOverlays(getContext())) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is gone no longer watches the op, and its callback no longer runs without
        // a context.
        if (opWatcher != null) {
            ((AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(opWatcher);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_overlay_permission, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A failure to set up the window is only logged, and the dialog keeps its default
            // title and background.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Back presses and outside touches do nothing, so the dialog closes only through the two
        // click handlers or onActivityResult.
        setCancelable(false);
        // The message string takes the app name as its format argument.
        binding.messageText.setText(String.format(Locale.getDefault(), getString(R.string.apps_with_overlay), getString(R.string.app_name)));
        binding.negativeButton.setOnClickListener(view1 -> {
            // Below API 23 there is no runtime overlay setting to open, so the tap just notifies
            // the listener and closes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestOverlayPermission();
            } else {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }
        });
        binding.titleText.setOnClickListener(view12 -> {
            // toggleDailyWeather is reached only while daily weather is enabled, so here it always
            // switches it off before the briefing is cancelled.
            if (AppSettings.isDailyWeatherEnabled(getContext())) {
                AppSettings.getInstance().toggleDailyWeather();
                BriefScheduler.cancelBriefing(getContext());
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Attaches the listener before show(), so it is in place when any click handler or result can
     * fire.
     */
    public static OverlayPermissionDialog showDialog(FragmentManager fragmentManager, DismissListener listener) {
        OverlayPermissionDialog permissionDialog = new OverlayPermissionDialog();
        permissionDialog.dismissListener = listener;
        permissionDialog.show(fragmentManager, TAG);
        return permissionDialog;
    }
}
