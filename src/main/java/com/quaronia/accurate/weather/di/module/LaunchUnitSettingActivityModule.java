/*
 * Supplies the member injector for LaunchUnitSettingActivity. The class-keyed map entry hands its
 * subcomponent builder to dagger-android, which builds that subcomponent when a
 * LaunchUnitSettingActivity instance is injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.class)
public abstract class LaunchUnitSettingActivityModule {


    @Binds
    @IntoMap
    @ClassKey(LaunchUnitSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindLaunchUnitSettingActivityInjectorFactory(
            LaunchUnitSettingActivitySubcomponent.Builder builder);

   

    /**
     * SettingsBindingModule is installed here, so its bindings are visible only while injecting
     * LaunchUnitSettingActivity and to subcomponents declared under this one.
     */
    @Subcomponent(modules = SettingsBindingModule.class)
    public interface LaunchUnitSettingActivitySubcomponent
            extends AndroidInjector<LaunchUnitSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LaunchUnitSettingActivity> {

        }
    }


    private LaunchUnitSettingActivityModule() {
    }
}
