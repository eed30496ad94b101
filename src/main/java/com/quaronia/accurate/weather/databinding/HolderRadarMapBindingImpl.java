/*
 * Concrete binding for holder_radar_map that resolves its five named views plus the root once, at
 * construction, and binds no variables. mapBindings fills a six-slot array using sViewsWithIds,
 * and the private constructor casts each slot to the parent's matching parameter type. The
 * dirty-flag methods only track whether a rebind is pending; executeBindings writes nothing to the
 * views.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class HolderRadarMapBindingImpl extends HolderRadarMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot assignments are ly_title 1, tv_title 2, btn_more 3, img_radar_map 4 and view_radar_path
    // 5. Slot 0 is the root, which is why the array size is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_more, 3);
    sViewsWithIds.put(R.id.img_radar_map, 4);
    sViewsWithIds.put(R.id.view_radar_path, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public HolderRadarMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HolderRadarMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields by id. For example, bindings[3] (btn_more) becomes btnMore and
    // bindings[1] (ly_title) becomes titleLayout. Each cast requires the view in the layout to
    // have that type.
    super(bindingComponent, root, 0, (CustomTextView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[1], (CustomTextView) bindings[2], (ImageView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writes 1 under the lock and only then requests the rebind, so hasPendingBindings already
      // reports true when the request is made.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}
