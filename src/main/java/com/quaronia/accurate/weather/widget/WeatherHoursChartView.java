/*
 * Draws an hourly temperature chart. setData and setTempUnit store state and invalidate, and each
 * onDraw rebuilds one screen point per forecast in computePoints, using the size saved by
 * onSizeChanged. The points are then painted in layers: a polyline with a clipped drawable filling
 * the area beneath it, dashed guide lines down to a shared baseline, dots, and finally a coloured
 * bubble and temperature label above each point. Vertical positions come from the Celsius values
 * in both units, so the unit only changes the label text. minPoint and maxPoint are recomputed
 * with the points and choose bubble colours by identity.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WeatherHoursChartView extends View {



  /**
   * 圆点的颜色
   */
  private static final int DEFAULT_FILL_COLOR = 0xFF2FACFF;

  private int fillColor = DEFAULT_FILL_COLOR;
  private int textColor = 0xFFFFFFFF;
  private int lineColor = 0xFF2FACFF;
  private int gridColor = 0x33FFFFFF;
  /**
   * Field initializers run after View's constructor has returned, so getContext() is already
   * available for these pixel conversions.
   */
  private final int textSize = DisplayUtils.spToPx(getContext(), 13);

  private final int topMargin = DisplayUtils.dpToPx(getContext(), 12);

  private final int labelGap = DisplayUtils.dpToPx(getContext(), 8);

  private final int dotRadius = DisplayUtils.dpToPx(getContext(), 3f);

  private final int outerDotRadius = DisplayUtils.dpToPx(getContext(), 3.25f);
  private final int arrowSize = DisplayUtils.dpToPx(getContext(), 4);
  private final int bubblePadding = DisplayUtils.dpToPx(getContext(), 4);

  private Paint fillPaint;
  private Paint labelPaint;
  private Paint linePaint;
  private Paint gridPaint;
  private Paint bubblePaint;

  private List<HourlyForecastModel> forecasts;
  /**
   * Reused across draws: computePoints clears and refills it, and index i always pairs with
   * forecasts index i.
   */
  private List<Point> points = new ArrayList<>();

  /**
   * Set only by onSizeChanged, so both stay 0 until the first layout pass.
   */
  private int width;
  private int height;
  private final int horizontalPadding = DisplayUtils.dpToPx(getContext(), 31.5f);
  private final int leftOffset = DisplayUtils.dpToPx(getContext(), 0f);
  private final int rightOffset = DisplayUtils.dpToPx(getContext(), 0f);

  private final int bottomPadding = DisplayUtils.dpToPx(getContext(), 24);
  private final int verticalPadding = DisplayUtils.dpToPx(getContext(), 10);

  @Retention(RetentionPolicy.SOURCE)
  public @interface TemperatureUnit {}

  public static final int UNIT_CELSIUS = 0;
  public static final int UNIT_FAHRENHEIT = 1;
  private int tempUnit = UNIT_CELSIUS;

  /**
   * minPoint is the point with the smallest y (highest on screen) and maxPoint the one with the
   * largest y; drawBubble compares against them by reference.
   */
  Point minPoint;
  Point maxPoint;

  /**
   * 最高点的气泡颜色
   */
  private static final int HIGHLIGHT_COLOR_MIN = 0xFFDFA51B;
  /**
   * 最低点的气泡颜色
   */
  private static final int HIGHLIGHT_COLOR_MAX = 0xFF056C21;
  /**
   * 其他点的气泡颜色
   */
  private static final int NORMAL_POINT_COLOR = 0xFF00C858;

  public WeatherHoursChartView(Context context) {
    this(context, null);
  }

  public WeatherHoursChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeatherHoursChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints(context);
  }

  private void initPaints(Context context){
    setupPaints(context);
  }

  private void setupPaints(Context context) {
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(fillColor);
    fillPaint.setStyle(Paint.Style.FILL);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setDither(true);

    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setColor(textColor);
    labelPaint.setTextSize(textSize);
    labelPaint.setTypeface(TypefaceCache.getPoppinsSemiBold());

    //画线的
    gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    gridPaint.setColor(gridColor);
    gridPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 0.5f));
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setDither(true);
    int g = DisplayUtils.dpToPx(getContext(), 2);
    DashPathEffect dashPathEffect = new DashPathEffect(new float[] { g, g }, 1);
    gridPaint.setPathEffect(dashPathEffect);

    bubblePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    bubblePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    bubblePaint.setStrokeJoin(Paint.Join.ROUND);
    bubblePaint.setStrokeCap(Paint.Cap.ROUND);
    bubblePaint.setDither(true);

  }

  private Drawable getFillDrawable() {
    // Loaded on every filled draw; drawCurveAndFill sets its bounds before drawing.
    return getResources().getDrawable(R.drawable.path_fill_hourly);
  }

  public int getCount() {
    return forecasts == null ? 0 : forecasts.size();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Points are rebuilt every frame so they follow the latest data and size; with no data nothing
    // is drawn, and each later call paints over the earlier layers.
    computePoints();
    if (points.isEmpty()) {
      return;
    }

    drawCurveAndFill(canvas);
    drawGuideLines(canvas);
    drawDots(canvas);
    drawTemperatureLabels(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.width = w;
    this.height = h;
  }

  //---------------------------------------------------------------------------------------------

  public void setData(List<HourlyForecastModel> forecasts) {
    // Reference check: passing the same list instance again after mutating it does not trigger a
    // redraw.
    if (this.forecasts == forecasts) return;
    this.forecasts = forecasts;
    invalidate();
  }

  public void setTempUnit(@TemperatureUnit int unit) {
    if (tempUnit != unit) {
      tempUnit = unit;
      invalidate();
    }
  }

  private void drawDots(Canvas canvas) {
    if (points == null || forecasts == null) {
      return;
    }

    // The sizes match only when computePoints has run for the current list; otherwise this layer
    // is skipped.
    if (points.size() != forecasts.size()) {
      // Algorithm wrong.
      return;
    }

    for (Point point : points) {
      fillPaint.setColor(DEFAULT_FILL_COLOR);
      fillPaint.setShadowLayer(arrowSize, 0, 0, Color.TRANSPARENT);

      canvas.drawCircle(point.x, point.y, outerDotRadius, fillPaint);

      fillPaint.setColor(DEFAULT_FILL_COLOR);
      fillPaint.clearShadowLayer();
      canvas.drawCircle(point.x, point.y, dotRadius, fillPaint);
    }
  }

  private void drawTemperatureLabels(Canvas canvas) {
    if (points == null || forecasts == null) {
      return;
    }

    if (points.size() != forecasts.size()) {
      // Algorithm wrong.
      return;
    }
    for (int i = 0; i < forecasts.size(); i++) {
      String forecast;
      if (tempUnit == UNIT_CELSIUS) {
        // The cast truncates, so 21.8 becomes "21°".
        forecast = (int)forecasts.get(i).getTempC() + "°";
      } else {
        forecast = (int)forecasts.get(i).getTempF() + "°";
      }

      drawBubble(canvas, points.get(i), forecast);
      // The text is centred on the point, with its baseline bubblePadding above the bubble's
      // bottom edge, which drawBubble computes the same way.
      canvas.drawText(forecast, points.get(i).x - labelPaint.measureText(forecast) / 2,
          points.get(i).y - (outerDotRadius + arrowSize) - bubblePadding, labelPaint);
    }
  }

  private void drawBubble(Canvas canvas, Point point, String text) {
    if (points == null || forecasts == null) {
      return;
    }

    if (points.size() != forecasts.size()) {
      // Algorithm wrong.
      return;
    }

    //高亮气泡
    int color;
    // Reference equality against the points chosen in computePoints, so only those exact instances
    // get highlight colours.
    if (point == maxPoint) {
      color = HIGHLIGHT_COLOR_MAX;
    } else if (point == minPoint) {
      color = HIGHLIGHT_COLOR_MIN;
    } else {
      color = NORMAL_POINT_COLOR;
    }
    bubblePaint.setColor(color);

    //get temp text bounds
    Rect textBounds = new Rect();
    labelPaint.getTextBounds(text, 0, text.length(), textBounds);

    // Example: text bounds 40 px wide with bubblePadding 12 give a bubble from point.x - 32 to
    // point.x + 32.
    int bubbleLeft = point.x - textBounds.width() / 2 - bubblePadding;
    int bubbleRight = bubbleLeft + textBounds.width() + bubblePadding * 2;

    // The bubble bottom sits arrowSize above the top of the outer dot, so the arrow tip drawn
    // below lands exactly on the dot.
    int bubbleBottom = point.y - (outerDotRadius + arrowSize);
    int bubbleTop = bubbleBottom - textBounds.height() - bubblePadding * 2;

    RectF bounds = new RectF();
    bounds.set(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);
    int height = bubbleBottom - bubbleTop;
    // Corner radius is a quarter of the bubble height, using integer division.
    canvas.drawRoundRect(bounds, height / 4, height / 4, bubblePaint);

    //draw a 'v' symbol
    Path path = new Path();
    // The triangle spans 2 * arrowSize along the bubble bottom and points down to the dot.
    path.moveTo(point.x - arrowSize, bubbleBottom);
    path.lineTo(point.x, bubbleBottom + arrowSize);
    path.lineTo(point.x + arrowSize, bubbleBottom);
    path.close();
    canvas.drawPath(path, bubblePaint);
  }

  private void drawCurveAndFill(Canvas canvas) {

    List<Integer> xl = new ArrayList<>();
    List<Integer> yl = new ArrayList<>();
    for (Point point : points) {
      xl.add(point.x);
      yl.add(point.y);
    }

    // With two or fewer points neither the line nor the fill is drawn, although dots and labels
    // still are.
    if (xl.size() <= 2 || yl.size() <= 2) {
      return;
    }

    Path p0 = new Path();
    // Points are joined by straight segments.
    p0.moveTo(xl.get(0), yl.get(0));
    for (int i = 1; i < xl.size(); i++) {
      p0.lineTo(xl.get(i), yl.get(i));
    }
    if (shouldDrawFill()){
      // The largest y is the lowest point on screen; the fill extends bottomPadding below it.
      Point topPoint = Collections.max(points, (lhs, rhs) -> lhs.y - rhs.y);
      int bottomY = topPoint.y + bottomPadding;

      float startX = xl.get(0);
      float endX = xl.get(xl.size() - 1);
      Path fill = new Path();
      // Closes the polyline down to bottomY and back, forming the polygon under the line that the
      // drawable is clipped to.
      fill.addPath(p0);
      fill.lineTo(endX, bottomY);
      fill.lineTo(startX, bottomY);
      fill.close();

      // The clip is undone by restoreToCount so the guide lines, dots and bubbles drawn later are
      // not clipped.
      int saveCount = canvas.save();
      canvas.clipPath(fill);

      Drawable drawable = getFillDrawable();
      // The drawable spans from the view top to bottomY, but only the part under the line survives
      // the clip.
      drawable.setBounds((int) startX, 0, (int) endX, bottomY);
      drawable.draw(canvas);
      canvas.restoreToCount(saveCount);
    }

    //绘制温度线
    canvas.drawPath(p0, linePaint);
  }

  private void computePoints() {
    if (forecasts == null || forecasts.isEmpty()) {
      points.clear();
      return;
    }

    // Extremes use truncated Celsius values whatever tempUnit is set to.
    int max = (int) Collections.max(forecasts, (lhs, rhs) -> (int) lhs.getTempC() - (int) rhs.getTempC()).getTempC();
    int min = (int) Collections.min(forecasts, (lhs, rhs) -> (int) lhs.getTempC() - (int) rhs.getTempC()).getTempC();

    int total = 0;
    for (HourlyForecastModel forecast : forecasts) {
      total += (int) forecast.getTempC();
    }
    // Integer average. tempsSame is true exactly when every truncated temperature is equal, which
    // also keeps max - min in the y formula from being zero.
    int ave = total / forecasts.size();

    boolean tempsSame = false;
    if (ave == min && ave == max) {
      tempsSame = true;
    }

    points.clear();

    // Example: width 1000, horizontalPadding 100 and 5 forecasts give 200 px steps, so x = 100,
    // 300, ..., 900; Math.max keeps a single forecast from dividing by zero.
    float xOffset = (width - horizontalPadding * 2 - leftOffset - rightOffset) / 1f
        / Math.max(1, forecasts.size() - 1);
    for (int i = 0; i < forecasts.size(); i++) {
      int x = (int) (horizontalPadding + leftOffset + i * xOffset);

      if (tempsSame) {
        // Use the vertical center.
        points.add(new Point(x, height / 2));
        continue;
      }

      // Maps max to the top of the plot band and min to its bottom, linearly. Example: max 20 and
      // min 10 put 15 halfway down the band of height - textSize - topMargin - labelGap -
      // outerDotRadius - bottomPadding.
      int y = textSize + topMargin + labelGap - outerDotRadius + (int) ((float) (height - textSize - topMargin - labelGap - outerDotRadius - bottomPadding) * (max - (int)forecasts.get(i).getTempC()) / (max - min) );
      points.add(new Point(x, y));
    }

    minPoint = Collections.min(points, (lhs, rhs) -> lhs.y - rhs.y);
    maxPoint = Collections.max(points, (lhs, rhs) -> lhs.y - rhs.y);
  }

  private void drawGuideLines(Canvas canvas) {
    if (points == null || forecasts == null) {
      return;
    }

    if (points.size() != forecasts.size()) {
      // Algorithm wrong.
      return;
    }
    // points is non-empty here because onDraw returns earlier when it is empty.
    int fromX = points.get(0).x;
    int toX = points.get(points.size() - 1).x;

    Point bottomPoint = Collections.max(points, (lhs, rhs) -> lhs.y - rhs.y);
    // The baseline sits outerDotRadius below the fill's bottom edge.
    int bottomY = bottomPoint.y + bottomPadding + outerDotRadius;
    Path path = new Path();
    path.moveTo(fromX, bottomY);
    path.lineTo(toX, bottomY);

    canvas.drawPath(path, gridPaint);

    // One dashed vertical line per point down to the baseline, reusing the same Path after reset.
    for (Point point : points) {
      path.reset();
      path.moveTo(point.x, point.y);
      path.lineTo(point.x,bottomY);
      canvas.drawPath(path, gridPaint);
    }
  }

  private boolean shouldDrawFill() {
    // The fill is drawn only on API 18 and above.
    return DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2);
  }

  /**
   * Solves the tridiagonal system for the first derivatives k of a natural cubic spline through xl
   * at unit parameter spacing, using the Thomas algorithm: forward coefficients c, the right-hand
   * side d, then back substitution. Needs at least two values, since c[size - 2] is read. Each
   * segment receives the power-basis coefficients of xl[i] + k[i]t + (3Δ - 2k[i] - k[i+1])t² +
   * (-2Δ + k[i] + k[i+1])t³ for t in [0, 1], where Δ = xl[i+1] - xl[i].
   */
  private List<SplineSegment> computeSpline(List<Integer> xl) {
    int size = xl.size();

    float[] c = new float[size]; // 中间向量 Matrix C' in step 1
    float[] d = new float[size]; // 中间向量 vector D' in step 2
    float[] k = new float[size]; // 一阶导数, 所求 vector K in step 3

    /* ---------- Step 1 ---------- */
    c[0] = 0.5f;
    for (int i = 1; i < size - 1; i++) {
      c[i] = 1 / (4f - c[i - 1]);
    }
    // The end rows use diagonal 2 instead of 4, giving the natural end condition.
    c[size - 1] = 1 / (2f - c[size - 2]);

    /* ---------- Step 2 ---------- */
    d[0] = 3 * (xl.get(1) - xl.get(0)) * c[0];
    for (int i = 1; i < size - 1; i++) {
      d[i] = (3 * (xl.get(i + 1) - xl.get(i - 1)) - d[i - 1]) * c[i];
    }
    d[size - 1] = (3 * (xl.get(size - 1) - xl.get(size - 2)) - d[size - 2]) * c[size - 1];

    /* ---------- Step 3 ---------- */
    k[size - 1] = d[size - 1];
    for (int i = size - 2; i >= 0; i--) {
      k[i] = d[i] - c[i] * k[i + 1];
    }

    /* ---------- Step 4 ---------- */
    List<SplineSegment> segments = new LinkedList<>();
    for (int i = 0; i < size - 1; i++) {
      SplineSegment splineSegment = new SplineSegment(
          xl.get(i),
          k[i],
          3 * (xl.get(i + 1) - xl.get(i)) - 2 * k[i] - k[i + 1],
          2 * (xl.get(i) - xl.get(i + 1)) + k[i] + k[i + 1]
      );
      segments.add(splineSegment);
    }

    return segments;
  }

}
