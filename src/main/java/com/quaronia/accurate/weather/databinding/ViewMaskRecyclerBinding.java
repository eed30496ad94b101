/*
 * Maps the root and a tag-found container into slots 0 and 1, and the recycler and mask views into
 * slots 2 and 3. A ClickCallback built in the constructor is attached to the container by
 * executeBindings after a full invalidation. Each click goes to onClick, which reads the listener
 * current at that moment. setListener and invalidateAll use separate dirty bits, 0x1 and 0x2, so
 * only a full invalidation attaches the click listener again.
 */
package com.quaronia.accurate.weather.databinding;

import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

/**
 * Binds the edit-location layout and routes clicks on the container to the view model through a click
 * callback.
 */
public class ViewMaskRecyclerBinding extends FragmentEditLocationBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler and the mask are found by id; the container is found by its tag, so it
        // has no entry here.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_mask, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewMaskRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 4: the root at 0, the container at 1 found by its layout tag, and the two ids below at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMaskRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[1] is the container found by tag; the casts follow the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Both the container and the root carried lookup tags; each is cleared before setRootTag
        // attaches the binding to the root.
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and does not include 0x1, the bit that
                // setListener sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable; setListener then fires notifyPropertyChanged with the
        // same id.
        if (1 == variableId) {
            setListener((com.quaronia.accurate.weather.ui.setting.EditLocationFragment2.EditActionListener) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setListener or invalidateAll
            // that runs after this point sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on full invalidation. setListener sets 0x1 and does not
        // reattach it, because onClick reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback is the same ClickCallback instance each time, so repeated full
            // invalidations replace the listener with itself.
            this.container.setOnClickListener(mCallback);
        }
    }

    /**
     * Built once in the constructor with source id 1; onClick below receives that id but does not
     * use it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // mListener is read at click time, so a listener set after the last rebind is still used;
        // with no listener the click does nothing.
        com.quaronia.accurate.weather.ui.setting.EditLocationFragment2.EditActionListener viewModel = mListener;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddCity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public  void setListener(@Nullable com.quaronia.accurate.weather.ui.setting.EditLocationFragment2.EditActionListener Callback) {
        // mListener is the parent's field that onClick reads; setting it to null makes later
        // clicks do nothing.
        this.mListener = Callback;
        synchronized(this) {
            // Sets 0x1 under the same lock that executeBindings uses; executeBindings only clears
            // this bit and acts on none of it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings, which clears the flag again.
        super.requestRebind();
    }
}
