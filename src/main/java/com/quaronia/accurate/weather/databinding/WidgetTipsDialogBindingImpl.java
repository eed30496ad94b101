/*
 * Maps the widget tips dialog views into the fields of WidgetTipsDialogBinding and keeps the root
 * RelativeLayout in mboundView0; it binds no expressions. The public constructor collects ten
 * slots by tag and id. The private one passes slots 1 to 9 to the superclass in its argument
 * order, clears the root's tag, records the binding on the root and calls invalidateAll.
 * hasPendingBindings reads the dirty flags, which only executeBindings clears, so it reports true
 * from construction until the first binding pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class WidgetTipsDialogBindingImpl extends WidgetTipsDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to one slot of the array built by mapBindings; slot 0 is left for the root,
        // so the array size passed below is ten.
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
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public WidgetTipsDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 8, found through btn_ok, is the first argument and becomes btnOk,
        // while slot 9, from widget_video, is cast to TextureVideoView for widgetVideo.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quaronia.accurate.weather.widget.TextureVideoView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
