/*
 * Gives EditLocationFragment its view model factory. injectMembers takes one factory from the
 * provider and writes it into the fragment's package-private field. Injection has to happen before
 * onActivityCreated, which hands that factory to ViewModelProviders.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragmentMembersInjector implements MembersInjector<EditLocationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public EditLocationFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<EditLocationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new EditLocationFragmentMembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(EditLocationFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactory.get());
    }

    public static void injectViewModelFactory(EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
