/*
 * Binds the daily-forecast holder layout's title row, more button, list and chart views to
 * WeatherDailyHolderBinding; it carries no data variables. mapBindings fills a six-slot array from
 * the root, using sViewsWithIds to place views at indices 1 to 5 with the root at 0. The private
 * constructor casts those slots to their widget types for the superclass. The only state is
 * dirtyFlags, guarded by synchronized(this): invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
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
import com.quaronia.accurate.weather.widget.WeatherDailyChartView;
import com.weather.ZWeather.R;

public class HolderWeatherDailyBindingImpl extends WeatherDailyHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five ids plus the root at index 0 give the size 6 passed to mapBindings. A new id needs the
    // next index and a larger size.
    sViewsWithIds.put(R.id.ly_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_more, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.view_daily_chart, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public HolderWeatherDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction (dirtyFlags = -1) until the first executeBindings sets it to 0.
      return (dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  private HolderWeatherDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass's parameter order differs from the index order. For example, btn_more is
    // registered at 3, so bindings[3] is passed first as a CustomTextView.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (CustomTextView) bindings[2]
        , (WeatherDailyChartView) bindings[5]
        );
      this.rootLayout = (LinearLayout) bindings[0];
      // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag associates the
      // binding with the root.
      this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
