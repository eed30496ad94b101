/*
 * A Dagger members injector for UnitSettingDialog: it holds two providers, and injectMembers pulls
 * a value from each and writes them into the dialog, first the child fragment injector through the
 * base-class injector, then the ViewModel factory field.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UnitSettingDialogMembersInjector implements MembersInjector<UnitSettingDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingDialogMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnitSettingDialog instance) {
        // The base-class injector is filled first using a raw cast of the provider's value; the
        // ViewModel factory is set after it.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * A static factory that only wraps the two providers; nothing is fetched from them until
     * injectMembers runs.
     */
    public static MembersInjector<UnitSettingDialog> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingDialogMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, so viewModelFactory must stay accessible from this package.
     */
    public static void injectViewModelFactory(UnitSettingDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
