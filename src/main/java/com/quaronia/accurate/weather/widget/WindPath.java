/*
 * Draws a white three-bladed fan that spins continuously. onMeasure squares the view to the
 * smaller of the two spec sizes, and computeBladeGeometry lays out one blade, scaled by scaleSize
 * from a 496-unit design. onDraw paints a hub circle and then the blade three times at 120° steps.
 * A RotateAnimation about the view centre, started on attach and cleared on detach, turns the
 * whole view once every 1800 ms.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class WindPath extends View {
    private float centerX;
    private float centerY;
    private float ctrl1X;
    private float ctrl1Y;
    private float ctrl2X;
    private float ctrl2Y;
    private float endX;

    private float endY;
    private float height;
    private Paint paint;
    private RotateAnimation rotateAnimation;
    private float startX;
    private float startY;
    private float viewSize;
    /**
     * Stored by setWindvelocity; the drawing and the animation speed shown do not read it.
     */
    private int windVelocity = 1;

    private float quadCtrlX;
    private float quadCtrlY;

    private void drawBlades(Canvas canvas) {

        Path path = new Path();
        path.moveTo(this.startX, this.startY);
        path.cubicTo(this.ctrl1X, this.ctrl1Y, this.ctrl2X, this.ctrl2Y, this.endX, this.endY);
        path.quadTo(quadCtrlX, quadCtrlY, this.startX, this.startY);
        canvas.drawPath(path, this.paint);

        // The rotations accumulate on the canvas, giving blades at 0°, 120° and 240°; onDraw's
        // save/restore undoes them.
        canvas.rotate(120.0f, this.centerX, this.centerY);
        canvas.drawPath(path, this.paint);
        canvas.rotate(120.0f, this.centerX, this.centerY);
        canvas.drawPath(path, this.paint);

    }

    private void drawHub(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, scaleSize(20.0f), this.paint);
    }

    private void initPaint() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(2.0f);
        this.paint.setAntiAlias(true);
        // -1 is 0xFFFFFFFF, opaque white.
        this.paint.setColor(-1);
        // Type 1 is RELATIVE_TO_SELF, so the pivot is the view centre at 0.5, 0.5.
        this.rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        // -1 repeats indefinitely.
        this.rotateAnimation.setRepeatCount(-1);
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.setFillAfter(true);
    }

    private void computeBladeGeometry() {
        this.startX = this.viewSize / 2.0f;
        // The blade starts 20 design units above the centre and ends at the top edge, with its
        // cubic curve bulging 20 units to the right.
        this.startY = (this.viewSize / 2.0f) - scaleSize(20.0f);
        this.ctrl1X = (this.viewSize / 2.0f) + scaleSize(20.0f);
        this.ctrl1Y = (this.viewSize / 2.0f) - scaleSize(50.0f);
        this.ctrl2X = (this.viewSize / 2.0f) + scaleSize(20.0f);
        this.ctrl2Y = (this.viewSize / 2.0f) - scaleSize(60.0f);
        this.endX = this.viewSize / 2.0f;
        this.endY = 0.0f;

        quadCtrlX = (this.viewSize / 2.0f) - scaleSize(10.0f);
        // The return curve bows left of centre, with a control point at half of ctrl1Y's height.
        quadCtrlY = this.ctrl1Y/2;



        this.centerX = this.viewSize / 2.0f;
        this.centerY = this.viewSize / 2.0f;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            startRotation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopRotation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        drawHub(canvas);
        drawBlades(canvas);
        canvas.restore();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller side wins, so 300 × 200 yields a 200 × 200 square; the spec mode is ignored.
        this.viewSize = (float) MeasureSpec.getSize(widthMeasureSpec);
        this.height = (float) MeasureSpec.getSize(heightMeasureSpec);
        if (this.height > this.viewSize) {
            this.height = this.viewSize;
        } else {
            this.viewSize = this.height;
        }
        computeBladeGeometry();
        setMeasuredDimension((int) this.viewSize, (int) this.height);
    }

    public void setWindvelocity(int windVelocity) {
        if (windVelocity == 0) {
            windVelocity = 1;
        }
        // 0 becomes 1 and anything above 17 becomes 17; other values, negatives included, are
        // stored unchanged.
        if (windVelocity > 17) {
            windVelocity = 17;
        }
        this.windVelocity = windVelocity;
    }

    public WindPath(Context context) {
        this(context, null);
    }

    public WindPath(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindPath(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public void stopRotation() {
        clearAnimation();
    }

    public void startRotation() {
        // Clears any running animation first, so repeated calls restart it rather than stacking.
        stopRotation();
        this.rotateAnimation.setDuration(1800L);
        startAnimation(this.rotateAnimation);
    }

    private float scaleSize(float size) {
        // Example: viewSize 248 gives scaleSize(20) = 10.
        return (this.viewSize * size) / 496.0f;
    }
}
