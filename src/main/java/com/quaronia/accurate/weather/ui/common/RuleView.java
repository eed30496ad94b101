/*
 * Custom view that draws a horizontal ruler of evenly spaced tick marks, with every fourth tick
 * taller and labelled from an optional list of strings. The tick count comes from setMaxCount or
 * from the size of a non-null list passed to setTimeList, whichever was called last. Each setter
 * invalidates the view to trigger a redraw. onMeasure records the width that onDraw uses for
 * spacing.
 */
package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;

import java.util.List;

public class RuleView extends View {

    private Paint gridPaint;
    private int leftPadding = 10;
    private int strokeWidth = 4;
    private int tickHeight = 16;
    private int count = 28;
    private int width, height;
    private List<String> ftsList;
    private Paint textPaint;

    public RuleView(Context context) {
        super(context);
        init(context, null);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Replaces the pixel defaults above with density-scaled values: a 1dp stroke, 8dp ticks and
     * 10dp padding. The text paint keeps raw pixel sizes.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        strokeWidth = DisplayUtils.dpToPx(getContext(), 1);
        tickHeight = DisplayUtils.dpToPx(getContext(), 8);
        leftPadding = DisplayUtils.dpToPx(getContext(), 10);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(getResources().getColor(R.color.transparent_black_20));
        gridPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Guards the division below against a zero or negative count.
        if (count <= 0) {
            return;
        }
        // the same padding is kept on both sides
        int actualWidth = width - leftPadding * 2;
        // Integer division leaves the leftover pixels at the right end, and each tick is also
        // shifted right by half the stroke width times its index. For example, width 620, padding
        // 10, stroke 3 and count 28 give gap 21, and tick 5 lands at 10 + 105 + 7 = 122.
        int gap = actualWidth / count;
        for (int i = 0; i < count; i++) {
            float x_ = leftPadding + i * gap + strokeWidth * i / 2;
            // Ticks 0, 4, 8 and so on are full height and get the label at the same index, drawn
            // 40 px below the top and 10 px left of the tick; all other ticks are half height.
            if (i % 4 == 0) {
                canvas.drawLine(x_, 0, x_, tickHeight, gridPaint);

                if (ftsList != null && ftsList.size() > i) {
                    String timeTxt = ftsList.get(i);
                    canvas.drawText(timeTxt, x_ - 10, tickHeight + 40, textPaint);
                }
            } else {
                canvas.drawLine(x_, 0, x_, tickHeight / 2f, gridPaint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only AT_MOST and EXACTLY update the fields, and AT_MOST falls back to 300dp by 34dp;
        // under UNSPECIFIED the previous values stay, starting at zero.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            width = DisplayUtils.dpToPx(getContext(), 300);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            height = DisplayUtils.dpToPx(getContext(), 34);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
    }

    public void setMaxCount(int newCount) {
        this.count = newCount;
        invalidate();
    }

    /**
     * A null list clears the labels but keeps the current count.
     */
    public void setTimeList(List<String> fts) {
        this.ftsList = fts;
        if (fts != null) {
            this.count = fts.size();
        }
        invalidate();
    }
}
