/*
 * Dagger injector for StyleWidgetFragment: it takes a ViewModelProvider.Factory from its Provider
 * and writes it into the fragment's package-visible viewModelFactory field, which
 * onActivityCreated later reads.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyleWidgetFragmentMembersInjector implements MembersInjector<StyleWidgetFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StyleWidgetFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StyleWidgetFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StyleWidgetFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StyleWidgetFragment instance) {
        // The provider is asked again on every injection, so each fragment gets whatever instance
        // the provider supplies at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a factory can set the field without an injector
     * instance.
     */
    public static void injectViewModelFactory(
            StyleWidgetFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
