// Stand-in for com.fiverate RateImeDialog (not served): five stars; 5 leads to the store, fewer to feedback.
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RateImeDialog extends Dialog {

    public interface OnRateListener {
        void onFeedback(int fillCount);

        void onFeedbackDeclined();

        void onStoreDeclined();

        void onGoToStore();

        void onClose();
    }

    private final RatingBar ratingBar;
    private final Button positiveButton;
    private final Button negativeButton;
    private final Button closeButton;

    private RateImeDialog(Context context, OnRateListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        closeButton = new Button(context);
        closeButton.setText("\u00D7");
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        positiveButton = new Button(context);
        positiveButton.setText(android.R.string.ok);
        negativeButton = new Button(context);
        negativeButton.setText(android.R.string.cancel);
        positiveButton.setEnabled(false);
        negativeButton.setEnabled(false);
        root.addView(closeButton);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(positiveButton);
        root.addView(negativeButton);
        setContentView(root);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            positiveButton.setEnabled(rating > 0);
            negativeButton.setEnabled(rating > 0);
        });
        closeButton.setOnClickListener(v -> listener.onClose());
        positiveButton.setOnClickListener(v -> {
            int stars = Math.round(ratingBar.getRating());
            if (stars == 5) {
                listener.onGoToStore();
            } else {
                listener.onFeedback(stars);
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (Math.round(ratingBar.getRating()) == 5) {
                listener.onStoreDeclined();
            } else {
                listener.onFeedbackDeclined();
            }
        });
    }

    public static RateImeDialog create(Context context, OnRateListener listener) {
        return new RateImeDialog(context, listener);
    }

    public void setTypefaces(Typeface title, Typeface body, Typeface button) {
        closeButton.setTypeface(title);
        positiveButton.setTypeface(button);
        negativeButton.setTypeface(button);
    }
}
