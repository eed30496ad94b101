/*
 * Dagger members injector that gives NotificationStyleFragment its ViewModelProvider.Factory.
 * injectMembers resolves the provider on every call and passes the result to the static
 * injectViewModelFactory. That method writes the fragment's package-private field directly, so the
 * field must stay non-private and in this package.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationStyleFragmentInjector implements MembersInjector<NotificationStyleFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NotificationStyleFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NotificationStyleFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NotificationStyleFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotificationStyleFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NotificationStyleFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
