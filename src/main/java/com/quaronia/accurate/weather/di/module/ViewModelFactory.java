/*
 * Dagger provider for ViewModelProvider.Factory: get() passes through provideInstance and
 * proxyProvideViewModelFactory, taking a ScreenComponent.Builder from the provider and handing it
 * to the module method. Nothing is cached here, so every get() runs provideViewModelFactory again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.di.ScreenComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory by passing a ScreenComponent builder to
 * AppModule.provideViewModelFactory.
 */
public final class ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Holding a Provider rather than a Builder means the builder is taken at each get(), not when
   * this factory is made.
   */
  private final Provider<ScreenComponent.Builder> viewModelSubComponentProvider;

  public ViewModelFactory(
      AppModule module,
      Provider<ScreenComponent.Builder> viewModelSubComponentProvider) {
    this.module = module;
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelSubComponentProvider);
  }

  /**
   * Equivalent to the constructor; neither argument is checked for null here.
   */
  public static ViewModelFactory create(
      AppModule module,
      Provider<ScreenComponent.Builder> viewModelSubComponentProvider) {
    return new ViewModelFactory(module, viewModelSubComponentProvider);
  }

  public static ViewModelProvider.Factory provideInstance(
      AppModule module,
      Provider<ScreenComponent.Builder> viewModelSubComponentProvider) {
    return proxyProvideViewModelFactory(module, viewModelSubComponentProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ScreenComponent.Builder viewModelSubComponent) {
    // A null result from provideViewModelFactory throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModelSubComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
