/*
 * Binds the city search screen to CitySearchBinding2. The screen holds a nearby-city section with
 * a location-permission prompt, a top-city list, a floating search view and a map button. No
 * variables are bound. The public constructor has mapBindings place the eleven views listed in
 * sViewsWithIds at indices 1 to 11 and the root at 0. The private constructor casts all twelve
 * slots for the superclass. dirtyFlags starts at -1 and is cleared by executeBindings, which
 * performs no view updates.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class NeighborCityBindingImpl extends CitySearchBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Eleven ids plus the root slot give the 12 passed to mapBindings. Each index here must match
    // the cast applied to the same slot in the private constructor.
    sViewsWithIds.put(R.id.ly_neighbor_title, 1);
    sViewsWithIds.put(R.id.tv_neighbor_title, 2);
    sViewsWithIds.put(R.id.ly_neighbor, 3);
    sViewsWithIds.put(R.id.ly_allow_permission, 4);
    sViewsWithIds.put(R.id.img_location_icon, 5);
    sViewsWithIds.put(R.id.tv_allow_permission, 6);
    sViewsWithIds.put(R.id.neighbor_city_recycler_view, 7);
    sViewsWithIds.put(R.id.tv_hot_title, 8);
    sViewsWithIds.put(R.id.top_city_recycler_view, 9);
    sViewsWithIds.put(R.id.floating_search_view, 10);
    sViewsWithIds.put(R.id.btn_map, 11);
  }

  private long dirtyFlags = -1L;

  public NeighborCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without keeping the value.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a pending flag under the lock and then asks the framework to schedule
        // executeBindings.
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

  private NeighborCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not the index order. For example,
    // btn_map is registered at 11, so bindings[11] is cast to FrameLayout and passed first, while
    // the root at 0 arrives seventh.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
        , (FloatingSearchView) bindings[10]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (CardView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[9]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[2]
        );
      // lySearchCity is the root FrameLayout taken from slot 0. Clearing its tag comes before
      // setRootTag attaches this binding to the root.
      this.lySearchCity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
