/*
 * DrawerLayout that shares window insets with all of its children. After the normal dispatch, the
 * original insets are sent again to each child in order, as long as the incoming insets were not
 * already consumed, so every child sees the full insets rather than what a sibling left. Each
 * newly added child requests an inset pass, so views added later also receive them.
 */
package com.quaronia.accurate.weather.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class FitsSystemWindowDrawerLayout extends DrawerLayout {

    public FitsSystemWindowDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public FitsSystemWindowDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemWindowDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        ViewCompat.requestApplyInsets(child);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // The value returned is the last child's result, or the superclass's when there are no
        // children or the incoming insets were consumed.
        WindowInsets windowInsets = super.dispatchApplyWindowInsets(insets);
        if (!insets.isConsumed()) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return windowInsets;
    }
}
