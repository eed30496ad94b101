/*
 * Binds a LinearLayout root holding two CustomTextViews (tv_duration and tv_phrase), a
 * MinuteCastChartView and an AnimatedImageView. It finds them by view id and passes them to
 * FragmentMinuteCastForecastBinding. The binding has no variables and tracks no observable fields.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear
 * mDirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;

public class MinuteCastBindingImpl extends FragmentMinuteCastForecastBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids fill slots 1 to 4 and the root takes slot 0, which gives the array size 5 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_duration, 1);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_phrase, 2);
    sViewsWithIds.put(com.weather.ZWeather.R.id.minute_cast_chart_view, 3);
    sViewsWithIds.put(com.weather.ZWeather.R.id.img_icon, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public MinuteCastBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MinuteCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: the icon comes from slot 4, the chart from
    // slot 3, then the two text views from slots 1 and 2.
    super(bindingComponent, root, 0
        , (AnimatedImageView) bindings[4]
        , (MinuteCastChartView) bindings[3]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts every id and keeps nothing, so any variable set on this binding is ignored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to zero is the whole rebind. hasPendingBindings then returns false until
        // invalidateAll sets 0x1 again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
