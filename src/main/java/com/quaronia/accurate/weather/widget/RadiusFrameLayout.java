/*
 * Clips a frame layout's whole drawing, including background, children and foreground, to a
 * rectangle whose four corners can have separate radii. setCornerRadii stores the radii and
 * requests a redraw. draw rebuilds the clip path from the current drawing rect on every pass, so
 * size and scroll changes are picked up without other hooks. The radii default to 0, which gives
 * square corners.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    private Rect drawingRect = new Rect();
    private RectF rectF = new RectF();

    private Path clipPath = new Path();

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without a background a frame layout skips draw(), and with it the clip below.
        setWillNotDraw(false);
    }

    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        getDrawingRect(drawingRect);
        rectF.set(drawingRect);
        // addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius,
        };
        clipPath.reset();
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW);
        // Saving and restoring confines the clip to this view's own drawing, so later drawing on
        // the same canvas is not clipped.
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);
        canvas.restoreToCount(checkpoint);
    }
}
