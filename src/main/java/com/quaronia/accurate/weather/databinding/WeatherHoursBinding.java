/*
 * Implements a layout binding with no data variables. It maps the root LinearLayout and five child
 * views and hands the children to HolderWeatherHourlyBinding. After the constructor's
 * invalidateAll, executeBindings only clears the dirty state, so hasPendingBindings is true only
 * until the first pass runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.WeatherHoursChartView;
import com.weather.ZWeather.R;

public class WeatherHoursBinding extends HolderWeatherHourlyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in a bindings array of size 6, and slot 0 is the root LinearLayout
    // kept below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_more, 3);
    sViewsWithIds.put(R.id.view_hours_chart, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 0x1: full rebind pending
  private long mDirtyFlags = -1;

  public WeatherHoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WeatherHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order, so btn_more at slot 3
    // comes first.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (CustomTextView) bindings[2]
        , (WeatherHoursChartView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound expressions, a rebind does nothing but reset the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
