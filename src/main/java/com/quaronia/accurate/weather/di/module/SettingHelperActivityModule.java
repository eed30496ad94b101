/*
 * Supplies the member injector for DrawerLocationFragment. The class-keyed map entry points at
 * this subcomponent's builder, which dagger-android seeds with the instance and builds when
 * injection is requested.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingHelperActivityModule.SettingHelperActivitySubcomponent.class)
public abstract class SettingHelperActivityModule {


    /**
     * Lookup uses the instance's exact runtime class, so only DrawerLocationFragment itself
     * resolves to this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DrawerLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingHelperActivityInjectorFactory(
            SettingHelperActivitySubcomponent.Builder builder);



    @Subcomponent
    public interface SettingHelperActivitySubcomponent
            extends AndroidInjector<DrawerLocationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawerLocationFragment> {

        }
    }


    private SettingHelperActivityModule() {
    }
}
