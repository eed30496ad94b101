/*
 * Draws a daily temperature range chart: each forecast day becomes a vertical rounded bar running
 * from its high down to its low, filled with one shared vertical gradient, with the high printed
 * above the bar and the low below it. setData and setTempUnit only store state and call
 * invalidate. onDraw reruns computeLayout, which uses the size recorded by onSizeChanged to
 * rebuild the shared point lists, the extremes and the gradient on fillPaint, and then calls
 * drawBars and drawTemperatureLabels. Layout always uses the Celsius values; the unit only changes
 * which numbers the labels print.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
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

public class WeatherDailyChartView2 extends View {

  private static final int ZERO_COLOR = 0x00000000;
  private static final int WHITE_COLOR = 0xFFFFFFFF;
  private static final int BLUE_COLOR = 0xFF2FACFF;
  private static final int FAINT_WHITE = 0x12FFFFFF;
  private static final int HIGHLIGHT_ORANGE = 0xFFFAD42A;
  private static final int SHADOW_RADIUS_DEFAULT = 20;
  private static final int TEXT_BLUE = BLUE_COLOR;
  private static final int LINE_BLUE = BLUE_COLOR;
  private static final int DOT_BLUE = BLUE_COLOR;
  private static final int GREEN_COLOR = 0xFF00C858;

  /**
   * Starting colours, read only by initPaints when the paints are built.
   */
  private int fillColor = BLUE_COLOR;
  private int textColor = WHITE_COLOR;
  private int lineColor = BLUE_COLOR;
  private int dashColor = FAINT_WHITE;

  // 最高温度
  private int maxTemp;
  // 最低温度
  private int minTemp;

  /**
   * These field initializers run after the View constructor has stored the context, so
   * getContext() already works here. The text size also sets the room reserved above the top of
   * the plot.
   */
  private final int textSize = DisplayUtils.sp2px(getContext(), 11f);

  /**
   * 画笔
   */
  private Paint fillPaint;
  private Paint textPaint;
  private Paint linePaint;
  private Paint dashPaint;
  private Paint labelPaint;

  /**
   * 控件大小
   */
  private int width;
  private int height;

  /**
   * 内部控件间距(px)
   */
  private final int smallPadding = DisplayUtils.dp2px(getContext(), 5f);
  private final int mediumPadding = DisplayUtils.dp2px(getContext(), 8f);
  private final int barRadius = DisplayUtils.dp2px(getContext(), 2.5f);
  private final int dotRadius = DisplayUtils.dp2px(getContext(), 2.5f);
  private final int shadowRadius = DisplayUtils.dp2px(getContext(), 4f);
  private final int labelPadding = DisplayUtils.dp2px(getContext(), 4f);

  /**
   * 图表边距(px)
   */
  private final int sidePadding = DisplayUtils.dp2px(getContext(), 30f);
  /**
   * With two or more days, the first bar sits sidePadding plus leftPadding from the left edge and
   * the last sits sidePadding plus rightPadding from the right edge.
   */
  private final int leftPadding = DisplayUtils.dp2px(getContext(), 10f);
  private final int rightPadding = DisplayUtils.dp2px(getContext(), 10f);
  private final int bottomPadding = DisplayUtils.dp2px(getContext(), 24f);
  private final int topPadding = DisplayUtils.dp2px(getContext(), 10f);

  /**
   * Top and bottom ends of each day's bar, index-aligned with forecasts and rebuilt on every draw.
   */
  private List<Point> highPoints = new ArrayList<>();
  private List<Point> lowPoints = new ArrayList<>();
  /**
   * The high point with the smallest y and the low point with the largest y; drawLabelBubble
   * compares against these exact objects.
   */
  Point highestPoint, lowestPoint;

  /**
   * Bar上下端点数据
   */
  private RectF rect = new RectF();

  /**
   * 数据
   */
  private List<DailyForecastBean> forecasts;

  /**
   * Spread evenly by LinearGradient, from top to bottom, over the span that computeLayout maps to
   * 40 down to -30 degrees Celsius.
   */
  private final int[] gradientColors = new int[]{
      Color.parseColor("#8A2B0A"),
      Color.parseColor("#E95D15"),
      Color.parseColor("#EDB905"),
      Color.parseColor("#739120"),
      Color.parseColor("#6A97C8"),
      Color.parseColor("#93D0D5"),
      Color.parseColor("#A19EE3"),
      Color.parseColor("#9589D3")
  };

  /**
   * UNIT_CELSIUS selects the Celsius getters for the labels; any other value selects the
   * Fahrenheit ones.
   */
  private int tempUnit = UNIT_CELSIUS;

  /**
   * 构造方法
   */
  public WeatherDailyChartView2(Context context) {
    this(context, null);
  }

  public WeatherDailyChartView2(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here, so the paints are created once whichever constructor
   * builds the view.
   */
  public WeatherDailyChartView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    initPaints(context);
  }

  private void initPaints(final Context context) {
    // 调色
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
    fillPaint.setColor(fillColor);
    fillPaint.setStyle(Paint.Style.FILL);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(DisplayUtils.dp2px(context, 2f));
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setDither(true);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);
    textPaint.setTypeface(TypefaceCache.getPoppinsRegularTitle());

    dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dashPaint.setColor(dashColor);
    dashPaint.setStrokeWidth(DisplayUtils.dp2px(context, 0.5f));
    dashPaint.setStyle(Paint.Style.STROKE);
    dashPaint.setDither(true);
    int dashSize = DisplayUtils.dp2px(getContext(), 2f);
    // Equal on and off lengths give an even dash pattern, and the phase of 1 shifts where the
    // pattern starts.
    DashPathEffect effect = new DashPathEffect(new float[]{dashSize, dashSize}, 1);
    dashPaint.setPathEffect(effect);

    // No colour is set here; drawLabelBubble assigns one for each bubble.
    labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    labelPaint.setStrokeJoin(Paint.Join.ROUND);
    labelPaint.setStrokeCap(Paint.Cap.ROUND);
    labelPaint.setDither(true);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Cached because computeLayout reads these fields on each draw.
    width = w;
    height = h;
  }

  /**
   * 计算所有点的坐标
   */
  private void computeLayout() {

    // Runs on every draw. A null or empty list clears the previous points, so onDraw draws no
    // bars from earlier data.
    if (forecasts == null || forecasts.isEmpty()) {
      highPoints.clear();
      lowPoints.clear();
      return;
    }
    // The range spans the highest daily high and the lowest daily low, both in Celsius, so
    // Fahrenheit mode still lays out by Celsius.
    int tempMax = Collections
        .max(forecasts,
            (o1, o2) -> o1.getTempMaxC() - o2.getTempMaxC())
        .getTempMaxC();
    maxTemp = tempMax;
    int tempMin = Collections
        .min(forecasts,
            (o1, o2) -> o1.getTempMinC() - o2.getTempMinC())
        .getTempMinC();
    minTemp = tempMin;

    int middleTemp = 0;
    for (DailyForecastBean forecast : forecasts) {
      middleTemp += forecast.getTempMaxC() + forecast.getTempMinC();
    }
    // Integer mean of every high and low: the sum divided by twice the day count, e.g. 20/10 and
    // 24/14 give 68 / 4 = 17.
    middleTemp /= forecasts.size() * 2;
    // When the mean equals both extremes, e.g. every day 20/20, all points are placed at
    // mid-height and the division by maxTemp - minTemp below is not reached.
    boolean onelineness = (middleTemp == minTemp && middleTemp == maxTemp);
    highPoints.clear();
    lowPoints.clear();
    // Example: width 1080 with side, left and right paddings of 90, 30 and 30 px gives 840 px;
    // over 7 days deltaX is 140, so x runs 120, 260 … 960.
    int barSpacing = width - sidePadding * 2 - leftPadding - rightPadding;
    // With a single day barN stays 1, so that bar sits at the left start instead of dividing by
    // zero.
    float barN = Math.max(1, forecasts.size() - 1);
    float deltaX = barSpacing / barN;
    for (int i = 0; i < forecasts.size(); i++) {
      int x = (int) (sidePadding + leftPadding + i * deltaX);
      if (onelineness) {
        highPoints.add(new Point(x, height / 2));
        lowPoints.add(new Point(x, height / 2));

      } else {
        // y starts at the plot top (textSize + smallPadding + mediumPadding - dotRadius) and adds
        // the usable height times (maxTemp - temp) / (maxTemp - minTemp). With max 30 and min 10,
        // a high of 25 lands a quarter of the way down, and 10 lands on the bottom line.
        int y = textSize + smallPadding + mediumPadding - dotRadius
            + (int) ((float) (height - textSize - smallPadding - mediumPadding - dotRadius
            - bottomPadding) * (maxTemp - forecasts.get(i).getTempMaxC()) / (maxTemp - minTemp));
        highPoints.add(new Point(x, y));

        // The low end uses the same scale, so each bar's length is proportional to that day's high
        // minus its low.
        y = textSize + smallPadding + mediumPadding
            - dotRadius + (int) ((float) (height - textSize - smallPadding - mediumPadding - dotRadius
            - bottomPadding) * (maxTemp - forecasts.get(i).getTempMinC()) / (maxTemp - minTemp));
        lowPoints.add(new Point(x, y));
      }
    }
    highestPoint = Collections.min(highPoints, (o1, o2) -> o1.y - o2.y);
    lowestPoint = Collections.max(lowPoints, (o1, o2) -> o1.y - o2.y);
    // 渐变高度对应70度温差，顶端对应40度
    int height2 = (lowestPoint.y - highestPoint.y) * 70 / Math.max(1, maxTemp - minTemp);
    // The gradient starts where 40 degrees would sit and ends 70 degrees lower, at -30. With the
    // numbers above it starts 1400 * 10 / 70 = 200 px above the warmest bar's top, and CLAMP
    // extends the end colours beyond that span.
    Shader shader = new LinearGradient(0, highestPoint.y - height2 * (40 - maxTemp) / 70, 0,
        highestPoint.y - height2 * (40 - maxTemp) / 70 + height2, gradientColors, null,
        Shader.TileMode.CLAMP);
    // drawBars paints with this shader, so computeLayout has to run before it in the same draw.
    fillPaint.setShader(shader);
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    computeLayout();
    // Nothing is drawn until data exists, because computeLayout clears the lists for null or empty
    // data.
    if (highPoints.isEmpty() || lowPoints.isEmpty()) {
      return;
    }
    drawBars(canvas);
    drawTemperatureLabels(canvas);
  }

  private void drawBars(Canvas canvas) {
    // Every list must exist and hold one entry per day; otherwise nothing is drawn.
    if (highPoints == null || lowPoints == null || forecasts == null
        || highPoints.size() != forecasts.size() || lowPoints.size() != forecasts.size()) {
      return;
    }
    for (int i = 0; i < forecasts.size(); ++i) {

      Point highP = highPoints.get(i);
      Point lowP = lowPoints.get(i);

      // The bar is 2 * barRadius wide with corner radius barRadius, which rounds both ends.
      rect.set(highP.x - barRadius, highP.y, highP.x + barRadius, lowP.y);
      canvas.drawRoundRect(rect, barRadius, barRadius, fillPaint);
    }
  }

  private void drawGuides(Canvas canvas) {
    if (highPoints == null || lowPoints == null || forecasts == null
        || highPoints.size() != forecasts.size() || lowPoints.size() != forecasts.size()) {
      return;
    }
    int startX = highPoints.get(0).x;
    int stopX = highPoints.get(highPoints.size() - 1).x;
    // The guides end bottomPadding plus dotRadius below the lowest-placed high point.
    int stopY = Collections.max(highPoints, (o1, o2) -> o1.y - o2.y).y + bottomPadding
        + dotRadius;
    Path path = new Path();
    path.moveTo(startX, stopY);
    path.lineTo(stopX, stopY);
    for (Point point : highPoints) {
      // Resetting on each pass means every drawPath strokes a single dashed vertical segment from
      // the point down to stopY.
      path.reset();
      int pointY = point.y;
      path.moveTo(point.x, pointY);
      path.lineTo(point.x, stopY);
      canvas.drawPath(path, dashPaint);
    }
  }

  private void drawPolylines(Canvas canvas) {
    List<Integer> pX = new ArrayList<>(), pY = new ArrayList<>();
    for (Point point : highPoints) {
      pX.add(point.x);
      pY.add(point.y);
    }
    // A line is drawn only for more than two points, and the low line is built only when the high
    // line was.
    if (pX.size() > 2 && pY.size() > 2) {
      Path path = new Path();
      path.moveTo(pX.get(0), pY.get(0));
      for (int i = 1; i < pX.size(); i++) {
        path.lineTo(pX.get(i), pY.get(i));
      }
      linePaint.setColor(HIGHLIGHT_ORANGE);
      canvas.drawPath(path, linePaint);

      pX = new ArrayList<>();
      pY = new ArrayList<>();
      for (Point point : lowPoints) {
        pX.add(point.x);
        pY.add(point.y);
      }
      if (pX.size() > 2 && pY.size() > 2) {
        Path lowPath = new Path();
        lowPath.moveTo(pX.get(0), pY.get(0));
        for (int i = 1; i < pX.size(); i++) {
          lowPath.lineTo(pX.get(i), pY.get(i));
        }
        // linePaint's colour is switched per line, so after this method it stays LINE_BLUE.
        linePaint.setColor(LINE_BLUE);
        canvas.drawPath(lowPath, linePaint);
      }
    }
  }

  /**
   * Fits a natural cubic spline through unit-spaced values and needs at least two of them. It
   * solves the tridiagonal system for the slope d at each knot with a forward sweep (gamma, delta)
   * and back substitution, then returns one segment per gap.
   */
  private List<SplineSegment> computeSpline(List<Integer> yPts) {
    int n = yPts.size() - 1;
    float[] gamma = new float[n + 1];
    float[] delta = new float[n + 1];
    float[] d = new float[n + 1];
    gamma[0] = 0.5f;
    for (int i = 1; i < n; i++) {
      gamma[i] = 1 / (4 - gamma[i - 1]);
    }
    gamma[n] = 1 / (2 - gamma[n - 1]);
    delta[0] = 3 * (yPts.get(1) - yPts.get(0)) * gamma[0];
    for (int i = 1; i < n; i++) {
      delta[i] =
          (3 * (yPts.get(i + 1) - yPts.get(i - 1)) - delta[i - 1]) * gamma[i];
    }
    delta[n] = (3 * (yPts.get(n) - yPts.get(n - 1)) - delta[n - 1]) * gamma[n];
    d[n] = delta[n];
    // Back substitution from the last knot gives each slope in turn.
    for (int i = n - 1; i >= 0; i--) {
      d[i] = delta[i] - gamma[i] * d[i + 1];
    }
    List<SplineSegment> segments = new LinkedList<>();
    for (int i = 0; i < n; i++) {
      // Coefficients of a + b t + c t² + d t³ for t from 0 to 1. For values 0, 1, 2 every slope is
      // 1, so c and d are 0 and each segment is a straight line.
      segments.add(new SplineSegment(yPts.get(i),
          d[i],
          3 * (yPts.get(i + 1) - yPts.get(i)) - 2 * d[i] - d[i + 1],
          2 * (yPts.get(i) - yPts.get(i + 1)) + d[i] + d[i + 1]));
    }
    return segments;
  }

  private void drawDots(Canvas canvas) {
    if (highPoints == null || lowPoints == null || forecasts == null
        || highPoints.size() != forecasts.size() || lowPoints.size() != forecasts.size()) {
      return;
    }
    for (Point p : highPoints) {

      fillPaint.setColor(HIGHLIGHT_ORANGE);

      // The dot is drawn first with a transparent shadow layer at dotRadius; the shadow is then
      // cleared and a circle of barRadius is drawn on top. Both radii come from 2.5 dp.
      fillPaint.setShadowLayer(shadowRadius, 0, 0, ZERO_COLOR);
      canvas.drawCircle(p.x, p.y, dotRadius, fillPaint);

      fillPaint.setColor(HIGHLIGHT_ORANGE);

      fillPaint.clearShadowLayer();
      canvas.drawCircle(p.x, p.y, barRadius, fillPaint);
    }
    for (Point p : lowPoints) {

      fillPaint.setColor(BLUE_COLOR);

      fillPaint.setShadowLayer(shadowRadius, 0, 0, ZERO_COLOR);
      canvas.drawCircle(p.x, p.y, dotRadius, fillPaint);

      fillPaint.setColor(BLUE_COLOR);

      fillPaint.clearShadowLayer();
      canvas.drawCircle(p.x, p.y, barRadius, fillPaint);
    }
  }

  private void drawLabelBubble(Canvas canvas, Point basePoint, String text) {
    if (highPoints == null || forecasts == null
        || highPoints.size() != forecasts.size()) {
      return;
    }
    int bubbleColor;
    // Identity comparison: only the exact Point objects held in lowestPoint or highestPoint get
    // blue or orange; every other point gets green.
    if (basePoint == lowestPoint) {
      bubbleColor = DOT_BLUE;
    } else if (basePoint == highestPoint) {
      bubbleColor = HIGHLIGHT_ORANGE;
    } else {
      bubbleColor = GREEN_COLOR;
    }
    labelPaint.setColor(bubbleColor);

    Rect rect = new Rect();
    // Bounds are measured with textPaint, the paint the labels are drawn with, so the bubble fits
    // that text.
    textPaint.getTextBounds(text, 0, text.length(), rect);
    // Example: text bounds of 30×20 px with labelPadding 12 give a 54×44 box with corner radius
    // 11, centred on x. Its bottom sits dotRadius + shadowRadius above the point.
    int left = basePoint.x - rect.width() / 2 - labelPadding;
    int right = left + rect.width() + labelPadding * 2;
    int bottom = basePoint.y - (dotRadius + shadowRadius);
    int top = bottom - rect.height() - labelPadding * 2;
    RectF rectF = new RectF();
    rectF.set(left, top, right, bottom);
    int radius = (bottom - top) / 4;
    canvas.drawRoundRect(rectF, radius, radius, labelPaint);

    Path path = new Path();
    // A triangle pointer 2 * shadowRadius wide, reaching shadowRadius below the box toward the
    // point.
    path.moveTo(basePoint.x - shadowRadius, bottom);
    path.lineTo(basePoint.x, bottom + shadowRadius);
    path.lineTo(basePoint.x + shadowRadius, bottom);
    path.close();
    canvas.drawPath(path, labelPaint);
  }

  private void drawTemperatureLabels(Canvas canvas) {
    if (highPoints == null || lowPoints == null || forecasts == null
        || highPoints.size() != forecasts.size() || lowPoints.size() != forecasts.size()) {
      return;
    }
    for (int index = 0; index < forecasts.size(); index++) {
      String strHighTemp;
      String strLowTemp;
      if (tempUnit == UNIT_CELSIUS) {
        strHighTemp = forecasts.get(index).getTempMaxC() + "°";
        strLowTemp = forecasts.get(index).getTempMinC() + "°";
      } else {
        strHighTemp = forecasts.get(index).getTempMaxF() + "°";
        strLowTemp = forecasts.get(index).getTempMinF() + "°";
      }
      // The high label is centred on x, with its baseline labelPadding + dotRadius + shadowRadius
      // above the point.
      canvas.drawText(strHighTemp, highPoints.get(index).x - textPaint.measureText(strHighTemp)
          / 2, highPoints.get(index).y - (dotRadius + shadowRadius) - labelPadding, textPaint);//绘制
      // ascent is negative, so subtracting ascent and descent pushes the baseline down. With
      // ascent -30 and descent 8 it sits 22 px below the gap under the point.
      canvas.drawText(strLowTemp, lowPoints.get(index).x - textPaint.measureText(strLowTemp) / 2,
          (lowPoints.get(index).y + (dotRadius + shadowRadius) + labelPadding - textPaint.ascent()
              - textPaint.descent()), textPaint);//绘制
    }
  }

  /**
   * 设置数据并重绘
   */
  public void setData(List<DailyForecastBean> forecasts) {
    // Passing the same list instance again returns without redrawing; the view holds the caller's
    // list, so edits made in place need a separate invalidate().
    if (this.forecasts == forecasts) {
      return;
    }
    this.forecasts = forecasts;
    invalidate();
  }

  /**
   * A source-only marker with no members, placed on setTempUnit's parameter; it has no effect at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ChartMarker {

  }

  public static final int UNIT_CELSIUS = 0;
  public static final int UNIT_FAHRENHEIT = 1;

  public void setTempUnit(@ChartMarker int tempUnit) {
    // Changing the unit only changes the label strings; the points are still computed from
    // Celsius.
    if (this.tempUnit == tempUnit) {
      return;
    }
    this.tempUnit = tempUnit;
    invalidate();
  }

  public int getCount() {
    // Null data counts as zero days.
    return forecasts == null ? 0 : forecasts.size();
  }
}
