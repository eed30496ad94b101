/*
 * Wires the radar layout's menu views to a MenuListener view model. The constructor maps 21 views,
 * hands them to the parent binding, builds one checked-change callback and three click callbacks,
 * and schedules a full rebind. executeBindings then attaches those callbacks. Each callback
 * reports its id back to onGroupChecked or onViewClicked, which read the view model at that
 * moment, so replacing it through setViewModel redirects later events without reattaching
 * listeners.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.quaronia.accurate.weather.ui.listener.CheckedChangeListener;
import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;
import com.weather.ZWeather.R;

public class FragmentWeatherRadarDarkskyBindingImpl extends RadarDarkSkyFragmentBinding
    implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the view's slot in the bindings array. Slots 0 to 4 are not listed here; they
    // hold the root and the four views this binding later wires.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_container, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
    sViewsWithIds.put(R.id.fit_sys, 7);
    sViewsWithIds.put(R.id.menu_container, 8);
    sViewsWithIds.put(R.id.item_temp, 9);
    sViewsWithIds.put(R.id.item_temp_feel, 10);
    sViewsWithIds.put(R.id.item_cloud_cover, 11);
    sViewsWithIds.put(R.id.item_precipitation, 12);
    sViewsWithIds.put(R.id.item_radar, 13);
    sViewsWithIds.put(R.id.item_wind_speed, 14);
    sViewsWithIds.put(R.id.item_wind_gust, 15);
    sViewsWithIds.put(R.id.item_dew_point, 16);
    sViewsWithIds.put(R.id.item_uv_index, 17);
    sViewsWithIds.put(R.id.item_sea_level_pressure, 18);
    sViewsWithIds.put(R.id.item_ozone, 19);
    sViewsWithIds.put(R.id.item_emoji, 20);
  }

  @NonNull
  private final RelativeLayout root;
  @Nullable
  private final android.widget.RadioGroup.OnCheckedChangeListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  // 0x1: view model changed, 0x2: full rebind pending
  private long mDirtyFlags = -1;

  public FragmentWeatherRadarDarkskyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentWeatherRadarDarkskyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor's parameters. Slot 4 becomes imageLeft,
    // 3 radioGroup, 2 frameMenu and 1 linearEnd, which are the views given listeners below.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[20]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[18]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[15]
        , (RadioButton) bindings[14]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (RadioGroup) bindings[3]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // Only the root and the four wired views have their tags cleared once they have been captured
    // from the mapped array.
    this.imageLeft.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.radioGroup.setTag(null);
    this.frameMenu.setTag(null);
    this.linearEnd.setTag(null);
    setRootTag(root);
    // Callback ids: 1 is linearEnd, 2 is frameMenu, 3 is radioGroup and 4 is imageLeft, as
    // attached in executeBindings. Ids 1, 2 and 4 must match the case labels in
    // onViewClicked.
    mCallback3 = new CheckedChangeListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set, so the next executeBindings attaches all four listeners.
      mDirtyFlags = 0x2L;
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
    // Id 1 is the only variable; any other id returns false so the caller knows it was not taken.
    if (1 == variableId) {
      setViewModel((DarkSkyRadarFragment.MenuListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DarkSkyRadarFragment.MenuListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings only acts on 0x2, because the callbacks read
      // mViewModel when an event fires rather than at bind time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
    // Listeners are attached only on a full rebind, and a view model change alone needs no work
    // here. The null argument means no inverse-binding listener is set on the RadioGroup.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageLeft.setOnClickListener(mCallback4);
      RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback3, null);
      this.frameMenu.setOnClickListener(mCallback2);
      this.linearEnd.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onGroupChecked(int __sourceId, RadioGroup view, int checkedId) {
    // The source id is not checked because id 3 is the only checked-change callback. With no view
    // model set, the event is dropped.
    DarkSkyRadarFragment.MenuListener viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onCheckedChanged(view, checkedId);
    }
  }

  @Override
  public final void onViewClicked(int __sourceId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    // Ids 1, 2 and 4 call onMenuClosed, onMenuHidden and onMenuToggleRequested. Id 3 belongs to
    // the RadioGroup and does not come through here, and a null view model drops the click. For
    // example, a tap on imageLeft carries id 4 and so calls onMenuToggleRequested.
    switch(__sourceId) {
      case 1: {
        DarkSkyRadarFragment.MenuListener viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onMenuClosed();
        }
        break;
      }
      case 2: {
        DarkSkyRadarFragment.MenuListener viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onMenuHidden();
        }
        break;
      }
      case 4: {
        DarkSkyRadarFragment.MenuListener viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onMenuToggleRequested();
        }
        break;
      }
    }
  }
}
