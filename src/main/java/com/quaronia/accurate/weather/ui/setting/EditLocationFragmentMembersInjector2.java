/*
 * Dagger members injector that fills EditLocationFragment2's package-visible viewModelFactory
 * field: injectMembers takes a fresh value from the provider on each call and passes it to the
 * static injectViewModelFactory, which assigns it.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragmentMembersInjector2 implements MembersInjector<EditLocationFragment2> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditLocationFragmentMembersInjector2(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditLocationFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditLocationFragmentMembersInjector2(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditLocationFragment2 instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment must be injected before onActivityCreated reads
     * it.
     */
    public static void injectViewModelFactory(EditLocationFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
