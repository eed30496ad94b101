/*
 * Shows the rating dialog from the rating library and records the outcome. Creating the fragment
 * marks rate-me as shown, and each listener callback logs an analytics event before dismissing. A
 * low rating leads to an email chooser and marks feedback shown; a five-star rating opens the
 * store listing and marks rated five stars. HomeActivity's launch-count and back-press checks read
 * these flags. Every exit path dismisses with state loss allowed, so the dialog can close after
 * the host has saved its state.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fiverate.RateImeDialog;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;

public class RateDialogFragment extends BaseAppCompatFragment {

    public static void showDialog(FragmentManager fm) {
        try {
            RateDialogFragment dialog = new RateDialogFragment();
            // Exceptions thrown while showing are printed and swallowed, so the posted runnables
            // and onBackPressed in HomeActivity need no handling of their own.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marked on creation rather than on a choice, so a dialog that is only opened and closed
        // still stops HomeActivity's rate-me prompts. Marking again after recreation changes
        // nothing.
        AppSettings.RateFlags.markRateMe(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final RateImeDialog rateDialog = RateImeDialog.create(getContext(), new RateImeDialog.OnRateListener() {
            @Override
            public void onFeedback(int fillCount) {
                AnalyticsLogger.logEvent3("新版评价dialog", "1-4星", "应用内反馈");

                // The chooser is started first, then feedback is flagged; together with the
                // five-star flag, that flag gates HomeActivity's tenth-launch rating prompt.
                sendFeedbackEmail();
                AppSettings.RateFlags.markRateFeedbackShown(getContext());
                dismissAllowingStateLoss();

            }

            @Override
            public void onFeedbackDeclined() {
                AnalyticsLogger.logEvent3("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onStoreDeclined() {
                AnalyticsLogger.logEvent3("新版评价dialog", "5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onGoToStore() {
                AnalyticsLogger.logEvent3("新版评价dialog", "5星", "去商店");
                DensityUtils.openMarket(getContext(), "market://details?id=com.weather.ZWeather");
                // Set after the attempt to open the store; this flag ends the tenth-launch rating
                // prompts.
                AppSettings.RateFlags.markRatedFiveStar(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsLogger.logEvent3("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }
        });

        rateDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Handling the key-up and returning true keeps the dialog's default back handling from
            // also running. onCancel is then called directly so the fragment still gets its cancel
            // callback.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss();
                onCancel(dialog);
                return true;
            }
            return false;
        });
        // Cancels arriving by any other route also dismiss the fragment.
        rateDialog.setOnCancelListener((dialog -> dismissAllowingStateLoss()));
        rateDialog.setTypefaces(TypefaceCache.getPoppinsRegularTitle(), TypefaceCache.getPoppinsMedium(), TypefaceCache.getPoppinsSemiBold());
        return rateDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Any exception here, including one from a null dialog or window, is printed, and the
            // dialog keeps its default title and background.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendFeedbackEmail() {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Weather Forecast");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // message/rfc822 limits the chooser to apps that handle email; the subject is fixed
            // and the body is left empty.
            intent.setType("message/rfc822");

            Intent intentChooser = Intent.createChooser(intent, "Choose an Email client :");
            getContext().startActivity(intentChooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
