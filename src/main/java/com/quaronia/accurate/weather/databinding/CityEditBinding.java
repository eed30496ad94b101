/*
 * A concrete binding for a layout rooted at a LinearLayout that holds an app bar, a toolbar, an
 * ImageView with id btn_edit and a content frame. The public constructor gathers those views into
 * an array through mapBindings. The private constructor passes them to ActivityEditLocationBinding
 * and then marks the binding dirty. No variables or observed fields are handled, so a rebind only
 * clears dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class CityEditBinding extends ActivityEditLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.btn_edit, 3);
    viewsWithIds.put(R.id.container, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts with every bit set and is reset to 1 by invalidateAll in the constructor. Any nonzero
   * value means a rebind is pending.
   */
  private long dirtyFlags = -1L;

  public CityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private CityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in its parameter order (1, 3, 4, 2), not in index order. Each
    // cast must match the view type at that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of dirtyFlags takes this lock, because the rebind it requests may run
    // later than this call.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags is the whole rebind, and
    // hasPendingBindings turns false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
