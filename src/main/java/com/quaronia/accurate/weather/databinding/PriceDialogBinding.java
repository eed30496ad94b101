/*
 * Binds the upgrade dialog layout to an UpgradeActionListener view model. The constructor maps
 * eight views, passes seven to the parent binding, creates two click callbacks and schedules a
 * full rebind. executeBindings then sets those callbacks on rootLayout and imageSecond. A click
 * reaches onViewClicked with its callback id, which picks onBuy or onClose on whatever view model
 * is set at that moment, so swapping the view model needs no rebinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.weather.ZWeather.R;

/**
 * Binding for the upgrade dialog. Two clicks go through ClickListener ids into
 * onViewClicked, which forwards them to the current view model.
 */
public class PriceDialogBinding extends UpgradeDialogInfoBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2, which hold imageSecond and rootLayout, are not in this table, and slot 0 is
    // the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.dialog_bg, 4);
    sViewsWithIds.put(R.id.text_first, 5);
    sViewsWithIds.put(R.id.text_second, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
  }

  @NonNull
  private final RelativeLayout root;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // 0x1: view model changed, 0x2: full rebind pending
  private long mDirtyFlags = -1;

  public PriceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PriceDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes rootLayout and slot 1 becomes imageSecond, the two views given click
    // listeners below.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[7]
        );
    // Only the root and the two clickable views have their tags cleared.
    this.rootLayout.setTag(null);
    this.imageSecond.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the case labels in onViewClicked, so changing one means
    // changing the other.
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the only variable; any other id returns false.
    if (1 == variableId) {
      setViewModel((UpgradeInfoDialog.UpgradeActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpgradeInfoDialog.UpgradeActionListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings acts only on 0x2, because the callbacks look up
      // mViewModel when a click happens.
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
    // Listeners are set on each full rebind: id 2 goes to rootLayout and id 1 goes to imageSecond.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rootLayout.setOnClickListener(mCallback2);
      this.imageSecond.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onViewClicked(int __sourceId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    // A click on rootLayout carries id 2 and calls onBuy, and one on imageSecond carries id 1 and
    // calls onClose. Without a view model the click is dropped, and other ids do nothing.
    switch(__sourceId) {
      case 1: {
        UpgradeInfoDialog.UpgradeActionListener viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClose();
        }
        break;
      }
      case 2: {
        UpgradeInfoDialog.UpgradeActionListener viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBuy();
        }
        break;
      }
    }
  }
}
