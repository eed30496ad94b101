/*
 * Binds one daily-forecast item's container and its date and weekday text views to
 * DailyForecastItemBinding, and accepts two variables, a forecast and a time zone. mapBindings
 * fills a three-slot array: the root container at 0, and tv_date and tv_week at 1 and 2.
 * setVariable routes ids to the two setters, which store values on the inherited fields. The
 * dirtyFlags lock tracks pending work, but executeBindings only clears the flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class ItemDailyForecast3BindingImpl extends DailyForecastItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two ids plus the root give the three slots requested from mapBindings.
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_week, 2);
  }

  private long dirtyFlags = -1L;

  public ItemDailyForecast3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 5 is cast to TimeZone and id 2 to DailyForecastBean, so passing the wrong type throws
    // ClassCastException. Any other id returns false.
    if (5 == variableId) {
      setTimeZone((TimeZone) variable);
    } else if (2 == variableId) {
      setForecast((DailyForecastBean) variable);
    } else {
      return false;
    }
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
        // Any non-zero value makes hasPendingBindings true. Here it is 4, not 1 as in the
        // variable-free bindings.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setForecast(@Nullable DailyForecastBean Data) {
    // Only assigns the field. dirtyFlags is left as it is and no rebind is requested.
    this.forecast = Data;
  }

  @Override
  public void setTimeZone(@Nullable TimeZone TimeZone) {
    this.timeZone = TimeZone;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the pending state and reads neither forecast nor timeZone.
        dirtyFlags = 0L;
    }
  }

  private ItemDailyForecast3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, passed as the RadiusFrameLayout container. Its tag is cleared
    // below through that inherited field.
    super(bindingComponent, root, 0
        , (RadiusFrameLayout) bindings[0]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        );
      this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
