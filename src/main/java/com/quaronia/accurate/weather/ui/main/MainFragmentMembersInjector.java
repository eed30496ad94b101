/*
 * Sets the ViewModelProvider.Factory on a MainFragment in Dagger's members-injector form. create
 * wraps a provider, and injectMembers takes one factory from it per call and writes it into the
 * fragment's package-visible field through the static injectViewModelFactory.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
