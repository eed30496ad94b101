/*
 * Binds the edit-location fragment layout so that a tap on its container calls onAddCity on the
 * EditActionListener set through setListener. The constructor collects the views, creates one
 * ClickListener with id 1 and schedules a rebind, and the first executeBindings pass attaches that
 * listener to the container. A click reads the listener at the moment of the tap, so it may be set
 * or replaced at any time. A null listener makes taps do nothing.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;
import com.weather.ZWeather.R;

public class FragmentEditLocationBindingImpl extends FragmentEditLocationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_mask, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEditLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (View) bindings[3]
        );
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback1 = new ClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the listener, is accepted; any other id returns false.
        if (1 == variableId) {
            setListener((com.quaronia.accurate.weather.ui.setting.EditLocationFragment2.EditActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable EditLocationFragment2.EditActionListener variable) {
        this.mListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. A listener change alone sets bit 0x1 and skips
        // this block, because the same ClickListener forwards to whatever listener is current.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(this.clickCallback1);
        }
    }

    // callback impls

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaronia.accurate.weather.ui.setting.EditLocationFragment2.EditActionListener settingsPresenter = this.mListener;
        // settingsPresenter != null
        boolean settingsPresenterJavaLangObjectNull = false;

        // There is a single ClickListener with id 1, so sourceId is not checked. Every click adds
        // a city whenever a listener is present.
        settingsPresenterJavaLangObjectNull = (settingsPresenter) != (null);
        if (settingsPresenterJavaLangObjectNull) {


            settingsPresenter.onAddCity();
        }
    }
}
