/*
 * Draws group headers, gaps and dividers for a RecyclerView whose grouping a GroupCallback
 * defines. getItemOffsets reserves groupTitleHeight above group-start items and groupDividerHeight
 * below group-end items, and onDrawOver paints into that space: a header strip with title text
 * above each group start, a filled gap below each group end, and a thin inset line between other
 * items. The topmost visible child instead gets a header pinned at the top padding, pushed upward
 * when that child ends its group, which gives a sticky header. Paints are built once in the
 * constructor from app resources.
 */
package com.quaronia.accurate.weather.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FontUtil;
import com.weather.ZWeather.R;

public class GroupDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分组标题高度
     */
    private int groupTitleHeight;

    /**
     * Thickness of the line between ordinary items, 0.5dp converted to pixels in the constructor.
     */
    private int dividerHeight;
    /**
     * Height of the gap reserved and filled below each group-end item.
     */
    private int groupDividerHeight;

    private Paint titlePaint;
    private Paint titleBackgroundPaint;
    /**
     * Read once from titlePaint and used to place the title baseline inside the header strip.
     */
    private Paint.FontMetrics titleFontMetrics;

    private Paint dividerPaint;

    /**
     * When null, no offsets are reserved and nothing is drawn.
     */
    private GroupCallback callback;
    /**
     * Horizontal inset of 20dp used for the title text and both ends of item dividers.
     */
    private int titleMarginStart = DisplayUtils.dp2px(App.getAppContext(), 20.0f);

    public GroupDecoration(int groupHeaderHeight, int groupDividerHeight, GroupCallback callback) {
        super();
        this.groupTitleHeight = groupHeaderHeight;
        this.groupDividerHeight = groupDividerHeight;
        dividerHeight =  DisplayUtils.dp2px(App.getAppContext(), 0.5f);
        this.callback = callback;

        if (titlePaint == null) {
            titlePaint = new Paint();
            titlePaint.setColor(App.getAppContext().getResources().getColor(R.color.white));
            titlePaint.setAntiAlias(true);
            titlePaint.setTextSize(DisplayUtils.sp2px(App.getAppContext(),16.0f));
            titlePaint.setTypeface(FontUtil.getTitleTypeface());
            titleFontMetrics = new Paint.FontMetrics();
            titleFontMetrics = titlePaint.getFontMetrics();

            titleBackgroundPaint = new Paint();
            titleBackgroundPaint.setColor(App.getAppContext().getResources().getColor(R.color.basic_black));
            titleBackgroundPaint.setStyle(Paint.Style.FILL);
        }

        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(App.getAppContext().getResources().getColor(R.color.transparent_5p));
            dividerPaint.setStyle(Paint.Style.FILL);
        }

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (callback != null) {
            // A single-item group is both start and end, so it gets a top and a bottom offset; the
            // callback receives the child's adapter position, which RecyclerView reports as -1 for
            // a child that has none.
            outRect.set(0, callback.isGroupStart(parent.getChildAdapterPosition(view)) ? groupTitleHeight : 0, 0,
                    callback.isGroupEnd(parent.getChildAdapterPosition(view)) ? groupDividerHeight : 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (callback == null) {
            return;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            // Horizontal drawing bounds exclude the RecyclerView's left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            if (callback.isGroupEnd(position)) {
                //部分分组底部留出间隙
                int dividerTop = view.getBottom();
                int dividerBottom = dividerTop + groupDividerHeight;
                c.drawRect(left, dividerTop, right, dividerBottom, dividerPaint);
            }

            // Child 0 is the topmost laid-out view; its header is pinned to the top instead of
            // drawn above the view.
            if (i == 0) {
                if (callback.isGroupTitleVisible(position)) {
                    //有标题
                    int titleBottom = parent.getPaddingTop();
                    //组即将结束时,标题随之上推
                    if (callback.isGroupEnd(position)) {
                        // Example: title height 40, gap 10, top padding 0, view bottom at 20 gives
                        // headTop -10, so the strip spans -10 to 30 and slides up as the last item
                        // leaves; once bottom plus gap reaches 40 it stays at the padding.
                        int headTop = view.getBottom() + groupDividerHeight - groupTitleHeight;
                        if (headTop < titleBottom) {
                            titleBottom = headTop;
                        }
                    }
                    int titleTop = titleBottom + groupTitleHeight;
                    int titleBaseLineX = left + titleMarginStart;
                    //绘制标题
                    c.drawRect(left, titleBottom, right, titleTop, titleBackgroundPaint);
                    String content = callback.getGroupTitle(position);
                    // Ascent is negative, so the baseline sits above the strip's lower edge by
                    // descent minus half the ascent plus two fifths of the height; with lower edge
                    // 40, descent 4, ascent -16 and height 40, it lands at 40-4+8-16 = 28.
                    float titleBaseLineY = titleTop - titleFontMetrics.descent - (titleFontMetrics.ascent / 2) - (groupTitleHeight * 2 / 5.0f);
                    c.drawText(content, titleBaseLineX, titleBaseLineY, titlePaint);
                }
            } else {
                // Later children at a group start draw their header in the reserved top offset, so
                // it scrolls with the item.
                if (callback.isGroupStart(position)) {
                    //绘制组标题
                    int titleBottom = view.getTop();
                    int titleTop = titleBottom - groupTitleHeight;
                    int titleBaseLineX = left + titleMarginStart;

                    //绘制标题
                    c.drawRect(left, titleTop, right, titleBottom, titleBackgroundPaint);
                    String content = callback.getGroupTitle(position);
                    float titleBaseLineY = titleBottom - titleFontMetrics.descent - titleFontMetrics.ascent / 2 - (groupTitleHeight * 2 / 5.0f);
                    c.drawText(content, titleBaseLineX, titleBaseLineY, titlePaint);
                } else {
                    int top = view.getTop();
                    // The divider is skipped for views whose top is within groupTitleHeight of the
                    // RecyclerView's top edge, where the pinned header is drawn.
                    if (top >= groupTitleHeight) {
                        //item间绘制分隔线
                        c.drawRect(left + titleMarginStart, top - dividerHeight, right - titleMarginStart, top, dividerPaint);
                    }
                }
            }
        }
    }


    /**
     * Every method receives adapter positions; isGroupTitleVisible is asked only about the topmost
     * child, and getGroupTitle is asked for each header drawn.
     */
    public interface GroupCallback {
        /**
         * 是否为头item
         */
        boolean isGroupStart(int position);

        /**
         * 是否在顶部绘制悬浮标题
         */
        boolean isGroupTitleVisible(int position);

        /**
         * 获取头标题
         */
        String getGroupTitle(int position);

        /**
         * 组item的尾item
         */
        boolean isGroupEnd(int position);
    }
}
