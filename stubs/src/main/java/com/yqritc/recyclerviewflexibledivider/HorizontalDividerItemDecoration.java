// Stand-in for com.yqritc recyclerview-flexibledivider HorizontalDividerItemDecoration (not served): a line under each row.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        divider = builder.divider;
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION
                && (showLastDivider || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // These bounds leave out the child's margins and translation, which the library
                // adds in.
                int top = child.getBottom();
                divider.setBounds(child.getLeft(), top, child.getRight(), top + size);
                divider.draw(c);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * The fallback is a fixed color, 1 pixel high. The library instead defaults to the theme's
         * list divider drawable.
         */
        private Drawable divider = new ColorDrawable(0x1F000000);
        private int size = 1;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            divider = new ColorDrawable(color);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
