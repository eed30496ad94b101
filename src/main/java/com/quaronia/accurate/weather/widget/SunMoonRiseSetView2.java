/*
 * Draws a sun-path card: a dashed arc of a circle cut off by a horizontal baseline, with rise and
 * set icons where the arc meets the baseline and the formatted times under them. onMeasure
 * computes all the geometry: view size, radius, circle bounds, baseline and the angle where the
 * arc meets the baseline. It then computes the current sweep from the stored times, because
 * computeSweep reads that angle. Angles given to getXForAngle and getYForAngle start at the left
 * end of the horizontal diameter and run clockwise on screen over the top, so 90 is the highest
 * point. A ValueAnimator moves animationProgress from 0 to 100, and the position helpers scale the
 * sweep by it; one Paint and one Matrix are shared, and each helper sets the paint state it relies
 * on.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.util.DateUtils;
import com.weather.ZWeather.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

/**
 * 日出日落视图：
 * - 虚线圆弧（从 180° + angle 到 360° - angle）
 * - 日出/日落图标及时间显示在左右下方
 */
public class SunMoonRiseSetView2  extends View {

    /**
     * These placeholders are shown until setSunTimes formats real times.
     */
    private String sunRiseText = "06:00";
    private String sunSetText = "18:00";
    /**
     * Set to 14dp in onMeasure; the height, radius and baseline formulas also reserve 1.2 times
     * this for the text row.
     */
    private float textPadding;
    /**
     * Degrees of arc from the sunrise point to now, from computeSweep; the helpers multiply it by
     * animationProgress / 100.
     */
    private float sweepExtent = 0;

    /**
     * Bounds of the whole circle. The top is half a celestial icon below the view top, so an icon
     * centred on the highest point is not clipped, and the bottom is 2 * radius below that.
     */
    private float[] arcBounds = new float[4]; // left, top, right, bottom
    private float baselineY;
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis in computeSweep.
     */
    private long riseTime;
    private long setTime;


