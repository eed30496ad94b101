/*
 * Binds a splash layout, keeping its root FrameLayout privately and passing a TextureVideoView to
 * SplashFragmentBinding. It has no variables, so a binding pass only clears the dirty flag that
 * invalidateAll sets in the constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public class SplashVideoBinding extends SplashFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The video view is slot 1 of a two-slot array; slot 0 is the root container.
		sViewsWithIds.put(R.id.video_splash, 1);
	}

	// views
	@NonNull
	private final FrameLayout splashContainer;
	// runtime
	private long mDirtyFlags = -1L;

	public SplashVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private SplashVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextureVideoView) bindings[1]
		);
		// The cast fails if the root view is not a FrameLayout.
		this.splashContainer = (FrameLayout) bindings[0];
		this.splashContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing it.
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
		// True until the first binding pass after construction or after invalidateAll.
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
