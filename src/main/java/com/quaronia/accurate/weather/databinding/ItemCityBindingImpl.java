/*
 * Shows a CityModel in a city row: the city's localized name goes into one text view, and its
 * administrative area and country, joined by a slash, go into another. Of the eleven mapped views,
 * the root RelativeLayout is kept here. The two text views found by binding tag go to the
 * ItemCityBinding superclass along with the eight id-mapped views, and only those two text views
 * are ever written. setCity, or setVariable with id 4, stores the model, sets bit 0x1 under the
 * lock and requests a rebind. invalidateAll sets bit 0x2, and executeBindings acts when either bit
 * is set.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

public class ItemCityBindingImpl extends ItemCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 10 of the eleven-slot bindings array receive these id-mapped views; slot 0 is
        // the root and slots 1 and 2 are the tagged text views.
        sViewsWithIds.put(R.id.ly_location, 3);
        sViewsWithIds.put(R.id.flag_auto_location, 4);
        sViewsWithIds.put(R.id.flag_default_location, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.btn_Drag, 7);
        sViewsWithIds.put(R.id.ly_weather, 8);
        sViewsWithIds.put(R.id.icon_weather, 9);
        sViewsWithIds.put(R.id.tv_temp, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[10]
        );
        // The root is held in this class instead of being passed up, and its tag is cleared after
        // mapping, like the text views' tags.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCity((CityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable CityModel City) {
        this.city = City;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // city is read once into a local, so the whole pass works from one value even if setCity
        // runs meanwhile.
        CityModel city = this.city;
        String textViewTextTextView = null;
        String stringUtilsParseAdminAreaAndCountry = null;
        String cityGetLocalizedName = null;
        String textViewTextTextViewJavaLangStringCity = null;
        String textViewTextTextViewJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (city != null) {
                // read city.getAdministrativeName()
                textViewTextTextViewJavaLangString = city.getAdministrativeName();
                // read city.getCountryName()
                textViewTextTextViewJavaLangStringCity = city.getCountryName();


                // read city.getLocalizedName()
                cityGetLocalizedName = city.getLocalizedName();
            }


            // For administrative name Bavaria and country Germany this yields Bavaria/Germany.
            // With a null city, Java string concatenation turns each null into the text null,
            // giving null/null, while the name text is set to null.
            textViewTextTextView = (textViewTextTextViewJavaLangString) + ("/");

            stringUtilsParseAdminAreaAndCountry = (textViewTextTextView) + (textViewTextTextViewJavaLangStringCity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are refreshed whenever bit 0x1 or 0x2 is set, since the mask 0x3 covers
            // the city change and the full invalidate together.
            TextViewBindingAdapter.setText(this.textView1, stringUtilsParseAdminAreaAndCountry);
            TextViewBindingAdapter.setText(this.textView2, cityGetLocalizedName);
        }
    }
}
