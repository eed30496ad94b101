package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;

/**
 * Injector factory for SettingFragment. Its subcomponent installs no modules, so it injects the
 * fragment only.
 */
@f.h_2(subcomponents = SettingFragmentInjectorModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentInjectorModule {
    private SettingFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(SettingFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface SettingFragmentSubcomponent extends dagger.android.d_2<SettingFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<SettingFragment> {
        }
    }
}
