// Stand-in for com.lib.WGallery (not served): a horizontal gallery; callers only name the type.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class WGallery extends Gallery {

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
