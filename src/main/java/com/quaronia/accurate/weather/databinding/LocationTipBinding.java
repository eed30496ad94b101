/*
 * Five slots hold the views: slot 0 is the root layout, slots 1 and 2 are two clickable text
 * views, and slots 3 and 4 are the location text and a check box. Two ClickCallback objects,
 * numbered 1 and 2, are created once in the constructor and attached to the text views when flag
 * bit 2 is set. Each click comes back through onClick with its number and reads the presenter
 * current at that moment. Replacing the presenter therefore needs no re-attachment.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.weather.ZWeather.R;

/**
 * Binds the location tip dialog. Clicks on the title and the OK button are forwarded to the
 * LocationTipListener set through setPresenter.
 */
public class LocationTipBinding extends SetupLocationDialogBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Only the location text in slot 3 and the check box in slot 4 are found by id; slots 0 to
        // 2 are located by tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_location, 3);
        viewIds.put(R.id.checkbox_no_tip, 4);
    }

    public LocationTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the presenter; any other id is refused with false.
        if (1 == variableId) {
            setPresenter((com.quaronia.accurate.weather.ui.setting.LocationTipDialog.LocationTipListener) variable);
        } else {
            variableSet = false;
        }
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

    /**
     * Every bit is set until the constructor's invalidateAll writes 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView titleView;
    /**
     * Callback number 1, attached to titleView and routed to onSkip.
     */
    @Nullable
    private final android.view.View.OnClickListener locationClickListener;
    /**
     * Callback number 2, attached to titleText and routed to onConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener tipClickListener;

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        boolean variableSet = false;
        switch (sourceId) {
            case 1: {
                // The presenter is read into a local once, so the null check and the call use the
                // same reference even if setPresenter runs in between.
                com.quaronia.accurate.weather.ui.setting.LocationTipDialog.LocationTipListener viewModel = this.presenter;
                {
                    // A click before any presenter is set, or after it is set to null, is ignored
                    // instead of throwing.
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onSkip();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.LocationTipDialog.LocationTipListener viewModel = this.presenter;
                {
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(@Nullable com.quaronia.accurate.weather.ui.setting.LocationTipDialog.LocationTipListener Callback) {
        this.presenter = Callback;
        synchronized (this) {
            // Bit 1 records the change, but executeBindings acts only on bit 2, because the
            // callbacks already read the presenter on each click.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the listeners are attached on the first pass and after
        // any later full invalidation.
        if ((dirtyFlagsLocal & 2L) != 0) {
            this.titleText.setOnClickListener(tipClickListener);
            this.titleView.setOnClickListener(locationClickListener);
        }
    }

    private LocationTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (android.widget.CheckBox) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first binding pass has non-null
        // listeners to attach.
        locationClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        tipClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

}
