/*
 * An ImageView whose height is always derived from its measured width and an aspect ratio that
 * defaults to 1.91:1. The ratio can come from the viewRadio attribute or from setAspectRatio.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.weather.ZWeather.R;

public class RatioAdImageView extends AppCompatImageView {

    private float aspectRatio = DEFAULT_ASPECT_RATIO;
    private static final float DEFAULT_ASPECT_RATIO = 1.91F;

    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView);
        // Without the attribute the ratio stays DEFAULT_ASPECT_RATIO.
        aspectRatio = a.getFloat(R.styleable.RatioAdImageView_viewRadio, DEFAULT_ASPECT_RATIO);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 382 px with the default ratio gives 382 / 1.91 = 200 px. The
        // height proposed by the parent is ignored.
        int height = (int) (width / aspectRatio);
        // EXACTLY forces the superclass measure to use the computed height, whatever the
        // drawable's own size.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the ratio that onMeasure reads and then calls invalidate.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }
}
