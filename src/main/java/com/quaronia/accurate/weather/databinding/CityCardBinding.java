/*
 * Binds a city card: the constructor walks the inflated view tree into an 11-slot array, hands the
 * typed views to the superclass and calls invalidateAll so that a first pass runs. The only bound
 * value is a CityModel. setCity, or setVariable with id 4, stores it and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings copies the city's localized name into topCityText when
 * either bit is set, and dirtyFlags is changed under the instance lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

public class CityCardBinding extends ItemCardCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root card and slot 1 is left out of this map because topCityText is found
        // through its binding tag, so the ids start at 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_bg, 2);
        viewsWithIds.put(R.id.ly_location, 3);
        viewsWithIds.put(R.id.flag_auto_location, 4);
        viewsWithIds.put(R.id.flag_default_location, 5);
        viewsWithIds.put(R.id.icon_weather, 6);
        viewsWithIds.put(R.id.tv_align_x, 7);
        viewsWithIds.put(R.id.tv_temp, 8);
        viewsWithIds.put(R.id.tv_temp_unit, 9);
        viewsWithIds.put(R.id.btn_menu, 10);
    }
     
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2; any nonzero value means a
     * rebind is pending.
     */
    private long dirtyFlags = -1L;

    public CityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private CityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.TopCityTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.topCityText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so topCityText is written once even before any city is set.
        invalidateAll();
		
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 marks everything stale and falls inside the 0x3 mask that executeBindings
                // tests.
                dirtyFlags = 2L;
        }
        requestRebind();
		
    }

    @Override
    public void setCity(@Nullable CityModel City) {
        this.city = City;
        synchronized(this) {
            // The OR keeps a pending invalidate bit, so flags of 2 become 3.
            dirtyFlags |= 1L;
        }
        // 4 is the binding variable id of the city
        notifyPropertyChanged(4);
        super.requestRebind();
		
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids are left alone and reported as not set.
        if (4 == variableId) {
            setCity((CityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setCity arriving during the text update sets
        // a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String cityCityName = null;
        CityModel city = this.city;
        // After setCity alone the flags are 1, and 1 & 3 = 1, so the name is read; a null city
        // leaves cityCityName null, and null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (city != null) {
                    // read city.localizedName
                    cityCityName = city.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.topCityText, cityCityName);
        }
    }
}
