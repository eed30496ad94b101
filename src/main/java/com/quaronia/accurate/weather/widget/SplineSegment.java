package com.quaronia.accurate.weather.widget;

/**
 * One piece of a cubic spline, a + b·t + c·t² + d·t³, running from t = 0 to t = 1.
 */
public class SplineSegment {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public SplineSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Also defined outside 0..1, which extends the curve past its end points.
     */
    public float evaluate(float t) {
        return ((d * t + c) * t + b) * t + a;
    }
}
