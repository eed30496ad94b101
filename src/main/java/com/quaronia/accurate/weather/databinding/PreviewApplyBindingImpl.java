/*
 * Binds the theme-apply dialog's preview image and apply button to ThemeApplyDialogBinding; it has
 * no variables. mapBindings fills three slots: the root RelativeLayout at 0, img_preview at 1 and
 * btn_apply at 2. The private constructor casts the slots and passes them on. dirtyFlags is set by
 * invalidateAll and cleared by executeBindings under synchronized(this), and it only reports
 * whether a bind is pending.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public class PreviewApplyBindingImpl extends ThemeApplyDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two ids plus the root give the size 3 passed to mapBindings.
    sViewsWithIds.put(R.id.img_preview, 1);
    sViewsWithIds.put(R.id.btn_apply, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public PreviewApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

  private PreviewApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Button slot 2 comes before RatioImageView slot 1 because that is the superclass's parameter
    // order.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (RatioImageView) bindings[1]
        );
      this.rootLayout = (RelativeLayout) bindings[0];
      // The root's tag is cleared before setRootTag links the binding to the root view, and
      // invalidateAll then marks a bind as pending.
      this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
