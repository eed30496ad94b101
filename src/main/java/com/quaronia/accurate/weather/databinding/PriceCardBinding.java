/*
 * Wires the close icon and the upgrade button of an upgrade prompt to a listener supplied through
 * setUpgradeHandler. The constructor creates two click callbacks once, numbered 1 and 2, and the
 * first binding pass attaches them to imgClose and btnUpgrade. When tapped, each calls onClick
 * with its number, which forwards to onClose or onBuy on whichever handler is current at that
 * moment. Because the handler field is read at click time, changing the handler needs no new
 * listeners.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.weather.ZWeather.R;

public class PriceCardBinding extends UpgradeInfoDialogBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are not in this table; they hold the two clickable views, whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.text_first, 4);
        sViewsWithIds.put(R.id.text_second, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListenerFirst;
    @Nullable
    private final View.OnClickListener clickListenerSecond;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full refresh; only 0x2 makes executeBindings
     * attach the click listeners.
     */
    private long dirtyFlags = -1;

    public PriceCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PriceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
        );
        this.btnUpgrade.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The number given to each callback becomes the sourceId seen in onClick: 1 routes to
        // onClose, 2 routes to onBuy.
        this.clickListenerFirst = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        this.clickListenerSecond = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 sets the handler; other ids return false.
        if (1 == variableId) {
            setUpgradeHandler((UpgradeInfoDialog.UpgradeActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpgradeHandler(@Nullable UpgradeInfoDialog.UpgradeActionListener callback) {
        this.upgradeHandler = callback;
        synchronized (this) {
            // The handler bit is recorded, but executeBindings does not act on it, since the
            // listeners read the field on each click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Close icon tap; nothing happens while no handler has been set.
            case 1: {
                // upgradeHandler != null
                boolean upgradeHandlerJavaLangObjectNull = false;
                // upgradeHandler
                UpgradeInfoDialog.UpgradeActionListener upgradeHandler = this.upgradeHandler;


                upgradeHandlerJavaLangObjectNull = (upgradeHandler) != (null);
                if (upgradeHandlerJavaLangObjectNull) {


                    upgradeHandler.onClose();
                }
                break;
            }
            // Upgrade button tap; as in case 1, a null handler makes the tap do nothing.
            case 2: {
                // upgradeHandler != null
                boolean upgradeHandlerJavaLangObjectNull = false;
                // upgradeHandler
                UpgradeInfoDialog.UpgradeActionListener upgradeHandler = this.upgradeHandler;


                upgradeHandlerJavaLangObjectNull = (upgradeHandler) != (null);
                if (upgradeHandlerJavaLangObjectNull) {


                    upgradeHandler.onBuy();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after invalidateAll, including the call in the constructor, so the listeners are
        // attached then and left in place. A handler change alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUpgrade.setOnClickListener(clickListenerSecond);
            this.imgClose.setOnClickListener(clickListenerFirst);
        }
    }

}
