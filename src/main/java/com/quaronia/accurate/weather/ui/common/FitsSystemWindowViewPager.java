/*
 * ViewPager that hands the original window insets to every page instead of only the first one to
 * take them. After the normal dispatch, the insets are re-sent to each child when they were not
 * consumed on entry. Pages added later request their own inset pass when added.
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
import androidx.viewpager.widget.ViewPager;

public class FitsSystemWindowViewPager extends ViewPager {

    public FitsSystemWindowViewPager(@NonNull Context context) {
        super(context);
    }

    public FitsSystemWindowViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        ViewCompat.requestApplyInsets(child);
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Returns the last page's result, or the superclass's when there are no pages or the
        // incoming insets were consumed.
        WindowInsets windowInsets = super.dispatchApplyWindowInsets(insets);
        if (!insets.isConsumed()) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return windowInsets;
    }
}
