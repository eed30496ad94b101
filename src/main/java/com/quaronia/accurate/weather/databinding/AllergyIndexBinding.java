/*
 * Binds the allergy outlook layout's LinearLayout root and eight child views to the fields of
 * FragmentAllergyOutlookBinding: the tab strip, the chart, the title and five level descriptions.
 * The static viewIdMap gives each resource id a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the parent constructor, clears the root tag,
 * registers the binding on the root and requests a first pass. With no variables, executeBindings
 * only clears dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class AllergyIndexBinding extends FragmentAllergyOutlookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root; a new view needs the next free slot
     * and a larger count in the public constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.allergy_chart_view, 2);
        viewIdMap.put(R.id.tv_index_title, 3);
        viewIdMap.put(R.id.tv_allergy_index_desc_level_1, 4);
        viewIdMap.put(R.id.tv_allergy_index_desc_level_2, 5);
        viewIdMap.put(R.id.tv_allergy_index_desc_level_3, 6);
        viewIdMap.put(R.id.tv_allergy_index_desc_level_4, 7);
        viewIdMap.put(R.id.tv_allergy_index_desc_level_5, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public AllergyIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 is the root slot plus the eight mapped ids, matching the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private AllergyIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the chart in
        // slot 2 comes before the tab layout in slot 1, and the title in slot 3 goes last. Each
        // cast throws ClassCastException if the layout holds a different view type at that id.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.AllergyChartView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
