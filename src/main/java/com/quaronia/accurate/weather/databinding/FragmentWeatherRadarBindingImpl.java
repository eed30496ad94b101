/*
 * Binds the radar fragment layout to a RadarMenuCallback held in viewState. The constructor finds
 * the views once and builds four listener objects with fixed ids 1 to 4. On a full invalidation,
 * executeBindings attaches them to the panel, the legend image, the controls frame and the layer
 * radio group. Each event comes back through onViewClicked or onGroupChecked, which read viewState
 * at that moment and forward to onReset, onToggle, onMenuHide or onCheckedChanged. Swapping the
 * callback therefore needs no view update, and dirty flags guarded by synchronizing on this only
 * decide when listeners are attached.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

public class FragmentWeatherRadarBindingImpl extends FragmentWeatherRadarBinding implements com.quaronia.accurate.weather.ui.listener.CheckedChangeListener.CheckedChangeCallback, com.quaronia.accurate.weather.ui.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 5 through 14 of the bindings array; slot 0 is the root and slots 1 to
        // 4 have no entry here, so the constructor clears the tags those views were found by.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
        sViewsWithIds.put(R.id.item_wind, 8);
        sViewsWithIds.put(R.id.item_temp, 9);
        sViewsWithIds.put(R.id.item_pressure, 10);
        sViewsWithIds.put(R.id.item_rain, 11);
        sViewsWithIds.put(R.id.item_clouds, 12);
        sViewsWithIds.put(R.id.item_waves, 13);
        sViewsWithIds.put(R.id.item_currents, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, the only
     * bit executeBindings acts on.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeatherRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus the fourteen views passed to the superclass, matching
        // the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Tags on these four views and on the root served only to locate them in mapBindings, so
        // they are cleared; setRootTag then records this binding on the root view.
        this.legendImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layerGroup.setTag(null);
        this.controlsFrame.setTag(null);
        this.panelLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedChangeListener = new com.quaronia.accurate.weather.ui.listener.CheckedChangeListener(this, 4);
        mClickListener2 = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 2);
        mClickListener3 = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 3);
        mClickListener1 = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit changes no views,
            // so nothing is lost.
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
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setViewState((com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback ViewState) {
        this.viewState = ViewState;
        synchronized (this) {
            // Bit 0x1 marks the callback as changed, yet executeBindings tests only 0x2, so this
            // rebind touches no views; the new callback is read by the listeners at the next
            // event.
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
            // Flags are copied and reset under the lock, so a change made while bindings run sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.legendImage.setOnClickListener(mClickListener2);
            // A null InverseBindingListener means the checked id is not written back to any
            // variable; the event only reaches onGroupChecked.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.layerGroup, mCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.controlsFrame.setOnClickListener(mClickListener3);
            this.panelLayout.setOnClickListener(mClickListener1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onGroupChecked(int callbackArg1, android.widget.RadioGroup callbackArg2, int callbackArg3) {
        // localize variables for thread safety
        // viewState
        com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback viewState = this.viewState;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;



        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {



            // A null callback makes the event a no-op; callbackArg2 is the group and callbackArg3
            // the id of the newly checked button.
            viewState.onCheckedChanged(callbackArg2, callbackArg3);
        }
    }
    @Override
    public final void onViewClicked(int callbackArg1, android.view.View callbackArg2) {
        // Example: tapping the controls frame fires the listener built with id 3, so this switch
        // reaches case 3 and calls onMenuHide; an id outside 1 to 3 does nothing.
        switch(callbackArg1) {
            case 2: {
                // localize variables for thread safety
                // viewState
                com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback viewState = this.viewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {



                    viewState.onToggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewState
                com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback viewState = this.viewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {



                    viewState.onMenuHide();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewState
                com.quaronia.accurate.weather.ui.radar.RadarWebFragment.RadarMenuCallback viewState = this.viewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {



                    viewState.onReset();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
