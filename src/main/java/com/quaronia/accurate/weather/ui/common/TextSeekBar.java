/*
 * Compound view that inflates a SeekBar together with a label container (time and date text plus
 * an indicator image), a RuleView scale and a loading overlay. It registers itself as the
 * SeekBar's listener, changes label visibility when a touch starts or stops, and then forwards
 * every callback to an external listener. Callers set the maximum, which is mirrored to the ruler,
 * and pass epoch-second times that are formatted into ruler labels. setTimeText places the label
 * over the thumb position. showLoading and hideLoading switch between the overlay and the SeekBar.
 */
package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

import io.reactivex.Observable;

import java.util.List;

/**
 * 带指示文字的seekbar
 */
public class TextSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private final String tag = "TextSeekBar";

    private SeekBar seekBar;

    private RelativeLayout textContainer;
    private LinearLayout textLayout;
    private TextView timeView;
    private TextView dateView;
    private ImageView indicator;
    private RuleView ruleView;
    private FrameLayout loadingView;

    private SeekBar.OnSeekBarChangeListener externalListener;
    private final int defaultStep = 30;
    private int max = 100;
    private int progress = 0;
    private int sideMargin = 0;
    /**
     * Horizontal span the thumb travels, used by setTimeText; it starts from the screen width and
     * is replaced by the real width after the first layout.
     */
    private int usableWidth;
    private AlphaAnimation fadeAnimation = null;


    public TextSeekBar(@NonNull Context context) {
        super(context);
        initViews();
    }

    public TextSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TextSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_text_seek_bar, this);

        seekBar = findViewById(R.id.seek_bar);
        textContainer = findViewById(R.id.text_container);
        textLayout = findViewById(R.id.ly_txt);
        timeView = findViewById(R.id.tv_time);
        dateView = findViewById(R.id.tv_date);
        indicator = findViewById(R.id.iv_indicate);
        ruleView = findViewById(R.id.rule_view);
        seekBar.setOnSeekBarChangeListener(this);

        loadingView = findViewById(R.id.loading_view);

        sideMargin = DisplayUtils.dpToPx(getContext(), 10);

        usableWidth = DisplayUtils.getScreenWidth(getContext()) - 2 * sideMargin;
        // The listener removes itself on its first call, so usableWidth is corrected exactly once,
        // from this view's laid-out width minus both margins.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                usableWidth = getWidth() - 2 * sideMargin;
            }
        });
    }

    /**
     * Inputs are in seconds, so they are scaled to milliseconds before formatting.
     */
    private static String formatTime(Integer fts) throws Exception {
        return DateFormatUtils.formatTime(((long) fts) * 1000, null);
    }

    private void applyTimeList(List list) throws Exception {
        ruleView.setTimeList(list);
    }

    /**
     * Cancelling can fire the fade's end callback, which hides the labels, so visibility is set
     * only after the cancel.
     */
    private void showIndicator() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        textContainer.clearAnimation();
        textContainer.setVisibility(VISIBLE);
        indicator.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
        seekBar.setVisibility(VISIBLE);
    }

    public int getMax() {
        return this.max;
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void reset() {
        textLayout.setVisibility(GONE);
        indicator.setVisibility(GONE);
    }

    /**
     * Fades the label container out over 150 ms after a 300 ms delay. When the fade ends, alpha is
     * reset to 1 and the views are left invisible, so the next show starts fully opaque.
     */
    public void fadeOutLabels() {
        if (textContainer == null) {
            return;
        }

        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }

        textContainer.clearAnimation();

        fadeAnimation = new AlphaAnimation(1f, 0f);
        fadeAnimation.setDuration(150);
        fadeAnimation.setStartOffset(300);
        fadeAnimation.setFillAfter(false);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textContainer.setAlpha(1f);
                textContainer.setVisibility(INVISIBLE);
                indicator.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textContainer.startAnimation(fadeAnimation);
    }

    public void setTimeText(int progress, String time, String date) {

        timeView.setText(String.valueOf(time));
        dateView.setText(String.valueOf(date));

        textContainer.requestLayout();

        // Progress maps linearly onto usableWidth: with max 100, progress 50, usableWidth 1000 and
        // sideMargin 30, thumbX is 530.
        int viewMeasuredWidth = getMeasuredWidth();
        int thumbX = sideMargin + (int) ((progress * 1.0f / max) * usableWidth);
        int containerW = textContainer.getMeasuredWidth();
        // A container that has not been measured reports a tiny width, so 150 px is assumed
        // instead.
        containerW = containerW < 10 ? 150 : containerW;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textContainer.getLayoutParams();
        // Centres the container over the thumb, pinning it to the left edge if it would start
        // before zero and 10 px in from the right edge if it would overflow. For example, a 200 px
        // container with thumbX 530 in a 1080 px view gets leftMargin 430.
        if (thumbX <= containerW / 2) {
            layoutParams.leftMargin = 0;
        } else if (thumbX + containerW / 2 >= viewMeasuredWidth) {
            layoutParams.leftMargin = viewMeasuredWidth - containerW - 10;
        } else {
            layoutParams.leftMargin = thumbX - containerW / 2;
        }
        textContainer.requestLayout();

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // Centres the indicator on thumbX using its current laid-out width.
        layoutParams2.leftMargin = thumbX - indicator.getWidth() / 2;
        indicator.requestLayout();
    }

    /**
     * hideLoading restores only the SeekBar, so the text and indicator stay hidden until refresh
     * or the next touch start.
     */
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);

        seekBar.setVisibility(GONE);
        textContainer.setVisibility(VISIBLE);
        textLayout.setVisibility(GONE);
        indicator.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (null != externalListener) {
            externalListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // refresh also shows the text layout again, which reset and showLoading hide.
        showIndicator();

        refresh();
        if (null != externalListener) {
            externalListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The labels hide as soon as the finger lifts; INVISIBLE keeps their space in the layout.
        textContainer.setVisibility(INVISIBLE);
        indicator.setVisibility(INVISIBLE);
        if (null != externalListener) {
            externalListener.onStopTrackingTouch(seekBar);
        }
    }

    public void refresh() {
        textLayout.setVisibility(VISIBLE);
        textContainer.setVisibility(VISIBLE);
        indicator.setVisibility(VISIBLE);
    }

    /**
     * Keeps the SeekBar, the ruler's tick count and the max used by setTimeText in step; a later
     * setTimeList replaces the ruler count with the list size.
     */
    public void setMax(int max) {
        this.max = max;
        ruleView.setMaxCount(max);
        seekBar.setMax(max);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.externalListener = onSeekBarChangeListener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        seekBar.setProgress(progress);
    }

    /**
     * Runs synchronously on the calling thread because no scheduler is applied: every time is
     * formatted, collected into one list and handed to the ruler in a single update.
     */
    public void setTimeList(List<Integer> ftsList) {
        Observable.fromIterable(ftsList).map(fts -> formatTime(fts))
                .toList().toObservable().subscribe(list -> applyTimeList(list));
    }
}
