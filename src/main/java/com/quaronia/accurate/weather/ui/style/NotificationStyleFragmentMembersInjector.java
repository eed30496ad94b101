/*
 * A Dagger members injector for StyleSelectionActivity. injectMembers takes a factory from the
 * provider on each call and stores it in the package-private viewModelFactory field, which
 * onActivityCreated needs before building the view model. The static injectViewModelFactory
 * performs the same assignment for callers that already hold a factory.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationStyleFragmentMembersInjector implements MembersInjector<StyleSelectionActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationStyleFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StyleSelectionActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationStyleFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StyleSelectionActivity instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(StyleSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
