/*
 * Registers DrawerSettingFragment's injector under its class key. The @Binds method exposes the
 * subcomponent builder as that key's AndroidInjector.Factory, and dagger-android builds a new
 * subcomponent from it for each injection.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets the installing component provide its Builder.
 */
@Module(subcomponents = SettingPrefsFragmentModule.SettingPrefsFragmentSubcomponent.class)
public abstract class SettingPrefsFragmentModule {


    @Binds
    @IntoMap
    @ClassKey(DrawerSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingPrefsFragmentInjectorFactory(
            SettingPrefsFragmentSubcomponent.Builder builder);

   

    @Subcomponent
    public interface SettingPrefsFragmentSubcomponent
            extends AndroidInjector<DrawerSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawerSettingFragment> {

        }
    }


    private SettingPrefsFragmentModule() {
    }
}
