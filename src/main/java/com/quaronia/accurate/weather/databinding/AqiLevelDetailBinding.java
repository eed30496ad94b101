/*
 * Abstract binding for the activity_aqi_level_detail layout that exposes its app bar, RecyclerView
 * and toolbar as final fields for a concrete subclass to fill. The inflate and bind methods
 * without a component argument forward to the deprecated overloads, passing DataBindingUtil's
 * default component. Those overloads call ViewDataBinding's inflate or bind for this layout id and
 * cast the result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class AqiLevelDetailBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Subclasses pass in views already looked up from the inflated layout; the local field count
	 * goes to ViewDataBinding unchanged.
	 */
	protected AqiLevelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	@NonNull
	public static AqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AqiLevelDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast only holds if the binding the library creates for this layout id extends this
		// class; otherwise it throws ClassCastException.
		return (AqiLevelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, root, attachToRoot, component);
	}

	@NonNull
	public static AqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned view is inflated detached, with no
		// parent.
		return (AqiLevelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, null, false, component);
	}

	@Deprecated
	public static AqiLevelDetailBinding bind(@NonNull View view, @Nullable Object component) {
		return (AqiLevelDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_aqi_level_detail);
	}
}
