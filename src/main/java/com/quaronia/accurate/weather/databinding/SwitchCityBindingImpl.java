/*
 * Binds the switch-city dialog layout: the root FrameLayout, the title text view and the
 * RecyclerView are mapped into slots 0 to 2. A click on the title is forwarded to the
 * DismissListener variable. The constructor creates one ClickListener with this object as its
 * callback and 1 as its source id, and executeBindings attaches it to the title only when bit 0x2
 * is set. setCallback sets bit 0x1 and requests a rebind, while onViewClicked reads the callback
 * field at click time, so a new callback takes effect without re-attaching the listener.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SwitchCityBindingImpl extends SwitchCityDialogBinding implements com.quaronia.accurate.weather.ui.listener.ClickListener.ClickCallback 
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id; the root and the title take slots 0 and 1, which
        // gives 3 slots in total.
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.widget.FrameLayout container;
    public SwitchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SwitchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The title was located through its layout tag, and the tag is cleared once the title is
        // mapped into slot 1.
        this.title.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The listener is created once, so the title keeps the same listener object across every
        // rebind.
        mCallback0 = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }
    @Override
    public void setCallback(@Nullable com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 does not match the 0x2 test in executeBindings, so changing the callback
            // does not re-run the listener assignment.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for the callback.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is consumed; a value that is not a DismissListener throws ClassCastException
        // at the cast, and any other id returns false.
        if (1 == variableId) {
            setCallback((com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissListener) variable);
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation, because the listener object never changes after
            // construction.
            this.title.setOnClickListener(mCallback0);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback.onDismiss()
        final com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissListener callback = this.callback;
        // callback != null
        final boolean callbackJavaLangObjectNull = (callback) != null;


        // With no callback set the click is ignored; otherwise onDismiss runs on the copy read
        // above, even if the field changes meanwhile.
        if (callbackJavaLangObjectNull) {


            callback.onDismiss();
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
