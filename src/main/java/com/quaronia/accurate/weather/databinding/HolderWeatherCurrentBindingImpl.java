/*
 * Concrete binding for holder_weather_current. It finds eighteen views with mapBindings and passes
 * seventeen of them, cast to their widget types, up to HolderWeatherCurrentBinding. Variable id 2
 * routes to setCurrentConditionModel, which only stores the model. executeBindings writes nothing
 * to the views and only clears the dirty flags.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public class HolderWeatherCurrentBindingImpl extends HolderWeatherCurrentBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 17 line up with the casts in the private constructor; slot 0 is the root layout,
    // giving 18 in all.
    sViewsWithIds.put(R.id.ly_alert, 1);
    sViewsWithIds.put(R.id.img_alert, 2);
    sViewsWithIds.put(R.id.tv_alert, 3);
    sViewsWithIds.put(R.id.icon_enter, 4);
    sViewsWithIds.put(R.id.ly_minute_cast, 5);
    sViewsWithIds.put(R.id.tv_minute_cast, 6);
    sViewsWithIds.put(R.id.tv_weather_desc, 7);
    sViewsWithIds.put(R.id.ly_temp, 8);
    sViewsWithIds.put(R.id.tv_temp, 9);
    sViewsWithIds.put(R.id.tv_temp_unit, 10);
    sViewsWithIds.put(R.id.tv_reel_temp, 11);
    sViewsWithIds.put(R.id.tv_reel_temp_value, 12);
    sViewsWithIds.put(R.id.tv_min_temp, 13);
    sViewsWithIds.put(R.id.icon_min_temp, 14);
    sViewsWithIds.put(R.id.icon_max_temp, 15);
    sViewsWithIds.put(R.id.tv_max_temp, 16);
    sViewsWithIds.put(R.id.iv_minute_cast_arrow, 17);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1 so every bit is set and hasPendingBindings returns true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public HolderWeatherCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the model; other ids return false so the caller can tell the variable was not
    // consumed.
    if (2 == variableId) {
      setCurrentConditionModel((com.wm.weather.accuapi.current.CurrentConditionModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets; requestRebind then schedules executeBindings,
        // which resets the flags to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private HolderWeatherCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the superclass parameters: for example, slot 4 (icon_enter) becomes iconEnter
    // and slot 15 (icon_max_temp) becomes iconMaxTemp. A slot whose view has a different widget
    // type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (ImageView) bindings[2]
        , (ImageView) bindings[17]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (TopCityTextView) bindings[3]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the plain tag of the root layout, which is slot 0; setRootTag then links the root
    // view back to this binding so a later bind call can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  public void setCurrentConditionModel(@Nullable CurrentConditionModel CurrentConditionModel) {
    // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
    // here; getCurrentConditionModel returns it.
    this.mCurrentConditionModel = CurrentConditionModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
