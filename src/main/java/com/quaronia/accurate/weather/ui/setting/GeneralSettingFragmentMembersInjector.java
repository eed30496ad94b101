package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import f.g_2;

import h.a.c_2;

/**
 * Sets GeneralSettingFragment's viewModelFactory. It must run before onViewCreated, which passes
 * the factory to ViewModelProviders.
 */
public final class GeneralSettingFragmentMembersInjector
        implements g_2<GeneralSettingFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GeneralSettingFragmentMembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<GeneralSettingFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GeneralSettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(GeneralSettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the fragment's
   * package.
   */
  public static void injectViewModelFactory(
      GeneralSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
