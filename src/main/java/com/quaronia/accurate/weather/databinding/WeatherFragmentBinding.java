/*
 * Abstract binding for the fragment_weather layout. It exposes eleven views as final fields: the
 * app bar, background image, video view, forecast and weather containers, list, empty state, swipe
 * refresh, clock, toolbar and city name. It also holds two bindable variables: viewModel holds a
 * WeatherActionListener and refreshing holds an ObservableBoolean. Their setters are abstract, so
 * a subclass decides how each change schedules a rebind. The static inflate and bind overloads go
 * through ViewDataBinding with the fragment_weather layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.ZWeather.R;

public abstract class WeatherFragmentBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as stored, which is null until a subclass has set it.
   */
  @Bindable
  protected WeatherActionListener viewModel;

  /**
   * Held as an ObservableBoolean, so the refreshing state is a shared object that can be flipped
   * after it is set, rather than a copied primitive.
   */
  @Bindable
  protected ObservableBoolean refreshing;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextureVideoView videoView;

  @NonNull
  public final LinearLayout forecastContainer;

  @NonNull
  public final RelativeLayout weatherContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextClock clock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopCityTextView cityName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of field observers from it;
   * the eleven views are stored exactly as given.
   */
  protected WeatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView background, TextureVideoView videoView,
      LinearLayout forecastContainer, RelativeLayout weatherContainer, RecyclerView recyclerView,
      LinearLayout emptyState, SwipeRefreshLayout swipeRefresh, CustomTextClock clock,
      Toolbar toolbar, TopCityTextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.videoView = videoView;
    this.forecastContainer = forecastContainer;
    this.weatherContainer = weatherContainer;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.swipeRefresh = swipeRefresh;
    this.clock = clock;
    this.toolbar = toolbar;
    this.cityName = cityName;
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated fragment
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WeatherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides how storing a new listener marks the views for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable WeatherActionListener viewModel);

  @Nullable
  public WeatherActionListener getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel; getRefreshing only returns the protected field the subclass
   * writes.
   */
  public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);

  @Nullable
  public ObservableBoolean getRefreshing() {
    return refreshing;
  }

  @Deprecated
  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this abstract type fails with ClassCastException if the layout id maps to a
    // different binding class.
    return (WeatherFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root view itself.
    return (WeatherFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @Deprecated
  public static WeatherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from fragment_weather instead of inflating a new
    // one.
    return (WeatherFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather);
  }
}
