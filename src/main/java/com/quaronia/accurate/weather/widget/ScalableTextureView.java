package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A texture view that scales content of a known size (setContentWidth/Height) to fill the view
 * without distortion, cropping what overflows.
 */
public class ScalableTextureView extends TextureView {

    public enum ScaleType {
        /**
         * Crops evenly on both sides.
         */
        CENTER_CROP,
        /**
         * Keeps the top edge, crops the bottom (and the sides evenly).
         */
        TOP
    }

    private int contentWidth;
    private int contentHeight;
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public ScalableTextureView(Context context) {
        super(context);
    }

    public ScalableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
        updateScale();
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        updateScale();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateScale();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateScale();
    }

    /**
     * The texture is first stretched to the view; this matrix undoes the stretch and applies one
     * scale for both axes, large enough to cover the view.
     */
    protected void updateScale() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        float scale = Math.max(viewWidth / contentWidth, viewHeight / contentHeight);
        float scaleX = contentWidth * scale / viewWidth;
        float scaleY = contentHeight * scale / viewHeight;
        float pivotY = scaleType == ScaleType.TOP ? 0 : viewHeight / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2, pivotY);
        setTransform(matrix);
    }
}
