/*
 * Binds a tip dialog layout whose two clickable text views forward taps to a
 * LocationTipDialog.LocationTipListener presenter. mapBindings fills five slots: slots 2 to 4 go
 * to the superclass as a text view, a checkbox and a text view, slot 0 is the root and slot 1 the
 * tip text. The constructor creates ClickListener objects with ids 1 and 2, and executeBindings
 * attaches them when it sees the full-invalidation bit. onViewClicked looks the presenter up at
 * click time, so it can be set or replaced without reattaching the listeners.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.LocationTipDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class ItemSettingTipBinding extends SetupLocationDialogBinding 
    implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the checkbox and the location text are keyed by id; slots 0 to 2 are not listed here.
    sViewsWithIds.put(R.id.checkbox_no_tip, 4);
    sViewsWithIds.put(R.id.tv_location, 3);
  }

  @NonNull
  private final CustomTextView tvTip;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener callbackTwo;

  @Nullable
  private final View.OnClickListener callbackOne;

  /**
   * Bit 0x1 marks a presenter change and 0x2 a full invalidation; -1 sets all bits, so a pass is
   * pending after construction.
   */
  private long mDirtyFlags = -1L;

  public ItemSettingTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the presenter; other ids return false.
    if (1 == variableId) {
      setPresenter((com.quaronia.accurate.weather.ui.setting.LocationTipDialog.LocationTipListener) variable);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private ItemSettingTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CheckBox) bindings[4]
        , (CustomTextView) bindings[3]
        );
    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTip = (CustomTextView) bindings[1];
    this.tvTip.setTag(null);
    setRootTag(root);
    // listeners
    callbackTwo = new ClickListener(this, 2);
    callbackOne = new ClickListener(this, 1);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable LocationTipDialog.LocationTipListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings does not test, so the listeners stay as attached;
      // clicks still reach the new presenter through the field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when 0x2 is set, after construction or invalidateAll; the checkbox and the
    // location text get no listener from this class.
    if ((dirtyFlags & 0x2L) != 0) {
        this.titleText.setOnClickListener(callbackTwo);
        this.tvTip.setOnClickListener(callbackOne);
    }
  }

  @Override
  public final void onViewClicked(int viewId, View view) {
    // Read once into a local so the null check and the call use the same object.
    LocationTipDialog.LocationTipListener presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // Id 1 (tvTip) calls onSkip and id 2 (titleText) calls onConfirm; with no presenter set, or an
    // unknown id, the click is ignored.
    switch(viewId) {
      case 1: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onSkip();
        }
        break;
      }
      case 2: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onConfirm();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
