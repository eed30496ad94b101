/*
 * Draws a seven-day line chart of allergy category values over five labelled level rows, with a
 * weekday label above each column. setIndices stores new labels and target values. When any
 * category changed, it runs a 400 ms animator that moves currentValues from their present
 * positions toward the targets, invalidating on each frame. onSizeChanged derives the chart area,
 * row and column sizes and the line's gradient shader from the view size. onDraw reads those
 * values together with currentValues, so until a size pass has run, everything is laid out at zero
 * size.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * 过敏指数图表
 */
public class AllergyChartView extends View {
    /**
     * Paints are created once in initPaints; linePaint gets its gradient shader later, in
     * onSizeChanged.
     */
    private Paint dayLabelPaint;
    private Paint levelLabelPaint;
    private Paint axisPaint;
    private Paint gridPaint;
    private Paint linePaint;
    private Paint bandPaint;

    /**
     * Reused on every frame and reset before the polyline is rebuilt.
     */
    private Path linePath;

    /**
     * These layout values are computed in onSizeChanged. The chart area starts one sixth of the
     * width in and one eighth of the height down, which leaves room for level labels on the left
     * and day labels on top.
     */
    private float width;
    private float height;
    private float chartLeft;
    private float chartRight;
    private float chartTop;
    private float chartBottom;
    private float rowHeight;
    private float columnWidth;

    /**
     * At most one animation runs at a time; setIndices cancels the previous one before starting
     * another.
     */
    private ValueAnimator animator;

    /**
     * Placeholder letters are shown until setIndices supplies formatted weekdays. Its seven
     * entries fix the number of columns and how many models are read from the list.
     */
    private String[] dayLabels = new String[]{"S", "M", "T", "W", "T", "F", "S"};
    /**
     * Five level names from low to extreme, drawn bottom-up with one per grid line. The array is
     * built during field initialization from the view's resources.
     */
    private String[] levelLabels = new String[]{
            getResources().getString(R.string.allergy_index_category_low),
            getResources().getString(R.string.allergy_index_category_moderate),
            getResources().getString(R.string.allergy_index_category_high),
            getResources().getString(R.string.allergy_index_category_very_high),
            getResources().getString(R.string.allergy_index_category_extreme)};

