/*
 * Draws a pill-shaped segmented control of equal-width text cells with one highlighted selection,
 * and turns taps into selections. setItems or setItemsById supply the labels, the initial index
 * and a listener. onSizeChanged rebuilds the rounded outline that onDraw clips to. onTouchEvent
 * follows one gesture; if it stays a tap, notifySelection maps the press position to a cell,
 * redraws and reports the index. Nothing is drawn until items are set.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ArrayRes;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;

public class SelectGroupView extends View {

    public interface OnItemSelectedListener {
        public void onItemSelected(int index);
    }

    /**
     * Largest movement in pixels, on either axis, between press and release for a gesture to still
     * count as a tap.
     */
    private static final int TAP_SLOP = 100;

    private int viewWidth;
    private int viewHeight;

    private Path outlinePath;
    private Path itemPath;
    private Paint backgroundPaint;
    private Paint textPaint;

    private int shadowColor;
    private float shadowRadius;
    private int unselectedBackground;
    private int selectedBackground;
    private int unselectedTextColor;
    private int selectedTextColor;
    private float unselectedTextSize;
    private float selectedTextSize;

    private String[] items;
    /**
     * Not range-checked; a value outside the items highlights no cell.
     */
    private int selectedIndex;
    private OnItemSelectedListener listener;

    /**
     * Press position; the selected cell is decided by downX, not by where the finger lifts.
     */
    private int downX;
    private int downY;
    private int moveX;
    private int moveY;
    private boolean pressed;

    public SelectGroupView(Context context) {
        this(context, null);
    }

    public SelectGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initResources(context);
    }

    private void initResources(Context context) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getTypeface());

        outlinePath = new Path();
        itemPath = new Path();

        shadowColor = getResources().getColor(R.color.transparent_black_50);
        shadowRadius = DisplayUtils.dpToPx(context, 5);

        unselectedBackground = getResources().getColor(R.color.little_black);
        unselectedTextColor = getResources().getColor(R.color.white);
        unselectedTextSize = DisplayUtils.spToPx(context, 13);

        selectedBackground = getResources().getColor(R.color.blue_2facff);
        selectedTextColor = getResources().getColor(R.color.white);
        selectedTextSize = DisplayUtils.spToPx(context, 16);
    }

    /**
     * Picks the first cell whose right edge lies beyond downX; e.g. three items on a 300 px view
     * give edges 100, 200 and 300, so downX 150 selects index 1. Without a listener a tap leaves
     * the selection unchanged.
     */
    private void notifySelection() {
        if (null == listener || null == items) return;

        float itemWidth = (viewWidth / 1.0f) / items.length;
        for (int i = 0; i < items.length; i++) {
            if (downX < itemWidth * (i + 1)) {
                selectedIndex = i;
                invalidate();

                if (null != listener) {
                    listener.onItemSelected(i);
                }

                return;
            }
        }
    }

    public void setItemsById(@ArrayRes int arrayId, int selectedIndex, OnItemSelectedListener listener) {
        setItems(getResources().getStringArray(arrayId), selectedIndex, listener);
    }

    public void setItems(String[] items, int selectedIndex, OnItemSelectedListener listener) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null == items) return;

        int rootState = canvas.save();

        canvas.clipPath(outlinePath, Region.Op.INTERSECT); // make all drawings inside the outline path

        float itemWidth = (viewWidth / 1.0f) / items.length;
        for (int i = 0; i < items.length; i++) {
            // draw from both ends towards the middle
            int real = (i % 2 == 0) ? (i / 2) : (items.length - ((i + 1) / 2));
            backgroundPaint.setColor((real == selectedIndex) ? selectedBackground : unselectedBackground);
            textPaint.setColor((real == selectedIndex) ? selectedTextColor : unselectedTextColor);
            textPaint.setTextSize((real == selectedIndex) ? selectedTextSize : unselectedTextSize);
            // Unselected cells cast a shadow, and radius 0 removes it for the selected one; each
            // later cell is painted over earlier ones, covering their shadows and any overflowing
            // text.
            backgroundPaint.setShadowLayer((real == selectedIndex) ? 0 : shadowRadius, 0, 0, shadowColor);
            String text = items[real];
            canvas.drawRect(real * itemWidth, 0, (real + 1) * itemWidth, viewHeight, backgroundPaint);
            // Only the cell drawn last has nothing painted over it afterwards, so its text alone
            // is clipped to its own cell when wider than the cell.
            if (i == items.length - 1 && textPaint.measureText(text) > itemWidth){
                int save = canvas.save();
                itemPath.reset();
                itemPath.addRect(real * itemWidth, 0, (real + 1) * itemWidth, viewHeight, Path.Direction.CCW);
                canvas.clipPath(itemPath, Region.Op.INTERSECT);
                // (height - ascent - descent) / 2 centres the text vertically; e.g. height 40,
                // ascent -12 and descent 3 give a baseline of 24.5.
                canvas.drawText(text,   real * itemWidth + (itemWidth - textPaint.measureText(text)) / 2, (viewHeight - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
                canvas.restoreToCount(save);
            } else {
                canvas.drawText(text, real * itemWidth + (itemWidth - textPaint.measureText(text)) / 2, (viewHeight - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
            }
        }

        canvas.restoreToCount(rootState);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        outlinePath.reset();
        // A corner radius of half the height makes both ends fully round.
        outlinePath.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), (viewHeight) / 2f, (viewHeight) / 2f, Path.Direction.CW);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down, move, cancel and up are handled; the unmasked action is compared, so any
        // other action falls through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                pressed = true;
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                if (Math.abs(moveX - downX) > TAP_SLOP || Math.abs(moveY - downY) > TAP_SLOP) {
                    pressed = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;

            case MotionEvent.ACTION_UP:
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                if (Math.abs(moveX - downX) > TAP_SLOP || Math.abs(moveY - downY) > TAP_SLOP) {
                    pressed = false;
                }
                if (pressed) {
                    notifySelection();
                }
                pressed = false;
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after
        // the down.
        return true;
    }
}
