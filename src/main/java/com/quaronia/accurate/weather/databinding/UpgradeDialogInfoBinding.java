/*
 * Gives typed access to the dialog_upgrade_info layout: a root, two images, three containers and a
 * title, plus an UpgradeActionListener held in the @Bindable field mViewModel and returned by
 * getViewModel. The inflate and bind overloads without a component forward the default data
 * binding component to deprecated ones that create or attach the binding for that layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.weather.ZWeather.R;

public abstract class UpgradeDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final TextView titleText;

  /**
   * This class has no code that assigns it; the abstract setViewModel leaves storing it to the
   * subclass, and getViewModel may return null.
   */
  @Bindable
  protected UpgradeInfoDialog.UpgradeActionListener mViewModel;

  protected UpgradeDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageFirst, ImageView imageSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond, RelativeLayout layoutThird,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable UpgradeInfoDialog.UpgradeActionListener viewModel);

  @Nullable
  public UpgradeInfoDialog.UpgradeActionListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradeDialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UpgradeDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogInfoBinding>inflateInternal(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<UpgradeDialogInfoBinding>inflateInternal(inflater, R.layout.dialog_upgrade_info, null, false, component);
  }

  @Deprecated
  public static UpgradeDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpgradeDialogInfoBinding)bind(component, view, R.layout.dialog_upgrade_info);
  }
}
