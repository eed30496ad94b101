/*
 * Binds one hourly forecast row by showing an HourlyForecastModel's precipitation chance as a
 * percent string in precipitationText. Setting the model marks bit 0x2 and requests a rebind, and
 * executeBindings rebuilds the text whenever that bit or the full-rebind bit 0x4 is set. The time
 * zone is only stored for getTimeZone and triggers no rebind. The icon, time and second text views
 * are handed to the parent but not filled here.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyForestItemBinding extends ItemHourlyForestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 is precipitationText, neither listed here, and the array size
    // passed to mapBindings is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_animated_icon, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_a, 4);
  }

  @NonNull
  private final LinearLayout root;

  // 0x2: hourly forecast model changed, 0x4: full rebind pending
  private long mDirtyFlags = -1;

  public HourlyForestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HourlyForestItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AnimatedImageView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.precipitationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Variable ids 5 and 2 map to the time zone and the model; any other id returns false.
    if (5 == variableId) {
      setTimeZone((TimeZone) variable);
    }
    else if (2 == variableId) {
      setHourlyForecastModel((HourlyForecastModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHourlyForecastModel(@Nullable HourlyForecastModel hourlyForecastModel) {
    this.hourlyForecastModel = hourlyForecastModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setTimeZone(@Nullable TimeZone timeZone) {
    // No dirty bit or rebind request follows, so setting only the time zone leaves the shown text
    // unchanged until something else causes a rebind.
    this.timeZone = timeZone;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hourlyForecastModelGetPrecipitationProbabilityPercent = null;
    HourlyForecastModel hourlyForecastModel = this.hourlyForecastModel;
    // Mask 0x6 covers a model change and a full rebind. A null model falls back to 0, so the text
    // reads "0%", while a model reporting 40 gives "40%".
    if ((dirtyFlags & 0x6L) != 0) {
      hourlyForecastModelGetPrecipitationProbabilityPercent = (hourlyForecastModel != null
          ? hourlyForecastModel.getPrecipitationProbabilityPercent() : 0) + "%";
    }
    // The same mask guards the write, so a pass with neither bit set leaves the text alone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.precipitationText, hourlyForecastModelGetPrecipitationProbabilityPercent);
    }
  }
}
