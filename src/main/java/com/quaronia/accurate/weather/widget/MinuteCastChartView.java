package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;

import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MinuteCastChartView extends View {
    // region Constants
    // Threshold above which rain/precipitation is considered present (dBZ units)
    private static final float NO_RAIN_DBZ = 10.0f;
    // Maximum displayable precipitation intensity (dBZ units)
    private static final float MAX_DBZ = 95.0f;
    // Y-axis offset for "Light" legend label (dBZ units)
    private static final float LIGHT_LEGEND_OFFSET = 25.0f;
    // Y-axis offset for "Heavy" legend label (dBZ units)
    private static final float HEAVY_LEGEND_OFFSET = 50.0f;
    private static final float CURVE_TENSION = 0.2f;
    // 30 minutes in milliseconds for major time axis markers
    private static final long HALF_HOUR_MILLIS = 1000 * 60 * 30;
    // endregion

    // region Colors
    @ColorInt
    private static final int LINE_COLOR = Color.parseColor("#FFFFFFFF");
    @ColorInt
    private static final int DASH_COLOR = Color.parseColor("#24FFFFFF");
    @ColorInt
    private static final int BAR_COLOR = Color.parseColor("#24FFFFFF");  // Minutely precipitation bar background
    @ColorInt
    private static final int BACKGROUND_COLOR = Color.parseColor("#FF0C141F");  // Main chart background
    @ColorInt
    private static final int OVERLAY_COLOR = Color.parseColor("#14FFFFFF");  // Semi-transparent overlay for chart area
    @ColorInt
    private static final int SHADE_COLOR = Color.parseColor("#4D000000");
    @ColorInt
    private static final int TEXT_COLOR = Color.parseColor("#FFFFFFFF");
    @ColorInt
    private static final int SECONDARY_TEXT_COLOR = Color.parseColor("#80FFFFFF");
    /**
     * Gradient stops are fractions from the plotted top (95 dBZ) down to chartBottom (0 dBZ), so a
     * stop p sits at 95·(1 − p) dBZ. The rain stops fall at about 51, 40, 30 and 0 dBZ. CLAMP
     * keeps the first color above the first stop.
     */
    private static final float[] RAIN_GRADIENT_POSITIONS = {0.4631579f, 0.57894737f, 0.68421054f,
            1.0f};
    private static final float[] SNOW_GRADIENT_POSITIONS = {0.56842107f, 0.68421054f, 0.7368421f,
            1.0f};
    private static final float[] ICE_GRADIENT_POSITIONS = {0.51578945f, 0.6315789f, 0.7368421f,
            1.0f};
    private static final float[] MIX_GRADIENT_POSITIONS = {0.5263158f, 0.6315789f, 0.7368421f,
            1.0f};

    // Rainfall intensity gradient: Red (heavy, top) → Orange → Yellow → Green (light, bottom)
    private static final int[] RAIN_GRADIENT_COLORS = {Color.parseColor("#EB0000"),
            Color.parseColor("#FB5E13"), Color.parseColor("#EED407"), Color.parseColor("#23BE27")};

    // Snowfall intensity gradient: Dark Blue (heavy) → Light Cyan (light)
    private static final int[] SNOW_GRADIENT_COLORS = {Color.parseColor("#004ADE"),
            Color.parseColor("#0084E7"), Color.parseColor("#00AEEF"), Color.parseColor("#08E7FF")};

    // Ice intensity gradient: Dark Magenta (heavy) → Bright Magenta (light)
    private static final int[] ICE_GRADIENT_COLORS = {Color.parseColor("#84086B"),
            Color.parseColor("#A9058E"), Color.parseColor("#CE03B0"), Color.parseColor("#F300D3")};

    // Mixed precipitation gradient: Dark Purple (heavy) → Light Purple (light)
    private static final int[] MIX_GRADIENT_COLORS = {Color.parseColor("#5127A5"),
            Color.parseColor("#6842BF"), Color.parseColor("#805EDA"), Color.parseColor("#9577F2")};
    // endregion

    // region Fields
    // Scroll position and fling velocity configuration
    private int minScroll;        // Minimum scroll offset (negative value)
    private int maxScroll;        // Maximum scroll offset (0)
    private int scrollX;          // Current scroll offset in pixels
    /**
     * The drawn position is scrollX + pendingOffset. The offset is folded into scrollX on
     * ACTION_UP.
     */
    private int pendingOffset;    // Temporary offset during touch interaction
    private int touchDownX;       // X-coordinate where touch down occurred
    private final int minFlingVelocity; // Minimum velocity to trigger fling animation
    private final int maxFlingVelocity; // Maximum fling velocity
    private VelocityTracker velocityTracker;  // Tracks touch velocity for fling gestures
    private OverScroller scroller;           // Handles fling scroll animations

    // UI update callbacks
    private IconCallback callback;           // Callback for weather icon updates
    private int lastIconRes;                 // Last set weather icon resource ID

    // Dimensions
    private int viewWidth;        // Total view width in pixels
    private int viewHeight;       // Total view height in pixels
    private int unitWidth;        // Width allocated per minute in the scrollable chart

    // Text and drawing
    private Paint primaryTextPaint;    // Paint for primary text elements
    private Paint secondaryTextPaint;  // Paint for secondary text elements

    private float smallPadding;            // Small padding value
    private float primaryTextSize;         // Primary text size
    private float primaryAscent;           // Ascent of primary text paint
    private float primaryTextHeight;       // Height of primary text paint
    private float secondaryTextSize;       // Secondary text size
    private float secondaryAscent;         // Ascent of secondary text paint
    private float textPadding;             // Padding for text elements
    private float secondaryTextHeight;     // Height of secondary text paint
    private float lineWidth;    // Width of grid lines
    private Paint fillPaint;    // Paint for filling areas
    private Paint gridPaint;    // Paint for grid lines
    private Paint dashPaint; // Paint for dashed time axis lines
    private Paint curvePaint; // Paint for curves and precipitation areas
    // endregion

    // region Weather Data
    private MinuteCastPrem minuteCast;                    // Minute-by-minute precipitation data
    private CurrentConditionModel currentCondition;       // Current weather conditions
    private List<HourlyForecastModel> hourlyForecasts;    // Hourly forecast data

    private int chartLeft;        // Left boundary of the chart drawing area
    private int chartTop;         // Top boundary of the chart drawing area
    private int chartBottom;      // Bottom boundary of the chart drawing area
    /**
     * This is not chartBottom − chartTop; onSizeChanged makes it smaller.
     */
    private int chartHeight;      // Height of the chart drawing area

    private LinearGradient rainShader;  // Shader for rain precipitation visualization
    private LinearGradient snowShader;  // Shader for snow precipitation visualization
    private LinearGradient iceShader;   // Shader for ice precipitation visualization
    private LinearGradient mixShader;   // Shader for mixed precipitation visualization
    private TimeZone timeZone;          // Timezone for time formatting
    // endregion

    public MinuteCastChartView(Context context) {
        this(context, null);
    }

    public MinuteCastChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuteCastChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    /**
     * Callback interface for weather icon updates.
     * Implement this to receive notifications when the weather icon resource changes.
     */
    public interface IconCallback {
        /**
         * Called when the weather icon resource is updated based on forecast data.
         * @param iconRes The resource ID of the new weather icon
         */
        void setIcon(int iconRes);
    }

    /**
     * Computes smooth spline curve segments from a set of data points.
     * Uses a natural cubic spline algorithm to generate smooth curves for rendering.
     *
     * @param dataPoints List of coordinate values to interpolate
     * @return List of SplineSegment objects representing the spline curve
     */
    private List<SplineSegment> computeSplineSegments(List<Integer> dataPoints) {
        // Needs at least two points: with one or none, the indexing below throws, so
        // drawPrecipitationArea must supply two samples. The slopes D come from the tridiagonal
        // system of a natural cubic spline: 2·D0 + D1 = 3(p1 − p0), D(i−1) + 4·Di + D(i+1) =
        // 3(p(i+1) − p(i−1)), and D(n−1) + 2·Dn = 3(pn − p(n−1)).
        final int pointCount = dataPoints.size();
        final int segmentCount = pointCount - 1;
        final float[] controlPoints = new float[pointCount];
        final float[] derivatives = new float[pointCount];
        final float[] firstDerivatives = new float[pointCount];

        // Forward sweep of the tridiagonal solve. controlPoints holds the normalised
        // super-diagonal: 1/2 for the first row, 1/(4 − previous) for inner rows and 1/(2 −
        // previous) for the last row.
        controlPoints[0] = 0.5f;
        for (int i = 1; i < segmentCount; i++) {
            controlPoints[i] = 1 / (4 - controlPoints[i - 1]);
        }
        controlPoints[segmentCount] = 1 / (2 - controlPoints[segmentCount - 1]);

        // firstDerivatives holds the swept right-hand side. The last row's result is already its
        // final slope.
        firstDerivatives[0] = 3 * (dataPoints.get(1) - dataPoints.get(0)) * controlPoints[0];
        for (int i = 1; i < segmentCount; i++) {
            firstDerivatives[i] =
                    (3 * (dataPoints.get(i + 1) - dataPoints.get(i - 1)) - firstDerivatives[i - 1])
                            * controlPoints[i];
        }
        derivatives[segmentCount] =
                (3 * (dataPoints.get(segmentCount) - dataPoints.get(segmentCount - 1)) - firstDerivatives[segmentCount - 1])
                        * controlPoints[segmentCount];
        firstDerivatives[segmentCount] = derivatives[segmentCount];

        // Back substitution from the end gives every slope Di. For two points p0 = 0 and p1 = 6,
        // both slopes come out as 6, a straight line.
        for (int i = segmentCount - 1; i >= 0; i--) {
            derivatives[i] = firstDerivatives[i] - controlPoints[i] * derivatives[i + 1];
        }

        final List<SplineSegment> segments = new LinkedList<>();
        for (int i = 0; i < segmentCount; i++) {
            // The four values are the coefficients a, b, c, d of a + b·t + c·t² + d·t³. That cubic
            // equals point i at t = 0 and point i+1 at t = 1, with slopes Di and D(i+1) there. In
            // the 0, 6 example they are 0, 6, 0, 0.
            segments.add(new SplineSegment(dataPoints.get(i), derivatives[i],
                    3 * (dataPoints.get(i + 1) - dataPoints.get(i)) - 2 * derivatives[i] - derivatives[i + 1],
                    2 * (dataPoints.get(i) - dataPoints.get(i + 1)) + derivatives[i] + derivatives[i + 1]));
        }
        return segments;
    }

    /**
     * Alpha-blends two colors using Porter-Duff "over" operator.
     * This blends a foreground color over a background color based on the foreground's alpha.
     *
     * @param backgroundColor The background color
     * @param foregroundColor The foreground color to be blended over the background
     * @return The blended color result
     */
    public static int blend(int backgroundColor, int foregroundColor) {
        float bgAlpha = Color.alpha(backgroundColor) / 255f;
        float bgRed = Color.red(backgroundColor) / 255f;
        float bgGreen = Color.green(backgroundColor) / 255f;
        float bgBlue = Color.blue(backgroundColor) / 255f;
        float fgAlpha = Color.alpha(foregroundColor) / 255f;
        float fgRed = Color.red(foregroundColor) / 255f;
        float fgGreen = Color.green(foregroundColor) / 255f;
        float fgBlue = Color.blue(foregroundColor) / 255f;
        // Channels are multiplied by alpha and never divided back, so the result matches normal
        // compositing only over an opaque background, as used in onDraw. For onDraw's red channel:
        // 12·(1 − 20/255) + 20 ≈ 31. The (int) casts truncate rather than round.
        float outAlpha = 1 - ((1 - bgAlpha) * (1 - fgAlpha));
        float inverseFgAlpha = 1 - fgAlpha;
        float outRed = ((bgRed * bgAlpha) * inverseFgAlpha) + (fgRed * fgAlpha);
        float outGreen = ((bgGreen * bgAlpha) * inverseFgAlpha) + (fgGreen * fgAlpha);
        float outBlue = ((bgBlue * bgAlpha) * inverseFgAlpha) + (fgBlue * fgAlpha);
        return Color.argb((int) (outAlpha * 255), (int) (outRed * 255), (int) (outGreen * 255), (int) (outBlue * 255));
    }

    /**
     * Updates the scroll position based on fling animation state.
     * Called during rendering to smoothly animate the scroll position.
     */
    private void updateScroll() {
        // Advances the fling one step and requests another frame until the scroller finishes.
        // onDraw calls this first so each frame uses the new position.
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            postInvalidate();
        }
    }

    /**
     * Draws the precipitation intensity legend on the left side of the chart.
     * Shows "Light" and "Heavy" labels next to a vertical separator line.
     *
     * @param canvas The canvas to draw on
     */
    private void drawIntensityLegend(final Canvas canvas) {
        fillPaint.setColor(SHADE_COLOR);
        canvas.drawRect(0, chartTop, chartLeft, chartBottom, fillPaint);

        fillPaint.setColor(BACKGROUND_COLOR);
        canvas.drawRect(0, chartBottom, viewWidth, viewHeight, fillPaint);

        canvas.drawLine(chartLeft - lineWidth / 2f, chartTop, chartLeft - lineWidth / 2f, chartBottom, gridPaint);

        secondaryTextPaint.setColor(TEXT_COLOR);

        final String lightText = getContext().getString(R.string.precipitation_light);
        final String heavyText = getContext().getString(R.string.precipitation_heavy);

        // Labels end textPadding left of the separator line, with baselines at the 25 and 50 dBZ
        // heights.
        canvas.drawText(lightText,
                chartLeft - lineWidth - secondaryTextPaint.measureText(lightText) - textPadding,
                chartBottom - chartHeight * LIGHT_LEGEND_OFFSET / MAX_DBZ, secondaryTextPaint);
        canvas.drawText(heavyText,
                chartLeft - lineWidth - secondaryTextPaint.measureText(heavyText) - textPadding,
                chartBottom - chartHeight * HEAVY_LEGEND_OFFSET / MAX_DBZ, secondaryTextPaint);
    }

    /**
     * Draws the precipitation type legend at the bottom of the chart.
     * Shows a 2x2 grid with Rain, Snow, Ice, and Mix precipitation types in a gradient scale.
     *
     * @param canvas The canvas to draw on
     */
    private void drawPrecipitationTypeLegend(final Canvas canvas) {
        final String rainLabel = getContext().getString(R.string.precipitation_rain);
        final String snowLabel = getContext().getString(R.string.precipitation_snow);
        final String iceLabel = getContext().getString(R.string.precipitation_ice);
        final String mixLabel = getContext().getString(R.string.precipitation_mix);
        final int circleRadius = unitWidth;
        final int circleSpacing = unitWidth;
        final int circleDiameter = circleRadius * 2;

        // A set shader would override setColor, so it is cleared to give solid circles.
        curvePaint.setShader(null);

        int[] gradientColors = RAIN_GRADIENT_COLORS;
        String legendLabel = rainLabel;

        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0 -> {
                    gradientColors = RAIN_GRADIENT_COLORS;
                    legendLabel = rainLabel;
                }
                case 1 -> {
                    gradientColors = SNOW_GRADIENT_COLORS;
                    legendLabel = snowLabel;
                }
                case 2 -> {
                    gradientColors = ICE_GRADIENT_COLORS;
                    legendLabel = iceLabel;
                }
                case 3 -> {
                    gradientColors = MIX_GRADIENT_COLORS;
                    legendLabel = mixLabel;
                }
            }
            // The legend is a 2×2 grid. Columns sit at a quarter and three quarters of the width,
            // and rows at a third and two thirds of the band below chartBottom. Labels end at the
            // column origin.
            int originX = viewWidth / 4 + (viewWidth / 2) * (i % 2);
            final int originY = chartBottom + (viewHeight - chartBottom) * (i / 2 + 1) / 3;
            secondaryTextPaint.setColor(TEXT_COLOR);
            canvas.drawText(legendLabel, originX - (int) secondaryTextPaint.measureText(legendLabel),
                    originY, secondaryTextPaint);

            for (int j = 0; j < gradientColors.length; j++) {
                // Intensity increases from left to right
                curvePaint.setColor(gradientColors[gradientColors.length - 1 - j]);
                // Circle radius and gap are both one unitWidth, so centres start 3 units right of
                // the origin and step by 3 units. With 12 px units they sit at +36, +72, +108 and
                // +144. Centres are one radius above the baseline, so the circles rest on it.
                canvas.drawCircle(originX + circleDiameter + circleSpacing
                                + (circleDiameter + circleSpacing) * j,
                        originY - circleRadius, circleRadius, curvePaint);
            }
        }
    }

    /**
     * Draws the main precipitation chart area with curves and filled areas.
     * Renders smooth spline curves for precipitation intensity and filled areas below.
     * Color of the areas indicates precipitation type (rain, snow, ice, mix).
     *
     * @param canvas The canvas to draw on
     */
    private void drawPrecipitationArea(final Canvas canvas) {
        if (minuteCast == null || minuteCast.getIntervals() == null) {
            return;
        }

        final List<Integer> xValues = new ArrayList<>();
        final List<Integer> yValues = new ArrayList<>();

        // Only intervals 2, 7, 12 and so on are sampled, one per five-minute block, at the centre
        // of their cell. Java's remainder is negative for i < 2, so intervals 0 and 1 are skipped.
        // At least eight intervals are needed to give the spline its two samples.
        for (int i = 0; i < minuteCast.getIntervals().size(); i++) {
            if ((i - 2) % 5 != 0) {
                continue;
            }

            float x = chartLeft + (0.5f + i) * unitWidth + scrollX + pendingOffset;
            MinuteCastPrem.IntervalsBean intervalsBean = minuteCast.getIntervals().get(i);

            xValues.add((int) x);
            yValues.add((int) (chartBottom - chartHeight * intervalsBean.getDbz() / MAX_DBZ));

            // Before any band is drawn, the paint takes the gradient of the first sample that has
            // a type. A leading sample without a type therefore still gets a gradient rather than
            // a plain color.
            if (curvePaint.getShader() == null && intervalsBean.getPrecipitationType() != null) {
                switch (intervalsBean.getPrecipitationType().toUpperCase()) {
                    case "SNOW" -> curvePaint.setShader(snowShader);
                    case "ICE" -> curvePaint.setShader(iceShader);
                    case "MIX" -> curvePaint.setShader(mixShader);
                    default -> curvePaint.setShader(rainShader);
                }
            }
        }

        if (xValues.size() < 2) {
            return;
        }
        final List<SplineSegment> segmentsX = computeSplineSegments(xValues);
        final List<SplineSegment> segmentsY = computeSplineSegments(yValues);

        final Path path = new Path();

        // This second pass draws one band per sample. It relies on i / 5 mapping interval 5k+2 to
        // k, the sample's position in xValues and yValues.
        for (int i = 0; i < minuteCast.getIntervals().size(); i++) {
            if ((i - 2) % 5 != 0) {
                continue;
            }

            float x = chartLeft + (0.5f + i) * unitWidth + scrollX + pendingOffset;
            MinuteCastPrem.IntervalsBean intervalsBean = minuteCast.getIntervals().get(i);

            // A dry sample is skipped only when both neighbouring samples, five intervals away,
            // are also dry or absent. That way the curve still rises from and falls back to the
            // baseline next to wet samples.
            if (intervalsBean.getDbz() <= NO_RAIN_DBZ &&
                    ((i - 5 < 0 || minuteCast.getIntervals().get(i - 5).getDbz() <= NO_RAIN_DBZ) &&
                            (i + 5 >= minuteCast.getIntervals().size() ||
                                    minuteCast.getIntervals().get(i + 5).getDbz() <= NO_RAIN_DBZ))) {
                continue;
            }

            // A sample without a type keeps the gradient of the last sample that had one.
            if (intervalsBean.getPrecipitationType() != null) {
                switch (intervalsBean.getPrecipitationType().toUpperCase()) {
                    case "SNOW" -> curvePaint.setShader(snowShader);
                    case "ICE" -> curvePaint.setShader(iceShader);
                    case "MIX" -> curvePaint.setShader(mixShader);
                    default -> curvePaint.setShader(rainShader);
                }
            }

            int index = i / 5;
            path.reset();

            // Each band runs from the midpoint (t = 0.5) of the segment before the sample to the
            // midpoint of the segment after it, so adjacent bands meet. The first sample has no
            // segment before it, so it starts by extrapolating its first segment back to t = −0.5.
            if (index == 0) {
                path.moveTo(segmentsX.get(0).evaluate(-0.5f), segmentsY.get(0).evaluate(-0.5f));
            } else {
                path.moveTo(segmentsX.get(index - 1).evaluate(0.5f), segmentsY.get(index - 1).evaluate(0.5f));
            }

            if (index != 0) {
                // This is the second half of the previous segment, t = 0.55 to 1.0 in steps of
                // 1/20.
                for (int j = 11; j <= 20; j++) {
                    final float t = j / 20f;
                    path.lineTo(segmentsX.get(index - 1).evaluate(t), segmentsY.get(index - 1).evaluate(t));
                }
            } else {
                path.lineTo(segmentsX.get(0).evaluate(0), segmentsY.get(0).evaluate(0));
            }

            // index equals the segment count only for the last sample. That sample instead extends
            // its previous segment forward to t = 1.5.
            if (index != segmentsX.size()) {
                for (int j = 0; j <= 10; j++) {
                    final float t = j / 20f;
                    path.lineTo(segmentsX.get(index).evaluate(t), segmentsY.get(index).evaluate(t));
                }
            } else {
                path.lineTo(segmentsX.get(index - 1).evaluate(1.5f), segmentsY.get(index - 1).evaluate(1.5f));
            }

            // The stroke is drawn first, on the open curve, so only the top edge is outlined. The
            // path is then closed for the fill.
            curvePaint.setStyle(Paint.Style.STROKE);
            curvePaint.setStrokeWidth(3f);
            canvas.drawPath(path, curvePaint);

            curvePaint.setStyle(Paint.Style.FILL);
            // The band is closed down to chartBottom across five minutes centred on the sample: x
            // ± 2.5 unit widths, or ±30 px with 12 px units.
            path.lineTo(x + unitWidth * (5 / 2f), chartBottom);
            path.lineTo(x - unitWidth * (5 / 2f), chartBottom);
            path.close();
            // The fill is drawn translucent and without anti-aliasing. Both settings are restored
            // below because the same paint draws the next stroke and the legend circles.
            curvePaint.setAlpha(180);
            curvePaint.setAntiAlias(false);
            canvas.drawPath(path, curvePaint);

            curvePaint.setAlpha(255);
            curvePaint.setAntiAlias(true);
        }
    }

    /**
     * Draws the time labels above the chart area and the minute bars.
     * Shows the time label for the first visible interval and marks 30-minute intervals
     * with vertical dashed lines and fade-in time labels.
     *
     * @param canvas The canvas to draw on
     */
    private void drawTimeAxis(final Canvas canvas) {
        if (minuteCast == null || minuteCast.getIntervals() == null) {
            return;
        }

        float stringWidth = 0;

        for (int i = 0; i < minuteCast.getIntervals().size(); i++) {
            // This is the cell's left edge. The precipitation curve uses the cell centre, half a
            // unit further right.
            float x = chartLeft + i * unitWidth + scrollX + pendingOffset;
            final long epochDateTime = minuteCast.getIntervals().get(i)
                    .getStartEpochDateTime();
            final String string = DateFormatUtils.formatDate(epochDateTime,
                    DateFormatUtils.is12HourFormat() ? "h:mm a" : "HH:mm", timeZone);
            float y = chartBottom - chartHeight + secondaryAscent;

            // Exactly one interval satisfies this: the one whose cell covers chartLeft. Its time
            // is pinned at the chart's left edge, and its label width feeds the fade below.
            if (x <= chartLeft && x > chartLeft - unitWidth) {
                secondaryTextPaint.setColor(TEXT_COLOR);
                stringWidth = secondaryTextPaint.measureText(string);
                canvas.drawText(string, chartLeft + textPadding, y, secondaryTextPaint);
            }

            if (epochDateTime % HALF_HOUR_MILLIS == 0) {
                // A mark's alpha is 0 until it clears the pinned label plus two paddings, then
                // rises to 128 over four more paddings. With textPadding 15 and a 60 px pinned
                // label, alpha is 0 up to chartLeft + 90, 64 at chartLeft + 120, and 128 from
                // chartLeft + 150.
                int alpha = (int) (((x - chartLeft - (textPadding * 2 + stringWidth))
                        / (textPadding * 4)) * 128);

                if (alpha > 128) {
                    alpha = 128;
                } else if (alpha < 0) {
                    alpha = 0;
                }

                secondaryTextPaint.setColor(TEXT_COLOR);
                secondaryTextPaint.setAlpha(alpha);
                canvas.drawText(string, x, y, secondaryTextPaint);

                canvas.drawLine(x - lineWidth / 2f, chartBottom - chartHeight, x - lineWidth / 2f,
                        chartBottom, dashPaint);
            }
            // The shader is cleared so that BAR_COLOR applies. Each minute gets a faint bar from
            // the 10 dBZ level down to chartBottom, 80% of a unit wide so neighbouring bars keep a
            // gap.
            curvePaint.setShader(null);
            curvePaint.setColor(BAR_COLOR);
            canvas.drawRect(x, chartBottom - chartHeight * 10 / MAX_DBZ, x + unitWidth * 0.8f,
                    chartBottom, curvePaint);
            curvePaint.setAlpha(255);
        }

        // The dashed line sits at 37.5 dBZ, halfway between the Light (25) and Heavy (50) legend
        // baselines. It is raised by half the negative ascent so it falls between the labels'
        // visual centres rather than their baselines. It spans from the first interval's left edge
        // to the end of the last.
        float y = chartBottom - chartHeight * 75f / 2f / MAX_DBZ + secondaryAscent / 2f;
        canvas.drawLine(scrollX + pendingOffset + chartLeft, y,
                scrollX + pendingOffset + chartLeft + unitWidth * minuteCast.getIntervals().size(),
                y, dashPaint);
    }

    /**
     * Draws weather forecast labels for the interval at the left edge of the chart.
     * Shows the weather short phrase, updates the weather icon,
     * and draws the temperature and feels-like temperature.
     *
     * @param canvas The canvas to draw on
     */
    private void drawForecastLabels(final Canvas canvas) {
        if (minuteCast == null || minuteCast.getIntervals() == null) {
            return;
        }

        for (int i = 0; i < minuteCast.getIntervals().size(); i++) {
            float x = chartLeft + i * unitWidth + scrollX + pendingOffset;
            MinuteCastPrem.IntervalsBean intervalsBean = minuteCast.getIntervals().get(i);
            final long epochDateTime = intervalsBean.getStartEpochDateTime();

            // This is the same left-edge interval as in drawTimeAxis. The phrase, icon and
            // temperature all follow it as the chart scrolls.
            if (x <= chartLeft && x > chartLeft - unitWidth) {
                final String shortPhrase = intervalsBean.getShortPhrase();

                if (shortPhrase != null) {
                    // A baseline of chartTop/2 − ascent/2 centres the text vertically in the band
                    // above the chart, since ascent is negative.
                    canvas.drawText(shortPhrase, chartLeft + textPadding,
                            chartTop / 2f - primaryAscent / 2f, primaryTextPaint);
                }

                if (callback != null) {
                    final int iconRes = WeatherIconMapper.getAnimatedIconByStyle(
                            intervalsBean.getIconCode() + "", currentCondition == null || currentCondition.isDayTime());

                    // The callback fires only on a change. lastIconRes starts at 0, so a first
                    // icon of 0 is never reported.
                    if (iconRes != lastIconRes) {
                        callback.setIcon(iconRes);
                        lastIconRes = iconRes;
                    }
                }

                // The whole temperature block depends on hourlyForecasts. While it is null,
                // nothing is drawn on the right, even when current conditions are set.
                if (hourlyForecasts != null) {
                    HourlyForecastModel found = null;
                    // Picks the first hourly entry whose hour, [start, start + 1 h), contains the
                    // interval's start.
                    for (HourlyForecastModel hourly : hourlyForecasts) {
                        if (epochDateTime >= hourly.getEpochDateMillies() &&
                                epochDateTime < hourly.getEpochDateMillies() + 3600_000L) {
                            found = hourly;
                            break;
                        }
                    }

                    String temper = "";
                    String realFeel = "";
                    String tempUnit = "C";
                    // Temperature unit setting: 0 means Celsius
                    if (found != null && found.getEpochDateMillies() > System.currentTimeMillis()) {
                        if (AppSettings.getTempUnit(getContext()) == 0) {
                            temper = String.format(Locale.getDefault(), "%d°", Math.round(found.getTempC()));
                            realFeel = String.format(Locale.getDefault(), "%s %d°",
                                    getContext().getString(R.string.feel_like),
                                    Math.round(found.getRealFeelTempC()));
                        } else {
                            tempUnit = "F";
                            temper = String.format(Locale.getDefault(), "%d°", Math.round(found.getTempF()));
                            realFeel = String.format(Locale.getDefault(), "%s %d°",
                                    getContext().getString(R.string.feel_like),
                                    Math.round(found.getRealFeelTempF()));
                        }
                    } else if (currentCondition != null) {
                        if (AppSettings.getTempUnit(getContext()) == 0) {
                            temper = String.format(Locale.getDefault(), "%d°",
                                    Math.round(currentCondition.getTempC()));
                            realFeel = String.format(Locale.getDefault(), "%s %d°",
                                    getContext().getString(R.string.feel_like),
                                    Math.round(currentCondition.getRealFeelTempC()));
                        } else {
                            tempUnit = "F";
                            temper = String.format(Locale.getDefault(), "%d°",
                                    Math.round(currentCondition.getTempF()));
                            realFeel = String.format(Locale.getDefault(), "%s %d°",
                                    getContext().getString(R.string.feel_like),
                                    Math.round(currentCondition.getRealFeelTempF()));
                        }
                    } else {
                        tempUnit = "";
                    }
                    final float temperatureWidth = primaryTextPaint.measureText(temper);
                    // This is the width of the unit text. The local variable shadows the
                    // per-minute unitWidth field.
                    final float unitWidth = secondaryTextPaint.measureText(tempUnit);
                    final float tempRealFeelWidth = secondaryTextPaint.measureText(realFeel);
                    final float temperatureInfoWidth = Math.max(temperatureWidth + unitWidth,
                            tempRealFeelWidth);
                    final float temperatureInfoHeight = primaryTextHeight + secondaryTextHeight;
                    // The block is right-aligned: the wider of "temperature + unit" and the
                    // feels-like line ends 3·textPadding from the right edge. Both lines are
                    // centred vertically in the band above chartTop.
                    final float left = viewWidth - temperatureInfoWidth - textPadding * 3;
                    final float top = chartTop / 2f - temperatureInfoHeight / 2f;
                    canvas.drawText(temper, left, top - primaryAscent, primaryTextPaint);
                    secondaryTextPaint.setColor(TEXT_COLOR);
                    canvas.drawText(tempUnit, left + temperatureWidth, top - primaryAscent, secondaryTextPaint);
                    secondaryTextPaint.setColor(SECONDARY_TEXT_COLOR);
                    canvas.drawText(realFeel, left, top - primaryAscent + primaryTextHeight, secondaryTextPaint);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false here, and outside the chart's vertical band, leaves the gesture to other
        // views. Since super is never called, this view's onTouchEvent and touch listeners are
        // never consulted.
        if (minuteCast == null || minuteCast.getIntervals() == null) {
            return false;
        }
        final int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN && (y < chartTop || y > chartBottom)) {
            return false;
        }
        final int x = (int) event.getX();

        // Scroll bounds
        int startPoint = 0;
        // Bounds are recomputed on every event so they follow the current data. They run from 0
        // down to −(n−1)·unitWidth, which lets the last interval reach the left edge. For 120
        // intervals at 12 px, that is −1428.
        int endPoint = -(minuteCast.getIntervals().size() - 1) * unitWidth;
        maxScroll = startPoint;
        minScroll = endPoint;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over horizontal drags. A running fling
                // stops where it is.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                touchDownX = x;
                // falls through
            case MotionEvent.ACTION_MOVE:
                // This is also reached from ACTION_DOWN, where x equals touchDownX, so
                // pendingOffset starts at 0. The drawn position, scrollX + pendingOffset, is
                // clamped to the bounds instead of following the raw drag.
                int translationX = (int) (scrollX + x - touchDownX);
                if (translationX > startPoint) {
                    pendingOffset = -scrollX;
                } else if (translationX < endPoint) {
                    pendingOffset = endPoint - scrollX;
                } else {
                    pendingOffset = x - touchDownX;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Commits the drag. Velocity is measured in pixels per second and capped at
                // maxFlingVelocity.
                scrollX += pendingOffset;
                pendingOffset = 0;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocity = (int) velocityTracker.getXVelocity();
                flingScroll(initialVelocity);
                break;
            default:
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * Initiates a fling scroll animation with the given velocity.
     */
    private void flingScroll(final int velocity) {
        if (scroller == null) {
            return;
        }
        // A slower release just stops. The fling runs within minScroll..maxScroll, and onDraw
        // advances it frame by frame through updateScroll.
        if (Math.abs(velocity) >= minFlingVelocity) {
            scroller.fling(scrollX, 0, velocity, 0, minScroll, maxScroll, 0, 0);
            invalidate();
        }
    }

    /**
     * Initializes UI dimensions and paint objects.
     */
    private void initDimensions(final Context context) {
        smallPadding = DisplayUtils.dpToPx(context, 10);
        lineWidth = DisplayUtils.dpToPx(context, 1);
        primaryTextSize = DisplayUtils.dpToPx(context, 15);
        secondaryTextSize = DisplayUtils.dpToPx(context, 12);
        textPadding = DisplayUtils.dpToPx(context, 5);

        // Paints are built after the sizes they read, and metrics are taken after the paints
        // exist. Heights span top to bottom. Ascents are negative, so adding one moves a baseline
        // up.
        initPaints();

        Paint.FontMetricsInt fontMetricsInt = primaryTextPaint.getFontMetricsInt();
        primaryTextHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        primaryAscent = fontMetricsInt.ascent;
        fontMetricsInt = secondaryTextPaint.getFontMetricsInt();
        secondaryTextHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        secondaryAscent = fontMetricsInt.ascent;
    }

    /**
     * Initializes all Paint objects used for rendering.
     * Only call once during construction.
     */
    private void initPaints() {
        primaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint.setColor(TEXT_COLOR);
        primaryTextPaint.setTextSize(primaryTextSize);
        primaryTextPaint.setTypeface(TypefaceCache.getTypeface());

        secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint.setTextSize(secondaryTextSize);
        secondaryTextPaint.setTypeface(TypefaceCache.getTypeface());

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(LINE_COLOR);
        gridPaint.setStrokeWidth(lineWidth);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(lineWidth);
        dashPaint.setColor(DASH_COLOR);
        // Dashes are 3 line widths long with gaps of 4. At a 3 px line, that is 9 px on and 12 px
        // off.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{lineWidth * 3, lineWidth * 4}, 0));

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Draws the minutely precipitation chart with all elements:
     * - Background area
     * - Time axis with markers
     * - Precipitation intensity area with colors based on type
     * - Intensity legend (left side)
     * - Current weather conditions
     * - Precipitation type legend
     *
     * @param canvas The canvas to draw on
     * */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();

        canvas.drawColor(BACKGROUND_COLOR);
        // The overlay is blended into one opaque color so the chart band is filled in a single
        // pass.
        fillPaint.setColor(blend(BACKGROUND_COLOR, OVERLAY_COLOR));
        canvas.drawRect(0, chartTop, viewWidth, chartBottom, fillPaint);

        // Drawing order matters. Bars and time marks go first, the curves over them, then the
        // intensity legend. Its shade dims content scrolled left of chartLeft, and its background
        // rectangle covers everything below chartBottom before the type legend draws there.
        drawTimeAxis(canvas);
        drawPrecipitationArea(canvas);
        drawIntensityLegend(canvas);
        drawForecastLabels(canvas);
        drawPrecipitationTypeLegend(canvas);
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;

        // Layout uses a 360-unit grid. chartHeight is 190/360 of the height while chartBottom −
        // chartTop is 230/360, so data tops out below chartTop and the strip above it holds the
        // time labels. At 720 px height: chartTop is 100, chartBottom 560, chartHeight 380, and 95
        // dBZ lands at y 180.
        chartLeft = (int) (width * 50f / 360f);
        chartTop = (int) (height * 50f / 360f);
        chartBottom = (int) (height * 280f / 360f);
        chartHeight = (int) (height * 190f / 360f);

        // There is one unit per interval, capped at 4 dp. With width 1080 and 4 dp equal to 12 px,
        // this gives min(15, 12) = 12.
        unitWidth = Math.min((int) (width * 5f / 360f), DisplayUtils.dpToPx(getContext(), 4));

        // The shaders span the plotted range, chartBottom − chartHeight to chartBottom. They hold
        // absolute pixel positions, so they are rebuilt on every size change.
        rainShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom,
                RAIN_GRADIENT_COLORS, RAIN_GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
        snowShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom,
                SNOW_GRADIENT_COLORS, SNOW_GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
        iceShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom,
                ICE_GRADIENT_COLORS, ICE_GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
        mixShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom,
                MIX_GRADIENT_COLORS, MIX_GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
    }

    /**
     * Sets the callback for weather icon updates.
     * @param callback IconCallback to receive icon change notifications
     */
    public void setCallback(IconCallback callback) {
        // This neither redraws nor resets lastIconRes, so a new callback hears of the icon only
        // when it next changes.
        this.callback = callback;
    }

    /**
     * Updates the current weather condition model.
     * @param currentConditionModel The current weather conditions to display
     */
    public void setCurrentConditionModel(CurrentConditionModel currentConditionModel) {
        this.currentCondition = currentConditionModel;
        invalidate();
    }

    /**
     * Updates the list of hourly forecast models.
     * @param hourlyForecastModels List of hourly forecast data
     */
    public void setHourlyForecastModels(List<HourlyForecastModel> hourlyForecastModels) {
        this.hourlyForecasts = hourlyForecastModels;
        invalidate();
    }

    /**
     * Updates the minutely precipitation data to display.
     * @param minuteCast Minutely forecast data containing dBZ values and precipitation types
     */
    public void setMinuteCast(MinuteCastPrem minuteCast) {
        // scrollX is kept as it was. The next touch clamps it to the new list's bounds.
        this.minuteCast = minuteCast;
        invalidate();
    }

    /**
     * Sets the timezone for time label formatting.
     * @param timeZone The timezone to use for formatting forecast time labels
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }
}
