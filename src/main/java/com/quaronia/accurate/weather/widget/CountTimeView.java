/*
 * Draws a countdown ring: a half-transparent white circle with a solid white arc on top whose
 * sweep follows the progress value. onSizeChanged fits the circle and the arc bounds to the view.
 * setProgress stores the fraction and requests a redraw through postInvalidate, so it can be
 * called from a thread other than the UI thread.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.util.DisplayUtils;

/**
 * 倒计时圆环进度视图
 */
public class CountTimeView extends View {

    private Paint paint;

    private PointF center;

    private float radius;

    private RectF arcBounds;

    private float progress;

    public CountTimeView(Context context) {
        this(context, null);
    }

    public CountTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        center = new PointF();
        radius = 0;
        arcBounds = new RectF();

        progress = 0.f;

        initView(context);
    }

    private void initView(Context context) {
        configurePaint();
    }

    private void configurePaint() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.argb(122, 255, 255, 255));
        canvas.drawCircle(center.x, center.y, radius, paint);
        paint.setColor(Color.WHITE);
        if (progress > 0) {
            // The arc starts at the top (-90 degrees) and sweeps clockwise; progress 0.25 gives 90
            // degrees. Zero or negative progress draws no arc.
            canvas.drawArc(arcBounds, -90, progress * 360, false, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float strokeWidth = paint.getStrokeWidth();
        // Integer division halves the smaller side before the stroke width is subtracted. For
        // example, a 101×80 view with a 6 px stroke gives radius 40 − 6 = 34, and the centre is
        // (50, 40).
        radius = Math.min(w, h) / 2 - strokeWidth;
        center.set(w / 2, h / 2);

        arcBounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }
}