    /**
     * 0 and 180 give the centre height (top bound + radius) and 90 gives the top bound; the result
     * is truncated to int.
     */
    public int getYForAngle(double angleDeg) {
        double angleRad = angleDeg * 2 * Math.PI / 360;
        return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(angleRad)));
    }

    /**
     * 0 gives the left bound, 90 the centre and 180 the right bound; x uses only cos, so angle and
     * 360 - angle share an x, as do 180 + angle and 180 - angle.
     */
    public int getXForAngle(double angleDeg) {
        double angleRad = angleDeg * 2 * Math.PI / 360;
        return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(angleRad)));
    }

    // 日月图标和日出日落图标的大小
    private float celestialSize = 0;
    /**
     * Both sizes are set in onMeasure (24dp and 16dp).
     */
    private float horizonIconSize = 0;
    // 动画进度，0 到 100
    private int animationProgress = 0;

    // 圆弧与基线交点相对水平方向的角度
    private float angle = 0;

    // bitmap由weakrefence保存，避免频繁创建bitmap
    private WeakReference<Bitmap> sunRiseBitmapRef;
    /**
     * A getter decodes again only when its reference is unset or its bitmap has been collected.
     */
    private WeakReference<Bitmap> sunSetBitmapRef;
    private WeakReference<Bitmap> sunBitmapRef;
    private WeakReference<Bitmap> moonBitmapRef;

    private @ColorInt
    int arcColor = Color.parseColor("#FFFFFF");
    /**
     * The 0x80 alpha makes the labels roughly half-transparent white.
     */
    private @ColorInt
    int horizonColor = Color.parseColor("#80FFFFFF");

    /**
     * Every bitmap draw resets it first, so scale and translate from the previous icon do not pile
     * up.
     */
    Matrix matrix = new Matrix();
    private Paint paint;
    private float cornerRadius;
    /**
     * Outside the EXACTLY and AT_MOST modes onMeasure leaves the sizes as they were, which is 0
     * before the first measure.
     */
    private float viewWidth, viewHeight, arcRadius;

    public static final long ANIMATION_DURATION_MS = 1500;

    public SunMoonRiseSetView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SunMoonRiseSetView2(Context context) {
        super(context);
        initView(context);
    }

    public SunMoonRiseSetView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Fills the slice from the sunrise point along the arc to the animated position, straight down
     * to the baseline, then back along the baseline. Canvas arc angles start at the right, so
     * angle + 180 here is the point getXForAngle gives for angle, and the lineTo drops straight
     * down from the arc's end.
     */
    private void drawArcFill(Canvas canvas, @ColorInt int colorFill) {
        paint.setColor(colorFill);
        paint.setAntiAlias(true);
        // 填充整个半圆到底部
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        RectF arcRect = new RectF();
        arcRect.set((int) arcBounds[0],(int) arcBounds[1],(int) arcBounds[2],(int) arcBounds[3]);
        Path segPath = new Path();
        segPath.addArc(arcRect, angle + 180, sweepExtent * animationProgress / 100);
        segPath.lineTo(getXForAngle(angle + sweepExtent * animationProgress / 100), (int) baselineY);
        segPath.close();
        canvas.drawPath(segPath, paint);
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 后续在绘制前再调 setColor
    }

    public static final int MODE_SUN = 0;
    public static final int MODE_MOON = 1;
    private int mode = MODE_SUN;
    /**
     * Each icon has its top edge on the baseline and is centred on an intersection x; the times go
     * one icon height plus padding lower.
     */
    private void drawHorizonLabels(Canvas canvas, int horizonColor) {

        // 在左右下方绘制太阳升降图标与文本
        Bitmap riseIcon = getSunRiseBitmap();
        matrix.reset();
        // Scaling by width alone keeps the icon's aspect ratio.
        float scaleRise = horizonIconSize / riseIcon.getWidth();

        matrix.postScale(scaleRise, scaleRise);
        matrix.postTranslate(getXForAngle(angle) - horizonIconSize / 2, baselineY);
        paint.setPathEffect(null);
        paint.setAlpha(255);
        canvas.drawBitmap(riseIcon, matrix, paint);

        Bitmap setIcon = getSunSetBitmap();
        matrix.reset();
        float scaleSet = horizonIconSize / setIcon.getWidth();
        matrix.postScale(scaleSet, scaleSet);
        // 180 - angle is the right-hand intersection, the mirror of angle.
        matrix.postTranslate(getXForAngle(180 - angle) - horizonIconSize / 2, baselineY);
        paint.setPathEffect(null);
        paint.setAlpha(255);
        canvas.drawBitmap(setIcon, matrix, paint);

        // setColor also replaces the alpha of 255 set above, so the text uses horizonColor's own
        // alpha.
        paint.setColor(horizonColor);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DisplayUtils.dp2px(getContext(), 13));
        paint.setTypeface(TypefaceCache.getTypeface());
        paint.setPathEffect(null);
        canvas.drawText(sunRiseText, 0, baselineY + horizonIconSize + textPadding, paint);
        // Sunrise text starts at x 0; sunset text is right-aligned by subtracting its measured
        // width from the view width.
        float setWidth = paint.measureText(sunSetText);
        canvas.drawText(sunSetText, viewWidth - setWidth, baselineY + horizonIconSize + textPadding, paint);


    }

    /**
     * The local variable holds the bitmap strongly until it is returned; if the weak reference was
     * cleared between decode and get, it is decoded once more.
     */
    private Bitmap getMoonBitmap() {

        if (moonBitmapRef == null) {
            moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
        }
        Bitmap bitmap = moonBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;

    }

    private Bitmap getSunBitmap() {
        if (sunBitmapRef == null) {
            sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));
        }
        Bitmap bitmap = sunBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
            sunBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    /**
     * Same weak cache as the moon getter, decoded from a drawable resource.
     */
    private Bitmap getSunRiseBitmap() {
        if (sunRiseBitmapRef == null) {
            sunRiseBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_rise));
        }
        Bitmap bitmap = sunRiseBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_rise);
            sunRiseBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    private Bitmap getSunSetBitmap(){
        if (sunSetBitmapRef == null) {
            sunSetBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_set));
        }
        Bitmap bitmap = sunSetBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun_set);
            sunSetBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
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

        // Set first because the height, radius and baseline formulas below read it.
        textPadding = (float) DisplayUtils.dp2px(getContext(), 14);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST takes 300dp without reading the size the parent offers.
        if (widthMode == MeasureSpec.AT_MOST) {
            int defaultWidth = (int) DisplayUtils.dp2px(getContext(), 300);
            viewWidth = defaultWidth;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        // 高度根据内容需要：上半圆(150) + 底部文本
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            float size = DisplayUtils.dp2px(getContext(), 150);
            viewHeight = size + (float) ((double) textPadding * 1.2);

        } else if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }


        celestialSize = DisplayUtils.dp2px(getContext(), 24);

        horizonIconSize = DisplayUtils.dp2px(getContext(), 16);


        // 半径由宽度与可用高度共同决定：
        // - 宽高比较大时，按宽度取半径
        // - 否则按高度取半径，避免圆弧画到底部下面
        float radiusByHeight = (float) ((viewHeight * 0.8) - (double) textPadding * 1.2);
        if (viewWidth > ((viewHeight - textPadding * 1.2) * 1.8)) {
            arcRadius = (float)(viewWidth * 0.55);
        } else {
            arcRadius = radiusByHeight;
        }

        // 基线位置：底部预留文本与图标的空间
        baselineY = (float) (viewHeight * 0.9 - (double) textPadding * 1.2 - horizonIconSize);

        // left, top, right, bottom
        arcBounds[0] = viewWidth / 2 - arcRadius;
        arcBounds[1] = celestialSize / 2;
        arcBounds[2] = viewWidth / 2 + arcRadius;
        arcBounds[3] = celestialSize / 2 + 2 * arcRadius;

        // 计算日升和日落角度
        angle = (float) Math.toDegrees(Math.asin((arcRadius - baselineY + celestialSize / 2) / arcRadius));

        Long now = System.currentTimeMillis();
        // Recomputed on every measure so the position follows the clock and the new angle.
        sweepExtent = computeSweep(riseTime, setTime, now);
        // The size the drawing above assumes, also for wrap-content.
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    /**
     * Only the mode changes; texts and sweep stay as last set.
     */
    public void setCurrentMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    private void initView(Context context) {

        cornerRadius = DisplayUtils.dp2px(context, 5);

        initPaint();

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Linear ints from 0 to 100; each update stores the value and redraws.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            animationProgress = (int) (animation.getAnimatedValue());
            invalidate();
        });
        // Cancel and end both set 100, so an interrupted run shows the final position; cancel()
        // also triggers onAnimationEnd.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationProgress = 100;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationProgress = 100;
                invalidate();
            }
        });

        // Kept for the dp conversions in drawMarkers.
        this.context = context;
    }
    private String tag = "SunRiseSetView";
    private Context context = null;

    /**
     * The sun sits on the left intersection and the moon on the right, both centred on the
     * baseline and independent of sweep or progress.
     */
    private void drawSunAndMoon(Canvas canvas) {
        paint.setPathEffect(null);
        Bitmap sun = getSunBitmap();
        matrix.reset();
        matrix.postScale(celestialSize / sun.getWidth(), celestialSize / sun.getHeight());
        matrix.postTranslate(getXForAngle(360 - angle) - celestialSize / 2, baselineY - celestialSize / 2);
        canvas.drawBitmap(sun, matrix, paint);


        // 绘制月亮
        Bitmap moon = getMoonBitmap();
        matrix.reset();
        matrix.postScale(celestialSize / moon.getWidth(), celestialSize / moon.getHeight());
        matrix.postTranslate(getXForAngle(180 + angle) - celestialSize / 2, baselineY - celestialSize / 2);
        canvas.drawBitmap(moon, matrix, paint);

    }

    private void drawSunOrMoon(Canvas canvas) {

        Bitmap sun;
        if (mode == MODE_SUN) {
            sun = getSunBitmap();
        } else {
            sun = getMoonBitmap();
        }

        matrix.reset();
        matrix.postScale(celestialSize / sun.getWidth(), celestialSize / sun.getHeight());
        // Example: angle 20, rise 06:00, set 18:00, now 12:00 gives sweep (180 - 40) * 0.5 = 70;
        // at full progress the point is 20 + 70 = 90, the top of the circle.
        float x = getXForAngle(angle + sweepExtent * animationProgress / 100) - celestialSize / 2;
        float y = getYForAngle(angle + sweepExtent * animationProgress / 100) - celestialSize / 2;
        matrix.postTranslate(x, y);
        paint.setPathEffect(null);
        canvas.drawBitmap(sun, matrix, paint);

    }

    /**
     * The arc is drawn before the labels, so icons and text paint over it.
     */
    private void drawContent(Canvas canvas) {
        // 虚线半圆（上半圆）
        drawDashedArc(canvas, arcColor);

        drawHorizonLabels(canvas, horizonColor);

    }


    /**
     * An upward triangle with its tip on the baseline marks the left intersection, and a downward
     * one marks the right.
     */
    private void drawMarkers(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);

        int markerWidth = (int) DisplayUtils.dp2px(context, 4);
        int markerHeight = (int) DisplayUtils.dp2px(context, 6);
        Path triangle = new Path();
        int sunriseMarkerX = getXForAngle(360 - angle);
        triangle.moveTo(sunriseMarkerX, baselineY);
        triangle.lineTo(sunriseMarkerX - markerWidth, baselineY + markerHeight);
        triangle.lineTo(sunriseMarkerX + markerWidth, baselineY + markerHeight);
        triangle.close();
        canvas.drawPath(triangle, paint);

        int threshold = (int) DisplayUtils.dp2px(context, 10);

        float currentY = getYForAngle(angle + sweepExtent * animationProgress / 100);
        // Outside sun mode, when the animated point is within 10dp of the baseline height, the
        // right-hand marker is skipped.
        if (Math.abs(baselineY - currentY) <= threshold && mode != MODE_SUN) {
            return;
        }

        int sunsetMarkerX = getXForAngle(angle + 180);
        // The path still holds the first triangle, so this drawPath fills it again along with the
        // new one.
        triangle.moveTo(sunsetMarkerX, baselineY + markerHeight);
        triangle.lineTo(sunsetMarkerX - markerWidth, baselineY);
        triangle.lineTo(sunsetMarkerX + markerWidth, baselineY);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }


    private void drawDashedArc(Canvas canvas, @ColorInt int arcColor) {
        paint.setColor(arcColor);
        paint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));

        float dash = DisplayUtils.dp2px(getContext(), 1);
        // 1dp dashes with 2dp gaps, repeated along the stroke.
        DashPathEffect dashEffect = new DashPathEffect(new float[]{dash, dash * 2, dash, dash * 2}, 0);
        paint.setPathEffect(dashEffect);
        paint.setStyle(Paint.Style.STROKE);
        RectF arcRect = new RectF();
        arcRect.set((int) arcBounds[0],(int) arcBounds[1],(int) arcBounds[2],(int) arcBounds[3]);
        // Starts at the left intersection in canvas angles and sweeps 180 - 2 * angle to the right
        // one; with useCenter false only the curve is stroked.
        canvas.drawArc(arcRect, angle + 180, 180 - angle * 2, false, paint);
        // Cleared so later fills and text are not dashed.
        paint.setPathEffect(null);
    }

    private ValueAnimator animator;

    public void startAnimation() {
        // Calls made while it runs are ignored; after it ends, a new call replays from 0.
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    public void cancelAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * 计算sweep的目标角度
     */
    public int computeSweep(long start, long end, long current) {
        // Before sunrise this returns angle truncated to int; after sunset, the whole visible arc
        // 180 - 2 * angle; in between, the elapsed fraction of the day of it, truncated to int.
        if (current <= start) {
            return (int) (angle);
        } else if (current >= end) {
            return (int) (180 - angle * 2);
        } else if (current < end && current > start && end > start) {
            return (int) ((180 - angle * 2) * (current - start) / (end - start));
        } else {
            return 0;
        }
    }

    /**
     * Times are epoch milliseconds; the zone only affects the text. Before the first measure angle
     * is 0, so the sweep here uses a 180° range; onMeasure recomputes it.
     */
    public void setSunTimes( int mode,long sunRiseTime, long sunSetTime, TimeZone timeZone) {
        this.mode = mode;
        String format = DateUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
        sunRiseText = DateUtils.formatTime(sunRiseTime, format, timeZone);
        sunSetText = DateUtils.formatTime(sunSetTime, format, timeZone);
        this.riseTime = sunRiseTime;
        this.setTime = sunSetTime;
        sweepExtent = computeSweep(riseTime, setTime, System.currentTimeMillis());
        invalidate();
    }
}
