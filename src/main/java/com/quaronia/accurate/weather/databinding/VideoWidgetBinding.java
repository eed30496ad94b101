/*
 * Concrete binding for a dialog layout, passed to DialogWidgetTipsBinding, that has a title, two
 * description rows each with an image and text, an OK button and a TextureVideoView. The public
 * constructor maps ten views: slot 0 is the root RelativeLayout and slots 1 to 9 are found by the
 * ids below. The private constructor casts those views into the superclass. There are no variables
 * or observable fields, so invalidateAll() and executeBindings() only set and clear the dirty
 * flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public class VideoWidgetBinding extends DialogWidgetTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are indices into the bindings array read by the private constructor.
        // Slot 0 is not listed and holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_desc1, 2);
        sViewsWithIds.put(R.id.widget_tips1, 3);
        sViewsWithIds.put(R.id.widget_text1, 4);
        sViewsWithIds.put(R.id.ly_desc2, 5);
        sViewsWithIds.put(R.id.widget_tips2, 6);
        sViewsWithIds.put(R.id.widget_text2, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.widget_video, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public VideoWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bRecorderComponent, @NonNull View root) {
        this(bRecorderComponent, root, ViewDataBinding.mapBindings(bRecorderComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flag is all a rebind pass does, and it makes
        // hasPendingBindings() return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings() return true until the requested rebind runs
            // executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private VideoWidgetBinding(androidx.databinding.DataBindingComponent bRecorderComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bRecorderComponent, root, 0, (CustomTextView) bindings[8], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[6], (TextureVideoView) bindings[9]);
        // Marks every bit dirty. invalidateAll() below then sets the value to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }


}
