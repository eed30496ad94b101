/*
 * Shows a LocationModel in a top-city list row, putting the location name into tvName and a "-
 * admin/country" string into tvTemp. setLocation stores the model, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings reacts to either bit through the 0x3
 * mask, so both a new location and a full refresh rewrite both texts.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

public class ItemTopCityBindingImpl extends TopCityItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Only the icon needs an id lookup. tvName and tvTemp (slots 1 and 2) and the root (slot
		// 0) are not listed and come from the layout's tagged views, making four slots in all.
		sViewsWithIds.put(R.id.img_location_icon, 3);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemTopCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemTopCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (CustomTextView) bindings[1]
				, (CustomTextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvName.setTag(null);
		this.tvTemp.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 4 is the location; any other id returns false.
		if (4 == variableId) {
			setLocation((LocationModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public void setLocation(@Nullable LocationModel Location) {
		this.mLocation = Location;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of property 4, the same id that setVariable accepts.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String locationGetLocationName = null;
		java.lang.String locationExtra = null;
		java.lang.String locationGetCountryName = null;
		java.lang.String locationGetAdminName = null;

		// For admin name Ontario and country Canada, the text built below is "- Ontario/Canada".
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null location, all three strings stay null; Java string concatenation then
			// makes locationExtra "- null/null", while tvName gets null.
			if (mLocation != null) {
				// read location.locationName
				locationGetLocationName = mLocation.getLocationName();
				// read location.adminName
				locationGetAdminName = mLocation.getAdminName();
				// read location.countryName
				locationGetCountryName = mLocation.getCountryName();
			}


			// read ("- ") + (locationGetAdminName)
			locationExtra = ("- ") + (locationGetAdminName);
			// read ((("- ") + (locationGetAdminName))) + ("/")
			locationExtra = (((("- ") + (locationGetAdminName))) + ("/"));
			// read (((("- ") + (locationGetAdminName))) + ("/")) + (locationGetCountryName)
			locationExtra = (((((("- ") + (locationGetAdminName))) + ("/"))) + (locationGetCountryName));
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// Both texts are set only after both strings are built, so the two views change in the
			// same pass.
			TextViewBindingAdapter.setText(this.tvName, locationGetLocationName);
			TextViewBindingAdapter.setText(this.tvTemp, locationExtra);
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
