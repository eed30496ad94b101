/*
 * Connects a location-confirm dialog layout to a ConfirmClickListener presenter: three views get
 * click listeners that forward to the presenter's onClose, onAccurate or onInaccurate. Each
 * listener is built with this binding as its callback and a source id. onViewClicked switches on
 * that id and reads mPresenter at click time, so the presenter can be set or replaced after the
 * listeners are attached. mDirtyFlags uses bit 0x1 for a presenter change and bit 0x2 for a full
 * invalidation, and only the second reattaches listeners.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmClickListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class DialogLocationConfirmBindingImpl extends LocationConfirmBinding implements ClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 3 (icon, button bar, content) and the root at 0 are not listed here and come
		// from the layout's tagged views, making 7 slots in all.
		sViewsWithIds.put(R.id.tv_title, 4);
		sViewsWithIds.put(R.id.line, 5);
		sViewsWithIds.put(R.id.tv_desc, 6);
	}

	// views
	@NonNull
	private final ImageView iconView;
	@NonNull
	private final LinearLayout contentLayout;
	@NonNull
	private final RelativeLayout rootLayout;
	// listeners
	@Nullable
	private final View.OnClickListener mContentClickListener;
	@Nullable
	private final View.OnClickListener mIconClickListener;
	@Nullable
	private final View.OnClickListener mActionClickListener;
	// runtime
	private long mDirtyFlags = -1L;

	public DialogLocationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private DialogLocationConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (View) bindings[5]
				, (LinearLayout) bindings[2]
				, (CustomTextView) bindings[6]
				, (CustomTextView) bindings[4]
		);
		this.buttonBar.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.contentLayout = (LinearLayout) bindings[3];
		this.contentLayout.setTag(null);
		setRootTag(root);
		// listeners
		mContentClickListener = new ClickListener(this, 3);
		mIconClickListener = new ClickListener(this, 1);
		mActionClickListener = new ClickListener(this, 2);
		// Sets bit 0x2 so that the first binding pass attaches the three listeners.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 1 is the presenter; any other id returns false.
		if (1 == variableId) {
			setPresenter((ConfirmClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public void setPresenter(@Nullable ConfirmClickListener Presenter) {
		this.mPresenter = Presenter;
		synchronized (this) {
			// Marks only the presenter bit, which executeBindings does not act on, because clicks
			// read mPresenter directly.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a flag that another thread sets
			// during the pass is kept for the next pass rather than lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Listeners are reattached only after invalidateAll; a presenter change alone (bit 0x1)
		// skips this block.
		if ((dirtyFlags & 0x2L) != 0) {
			this.buttonBar.setOnClickListener(mActionClickListener);
			this.iconView.setOnClickListener(mIconClickListener);
			this.contentLayout.setOnClickListener(mContentClickListener);
		}
	}

	@Override
	public final void onViewClicked(int sourceId, View view) {
		switch (sourceId) {
			case 1: {
				// A click that arrives before setPresenter, or after the presenter has been set to
				// null, does nothing.
				boolean variablePresenterJavaLangObjectNull = false;
				ConfirmClickListener presenterOnClickPresenterLocation = mPresenter;
				variablePresenterJavaLangObjectNull = (presenterOnClickPresenterLocation) != (null);
				if (variablePresenterJavaLangObjectNull) {
					presenterOnClickPresenterLocation.onClose();
				}
				break;
			}
			case 2: {
				boolean variablePresenterJavaLangObjectNull = false;
				ConfirmClickListener presenterOnClickPresenterLocation = mPresenter;
				variablePresenterJavaLangObjectNull = (presenterOnClickPresenterLocation) != (null);
				if (variablePresenterJavaLangObjectNull) {
					presenterOnClickPresenterLocation.onAccurate();
				}
				break;
			}
			case 3: {
				boolean variablePresenterJavaLangObjectNull = false;
				ConfirmClickListener presenterOnClickPresenterLocation = mPresenter;
				variablePresenterJavaLangObjectNull = (presenterOnClickPresenterLocation) != (null);
				if (variablePresenterJavaLangObjectNull) {
					presenterOnClickPresenterLocation.onInaccurate();
				}
				break;
			}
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
