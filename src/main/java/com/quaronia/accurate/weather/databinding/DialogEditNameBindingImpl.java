/*
 * Concrete binding for the name-editing dialog that turns clicks on its confirm and cancel buttons
 * into calls on the CitySelectFragment.CitySelectHandler held in mCity. The private constructor
 * maps five views and builds two ClickCallback listeners with source ids 1 and 2. It then calls
 * invalidateAll(), which sets dirty bit 2 and requests a rebind, so executeBindings() attaches the
 * listeners. setVariable and setCity store the handler without touching the listeners, because
 * onClick reads mCity at click time. dirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment;
import com.weather.ZWeather.R;

public class DialogEditNameBindingImpl extends DialogEditNameBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 of the bindings array are found by view id. Slots 0 to 2 are left out of
        // this map and are read directly by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_text_input, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public DialogEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bRecorderComponent, @NonNull View root) {
        // The count of 5 sizes the array so that indices 0 through 4 line up with the casts in the
        // private constructor.
        this(bRecorderComponent, root, ViewDataBinding.mapBindings(bRecorderComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setCity or invalidateAll that lands during
        // this pass keeps its bit for the next pass instead of losing it.
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll(), reattaches the listeners. Bit 1 from setCity is not tested here,
        // because the listeners read city at click time.
        if ((localDirtyFlags & 2) != 0) {
            this.btnCancel.setOnClickListener(this.onClickListener2);
            this.btnConfirm.setOnClickListener(this.onClickListener1);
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
            // Assignment rather than OR, so a pending bit 1 from setCity is dropped: setCity
            // followed by invalidateAll leaves the value 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private DialogEditNameBindingImpl(androidx.databinding.DataBindingComponent bRecorderComponent, View root, Object[] bindings) {
        super(bRecorderComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is installed on btnConfirm and reaches onConfirm in onClick; id 2 is
        // installed on btnCancel and reaches onCancel.
        this.onClickListener1 = new ClickCallback(this, 1);
        this.onClickListener2 = new ClickCallback(this, 2);
        // Runs last so that both listeners exist before the first executeBindings() installs them.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // mCity is read once into a local, so the null check and the call see the same handler
        // even if setCity runs in between. With no handler set, the click is ignored.
        boolean flag = false;
        CitySelectFragment.CitySelectHandler listener;
        switch (sourceId) {
            case 1:
                listener = this.mCity;
                if (listener != null) {
                    flag = true;
                }
                if (flag) {
                    listener.onConfirm();
                    return;
                }
                return;
            case 2:
                listener = this.mCity;
                if (listener != null) {
                    flag = true;
                }
                if (flag) {
                    listener.onCancel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false and leaves mCity unchanged.
        boolean z = true;
        if (1 != variableId) {
            z = false;
        } else {
            setCity((CitySelectFragment.CitySelectHandler) variable);
        }
        return z;
    }

    @Override
    public void setCity(@Nullable CitySelectFragment.CitySelectHandler callback) {
        // The handler is stored first, then bit 1 is set and property 1 is notified. The rebind
        // this requests clears the bit but reattaches nothing, which is enough because the
        // listeners read mCity on each click.
        this.mCity = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
