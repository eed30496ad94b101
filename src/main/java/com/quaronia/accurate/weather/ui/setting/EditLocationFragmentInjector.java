/*
 * Fills EditLocationFragment's viewModelFactory field for Dagger member injection, taking the
 * value from the Provider passed at construction; the static injectViewModelFactory does the
 * assignment and injectMembers delegates to it.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragmentInjector implements MembersInjector<EditLocationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    public EditLocationFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditLocationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditLocationFragmentInjector(viewModelFactoryProvider);

    }

    public static void injectViewModelFactory(EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(EditLocationFragment instance) {
        // get() runs on every injectMembers call, so each injection receives whatever the provider
        // returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
