/*
 * Draws a daily high/low temperature chart from a list of forecasts. setData stores the list and
 * invalidates, and onSizeChanged records the view size. Each onDraw rebuilds the maxPoints and
 * minPoints lists from Celsius temperatures, then draws the connecting lines, the dots and the
 * value labels, in that order. All drawing helpers share these point lists and check that their
 * sizes match the forecast list before indexing. The bar, guide, bubble and spline helpers work
 * from the same point data and fields.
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
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WeatherDailyChartView extends View {
  private static final int lowColor = 0xFF2FACFF;
  private static final int accentColor = 0xFF2FACFF;
  private static final int dividerColor = 0xFF2FACFF;
  private static final int transparentColor = 0x00000000;
  private static final int whiteColor = 0xFFFFFFFF;
  private static final int gridColor = 0x12FFFFFF;
  private static final int defaultSpacing = 20;
  private static final int highColor = 0xFFFAD42A;
  private static final int accentBlue = 0xFF2FACFF;
  private static final int greenColor = 0xFF00C858;
  /**
   * setTempUnit stores any int, but labels test only for unitCelsius, so any other value shows
   * Fahrenheit.
   */
  public static final int unitCelsius = 0;
  public static final int unitFahrenheit = 1;
  /**
   * computePoints sets these to references taken from the point lists, and drawBubble matches them
   * by identity (==), not by coordinates.
   */
  Point maxTempPoint;
  Point minTempPoint;
  private int dotColor = accentColor;
  private int labelColor = whiteColor;
  private int lineColor = accentColor;
  private int gridLineColor = gridColor;
  private int maxTemp;
  private int minTemp;
  private List<DailyForecastBean> forecasts;
  private int viewWidth;
  private int viewHeight;
  /**
   * These pixel sizes are fixed once in the constructor from dp/sp, so they scale with display
   * density.
   */
  private final int topMargin;
  private final int innerGap;
  private final int barRadius;
  private final int pointRadius;
  private final int shadowRadius;
  private final int labelMargin;
  private final int sidePadding;
  private final int leftInset;
  private final int rightInset;
  private final int bottomInset;
  private final int spacing;
  private final int extraPadding;
  private Paint fillPaint;
  private Paint linePaint;
  private Paint labelPaint;
  private Paint gridPaint;
  private Paint bubblePaint;
  /**
   * Both lists are cleared and refilled on every draw, and index i always corresponds to
   * forecasts.get(i).
   */
  private List<Point> maxPoints = new ArrayList<>();
  private List<Point> minPoints = new ArrayList<>();
  private RectF barRect = new RectF();
  private final int[] palette = {
    Color.parseColor("#8A2B0A"),
    Color.parseColor("#E95D15"),
    Color.parseColor("#EDB905"),
    Color.parseColor("#739120"),
    Color.parseColor("#6A97C8"),
    Color.parseColor("#93D0D5"),
    Color.parseColor("#A19EE3"),
    Color.parseColor("#9589D3")
  };
  private int tempUnit = WeatherDailyChartView.unitCelsius;

  public WeatherDailyChartView(Context context) {
    this(context, null);
  }

  public WeatherDailyChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeatherDailyChartView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // topMargin is converted from sp and serves as the label text size as well as part of the
    // plot's top offset.
    topMargin = DisplayUtils.spToPx(getContext(), 13);
    innerGap = DisplayUtils.dpToPx(getContext(), 12);
    barRadius = DisplayUtils.dpToPx(getContext(), 8);
    pointRadius = DisplayUtils.dpToPx(getContext(), 2.5f);
    shadowRadius = DisplayUtils.dpToPx(getContext(), 2.5f);
    labelMargin = DisplayUtils.dpToPx(getContext(), 4);
    sidePadding = DisplayUtils.dpToPx(getContext(), 4);
    leftInset = DisplayUtils.dpToPx(getContext(), 33);
    rightInset = DisplayUtils.dpToPx(getContext(), 15);
    bottomInset = DisplayUtils.dpToPx(getContext(), 15);
    spacing = DisplayUtils.dpToPx(getContext(), 24);
    extraPadding = DisplayUtils.dpToPx(getContext(), 10);
    init(context);
  }

  private void init(Context context) {
    initPaints(context);
  }

  private void initPaints(Context context) {
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(dotColor);
    fillPaint.setStyle(Paint.Style.FILL);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setDither(true);

    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setColor(labelColor);
    labelPaint.setTextSize(topMargin);
    labelPaint.setTypeface(TypefaceCache.getPoppinsSemiBold());

    gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    gridPaint.setColor(gridLineColor);
    gridPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 0.5f));
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setDither(true);
    final int dashWidth = DisplayUtils.dpToPx(getContext(), 2);
    // Gives dashes 2dp long with 2dp gaps, shifted by a phase of 1.
    DashPathEffect effect = new DashPathEffect(new float[] {dashWidth, dashWidth}, 1);
    gridPaint.setPathEffect(effect);

    bubblePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    bubblePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    bubblePaint.setStrokeJoin(Paint.Join.ROUND);
    bubblePaint.setStrokeCap(Paint.Cap.ROUND);
    bubblePaint.setDither(true);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Points are recomputed on every draw from viewWidth/viewHeight, which stay zero until
    // onSizeChanged has run.
    computePoints();
    // The lists are empty only when forecasts is null or empty, in which case nothing is drawn.
    if (maxPoints.isEmpty() || minPoints.isEmpty()) {
      return;
    }
    drawCurves(canvas);
    drawPointDots(canvas);
    drawTempLabels(canvas);
  }

  // Maps each day's max/min temperature to a point in the view; all points sit on the
  // vertical center when every temperature is the same.
  private void computePoints() {
    maxPoints.clear();
    minPoints.clear();
    if (forecasts != null && !forecasts.isEmpty()) {
      // The highest daily maximum and lowest daily minimum define one shared vertical scale.
      // Positions always use Celsius, even when the labels show Fahrenheit.
      maxTemp =
          Collections.max(forecasts, (o1, o2) -> o1.getTempMaxC() - o2.getTempMaxC())
              .getTempMaxC();
      minTemp =
          Collections.min(forecasts, (o1, o2) -> o1.getTempMinC() - o2.getTempMinC())
              .getTempMinC();
      int sum = 0;
      for (DailyForecastBean bean : forecasts) {
        sum += bean.getTempMaxC() + bean.getTempMinC();
      }
      // Integer division truncates. flat is true only when the average equals both extremes, which
      // also keeps the maxTemp - minTemp divisor below from being zero for uniform data.
      int average = sum / (forecasts.size() * 2);
      boolean flat = average == minTemp && average == maxTemp;
      maxPoints.clear();
      minPoints.clear();
      // Example with 1px per dp: width 400 gives 400 - 66 - 15 - 15 = 304 usable pixels, so 5 days
      // give a step of 76. Math.max stops a single day from dividing by zero.
      float step =
          (viewWidth - leftInset * 2 - rightInset - bottomInset)
              / 1.0f
              / Math.max(1, forecasts.size() - 1);
      for (int i = 0; i < forecasts.size(); i++) {
        // Continuing that example, x runs from 33 + 15 = 48 up to 48 + 4 * 76 = 352.
        int x = (int) (leftInset + rightInset + i * step);
        if (flat) {
          maxPoints.add(new Point(x, viewHeight / 2));
          minPoints.add(new Point(x, viewHeight / 2));
        } else {
          // A temperature t maps to top + range * (maxTemp - t) / (maxTemp - minTemp). With max 30
          // and min 10, t = 30 sits at top, t = 10 at top + range, and t = 20 halfway; the float
          // result is truncated to int.
          int top = topMargin + innerGap + barRadius - shadowRadius;
          int range =
              viewHeight - topMargin - innerGap - barRadius - shadowRadius - spacing;
          int maxY =
              top
                  + (int)
                      ((float) range
                          * (maxTemp - forecasts.get(i).getTempMaxC())
                          / (maxTemp - minTemp));
          maxPoints.add(new Point(x, maxY));
          int minY =
              top
                  + (int)
                      ((float) range
                          * (maxTemp - forecasts.get(i).getTempMinC())
                          / (maxTemp - minTemp));
          minPoints.add(new Point(x, minY));
        }
      }
      // A smaller y is higher on screen, so this picks the hottest high, and the max below picks
      // the coldest low.
      maxTempPoint = Collections.min(maxPoints, (o1, o2) -> o1.y - o2.y);
      minTempPoint = Collections.max(minPoints, (o1, o2) -> o1.y - o2.y);
    }
  }

  /**
   * Each dot is drawn twice at the same radius: first with a transparent-colored shadow layer,
   * then again with the shadow cleared.
   */
  private void drawPointDots(Canvas canvas) {
    if (maxPoints != null && minPoints != null && forecasts != null) {
      if (maxPoints.size() == forecasts.size() && minPoints.size() == forecasts.size()) {
        for (Point point : maxPoints) {
          fillPaint.setColor(highColor);
          fillPaint.setShadowLayer(labelMargin, 0, 0, transparentColor);
          canvas.drawCircle(point.x, point.y, shadowRadius, fillPaint);
          fillPaint.setColor(highColor);
          fillPaint.clearShadowLayer();
          canvas.drawCircle(point.x, point.y, pointRadius, fillPaint);
        }

        for (Point point : minPoints) {
          fillPaint.setColor(lowColor);
          fillPaint.setShadowLayer(labelMargin, 0, 0, transparentColor);
          canvas.drawCircle(point.x, point.y, shadowRadius, fillPaint);
          fillPaint.setColor(lowColor);
          fillPaint.clearShadowLayer();
          canvas.drawCircle(point.x, point.y, pointRadius, fillPaint);
        }
      }
    }
  }

  private void drawTempLabels(Canvas canvas) {
    if (maxPoints != null && minPoints != null && forecasts != null) {
      if (maxPoints.size() == forecasts.size() && minPoints.size() == forecasts.size()) {
        for (int i = 0; i < forecasts.size(); i++) {
          String upText;
          String downText;
          if (tempUnit == unitCelsius) {
            upText = forecasts.get(i).getTempMaxC() + "°";
            downText = forecasts.get(i).getTempMinC() + "°";
          } else {
            upText = forecasts.get(i).getTempMaxF() + "°";
            downText = forecasts.get(i).getTempMinF() + "°";
          }
          // Labels are centered on x by subtracting half the measured width. The high label's
          // baseline sits shadowRadius + labelMargin + sidePadding above the point.
          canvas.drawText(
              upText,
              maxPoints.get(i).x - labelPaint.measureText(upText) / 2,
              maxPoints.get(i).y - (shadowRadius + labelMargin) - sidePadding,
              labelPaint);
          // ascent() is negative, so subtracting ascent and descent shifts the baseline down by
          // the text height, placing the low label's top below the point by the same gap.
          canvas.drawText(
              downText,
              minPoints.get(i).x - labelPaint.measureText(downText) / 2,
              minPoints.get(i).y
                  + (shadowRadius + labelMargin)
                  + sidePadding
                  - labelPaint.ascent()
                  - labelPaint.descent(),
              labelPaint);
        }
      }
    }
  }

  private void drawDashedGuides(Canvas canvas) {
    if (maxPoints != null && minPoints != null && forecasts != null) {
      if (maxPoints.size() == forecasts.size() && minPoints.size() == forecasts.size()) {
        int left = maxPoints.get(0).x;
        int right = maxPoints.get(maxPoints.size() - 1).x;

        // The common baseline lies spacing + shadowRadius below the lowest high point.
        int bottom =
            Collections.max(maxPoints, (o1, o2) -> o1.y - o2.y).y + spacing + shadowRadius;

        Path path = new Path();
        path.moveTo(left, bottom);
        path.lineTo(right, bottom);

        for (Point point : maxPoints) {
          // The path is reset for each point, so each draw produces one vertical dashed line from
          // the point down to the baseline.
          path.reset();
          path.moveTo(point.x, point.y);
          path.lineTo(point.x, bottom);
          canvas.drawPath(path, gridPaint);
        }
      }
    }
  }

  private void drawBubble(Canvas canvas, Point point, String value) {
    if (maxPoints == null || forecasts == null) {
      return;
    } else if (maxPoints.size() != forecasts.size()) {
      return;
    }
    int bubbleColor = accentBlue;

    // Identity comparison: only the exact Point objects stored by computePoints get the blue or
    // yellow colors, and any other point gets green.
    if (point == minTempPoint) {
      bubbleColor = accentBlue;
    } else if (point == maxTempPoint) {
      bubbleColor = highColor;
    } else {
      bubbleColor = greenColor;
    }

    bubblePaint.setColor(bubbleColor);

    Rect r = new Rect();
    labelPaint.getTextBounds(value, 0, value.length(), r);

    // The box is the text bounds padded by sidePadding on each side, with its bottom edge
    // shadowRadius + labelMargin above the point.
    int l = point.x - (r.width() / 2) - sidePadding;
    int right = l + r.width() + sidePadding * 2;
    int b = point.y - (shadowRadius + labelMargin);
    int t = b - r.height() - sidePadding * 2;
    RectF rect = new RectF();
    rect.set(l, t, right, b);

    // Corner radius is a quarter of the box height.
    int radius = (b - t) / 4;
    canvas.drawRoundRect(rect, radius, radius, bubblePaint);

    Path path = new Path();
    // The triangular pointer's tip reaches b + labelMargin, which is point.y - shadowRadius, the
    // top of the dot.
    path.moveTo(point.x - labelMargin, b);
    path.lineTo(point.x, b + labelMargin);
    path.lineTo(point.x + labelMargin, b);
    path.close();
    canvas.drawPath(path, bubblePaint);
  }

  private void drawBars(Canvas canvas) {
    if (maxPoints != null && minPoints != null && forecasts != null) {
      if (maxPoints.size() == forecasts.size() && minPoints.size() == forecasts.size()) {
        for (int i = 0; i < forecasts.size(); i++) {
          Point maxPoint = maxPoints.get(i);
          Point minPoint = minPoints.get(i);

          // Each bar is 2 * pointRadius wide and spans from the day's high point down to its low
          // point.
          barRect.set(
              maxPoint.x - pointRadius, maxPoint.y, maxPoint.x + pointRadius, minPoint.y);

          // The bar takes whatever color fillPaint last received, which drawPointDots leaves as
          // lowColor.
          canvas.drawRoundRect(barRect, pointRadius, pointRadius, fillPaint);
        }
      }
    }
  }

  /**
   * Joins points with straight segments (lineTo), not curves.
   */
  private void drawCurves(Canvas canvas) {
    {
      List<Integer> pointsX = new ArrayList<>();
      List<Integer> pointsY = new ArrayList<>();

      for (Point p : maxPoints) {
        pointsX.add(p.x);
        pointsY.add(p.y);
      }

      int n = pointsX.size();
      // With one or two days no line is drawn, because at least three points are required.
      if (n > 2 && pointsY.size() > 2) {
        Path path = new Path();
        path.moveTo(pointsX.get(0), pointsY.get(0));
        for (int i = 1; i < pointsX.size(); i++) {
          path.lineTo(pointsX.get(i), pointsY.get(i));
        }
        linePaint.setColor(highColor);
        canvas.drawPath(path, linePaint);
      }
    }

    {
      List<Integer> pointsX = new ArrayList<>();
      List<Integer> pointsY = new ArrayList<>();

      for (Point p : minPoints) {
        pointsX.add(p.x);
        pointsY.add(p.y);
      }

      int n = pointsX.size();
      if (n > 2 && pointsY.size() > 2) {
        Path path = new Path();
        path.moveTo(pointsX.get(0), pointsY.get(0));
        for (int i = 1; i < pointsX.size(); i++) {
          path.lineTo(pointsX.get(i), pointsY.get(i));
        }
        // linePaint is shared with the high line above, so its color must be reset here.
        linePaint.setColor(lineColor);
        canvas.drawPath(path, linePaint);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The stored size is read only by computePoints on the next draw.
    viewWidth = w;
    viewHeight = h;
  }

  public void setData(List<DailyForecastBean> forecasts) {
    // The check is by reference, so changing the current list in place and passing the same
    // instance again triggers no redraw.
    if (this.forecasts == forecasts) {
      return;
    }
    this.forecasts = forecasts;
    invalidate();
  }

  public void setTempUnit(int tempUnit) {
    // Redraws only when the unit actually changes.
    if (this.tempUnit != tempUnit) {
      this.tempUnit = tempUnit;
      invalidate();
    }
  }

  public int getCount() {
    return forecasts == null ? 0 : forecasts.size();
  }

  /**
   * Solves a tridiagonal system (forward sweep, then back substitution) for a slope m[i] at each
   * value, with end rows 2*m0 + m1 = 3*(y1 - y0). Needs at least two values, since values.get(1)
   * is read.
   */
  private List<SplineSegment> interpolateSpline(List<Integer> values) {
    int n = values.size() - 1;

    float[] c = new float[n + 1];
    float[] d = new float[n + 1];
    float[] m = new float[n + 1];

    c[0] = 0.5f;
    for (int i = 1; i < n; i++) {
      c[i] = 1 / (4 - c[i - 1]);
    }
    c[n] = 1 / (2 - c[n - 1]);
    d[0] = 3 * (values.get(1) - values.get(0)) * c[0];
    for (int i = 1; i < n; i++) {
      d[i] = (3 * (values.get(i + 1) - values.get(i - 1)) - d[i - 1]) * c[i];
    }
    d[n] = (3 * (values.get(n) - values.get(n - 1)) - d[n - 1]) * c[n];
    m[n] = d[n];
    // Back substitution runs from the last slope to the first, because each m[i] depends on m[i +
    // 1].
    for (int i = n - 1; i >= 0; i--) {
      m[i] = d[i] - c[i] * m[i + 1];
    }

    List<SplineSegment> segments = new LinkedList<>();
    for (int i = 0; i < n; i++) {
      segments.add(
          new SplineSegment(
              values.get(i),
              m[i],
              3 * (values.get(i + 1) - values.get(i)) - 2 * m[i] - m[i + 1],
              2 * (values.get(i) - values.get(i + 1)) + m[i] + m[i + 1]));
    }

    return segments;
  }

  /**
   * With SOURCE retention, this memberless annotation is dropped at compile time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ChartMarker {}
}
