/*
 * Binds an AQI colour row layout with eight view slots to the fields of AqiLevelItemBinding, with
 * no data variables to push into it. The constructor resolves the views through the static id
 * table, hands them to the superclass, then calls invalidateAll so a binding pass is scheduled.
 * executeBindings only clears the dirty flag, which is what hasPendingBindings checks.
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

public class AqiColorItemBinding extends AqiLevelItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each id maps to a slot in the array that mapBindings returns. Slot 0 is not in this
		// table and is filled from the layout's tagged root view, so the array size passed below
		// is 8.
		sViewsWithIds.put(R.id.img_aqi_color, 1);
		sViewsWithIds.put(R.id.view_aqi_color_divider, 2);
		sViewsWithIds.put(R.id.shape_aqi_color, 3);
		sViewsWithIds.put(R.id.tv_aqi_range, 4);
		sViewsWithIds.put(R.id.tv_aqi_level, 5);
		sViewsWithIds.put(R.id.tv_aqi_implications, 6);
		sViewsWithIds.put(R.id.tv_aqi_cautionary, 7);
	}

	// runtime
	private long mDirtyFlags = -1L;

	public AqiColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private AqiColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the superclass's parameter order, not index order; for example, slot
		// 7 (tv_aqi_cautionary) comes before slot 4 (tv_aqi_range).
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[0]
				, (View) bindings[3]
				, (CustomTextView) bindings[7]
				, (CustomTextView) bindings[6]
				, (CustomTextView) bindings[5]
				, (CustomTextView) bindings[4]
				, (View) bindings[2]
		);
		this.layoutContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Stores nothing and reports any variable id as accepted.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
