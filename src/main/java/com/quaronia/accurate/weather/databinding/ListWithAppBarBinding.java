/*
 * Concrete binding for a layout with a LinearLayout root holding an app bar, a toolbar and a
 * RecyclerView, which it hands to AqiLevelDetailBinding while keeping the root privately. There
 * are no variables, so the first pass, which invalidateAll schedules from the constructor, only
 * clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public class ListWithAppBarBinding extends AqiLevelDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These ids fill slots 1 to 3 of a four-slot array; slot 0 is the root.
		sViewsWithIds.put(R.id.app_bar_layout, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	// runtime
	private long mDirtyFlags = -1L;

	public ListWithAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ListWithAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass constructor, so slot 3 (recycler_view) comes before slot 2
		// (toolbar).
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[1]
				, (RecyclerView) bindings[3]
				, (Toolbar) bindings[2]
		);
		// The cast fails if the root view is not a LinearLayout.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any variable id is accepted and ignored.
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
		// Reports true until the pass after construction or after invalidateAll clears the flag.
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
