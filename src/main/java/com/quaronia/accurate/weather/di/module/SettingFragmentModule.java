/*
 * Binds EditLocationFragment's injector factory into the class-keyed map, so an
 * EditLocationFragment instance requesting injection gets a freshly built subcomponent from the
 * builder declared below.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(EditLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingFragmentInjectorFactory(
            SettingFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface SettingFragmentSubcomponent
            extends AndroidInjector<EditLocationFragment> {
        /**
         * Dagger implements the abstract seedInstance and build inherited from
         * AndroidInjector.Builder; create calls both.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditLocationFragment> {

        }
    }


    private SettingFragmentModule() {
    }
}
