/*
 * Shows a full-screen upgrade offer that can pass a purchase choice back to the caller. showDialog
 * creates it only when App.getPremiumFlag() is true, and onCreate records that the offer was
 * shown. onViewCreated logs the display, sets the title from AdLauncher and gives the binding an
 * UpgradeActionListener as its view model. Its onBuy logs, dismisses and then calls the
 * PurchaseListener, while onClose only logs and dismisses. setupDialog makes the window
 * transparent, full-screen and bottom-anchored with its own animation.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.UpgradeDialogInfoBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.weather.ZWeather.R;

public class UpgradeInfoDialog extends DialogFragment {
    /**
     * Passed to the binding as its view model; onBuy forwards to the caller's PurchaseListener,
     * while onClose only dismisses.
     */
    public interface UpgradeActionListener {

        void onBuy();

        void onClose();
    }
    public interface PurchaseListener {

        void onPurchase();
    }

    /**
     * Set only by showDialog and cleared in onDestroy, so a purchase tap after destruction reaches
     * nobody.
     */
    private PurchaseListener purchaseListener;

    private FragmentScopedValue<UpgradeDialogInfoBinding> bindingValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to record the shown flag is logged and the dialog is still created.
        try {
            AppSettings.UpgradeFlag.markUpgradeShown(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UpgradeDialogInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, container, false);
        bindingValue = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        purchaseListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEventWithBundle("显示");
        // The title comes from AdLauncher at view creation rather than from the layout.
        bindingValue.getValue().titleText.setText(AdLauncher.getInstance().getTitleText());
        bindingValue.getValue().setViewModel(new UpgradeActionListener() {
            @Override
            public void onBuy() {
                AnalyticsLogger.logEvent3("内购相关", "内购信息Dialog", "购买");
                // Dismisses before notifying, so the caller's purchase flow starts with this
                // dialog already closing.
                dismissAllowingStateLoss();
                if (purchaseListener != null) {
                    purchaseListener.onPurchase();
                }
            }

            @Override
            public void onClose() {
                AnalyticsLogger.logEvent3("内购相关", "内购信息Dialog", "关闭");
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This changes the attributes object in place; the setAttributes call below
                // applies it together with the size.
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);
                // MATCH_PARENT in both dimensions with zero decor padding makes the window cover
                // the screen edge to edge.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialog(FragmentManager fragmentManager, PurchaseListener listener) {
        // Shown only when App.getPremiumFlag() is true. Otherwise nothing appears and the listener is
        // never called.
        if (!App.getPremiumFlag()) {
            return;
        }
        try {
            // The listener is attached before show(), so onBuy can reach it as soon as the view
            // exists.
            UpgradeInfoDialog infoDialog = new UpgradeInfoDialog();
            infoDialog.purchaseListener = listener;
            // An exception from show, such as the IllegalStateException FragmentManager raises
            // after state is saved, is logged and nothing is displayed.
            infoDialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
