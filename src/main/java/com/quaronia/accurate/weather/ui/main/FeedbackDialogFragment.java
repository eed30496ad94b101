/*
 * Shows a rating dialog from RateImeDialog and turns each outcome into an analytics event, an
 * optional AppSettings.RateStore flag and a dismissal. onCreate calls markRated first,
 * onCreateDialog wires the listener, key, cancel and font setup, and onViewCreated then strips the
 * title and background.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FontUtil;
import com.weather.ZWeather.R;

public class FeedbackDialogFragment extends BaseDialogFragment {

    /**
     * Acts only on the back key's release, so press and release don't both fire; it dismisses,
     * then calls onCancel itself, and returns false for other keys so the dialog handles them.
     */
    private boolean handleKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialogInterface);
            return true;
        }
        return false;
    }


    /**
     * Dismissing with state loss allowed lets this run even after the host has saved its state.
     */
    private void handleCancel(DialogInterface dialogInterface) {
        dismissAllowingStateLoss();
    }

    /**
     * With an empty tag the fragment can't be found later by tag; exceptions from show are printed
     * and swallowed, so callers need no handling.
     */
    public static void show2(FragmentManager fm) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        try {
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendFeedback() {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Weather Forecast");
            String content = "";
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
            // The message/rfc822 type narrows the chooser to mail apps; any failure, including a
            // null context, is printed and ignored.
            emailIntent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs as soon as the fragment is created, so markRated is stored whatever the user later
        // picks, even a plain close.
        AppSettings.RateStore.markRated(getContext());

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every branch ends with dismissAllowingStateLoss; only onFeedback and onGoToStore also
        // store a flag.
        RateImeDialog alertDialog = RateImeDialog.create(getContext(), new RateImeDialog.OnRateListener() {

            @Override
            public void onFeedback(int star) {
                AnalyticsHelper.logEventParam("新版评价dialog", "1-4星", "应用内反馈");
                sendFeedback();
                // sendFeedback catches its own errors, so this flag is stored even when no email
                // app opens.
                AppSettings.RateStore.markFeedbackGiven(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onStoreDeclined() {
                AnalyticsHelper.logEventParam("新版评价dialog", "5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedbackDeclined() {
                AnalyticsHelper.logEventParam("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onGoToStore() {
                AnalyticsHelper.logEventParam("新版评价dialog", "5星", "去商店");
                DisplayUtils.openUri(getContext(), "market://details?id=com.weather.ZWeather");
                AppSettings.RateStore.markFiveStarRated(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsHelper.logEventParam("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }
        });
        alertDialog.setOnKeyListener(this::handleKey);
        alertDialog.setOnCancelListener(this::handleCancel);

        alertDialog.setTypefaces(FontUtil.getPrimaryFont(), FontUtil.getSecondaryFont(), FontUtil.getTertiaryFont());
        return alertDialog;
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
            // Any exception here, such as a null dialog or window, is printed and skipped, leaving
            // the default window look.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
