/*
 * Draws a page indicator for a ViewPager: a centered row of dots or per-page icons when the view
 * is wide enough, otherwise "current / total" text. setWithViewPager reads the pager's adapter,
 * page count and current item, then hooks up the data set observer, adapter change listener and
 * page change listener built in initialize. Those callbacks keep adapter, pageCount and
 * currentPage in step with the pager and call invalidate so draw repaints. Width and height come
 * from onSizeChanged, and icons come from the adapter when it implements PageIconProvider.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;

public class ViewPagerIndicator extends View {

    private PagerAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;
    private Paint paint;
    private float dotRadius;
    private float iconSize;
    private int pageCount;
    private int currentPage;
    @SuppressWarnings("unused")
    private float scrollOffset;
    private float dotSpacing;
    /**
     * Smallest gap between dots that still allows the dot layout; below it draw falls back to
     * text.
     */
    private float textSpacingThreshold;
    private int viewWidth;
    private int viewHeight;
    private DataSetObserver dataSetObserver;

    /**
     * Creates a new view reference.
     *
     * @param context Context
     */
    public ViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);
        
        // viewWidth and viewHeight stay 0 until the first onSizeChanged.
        float titleViewWidth = viewWidth / 1F;
        // Float division, so a pageCount of 0 with a positive width gives infinity: the dot branch
        // is taken and the loop draws nothing.
        float maxWidthPerItem = titleViewWidth / pageCount;

        // Example at density 1: width 300 and 10 pages give 30 per item, above 3*2+10=16, so dots
        // are drawn with the full spacing.
        if (maxWidthPerItem > (dotRadius * 2 + dotSpacing) || maxWidthPerItem > (dotRadius * 2 + textSpacingThreshold)) {
            float offset;
            float effectiveSpacing;
            // SHOW BULLET INDICATOR
            if (maxWidthPerItem > (dotRadius * 2 + dotSpacing)) {
                effectiveSpacing = dotSpacing;
            } else {
                // When there is room for the threshold but not the full spacing, the gap shrinks
                // so every item still fits the width.
                effectiveSpacing = maxWidthPerItem - dotRadius * 2;
            }

            float widthPerItem = dotRadius * 2 + effectiveSpacing;
            // Centers the whole row; in the 300px example offsetStart is (300-160)/2=70, and the
            // first center sits at 70+8=78.
            float offsetStart = (viewWidth - (pageCount * widthPerItem)) / 2;
            for (int i = 0; i < pageCount; i++) {
                offset = (i + 0.5F) * widthPerItem + offsetStart;
                float centerY = viewHeight / 2F;

                Drawable drawable = null;
                if (adapter instanceof PageIconProvider) {
                    PageIconProvider provider = (PageIconProvider) adapter;
                    int iconId = provider.getIconResId(i);
                    try {
                        // A missing resource leaves drawable null, so that page falls back to a
                        // dot.
                        drawable = getResources().getDrawable(iconId);
                    } catch (Resources.NotFoundException ignored) {
                        // Invalid reference id passed
                    }
                }

                if (drawable != null) {
                    // Bounds start at the origin; the translate below moves the icon so it is
                    // centered on (offset, centerY).
                    drawable.setBounds(0, 0, (int) iconSize, (int) iconSize);
                    int alpha = currentPage == i ? 255 : 128;
                    // Tinting white with full or half alpha marks the current page the same way as
                    // the dots.
                    DrawableCompat.setTint(drawable, Color.argb(alpha, 255, 255, 255));

                    // Save and restore keep each icon's translation from shifting the items drawn
                    // after it.
                    int saveCount = canvas.save();
                    canvas.translate(offset - iconSize / 2F, centerY - iconSize / 2F);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saveCount);

                } else {
                    int alpha = currentPage == i ? 255 : 128;
                    // Alpha is set on the shared paint before each dot, so the text branch sets
                    // its own alpha too.
                    paint.setAlpha(alpha);
                    canvas.drawCircle(offset, centerY, dotRadius, paint);
                }
            }


        } else {
            /*Show page Indicator text*/
            String denoter = " / ";
            String page1 = String.valueOf(currentPage + 1) + " ";
            String page2 = " " + String.valueOf(pageCount);

            // ascent is negative, so subtracting half of ascent plus descent puts the text's
            // visual middle on the view's center line.
            float y = viewHeight / 2F - paint.ascent() / 2 - paint.descent() / 2;

            paint.setAlpha(128);
            // The separator is centered, the current number is drawn to its left and the total to
            // its right.
            canvas.drawText(denoter, viewWidth / 2F - paint.measureText(denoter) / 2, y, paint);

            paint.setAlpha(255);
            canvas.drawText(page1, viewWidth / 2F - paint.measureText(denoter) / 2 - paint.measureText(page1), y, paint);

            paint.setAlpha(128);
            canvas.drawText(page2, viewWidth / 2F + paint.measureText(denoter) / 2, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }

    public void setWithViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }

        // With a null adapter, pageCount keeps its previous value until an adapter change arrives.
        adapter = viewPager.getAdapter();
        currentPage = viewPager.getCurrentItem();
        invalidate();
        if (adapter != null) {
            pageCount = adapter.getCount();
            adapter.registerDataSetObserver(dataSetObserver);
        }

        // These listeners keep the indicator in step with the pager after this call.
        viewPager.addOnAdapterChangeListener(adapterChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Constructor used when inflating the view from XML
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor which enables passing style programmatically
     *
     * @param context    Context
     * @param attrs      AttributeSet
     * @param defStyle   Style
     */
    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before any draw, since draw uses paint and the sizes set here.
        initialize();
    }

    /**
     * Initializes all required properties.
     */
    private void initialize() {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text and dot sizes are converted from sp and dp so they scale with screen density.
        paint.setTextSize(DisplayUtils.spToPx(getContext(), 16));
        paint.setTypeface(TypefaceCache.getPoppinsRegularTitle());

        dotRadius = DisplayUtils.dpToPx(getContext(), 3);
        iconSize = DisplayUtils.dpToPx(getContext(), 20);
        dotSpacing = DisplayUtils.dpToPx(getContext(), 10);
        textSpacingThreshold = DisplayUtils.dpToPx(getContext(), 10);

        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Reads whichever adapter is current, so it follows adapter swaps made by the
                // listener below.
                pageCount = adapter.getCount();
                invalidate();
            }
        };

        // Moves the observer from the old adapter to the new one, so only the active adapter
        // updates pageCount.
        adapterChangeListener = (viewPager, oldAdapter, newAdapter) -> {
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(dataSetObserver);
            }

            adapter = newAdapter;
            if (newAdapter != null) {
                adapter.registerDataSetObserver(dataSetObserver);

                pageCount = adapter.getCount();
            } else {
                pageCount = 0;
            }
            invalidate();
        };

        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection triggers a redraw; scroll progress is ignored.
                currentPage = position;
                invalidate();
            }

        };
    }

    /**
     * Adapters that implement this supply a drawable resource per page, which draw shows in place
     * of the dot.
     */
    public interface PageIconProvider {
        int getIconResId(int position);
    }
}
