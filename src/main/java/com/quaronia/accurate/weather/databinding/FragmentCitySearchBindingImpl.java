/*
 * Binds the city-search fragment layout, handing its root FrameLayout and three id-looked-up views
 * to CitySearchFragmentBinding. There are no variables, so a binding pass only clears the dirty
 * flag. The constructor calls invalidateAll, so hasPendingBindings reports true until that first
 * pass runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.weather.ZWeather.R;

public class FragmentCitySearchBindingImpl extends CitySearchFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These ids map to slots 1 to 3 of a four-slot array; slot 0 is the root container.
		sViewsWithIds.put(R.id.toolbar_shadow, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
		sViewsWithIds.put(R.id.floating_search_view, 3);
	}

	// runtime
	private long mDirtyFlags = -1L;

	public FragmentCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order: slot 3 (floating_search_view), slot 0 (root),
		// slot 2 (recycler_view), then slot 1 (toolbar_shadow).
		super(bindingComponent, root, 0
				, (FloatingSearchView) bindings[3]
				, (FrameLayout) bindings[0]
				, (RecyclerView) bindings[2]
				, (View) bindings[1]
		);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Stores nothing and returns true for any id.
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
		// True from construction until executeBindings resets the flag, and true again after each
		// invalidateAll.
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
