/*
 * Connects a settings layout to a GeneralSettingListener through click callbacks. The constructor
 * maps 24 views: the ScrollView in slot 0 and the other 23 passed to Setting2FragmentBinding. It
 * then creates five ClickListener objects, each carrying an id from 1 to 5. On a full rebind (bit
 * 0x2), executeBindings attaches these to the five row layouts. Every click comes back through
 * onViewClicked, which reads viewModel at click time and calls the method that matches the id.
 * setViewModel only stores the listener and sets bit 0x1, which executeBindings ignores, so rows
 * call whichever view model is current without a new rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SelectGroupView;
import com.weather.ZWeather.R;

public class FragmentSetting2BindingImpl extends Setting2FragmentBinding implements com.quaronia.accurate.weather.ui.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 6 to 23. Slot 0 (the root) and slots 1 to 5 (the
     * clickable rows) are not in this map; the constructor clears their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select_view_unit_temp, 6);
        sViewsWithIds.put(R.id.select_view_unit_wind, 7);
        sViewsWithIds.put(R.id.select_view_unit_rain, 8);
        sViewsWithIds.put(R.id.select_view_unit_pressure, 9);
        sViewsWithIds.put(R.id.select_view_unit_visibility, 10);
        sViewsWithIds.put(R.id.select_view_date_format, 11);
        sViewsWithIds.put(R.id.select_view_time_format, 12);
        sViewsWithIds.put(R.id.select_view_update_frequency, 13);
        sViewsWithIds.put(R.id.icon_notification, 14);
        sViewsWithIds.put(R.id.switch_notification, 15);
        sViewsWithIds.put(R.id.icon_daily_weather, 16);
        sViewsWithIds.put(R.id.switch_daily_weather, 17);
        sViewsWithIds.put(R.id.icon_remove_ad, 18);
        sViewsWithIds.put(R.id.icon_rate, 19);
        sViewsWithIds.put(R.id.icon_privacy_policy, 20);
        sViewsWithIds.put(R.id.ly_version, 21);
        sViewsWithIds.put(R.id.icon_version, 22);
        sViewsWithIds.put(R.id.tv_version, 23);
    }

    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit 0x1: view model changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentSetting2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 24 slots, matching the highest mapped slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentSetting2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are not in order here; each cast must line up with the parent constructor's
        // parameter list, or the typed fields point at the wrong views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[20]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (ImageView) bindings[22]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[21]
                , (SelectGroupView) bindings[11]
                , (SelectGroupView) bindings[12]
                , (SelectGroupView) bindings[9]
                , (SelectGroupView) bindings[8]
                , (SelectGroupView) bindings[6]
                , (SelectGroupView) bindings[10]
                , (SelectGroupView) bindings[7]
                , (SelectGroupView) bindings[13]
                , (SwitchCompat) bindings[17]
                , (SwitchCompat) bindings[15]
                , (CustomTextView) bindings[23]
        );
        // These five rows are the only views besides the root whose tags are cleared, because they
        // are the ones that get click listeners.
        this.rowLayout1.setTag(null);
        this.rowLayout2.setTag(null);
        this.rowLayout3.setTag(null);
        this.rowLayout4.setTag(null);
        this.rowLayout5.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that makes executeBindings attach the click listeners.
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
        // Only variable id 1 is accepted; other ids return false. A value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setViewModel((GeneralSettingFragment.GeneralSettingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralSettingFragment.GeneralSettingListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings does not test, so a pass after only this call
            // attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. After the constructor the flags are 0x2,
        // so they are attached; after only setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so
        // this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row-to-id pairs: rowLayout1 gets id 2 (background location), rowLayout2 id 1 (sync),
            // rowLayout3 id 5 (privacy policy), rowLayout4 id 4 (about) and rowLayout5 id 3
            // (feedback).
            this.rowLayout1.setOnClickListener(mCallback2);
            this.rowLayout2.setOnClickListener(mCallback1);
            this.rowLayout3.setOnClickListener(mCallback5);
            this.rowLayout4.setOnClickListener(mCallback4);
            this.rowLayout5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        GeneralSettingFragment.GeneralSettingListener viewModel = this.viewModel;
        // The null check and the call below use the same copied reference, even if setViewModel
        // replaces the field in between.
        viewModelNotNull = viewModel != null;
        // An id outside 1 to 5 matches no case and does nothing; with a null view model, every
        // click is ignored.
        switch (sourceId) {
            case 5:
                if (viewModelNotNull) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            case 4:
                if (viewModelNotNull) {
                    viewModel.onAboutClick();
                }
                break;
            case 3:
                if (viewModelNotNull) {
                    viewModel.onFeedbackClick();
                }
                break;
            case 2:
                if (viewModelNotNull) {
                    viewModel.onBackgroundLocationClick();
                }
                break;
            case 1:
                if (viewModelNotNull) {
                    viewModel.onSyncClick();
                }
                break;
        }
    }

}
