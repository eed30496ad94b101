/*
 * Item decoration that reserves and paints section headers and dividers for a list. A
 * SectionCallback reports which adapter positions start a section, end one, or can show a sticky
 * header. getItemOffsets makes space above header rows and below divider rows. onDrawOver paints
 * into that space: a header band with its title, a divider band, or a thin inset line between
 * ordinary rows. The first visible child can instead get a header pinned to the top padding, which
 * is pushed up as its section ends.
 */
package com.quaronia.accurate.weather.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.weather.ZWeather.R;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private int headerHeight;
    private int dividerHeight;
    private int dividerLineHeight;
    /**
     * 20dp inset used for the title start and for both ends of the thin row lines.
     */
    private int textStartPadding = DensityUtils.dpToPx(App.getAppContext(), 20f);

    private Paint dividerPaint;
    private Paint headerPaint;
    private Paint textPaint;
    private Paint.FontMetrics fontMetrics;

    private SectionCallback callback;

    public SectionDecoration(int headerHeight, int dividerHeight, SectionCallback callback) {
        this.headerHeight = headerHeight;
        this.dividerHeight = dividerHeight;
        this.dividerLineHeight = DensityUtils.dpToPx(App.getAppContext(), 0.5f);
        this.callback = callback;

        textPaint = new Paint();
        fontMetrics = new Paint.FontMetrics();
        textPaint.setColor(App.getAppContext().getResources().getColor(R.color.white));

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.spToPx(App.getAppContext(), 16));
        textPaint.setTypeface(TypefaceCache.getPoppinsMedium());
        fontMetrics = textPaint.getFontMetrics();

        headerPaint = new Paint();
        headerPaint.setColor(App.getAppContext().getResources().getColor(R.color.basic_black));
        headerPaint.setStyle(Paint.Style.FILL);

        dividerPaint = new Paint();
        dividerPaint.setColor(App.getAppContext().getResources().getColor(R.color.transparent_5p));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (callback != null) {
            // Callbacks receive the adapter position, which can be RecyclerView.NO_POSITION (-1)
            // for a view no longer in the adapter.
            outRect.set(0, callback.isHeader(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, callback.hasDivider(parent.getChildAdapterPosition(view)) ? dividerHeight : 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (callback == null) return;

        int leftMargin = parent.getPaddingLeft();
        int rightMargin = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Iterates laid-out children by layout index; callback queries use each child's adapter
        // position.
        for (int layoutPosition = 0; layoutPosition < childCount; layoutPosition++) {
            View child = parent.getChildAt(layoutPosition);
            int adapterPosition = parent.getChildAdapterPosition(child);

            // draw divider below item
            if (callback.hasDivider(adapterPosition)) {
                int top = child.getBottom();
                int bottom = top + dividerHeight;
                c.drawRect(leftMargin, top, rightMargin, bottom, dividerPaint);
            }

            if (layoutPosition != 0) {
                if (callback.isHeader(adapterPosition)) {
                    // header
                    int top = child.getTop();
                    int bottom = top;
                    top -= headerHeight;
                    c.drawRect(leftMargin, top, rightMargin, bottom, headerPaint);
                    // Baseline example: with headerHeight 100, ascent -24 and descent 6, the
                    // baseline is bottom - 6 + 12 - 40, which is 34 px above the band's bottom.
                    c.drawText(callback.getSectionTitle(adapterPosition), leftMargin + textStartPadding, bottom - fontMetrics.descent - fontMetrics.ascent / 2f - headerHeight * 2 / 5f, textPaint);

                } else {
                    // divider line above the item, inset by the text padding
                    int bottom = child.getTop();
                    // Lines whose row top is still within headerHeight of the RecyclerView's top
                    // are skipped, so none is painted where the sticky header sits.
                    if (bottom < headerHeight) {
                        continue;
                    }
                    int top = bottom - dividerLineHeight;
                    c.drawRect(leftMargin + textStartPadding, top, rightMargin - textStartPadding, bottom, dividerPaint);
                }
            } else {
                // Only the first laid-out child can produce the sticky header, and its title comes
                // from that child's position.
                if (callback.isStickyHeader(adapterPosition)) {
                    // sticky header, pushed up by the end of its section
                    int top = parent.getPaddingTop();
                    if (callback.hasDivider(adapterPosition)) {
                        // Example: headerHeight 120, dividerHeight 24 and child bottom 60 give
                        // stickyTop -36, so the header spans -36 to 84 and ends at the divider's
                        // bottom edge.
                        int stickyTop = child.getBottom() + dividerHeight - headerHeight;
                        if (stickyTop < top) {
                            top = stickyTop;
                        }
                    }
                    int bottom = top + headerHeight;
                    c.drawRect(leftMargin, top, rightMargin, bottom, headerPaint);
                    c.drawText(callback.getSectionTitle(adapterPosition), leftMargin + textStartPadding, bottom - fontMetrics.descent - fontMetrics.ascent / 2f - headerHeight * 2 / 5f, textPaint);
                }
            }
        }
    }

    /**
     * All methods take adapter positions; isHeader and hasDivider also decide the offsets, so they
     * must agree with what is drawn.
     */
    public interface SectionCallback {
        boolean isHeader(int position);

        boolean isStickyHeader(int position);

        boolean hasDivider(int position);

        String getSectionTitle(int position);
    }
}
