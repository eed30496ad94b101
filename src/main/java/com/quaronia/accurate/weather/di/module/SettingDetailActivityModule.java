/*
 * Registers the member injector for UnitSettingDialog under its class key. Dagger-android takes
 * the bound subcomponent builder, seeds it with the UnitSettingDialog instance and builds the
 * subcomponent that injects it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingDetailActivityModule.SettingDetailActivitySubcomponent.class)
public abstract class SettingDetailActivityModule {

    /**
     * A second entry with the same class key in the same component's map would make Dagger reject
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(UnitSettingDialog.class)
    abstract AndroidInjector.Factory<?> bindSettingDetailActivityInjectorFactory(
            SettingDetailActivitySubcomponent.Builder builder);



    @Subcomponent
    public interface SettingDetailActivitySubcomponent
            extends AndroidInjector<UnitSettingDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitSettingDialog> {

        }
    }


    private SettingDetailActivityModule() {
    }
}
