/*
 * Supplies the app's ViewModelProvider.Factory by taking a ScreenComponent builder from its
 * provider and passing it to AppModule.provideViewModelFactory. That method builds the component
 * and wraps it in a Model. All three routes end in that one module call, guarded by a null check.
 */
package com.quaronia.accurate.weather.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.di.ScreenComponent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Queried on every get(). The module builds a new ScreenComponent from each builder it returns,
   * so two calls here give two factories over two components.
   */
  private final Provider<ScreenComponent.Builder> viewModelFactoryProvider;

  public ViewModelFactoryProvider(AppModule module,
      Provider<ScreenComponent.Builder> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelFactoryProvider.get());
  }

  public static ViewModelFactoryProvider create(AppModule module,
      Provider<ScreenComponent.Builder> viewModelFactoryProvider) {
    return new ViewModelFactoryProvider(module, viewModelFactoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<ScreenComponent.Builder> viewModelFactoryProvider) {
    return provideViewModelFactory(module, viewModelFactoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      ScreenComponent.Builder builder) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
