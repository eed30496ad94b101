/*
 * Binds a drawer top bar whose four clickable frames pass taps on to a DrawerEditListener, which
 * is set through setSettingItem or setVariable with id 1. Construction maps seven slots, gives
 * slots 2, 5 and 6 to the parent, keeps slots 0, 1, 3 and 4, and builds four ClickCallback
 * objects, each carrying a fixed id. The first executeBindings runs on the 0x2 bit from
 * invalidateAll and attaches those callbacks. onClick then switches on the id and calls the
 * listener that is current at that moment, so replacing the listener needs no reattachment.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopBarListBinding extends FragmentDrawerEditLocationBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these two slots are located by id; the other five slots hold the root and the views
        // that receive click handlers.
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_top_bar, 5);
        sViewsWithIds.put(com.weather.ZWeather.R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.FrameLayout itemOne;
    @NonNull
    private final android.widget.FrameLayout itemTwo;
    @NonNull
    private final android.widget.FrameLayout itemThree;
    @NonNull
    private final android.widget.FrameLayout itemFour;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public TopBarListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopBarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the parent receives the frame in slot 2, the top bar
        // in slot 5 and the recycler view in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.btnRemoveAd.setTag(null);
        this.itemOne = (android.widget.FrameLayout) bindings[0];
        this.itemOne.setTag(null);
        this.itemTwo = (android.widget.FrameLayout) bindings[1];
        this.itemTwo.setTag(null);
        this.itemThree = (android.widget.FrameLayout) bindings[3];
        this.itemThree.setTag(null);
        this.itemFour = (android.widget.FrameLayout) bindings[4];
        this.itemFour.setTag(null);
        setRootTag(root);
        // The second argument is the id passed back to onClick, and that id, not the field name,
        // picks the handler: mCallback7 carries 3, and mCallback5 carries 1.
        mCallback7 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mCallback6 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        mCallback8 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which setSettingItem sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable; a value of any other type fails this cast with a
            // ClassCastException.
            setSettingItem((com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener SettingItem) {
        // The field is read again on every click, so the new listener takes effect with the next
        // tap.
        this.settingItem = SettingItem;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings tests only 0x2, so this
            // rebind attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so bits set during the pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; a pass caused only by a listener change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRemoveAd.setOnClickListener(mCallback6);
            // Pairings: itemTwo id 1, btnRemoveAd id 2, itemThree id 3, itemFour id 4; itemOne,
            // the root, gets no listener.
            this.itemTwo.setOnClickListener(mCallback5);
            this.itemThree.setOnClickListener(mCallback7);
            this.itemFour.setOnClickListener(mCallback8);
        }
    }

    // Dispatches a click by the callback id given to each listener
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Example: tapping itemThree fires mCallback7, which carries id 3, so case 3 runs and
        // calls onAddCity.
        switch(sourceId) {
            case 3: {
                boolean settingItemJavaLangObjectNull = false;
                // A local copy keeps the null test and the call on the same reference even if
                // setSettingItem runs between them.
                com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener settingItem = this.settingItem;

                settingItemJavaLangObjectNull = (settingItem) != (null);
                // With no listener set, the tap is dropped silently.
                if (settingItemJavaLangObjectNull) {
                    settingItem.onAddCity();
                }
                break;
            }
            // Id 4 comes from itemFour.
            case 4: {
                boolean settingItemJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener settingItem = this.settingItem;

                settingItemJavaLangObjectNull = (settingItem) != (null);
                if (settingItemJavaLangObjectNull) {
                    settingItem.onOpenSettings();
                }
                break;
            }
            // Id 1 comes from itemTwo.
            case 1: {
                boolean settingItemJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener settingItem = this.settingItem;

                settingItemJavaLangObjectNull = (settingItem) != (null);
                if (settingItemJavaLangObjectNull) {
                    settingItem.onLocationClick();
                }
                break;
            }
            // Id 2 comes from btnRemoveAd.
            case 2: {
                boolean settingItemJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener settingItem = this.settingItem;

                settingItemJavaLangObjectNull = (settingItem) != (null);
                if (settingItemJavaLangObjectNull) {
                    settingItem.onUpgrade();
                }
                break;
            }
        }
    }
}
