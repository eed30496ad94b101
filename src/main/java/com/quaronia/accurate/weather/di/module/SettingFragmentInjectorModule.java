/*
 * Declares a subcomponent for SettingFragment and binds its builder under SettingFragment.class in
 * the injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;

@dagger.Module(subcomponents = SettingFragmentInjectorModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentInjectorModule {
    private SettingFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(SettingFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    /**
     * It has no modules, so SettingFragment sees only the enclosing component's bindings.
     */
    @dagger.Subcomponent
    public interface SettingFragmentSubcomponent extends dagger.android.AndroidInjector<SettingFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingFragment> {
        }
    }
}
