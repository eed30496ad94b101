/*
 * Binds the language settings screen: a RelativeLayout root with a title bar holding back and OK
 * buttons, a RecyclerView, and an ad area with a gradient, a container and a NativeView. The
 * private constructor receives the views by slot from mapBindings and passes them, cast, to the
 * parent's fields. It then clears the root tag, stores the binding on the root and calls
 * invalidateAll. No variables or observed fields exist, so a binding pass only resets dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class FragmentLanguageSettingBindingImpl extends FragmentLanguageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ly_title_bar, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.btn_ok, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.ly_ad_container, 5);
        viewIdMap.put(R.id.view_gradient, 6);
        viewIdMap.put(R.id.ad_container, 7);
        viewIdMap.put(R.id.native_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentLanguageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus the eight ids in viewIdMap, whose highest slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }


    /**
     * Returns true for every id, whatever the object, because no variable is declared for this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private FragmentLanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order, so ad_container
        // (slot 7) comes first and native_view (slot 8) sits between ly_title_bar and
        // recycler_view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
