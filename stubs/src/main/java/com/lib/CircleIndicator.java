// Stand-in for com.lib.CircleIndicator (not served): a page indicator view; callers only name the type.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
