/*
 * Holds the three views of the fragment_splash layout: a loading LinearLayout, a SeekBar named as
 * a progress bar, and a TextureVideoView. Callers get an instance through an inflate overload or
 * bind. Each overload without a component argument reads DataBindingUtil's default component and
 * delegates, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_splash.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextureVideoView videoSplash;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyLoading, SeekBar progressBar, TextureVideoView videoSplash) {
    // _localFieldCount passes unchanged to the base class; the views arrive already found and are
    // only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyLoading = lyLoading;
    this.progressBar = progressBar;
    this.videoSplash = videoSplash;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root as well as
    // returning the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_splash.
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }
}
