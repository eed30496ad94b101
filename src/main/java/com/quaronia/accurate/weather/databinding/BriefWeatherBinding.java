/*
 * Concrete binding for the brief-weather layout that wires three clickable views to a
 * BriefWeatherActivity.BriefWeatherListener. The constructor resolves fifteen view slots with
 * mapBindings, creates three ClickListener objects with source ids 1 to 3, and calls
 * invalidateAll. invalidateAll sets flag 0x2, and the next executeBindings sees that flag and
 * attaches the listeners. A tap comes back through onViewClicked, which reads the presenter at
 * that moment and calls one of its methods. So setPresenter only stores the listener and marks
 * flag 0x1, without re-attaching anything. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, and every access synchronizes on this.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.weather.ZWeather.R;

public class BriefWeatherBinding extends ActivityWeatherBriefingBinding implements ClickListener.ClickCallback {
    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackRefresh;
    /**
     * Each callback is created once in the constructor and reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAlarm;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDetail;
    // runtime flags
    private long mDirtyFlags = -1L;

    // view ids mapped to their slot in the bindings array
    static {
        // Slots 4 to 14 are found by id here. Slots 0 to 3 are absent from this map, and
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.ly_alarm, 5);
        sViewsWithIds.put(R.id.tv_alarm, 6);
        sViewsWithIds.put(R.id.ly_temp, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.baseline_tv_temp, 9);
        sViewsWithIds.put(R.id.img_icon, 10);
        sViewsWithIds.put(R.id.tv_feel_temp, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.weather_tips, 13);
        sViewsWithIds.put(R.id.ly_ad_container, 14);
    }

    public BriefWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot, 14; the filled array goes to the
        // private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known here. A value of the wrong type throws ClassCastException,
        // and any other id returns false without storing anything.
        if (1 == variableId) {
            setPresenter((com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1L with all bits set, so pending is reported until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so a pending presenter bit is dropped; 0x2 alone
            // is what makes executeBindings attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BriefWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9], (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[14], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[7], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
        );
        // Clears the tags mapBindings used to locate these views.
        this.statusIcon.setTag(null);
        this.middleRow.setTag(null);
        this.bottomRow.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // listeners
        mCallbackRefresh = new ClickListener(this, 3);
        mCallbackAlarm = new ClickListener(this, 1);
        mCallbackDetail = new ClickListener(this, 2);
        // Called last so that all three callbacks exist before executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so no view is
            // touched; clicks read the presenter field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change observers that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and reset under the lock means a flag set by another thread after
        // this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2 and the three listeners are set.
        // After a later setPresenter they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // statusIcon gets source id 2, middleRow gets id 3 and bottomRow gets id 1.
            this.statusIcon.setOnClickListener(mCallbackDetail);
            this.middleRow.setOnClickListener(mCallbackRefresh);
            this.bottomRow.setOnClickListener(mCallbackAlarm);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean variablePresenterJavaLangObjectNull = false;
        switch(sourceId) {
            // Reached from bottomRow; if no presenter is set, the tap does nothing.
            case 1: {
                BriefWeatherActivity.BriefWeatherListener presenter = this.presenter;
                variablePresenterJavaLangObjectNull = (presenter) != (null);
                if (variablePresenterJavaLangObjectNull) {




                    presenter.onOpenHome();
                }
                break;
            }
            // Reached from statusIcon, and calls onClose.
            case 2: {
                BriefWeatherActivity.BriefWeatherListener presenter = this.presenter;
                variablePresenterJavaLangObjectNull = (presenter) != (null);
                if (variablePresenterJavaLangObjectNull) {




                    presenter.onClose();
                }
                break;
            }
            // Reached from middleRow, and calls onOpenHome, the same as case 1.
            case 3: {
                BriefWeatherActivity.BriefWeatherListener presenter = this.presenter;
                variablePresenterJavaLangObjectNull = (presenter) != (null);
                if (variablePresenterJavaLangObjectNull) {




                    presenter.onOpenHome();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }
    // flag mapping
    //         flag 0 (0x1L): presenter
    //         flag 1 (0x2L): null
    // flag mapping end
}
