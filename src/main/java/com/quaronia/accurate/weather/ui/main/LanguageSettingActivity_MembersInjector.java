/*
 * Fills the androidInjector field of a LanguageSettingActivity with a DispatchingAndroidInjector
 * for Fragments. injectMembers pulls one injector from the stored provider on each call and hands
 * it to the static setter. Callers that already hold an injector can call the static setter
 * directly.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageSettingActivity_MembersInjector implements MembersInjector<LanguageSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public LanguageSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LanguageSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new LanguageSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LanguageSettingActivity instance) {
    // The provider is queried on every call, not once at construction, so each injected activity
    // receives whatever instance the provider returns at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(LanguageSettingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // This is a direct field write with no null check, so the field must be visible from this
    // package, and a null injector is stored as is.
    instance.androidInjector = dispatchingAndroidInjector;
  }
}
