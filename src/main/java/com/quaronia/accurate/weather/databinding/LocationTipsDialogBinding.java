/*
 * Abstract binding for the dialog_location_tips layout that exposes the title, message and action
 * text views and their container as final fields, set by a subclass constructor. The inflate and
 * bind overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component. Those overloads ask ViewDataBinding to inflate or bind this layout id and
 * cast the result.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class LocationTipsDialogBinding extends ViewDataBinding {
	@NonNull
	public final CustomTextView tipTitle;
	@NonNull
	public final CustomTextView tipMessage;
	@NonNull
	public final LinearLayout tipContainer;
	@NonNull
	public final CustomTextView tipAction;

	/**
	 * Views arrive already resolved, and this class only stores them.
	 */
	protected LocationTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CustomTextView tipTitle, CustomTextView tipMessage, LinearLayout tipContainer, CustomTextView tipAction) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tipTitle = tipTitle;
		this.tipMessage = tipMessage;
		this.tipContainer = tipContainer;
		this.tipAction = tipAction;
	}


	@NonNull
	public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged, so whether the view is attached is left
		// to the caller.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static LocationTipsDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (LocationTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, root, attachToRoot, component);
	}

	@NonNull
	public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Uses a null parent and attachToRoot false, so the returned root view is detached.
		return (LocationTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, null, false, component);
	}

	@Deprecated
	public static LocationTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast requires that the binding created for this layout id extends this class.
		return (LocationTipsDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_location_tips);
	}
}
