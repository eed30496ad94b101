/*
 * Binds a city-switch dialog layout: a cancel text view and a RecyclerView inside a FrameLayout
 * root. The dialog's dismiss listener is stored as the cityItem variable. The constructor builds a
 * single ClickCallback tied to this binding, and executeBindings attaches it to the cancel button
 * on a full rebind. When clicked, onClick reads the current listener and calls onDismiss if one is
 * set. Changes to the variable set bit 0x1, and invalidateAll sets bit 0x2. Only bit 0x2
 * reattaches the listener, which is enough because the listener is looked up at click time.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.setting.SwitchCityDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class RecyclerCallbackBinding extends DialogSwitchCityBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // Only the RecyclerView is mapped by id. The cancel button still lands in slot 1, which
        // mapBindings fills from the view's binding tag rather than from this map.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // bit 0x1: cityItem changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout container;
    @Nullable
    private final View.OnClickListener clickListener;

    public RecyclerCallbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root (0), cancel button (1), RecyclerView (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerCallbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.btnCancel.setTag(null);
        // The root FrameLayout is held here; the superclass gets only the button and the list.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts; any other id returns false so a
        // caller can tell it was not used.
        if (1 == variableId) {
            setCityItem((SwitchCityDialog.DismissListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; a cityItem bit still pending is overwritten, but the
            // full rebind already covers it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // cityItem
        com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissListener cityItem = mCityItem;
        // cityItem != null
        boolean cityItemJavaLangObjectNull = false;



        cityItemJavaLangObjectNull = (cityItem) != (null);
        if (cityItemJavaLangObjectNull) {


            // With no listener set, a click does nothing.
            cityItem.onDismiss();
        }
    }

    @Override
    public void setCityItem(@Nullable SwitchCityDialog.DismissListener CityItem) {
        // Stored before the dirty bit is raised, so the next executeBindings or click already sees
        // the new value.
        this.mCityItem = CityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 1, the same id that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial flags of -1 and invalidateAll's value 2 both pass this check; a plain
        // setCityItem (flags 0x1) does not, so the listener is attached only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(clickListener);
        }
    }

}