    /**
     * Animation start points, copied from currentValues so that a new animation continues from
     * where the line currently is.
     */
    private float[] fromValues = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f};
    /**
     * The last category values received; new data is compared against these to decide whether to
     * animate.
     */
    private int[] targetValues = new int[]{0, 0, 0, 0, 0, 0, 0};
    /**
     * The values actually plotted. A value v puts its point v rows above the bottom axis; for
     * example, 3 sits at chartBottom minus three rowHeights.
     */
    private float[] currentValues = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f};

    public AllergyChartView(Context context) {
        this(context, null);
    }

    public AllergyChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllergyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void initPaints(Context context) {

        // 白色
        dayLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayLabelPaint.setColor(getResources().getColor(R.color.white));
        dayLabelPaint.setTextSize(DisplayUtils.sp2px(getContext(), 10));
        dayLabelPaint.setTypeface(TypefaceCache.getPoppinsRegularText());

        // 半透明白色
        levelLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelLabelPaint.setColor(getResources().getColor(R.color.transparent_50p));
        levelLabelPaint.setTextSize(DisplayUtils.sp2px(getContext(), 8));
        levelLabelPaint.setTypeface(TypefaceCache.getPoppinsRegularText());

        // 半透明白色
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(getResources().getColor(R.color.transparent_50p));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(DisplayUtils.dp2px(context, 1));

        // 10%白色
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.transparent_10));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DisplayUtils.dp2px(context, 1));
        gridPaint.setDither(true);

        // Dashed grid lines: 3 dp drawn, 4 dp gap, with a phase offset of 1.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{DisplayUtils.dp2px(getContext(), 3),
                DisplayUtils.dp2px(getContext(), 4)}, 1);
        gridPaint.setPathEffect(pathEffect);

        // Its colour comes from the gradient shader set in onSizeChanged, and its alpha is changed
        // while drawing.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));

        // 白色，透明度在绘制时设置
        bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint.setColor(getResources().getColor(R.color.white));

        linePath = new Path();
    }

    /**
     * 设置过敏指数数据
     *
     * @param indicesModels 过敏指数
     * @param timeZone      时区
     */
    public void setIndices(ArrayList<IndicesModel> indicesModels, TimeZone timeZone) {
        // Null input leaves the chart unchanged. A non-null list needs at least seven entries,
        // because indices 0 to 6 are read.
        if (indicesModels == null) {
            return;
        }

        // Only category values are compared: if all seven match, only the day labels are
        // refreshed.
        boolean needUpdate = false;
        // The scan stops at the first category that differs.
        for (int d = 0; d < dayLabels.length; d++) {
            IndicesModel model = indicesModels.get(d);
            if (targetValues[d] != model.getCategoryValue()) {
                needUpdate = true;
                break;
            }
        }
        // When the values match, the weekday labels can still differ, so only they are refreshed
        // and redrawn without restarting the animation.
        if (!needUpdate) {
            for (int k = 0; k < dayLabels.length; k++) {
                dayLabels[k] = DateFormatUtils.formatWeekday(indicesModels.get(k).getEpochDateTime() * 1000L, timeZone);
            }
            invalidate();
            return;
        }

        for (int k = 0; k < dayLabels.length; k++) {
            IndicesModel model = indicesModels.get(k);
            dayLabels[k] = DateFormatUtils.formatWeekday(model.getEpochDateTime() * 1000L, timeZone);
            targetValues[k] = model.getCategoryValue();
            // Starting from currentValues rather than the old targets keeps the line continuous if
            // an earlier animation was cut off partway.
            fromValues[k] = currentValues[k];
        }

        // Listeners are removed before cancel so the old animation can no longer write to
        // currentValues once the new start points are captured.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }

        // An int running from 0 to 1000 gives a progress fraction in thousandths.
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // This is a linear blend: with a start of 1, a target of 4 and a fraction of 0.5,
                // the point sits at 2.5 rows.
                float delte = value / 1000.f;
                for (int x = 0; x < currentValues.length; x++) {
                    currentValues[x] =
                            fromValues[x] + (targetValues[x] - fromValues[x]) * delte;
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        // Example: a 600×320 view gives chartLeft 100, chartTop 40, rowHeight 56 and columnWidth
        // about 71.4.
        chartLeft = width / 6f;
        chartRight = width;
        chartTop = height / 8f;
        chartBottom = height;
        rowHeight = (chartBottom - chartTop) / 5f;
        columnWidth = (chartRight - chartLeft) / 7.f;


        // Six colours are spread evenly from chartTop to chartBottom, from the highest AQI-named
        // colour at the top to the lowest at the bottom. The line and dot colour therefore depends
        // on height, not on which day it is.
        int[] statusColors = new int[]{getResources().getColor(R.color.aqi_201_300),
                getResources().getColor(R.color.aqi_151_200),
                getResources().getColor(R.color.aqi_101_150),
                getResources().getColor(R.color.aqi_50_100),
                getResources().getColor(R.color.aqi_0_50),
                getResources().getColor(R.color.aqi_0_50)};

        Shader shader = new LinearGradient(chartLeft, chartTop, chartLeft, chartBottom, statusColors, null, Shader.TileMode.CLAMP);
        linePaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Two faint white bands are drawn: alpha 7 behind the label column and 12 behind the chart
        // area.
        bandPaint.setAlpha(7);
        canvas.drawRect(0, 0, chartLeft, height, bandPaint);
        bandPaint.setAlpha(12);
        canvas.drawRect(chartLeft, 0, chartRight, height, bandPaint);

        for (int i = 0; i < levelLabels.length; i++) {
            // Row i's grid line sits i+1 rows above the bottom, so label i marks value i+1; for
            // example, Low is one rowHeight up.
            float py = chartBottom - (i + 1) * rowHeight;
            canvas.drawLine(chartLeft, py, chartRight, py, gridPaint);

            float labelWidth = levelLabelPaint.measureText(levelLabels[i]);
            Paint.FontMetricsInt metricsInt = levelLabelPaint.getFontMetricsInt();
            int textHeight = metricsInt.descent - metricsInt.ascent;
            // Labels are right-aligned to chartLeft with a gap of half the text height. They are
            // shifted down by a third of the text height so they sit roughly centred on their grid
            // line.
            canvas.drawText(levelLabels[i], chartLeft - labelWidth - textHeight / 2.f,
                    py + textHeight / 3f, levelLabelPaint);
        }

        linePath.reset();

        for (int j = 0; j < dayLabels.length; j++) {
            // Points sit at column centres, half a column in from each column's left edge.
            float px = chartLeft + (j + 0.5f) * columnWidth;
            canvas.drawLine(px, chartTop, px, chartBottom, gridPaint);

            float labelWidth = dayLabelPaint.measureText(dayLabels[j]);
            Paint.FontMetricsInt metricsInt = dayLabelPaint.getFontMetricsInt();
            int textHeight = metricsInt.descent - metricsInt.ascent;
            // Day labels are centred on their column and placed around the middle of the top
            // margin.
            canvas.drawText(dayLabels[j], px - labelWidth / 2.f, chartTop / 2.f + textHeight / 3f, dayLabelPaint);
            // The first point starts the path and each later point extends it.
            if (linePath.isEmpty()) {
                linePath.moveTo(px, chartBottom - rowHeight * currentValues[j]);
            } else {
                linePath.lineTo(px, chartBottom - rowHeight * currentValues[j]);
            }
        }

        // The line is drawn at full alpha; the dot pass below switches the alpha for each circle.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(255);
        canvas.drawPath(linePath, linePaint);

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int k = 0; k < dayLabels.length; k++) {
            // Each point gets a 5.5 dp halo at alpha 76 under a 3.5 dp solid dot, both coloured by
            // the same gradient.
            linePaint.setAlpha(76);
            canvas.drawCircle(chartLeft + (k + 0.5f) * columnWidth, chartBottom - rowHeight * currentValues[k],
                    DisplayUtils.dp2px(getContext(), 5.5f), linePaint);

            linePaint.setAlpha(255);
            canvas.drawCircle(chartLeft + (k + 0.5f) * columnWidth, chartBottom - rowHeight * currentValues[k],
                    DisplayUtils.dp2px(getContext(), 3.5f), linePaint);
        }

        // The bottom axis spans the full width, including the label column, and is drawn last so
        // it sits on top.
        canvas.drawLine(0, chartBottom, chartRight, chartBottom, axisPaint);
    }

}
