/*
 * Fills the two injected fields of CityMapActivity: the fragment injector stored in its injector
 * field and the view-model factory. The constructor or create only keeps the two providers.
 * Nothing is read from them until injectMembers runs, and then each is read once per call.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CityMapActivity_MembersInjector implements MembersInjector<CityMapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Reads each provider at the moment of injection, injector first and factory second, so the
   * activity gets whatever the providers yield at that time rather than values captured when this
   * object was built.
   */
  @Override
  public void injectMembers(CityMapActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These setters write the activity's fields directly, so the fields must stay non-private and
   * visible from this package.
   */
  public static void injectDispatchingAndroidInjector(CityMapActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.injector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(CityMapActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
