// Stand-in for com.dd morphingbutton LinearProgressButton (not served): a button; callers only name the type.
package com.dd.morphingbutton.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LinearProgressButton extends Button {

    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
