package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.h_2;

import f.g_2;

import h.a.c_2;

/**
 * Fills UnitSettingDialog's injected fields, pulling a new factory from the provider on every
 * injection.
 */
public final class UnitSettingDialog_MembersInjector implements g_2<UnitSettingDialog> {
    private final c_2<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;
    
    public UnitSettingDialog_MembersInjector(
            c_2<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<UnitSettingDialog> create(
            c_2<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingDialog_MembersInjector(childInjectorProvider, viewModelFactoryProvider);
    }


    @Override
    public void a(UnitSettingDialog instance) {
        // The child injector is handed over first, then the ViewModel factory that onViewCreated
        // needs.
        h_2.a(instance, childInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
    
    /**
     * Writes the field directly, so viewModelFactory in UnitSettingDialog must stay non-private
     * and in this package.
     */
    public static void injectViewModelFactory(UnitSettingDialog instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
