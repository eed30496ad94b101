/*
 * Draws an animated precipitation-probability chart: a fixed grid of 5 rows and 8 columns, a line
 * through up to five hourly forecast points, a percent label above each point, an hour label below
 * it and a dot on it. initDimensions measures text once. onSizeChanged turns the view size and
 * those measurements into cell sizes. onDraw paints the grid first and the forecast on top. The
 * progress field (0 to 100) links drawing and animation: startAnimation drives it upward, which
 * grows the line along its length and reveals points and labels in turn. Until setData supplies a
 * list, only the grid is drawn.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.ColorInt;

import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.TimeZone;

public class PrecipChartView extends View {
    /**
     * Full-scale value for progress; at this value the whole line and every point are shown.
     */
    public static final float MAX_PERCENT = 100;
    /**
     * Length in milliseconds of the reveal animation built by startAnimation.
     */
    public static final long ANIMATION_DURATION = 1500;
    @ColorInt
    private static final int DOT_COLOR = Color.WHITE;
    @ColorInt
    private static final int TEXT_COLOR = Color.WHITE;

    @ColorInt
    private static final int LABEL_COLOR = Color.WHITE;

    @ColorInt
    private static final int GRID_COLOR = Color.argb(67, 255, 255, 255);

    @ColorInt
    private static final int LINE_COLOR = Color.parseColor("#7ff5fe");

    private static final int GRID_ROWS = 5;
    private static final int GRID_COLUMNS = 8;

    //from the view left and right side to first column and last column
    private int paddingLeft;

    private int labelGap;
    private int smallGap;
    private int hourTopGap;
    private int bottomPadding;

    private int dotRadius;
    private int pointRadius;
    private int percentTextSize;
    private int hourTextSize;
    private int amPmTextSize;

    private int percentTextHeight;
    private int hourTextHeight;
    private int amPmTextHeight;
    private int percentAscent;
    private int hourAscent;

    private Paint textPaint;
    private Paint dotPaint;
    private Paint gridPaint;
    private Paint axisPaint;
    private Paint linePaint;
    private Paint shadowPaint;
    private Paint highlightPaint;
    private Paint hourPaint;

    private int viewWidth;
    private int viewHeight;

    /**
     * Pixel size of one grid cell, zero until onSizeChanged runs; integer division leaves any
     * remainder unused.
     */
    private int columnWidth = 0;
    private int rowHeight = 0;

    private Animator animator;
    /**
     * Starts at full so the chart is complete when it is drawn without ever animating.
     */
    private float progress = MAX_PERCENT; // 0 ~ 100
    /**
     * Distance from a point up to the baseline of its percent label.
     */
    private int labelOffset;
    /**
     * Y of the top grid line: labelGap plus the percent text height plus labelOffset, which leaves
     * room for the label of a 100% point.
     */
    private int plotTop;
    private List<HourlyForecastModel> forecasts;
    private TimeZone timeZone;

    public PrecipChartView(Context context) {
        this(context, null);
    }

    public PrecipChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrecipChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions(context);
    }

    /**
     * Builds the line path through every plotted point but reveals points progressively: point i
     * gets its labels and dot only once progress reaches i * 100 / count, e.g. at 0, 20, 40, 60
     * and 80 for five points. Y maps 0% to the bottom grid line and 100% to plotTop, so with a 100
     * px plot 40% lands 60 px below plotTop.
     */
    private void drawForecast(Canvas canvas) {
        if (forecasts == null) {
            return;
        }
        final int count = Math.min(GRID_ROWS, forecasts.size());
        final int plotTop = this.plotTop;
        final int plotBottom = plotTop + rowHeight * GRID_ROWS;
        Path linePath = new Path();
        for (int i = 0; i < count; i++) {
            HourlyForecastModel entry = forecasts.get(i);

            int centerX = paddingLeft + i * columnWidth * 2;
            int centerY = (int) ((1 - entry.getPrecipitationProbabilityPercent() / 100F) * (plotBottom - plotTop)) + plotTop;
            if (i == 0) {
                linePath.moveTo(centerX, centerY);
            } else {
                linePath.lineTo(centerX, centerY);
            }
            if (progress < (float) i * MAX_PERCENT / (float) count) {
                continue;
            }
            String text = Math.round(forecasts.get(i).getPrecipitationProbabilityPercent()) + "%";
            float width = textPaint.measureText(text);
            canvas.drawText(text, centerX - width / 2, centerY - labelOffset, textPaint);
            // In 12-hour mode the hour number ends 1 dp left of the point and the smaller am/pm
            // text starts 1 dp right of it, so the pair straddles the point.
            if (DateFormatUtils.is12HourFormat()) {
                final String hour =  DateFormatUtils.formatDate(entry.getEpochDateMillies(), "h", timeZone);
                final String amPm =  DateFormatUtils.formatDate(entry.getEpochDateMillies(), "a", timeZone);
                // The size is set before every measurement because the am/pm branch, and
                // initDimensions, leave hourPaint at the am/pm size.
                hourPaint.setTextSize(hourTextSize);
                float hourPaintWidth = hourPaint.measureText(hour);
                int offset = DisplayUtils.dpToPx(getContext(), 1);
                // hourAscent is negative, so subtracting it puts the top of the text hourTopGap
                // below the bottom grid line.
                canvas.drawText(hour, centerX - hourPaintWidth - offset, hourTopGap + plotBottom - hourAscent, hourPaint);
                hourPaint.setTextSize(amPmTextSize);
                canvas.drawText(amPm, centerX + offset, hourTopGap + plotBottom - hourAscent, hourPaint);
            } else {
                final String hour = DateFormatUtils.formatDate(entry.getEpochDateMillies(),  "HH:mm", timeZone);
                hourPaint.setTextSize(hourTextSize);
                canvas.drawText(hour, centerX - hourPaint.measureText(hour) / 2, hourTopGap + plotBottom - hourAscent, hourPaint);
            }
        }

        // Only the first progress percent of the path length is copied into path2 and stroked, so
        // the line grows from the first point as the animation runs.
        PathMeasure pathMeasure = new PathMeasure(linePath, false);
        float endSgement = pathMeasure.getLength() * progress / MAX_PERCENT;

        Path path2 = new Path();
        path2.rLineTo(0, 0);
        pathMeasure.getSegment(0, endSgement, path2, true);
        canvas.drawPath(path2, linePaint);

        // Dots are drawn in a second pass so they sit on top of the line rather than under it.
        for (int i = 0; i < count; i++) {
            if (progress < (float) i * MAX_PERCENT / (float) count) {
                continue;
            }
            HourlyForecastModel entry = forecasts.get(i);
            int centerX = paddingLeft + i * columnWidth * 2;
            int centerY = (int) ((1 - entry.getPrecipitationProbabilityPercent() / 100F) * (plotBottom - plotTop)) + plotTop;

            canvas.drawCircle(centerX, centerY, pointRadius, dotPaint);
        }
    }


    /**
     * Draws GRID_COLUMNS + 1 vertical lines, each with a small dot where it meets the bottom. A
     * horizontal line marks the top of each row. The bottom edge is drawn separately with the
     * opaque axisPaint instead of the translucent grid colour.
     */
    private void drawGrid(Canvas canvas) {
        int startX = paddingLeft;
        int endX = viewWidth - paddingLeft;
        int startY = plotTop;
        int endY = startY + rowHeight * GRID_ROWS;
        for (int column = 0; column <= GRID_COLUMNS; column++) {
            float x = paddingLeft + column * columnWidth;
            canvas.drawLine(x, startY, x, endY, gridPaint);
            float y = endY;
            canvas.drawCircle(x, y, dotRadius, dotPaint);
        }

        for (int row = 0; row < GRID_ROWS; row++) {
            float y = plotTop + row * rowHeight;
            canvas.drawLine(startX, y, endX, y, gridPaint);
        }

        float y = endY;
        canvas.drawLine(startX, y, endX, y, axisPaint);
    }

    private void initDimensions(Context context) {
        paddingLeft = DisplayUtils.dpToPx(context, 16);
        labelGap = DisplayUtils.dpToPx(context, 4);
        smallGap = DisplayUtils.dpToPx(context, 2);


        dotRadius = DisplayUtils.dpToPx(context, 1);
        pointRadius = DisplayUtils.dpToPx(context, 4);
        percentTextSize = DisplayUtils.dpToPx(context, 9);
        percentTextSize = DisplayUtils.dpToPx(context, 9);
        hourTextSize = DisplayUtils.dpToPx(context, 11);
        amPmTextSize = DisplayUtils.dpToPx(context, 8);
        hourTopGap = DisplayUtils.dpToPx(context, 5);

        // The paints must exist before the metrics below are read from textPaint and hourPaint at
        // their configured sizes.
        initPaints(context);
        //about percent text
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        percentTextHeight = metrics.bottom - metrics.top;
        labelOffset = DisplayUtils.dpToPx(context, 10);
        percentAscent = metrics.ascent;
        plotTop = labelGap + percentTextHeight + labelOffset;

        //about hour text
        Paint.FontMetricsInt hourPaintMetrics = hourPaint.getFontMetricsInt();
        hourTextHeight = hourPaintMetrics.bottom - hourPaintMetrics.top;
        hourAscent = hourPaintMetrics.ascent;

        // Measuring at this size leaves hourPaint at the am/pm size; drawForecast resets it before
        // drawing hours.
        hourPaint.setTextSize(amPmTextSize);
        Paint.FontMetricsInt amPmPaintMetrics = hourPaint.getFontMetricsInt();
        amPmTextHeight = amPmPaintMetrics.bottom - amPmPaintMetrics.top;
    }

    private void initPaints(Context context) {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(DOT_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.WHITE);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(percentTextSize);

        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint.setColor(LABEL_COLOR);
        hourPaint.setTextSize(hourTextSize);
        hourPaint.setTypeface(TypefaceCache.getTypeface());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Grid first, so the forecast line, labels and dots overlay it.
        drawGrid(canvas);
        drawForecast(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        // Example: a width of 360 px with 48 px side padding gives (360 - 96) / 8 = 33 px per
        // column; rowHeight splits what remains below plotTop and above the hour-label strip into
        // five bands.
        columnWidth = (viewWidth - paddingLeft * 2) / GRID_COLUMNS;
        bottomPadding = hourTextHeight + hourTopGap + smallGap; // space below the grid for the hour labels
        rowHeight = (viewHeight - plotTop - bottomPadding) / GRID_ROWS;
    }

    /**
     * Called by the update listener of the animator built in startAnimation.
     */
    @SuppressWarnings("UnusedDeclaration")
    private void setProgress(float value) {
        // Clamps to 0..100 and skips invalidate when the value is unchanged, so repeated equal
        // animator values cause no redraw.
        if (value > MAX_PERCENT) value = MAX_PERCENT;
        else if (value < 0) value = 0;
        if (progress == value) return;
        progress = value;
        invalidate();
    }

    /**
     * The animator is created once and reused; a later call cancels any running animation first
     * and restarts from 0. End and cancel both snap progress to 100, so an interrupted animation
     * leaves the chart fully drawn.
     */
    public void startAnimation() {

        if (animator == null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, MAX_PERCENT);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setProgress((Float) animation.getAnimatedValue());
                }
            });
            animator = valueAnimator;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        progress = MAX_PERCENT;
                        invalidate();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    try {
                        progress = MAX_PERCENT;
                        invalidate();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            });
            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new AccelerateInterpolator());
        } else {
            cancelAnimation();
        }

        animator.start();
    }

    /**
     * Does nothing if the animation was never started or is not running.
     */
    public void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Only the first GRID_ROWS entries are plotted; the list itself is held, so later changes to
     * it show on the next redraw.
     */
    public void setData(List<HourlyForecastModel> forecasts) {
        this.forecasts = forecasts;
        invalidate();
    }

    /**
     * Used to format the hour labels; a change redraws them.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }
}
