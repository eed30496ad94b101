/*
 * Draws a sun or moon path: a dashed circular arc above a horizon line, with rise and set icons
 * and times where the circle crosses the horizon, a filled sector for elapsed time, and the sun or
 * moon image at its current point. onMeasure derives the geometry (radius, horizon height, circle
 * bounds, crossing angle) and the elapsed angle. setData supplies the times and labels, and onDraw
 * paints the layers in drawContent order. A 0–100 animator scales the elapsed angle so the fill
 * and image sweep out from the rise point. One Paint and Matrix are shared, so each drawing step
 * sets the properties it relies on.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public class SunMoonRiseSetView extends View {
    public static final int MODE_SUN = 0;
    public static final int MODE_MOON = 1;

    public SunMoonRiseSetView(Context context) {
        super(context);
        init(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static final long ANIMATION_DURATION = 1500;
    /**
     * Elapsed angle along the visible arc, measured from the rise crossing; progressAngle keeps it
     * between 0 and 180 - 2 * horizonAngle, and drawing multiplies it by animProgress / 100.
     */
    private float sweepAngle = 0;
    private long riseTime, setTime;
    private String riseText = "06:00", setText = "18:00";
    private float arcRadius, horizonY, margin;
    /**
     * Left, top, right, bottom of the full circle the arc belongs to, filled by onMeasure;
     * xForAngle and yForAngle read left and top from here.
     */
    private float[] arcBounds = new float[4];
    private String tag = "SunRiseSetView";
    private Context context = null;
    private float viewWidth, viewHeight, sunSize = 0, iconSize = 0;
    /**
     * Animation percentage 0..100 driven by the animator; 100 means the sun is shown at its real
     * position.
     */
    private int animProgress = 0;
    private ValueAnimator animator;
    private Paint paint;
    /**
     * Angle of the point where the circle meets the horizon line, in the same angle system as
     * xForAngle and yForAngle; it is 0 until the first measure pass and can be negative when the
     * horizon sits below the circle's centre.
     */
    private float horizonAngle = 0;
    private float padding;

    @ColorInt
    private int dashedArcColor = Color.parseColor("#ffffff");
    @ColorInt
    private int arcFillColor = Color.parseColor("#33ffec15");
    @ColorInt
    private int textColor = Color.parseColor("#a9ffffff");
    @ColorInt
    private int horizonColor = Color.parseColor("#a6a6a6");
    @ColorInt
    private int accentColor = Color.parseColor("#ffbd42");

    /**
     * Decoded images are held weakly so the system may reclaim them; each getter decodes again
     * when its reference has been cleared.
     */
    private WeakReference<Bitmap> sunBitmap;
    private WeakReference<Bitmap> moonBitmap;
    private WeakReference<Bitmap> sunRiseBitmap;
    private WeakReference<Bitmap> sunSetBitmap;
    private WeakReference<AnimatedImageDrawable> animatedSun;

    /**
     * Reused by every bitmap draw; each user calls reset first so no earlier transform carries
     * over.
     */
    Matrix matrix = new Matrix();
    private int mode = MODE_SUN;

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void drawLabels(Canvas canvas, int textColor) {
        // Text baseline and icon bottom sit half a sun below the horizon plus 0.6 margin, so
        // labels clear the sun image when it rests on the horizon.
        float iconY = (float) (horizonY + sunSize / 2 + margin * 0.6);
        Bitmap riseIcon = getSunRiseBitmap();
        matrix.reset();
        // Scale is uniform and based on width, so each icon is iconSize wide and keeps its aspect
        // ratio; subtracting the scaled height bottom-aligns it on iconY.
        float riseScale = iconSize / riseIcon.getWidth();
        matrix.postScale(riseScale, riseScale);
        float x1 = (xForAngle(horizonAngle)) - iconSize / 2;
        float y1 = iconY - riseScale * riseIcon.getHeight();
        matrix.postTranslate(x1, y1);
        paint.setPathEffect(null);
        paint.setAlpha(255);
        canvas.drawBitmap(riseIcon, matrix, paint);

        Bitmap setIcon = getSunSetBitmap();
        matrix.reset();
        float setScale = iconSize / setIcon.getWidth();
        matrix.postScale(setScale, setScale);
        // 180 - horizonAngle is the mirrored crossing on the right side, where the set icon is
        // centred.
        float x2 = (xForAngle(180 - horizonAngle)) - iconSize / 2;
        float y2 = iconY - setScale * setIcon.getHeight();
        matrix.postTranslate(x2, y2);
        paint.setPathEffect(null);
        paint.setAlpha(255);
        canvas.drawBitmap(setIcon, matrix, paint);

        // Colour is set only after both bitmaps are drawn so it applies to the text and not to the
        // icon draws, which use alpha 255.
        paint.setColor(textColor);
        paint.setTextSize(DisplayUtils.dp2px(getContext(), 13));
        paint.setTypeface(TypefaceCache.getPoppinsRegularTitle());
        paint.setPathEffect(null);

        // Rise time starts one icon width right of the left crossing; the set time is measured so
        // it ends one icon width left of the right crossing.
        float x = (xForAngle(horizonAngle)) + iconSize;
        canvas.drawText(riseText, x, iconY, paint);

        float x3 = (xForAngle(180 - horizonAngle)) - paint.measureText(setText) - iconSize;
        canvas.drawText(setText, x3, iconY, paint);
    }

    private void drawArrows(Canvas canvas, int accentColor) {
        paint.setColor(accentColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        int halfBase = DisplayUtils.dp2px(context, 4);
        int arrowHeight = DisplayUtils.dp2px(context, 6);
        int threshold = DisplayUtils.dp2px(context, 10);

        Path arrowPath = new Path();
        float realArcY = (float) (horizonY - arrowHeight);
        float realArcX = (float) (xForAngle(360 - Math.toDegrees(Math.asin((arcRadius - realArcY + sunSize / 2) / arcRadius))));
        arrowPath.moveTo(realArcX, horizonY - arrowHeight);
        arrowPath.lineTo(realArcX - halfBase, horizonY);
        arrowPath.lineTo(realArcX + halfBase, horizonY);
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);

        // 画下箭头：月亮模式下，若月亮靠近地平线则不画
        float currentSunY = yForAngle(horizonAngle + sweepAngle * animProgress / 100);
        if (Math.abs(horizonY - currentSunY) > threshold || mode == MODE_SUN) {
            int bx = xForAngle((double) (horizonAngle + 180));
            arrowPath.moveTo(bx, horizonY + arrowHeight);
            arrowPath.lineTo(bx - halfBase, horizonY);
            arrowPath.lineTo(bx + halfBase, horizonY);
            arrowPath.close();
            canvas.drawPath(arrowPath, paint);
        }
    }

    private void drawHorizon(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setPathEffect(null);
        paint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 0.5f));
        canvas.drawLine(0, (int) horizonY, viewWidth, (int) horizonY, paint);
    }

    private void drawDashedArc(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));
        float dashWidth = DisplayUtils.dp2px(getContext(), 1);
        // Pattern of 1dp on and 2dp off, repeated.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashWidth, dashWidth * 2, dashWidth, dashWidth * 2}, 0);
        paint.setPathEffect(dashPathEffect);
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF();
        // Start 180 + horizonAngle and sweep 180 - 2 * horizonAngle cover exactly the part of the
        // circle above the horizon, from the left crossing over the top to the right crossing.
        rect.set(((int) arcBounds[0]), (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        canvas.drawArc(rect, 180 + horizonAngle, 180 - 2 * horizonAngle, false, paint);
        // Reset so later steps sharing the paint do not draw dashed.
        paint.setPathEffect(null);
    }

    private void drawArcFill(Canvas canvas, int fillColor) {
        paint.setColor(fillColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        RectF rect = new RectF();
        rect.set(((int) arcBounds[0]), (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        Path fillPath = new Path();

        // Uses the same start angle as the dashed arc, so the fill grows from the rise crossing;
        // the sweep is the elapsed angle scaled by animation progress.
        fillPath.addArc(rect, 180 + horizonAngle, sweepAngle * animProgress / 100);
        // Drops straight down from the arc's current end to the horizon; close then runs back to
        // the arc's start, giving a region bounded by the arc, this vertical edge and the horizon.
        fillPath.lineTo(xForAngle(horizonAngle + sweepAngle * animProgress / 100), (int) horizonY);

        fillPath.close();
        canvas.drawPath(fillPath, paint);
    }

    private void drawSunImage(Canvas canvas) {
        Bitmap bitmap;
        if (mode == MODE_SUN) bitmap = getSunBitmap();
        else bitmap = getMoonBitmap();

        matrix.reset();
        // Width and height are scaled independently, so the image is always sunSize by sunSize,
        // centred on the arc point by the translation below.
        matrix.postScale(sunSize / bitmap.getWidth(), sunSize / bitmap.getHeight());
        float x = xForAngle(horizonAngle + sweepAngle * animProgress / 100) - sunSize / 2;
        float y = yForAngle(horizonAngle + sweepAngle * animProgress / 100) - sunSize / 2;
        matrix.postTranslate(x, y);
        paint.setPathEffect(null);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /**
     * Returns the cached moon bitmap, decoding the resource when there is no reference yet or when
     * the weak reference has been cleared.
     */
    private Bitmap getMoonBitmap() {
        if (moonBitmap == null) {
            moonBitmap = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
        }
        Bitmap bitmap = moonBitmap.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmap = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    private Bitmap getSunBitmap() {
        if (sunBitmap == null) {
            sunBitmap = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.raw.little_sun));
        }
        Bitmap bitmap = sunBitmap.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.raw.little_sun);
            sunBitmap = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    private Bitmap getSunRiseBitmap() {
        if (sunRiseBitmap == null) {
            sunRiseBitmap = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_rise));
        }
        Bitmap bitmap = sunRiseBitmap.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_rise);
            sunRiseBitmap = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    private Bitmap getSunSetBitmap() {
        if (sunSetBitmap == null) {
            sunSetBitmap = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_set));
        }
        Bitmap bitmap = sunSetBitmap.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_set);
            sunSetBitmap = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private void drawAnimatedSun(Canvas canvas) {
        if (animatedSun == null) {
            // Created from the same raw resource as the static sun; on API P and later this
            // animated form is drawn instead.
            animatedSun = new WeakReference<>((AnimatedImageDrawable) AnimatedImageDrawable.createFromStream(getResources().openRawResource(R.raw.little_sun), ""));
        }
        AnimatedImageDrawable bitmap = animatedSun.get();
        if (bitmap == null) {
            bitmap = (AnimatedImageDrawable) AnimatedImageDrawable.createFromStream(getResources().openRawResource(R.raw.little_sun), "");
            animatedSun = new WeakReference<>(bitmap);
        }
        // The drawable advances its own frames only while started, so it is started on first draw.
        if (!bitmap.isRunning()) bitmap.start();
        matrix.reset();
        matrix.postScale(sunSize / bitmap.getIntrinsicWidth(), sunSize / bitmap.getIntrinsicHeight());
        float x = xForAngle(horizonAngle + sweepAngle * animProgress / 100) - sunSize / 2;
        float y = yForAngle(horizonAngle + sweepAngle * animProgress / 100) - sunSize / 2;
        matrix.postTranslate(x, y);
        // Replaces the canvas transform; this is safe only because the sun is the last thing
        // drawContent paints in a frame.
        canvas.setMatrix(matrix);
        bitmap.setBounds(0, 0, bitmap.getIntrinsicWidth(), bitmap.getIntrinsicHeight());
        bitmap.draw(canvas);
        // While the sweep animator runs, its updates already trigger redraws; otherwise
        // postInvalidate asks for another frame so the animated image keeps moving.
        if (!animator.isRunning()) {
            postInvalidate();
        }
    }

    /**
     * Paints back to front: arc outline, elapsed fill, labels, horizon, then the sun or moon on
     * top.
     */
    private void drawContent(Canvas canvas) {
        drawDashedArc(canvas, dashedArcColor);
        drawArcFill(canvas, arcFillColor);
        drawLabels(canvas, textColor);
        drawHorizon(canvas, horizonColor);
        if (sweepAngle > 0) {
            // Once the full visible arc has elapsed and the animation is complete, the body has
            // set and is not drawn; with sweepAngle 0 it is also not drawn.
            if (sweepAngle >= 180 - 2 * horizonAngle && animProgress == 100) { // 太阳落山时不绘制
                return;
            }
            if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.P)) {
                drawAnimatedSun(canvas);
            } else {
                drawSunImage(canvas);
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        margin = DisplayUtils.dp2px(getContext(), 14);
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMeasureMode == MeasureSpec.AT_MOST) {
            viewWidth = DisplayUtils.dp2px(getContext(), 300);
        } else if (widthMeasureMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        // calculate height
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMeasureMode == MeasureSpec.AT_MOST) {
            viewHeight = DisplayUtils.dp2px(getContext(), 150) + (float) (margin * 1.2);
        } else if (heightMeasureMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        sunSize = DisplayUtils.dp2px(getContext(), 24);
        iconSize = DisplayUtils.dp2px(getContext(), 16);
        // calculate arc radius
        double r;
        // 1.8 is the width/height ratio threshold
        if (viewWidth > (viewHeight - margin * 1.2) * 1.8) {
            r = (viewWidth) * 0.4;
        } else {
            r = viewHeight * 0.8 - margin * 1.2;
        }
        arcRadius = (float) (r);
        // Continuing the example, horizonY = 166.8 * 0.9 - 16.8 = 133.32 and the circle's centre
        // is at 12 + 120 = 132, so the horizon lies just below the centre.
        horizonY = (float) ((viewHeight * 0.9) - margin * 1.2);

        arcBounds[0] = (viewWidth / 2 - arcRadius);
        // The circle's top is half a sun below the view edge so the image at the apex is not
        // clipped.
        arcBounds[1] = (sunSize / 2);
        arcBounds[2] = (viewWidth / 2 + arcRadius);
        arcBounds[3] = (2 * arcRadius + sunSize / 2);

        // calculate horizon angle
        horizonAngle = (float) (Math.toDegrees(Math.asin((arcRadius - horizonY + sunSize / 2) / arcRadius)));

        long currentTime = System.currentTimeMillis();
        // Recomputed here because horizonAngle may have changed; setData's own value depends on
        // the horizonAngle from the latest measure pass.
        sweepAngle = progressAngle(riseTime, setTime, currentTime);
    }

    public void setCurrentMode(int mode) {
        this.mode = mode;
        // Only redraws; the sun or moon image is chosen in drawSunImage, while the animated path
        // on newer platforms always draws the sun.
        invalidate();
    }

    private void init(Context context) {
        padding = DisplayUtils.dp2px(context, 2);
        initPaint();
        // Software layer type is set for the whole view, so every frame is rendered in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // Each step stores the new percentage and redraws, moving the fill and image along the
        // arc.
        animator.addUpdateListener(animation -> {
            animProgress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // End and cancel both force 100 so the view always settles with the sun at its
                // real position.
                animProgress = 100;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animProgress = 100;
                invalidate();
            }
        });
        this.context = context;
    }

    /**
     * Angle 0 maps to the circle's left edge and 180 to its right; for any angle a, (xForAngle(a),
     * yForAngle(a)) is the canvas arc point at 180 + a, so these match drawArc angles.
     */
    public int xForAngle(double angle) {
        // cos(x) increase from 0 to 180
        double cosValue = 1 - Math.cos(2 * Math.PI * angle / 360);
        return (int) (arcBounds[0] + arcRadius * cosValue);
    }

    /**
     * Angle 0 gives the centre height and 90 the top of the circle; results are truncated to int.
     */
    public int yForAngle(double angle) {
        // sin(x) increase from 270 to 360
        double yCos = 1 - Math.sin(2 * Math.PI * angle / 360);
        return (int) (arcBounds[1] + arcRadius * yCos);
    }


    public void startAnimation() {
        // Guard keeps a running or pending animation from restarting at 0.
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        // Cancel goes through the listener, which jumps animProgress to 100.
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Linear in time: with rise at 06:00, set at 18:00 and now 12:00, the result is half of 180 -
     * 2 * horizonAngle; times at or before rise give 0, at or after set give the full visible arc.
     */
    public float progressAngle(long riseTime, long setTime, long currentTime) {
        if (currentTime <= riseTime) {
            return 0;
        } else if (currentTime >= setTime) {
            return 180 - 2 * horizonAngle;
        } else if (currentTime < setTime && currentTime > riseTime && setTime > riseTime) {
            // Done in float after the long difference, so large timestamps are not multiplied
            // together.
            return (180 - 2 * horizonAngle) * (currentTime - riseTime) / (setTime - riseTime);
        }
        return 0;
    }

    /**
     * 设置数据
     *
     * @param mode
     * @param riseTime 时间戳
     * @param setTime  时间戳
     * @param timeZone
     */
    public void setData(int mode, long riseTime, long setTime, TimeZone timeZone) {
        this.mode = mode;
        // Labels follow the device's 12- or 24-hour setting, formatted in the given time zone.
        String pattern = DateUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
        this.riseText = DateUtils.formatTime(riseTime, pattern, timeZone);
        this.setText = DateUtils.formatTime(setTime, pattern, timeZone);
        this.riseTime = riseTime;
        this.setTime = setTime;
        long currentTime = System.currentTimeMillis();
        // Computed with the current horizonAngle, which is 0 before the first measure pass;
        // onMeasure recomputes it later with the measured angle.
        sweepAngle = progressAngle(riseTime, setTime, currentTime);
        invalidate();
    }
}
