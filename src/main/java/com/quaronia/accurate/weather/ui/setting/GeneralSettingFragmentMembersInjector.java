/*
 * A Dagger members injector for GeneralSettingFragment. For each fragment instance it pulls a
 * fresh value from the provider and writes it into the fragment's package-private viewModelFactory
 * field.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingFragmentMembersInjector
        implements MembersInjector<GeneralSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GeneralSettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GeneralSettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GeneralSettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GeneralSettingFragment instance) {
    // The provider is queried on each injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      GeneralSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
