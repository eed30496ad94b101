// Stand-in for com.yqritc recyclerview-flexibledivider VerticalDividerItemDecoration (not served): a line right of each column.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;

    private VerticalDividerItemDecoration(Builder builder) {
        divider = builder.divider;
        size = builder.size;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, hasDivider(view, parent) ? size : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable set, nothing is drawn, but the offsets are still reserved. The library
        // would fall back to the theme's list divider.
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // These bounds leave out the child's margins and translation, which the library
                // adds in.
                int left = child.getRight();
                divider.setBounds(left, child.getTop(), left + size, child.getBottom());
                divider.draw(c);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable divider;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int drawableRes) {
            divider = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
