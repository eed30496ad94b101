/*
 * Sets the injected fields of a UnitSettingDialog from two providers: the child fragment injector
 * needed by its DaggerAppCompatDialogFragment base, and the ViewModelProvider.Factory the dialog
 * uses to build its view model.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSettingDialog_MembersInjector implements MembersInjector<UnitSettingDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    
    public UnitSettingDialog_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnitSettingDialog> create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingDialog_MembersInjector(childInjectorProvider, viewModelFactoryProvider);
    }


    /**
     * The base-class injector is set first, then the factory; both providers are queried on every
     * call, so each dialog gets whatever they return at that moment.
     */
    @Override
    public void injectMembers(UnitSettingDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
    
    /**
     * Writes the package-private field directly, which is why viewModelFactory in the dialog
     * cannot be private.
     */
    public static void injectViewModelFactory(UnitSettingDialog instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
