/*
 * Registers WidgetStyleFragment's member injector. The subcomponent builder bound below serves as
 * that class key's factory, and dagger-android builds a fresh subcomponent from it each time an
 * instance is injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StyleOptionActivityModule.StyleOptionActivitySubcomponent.class)
public abstract class StyleOptionActivityModule {


    @Binds
    @IntoMap
    @ClassKey(WidgetStyleFragment.class)
    abstract AndroidInjector.Factory<?> bindStyleOptionActivityInjectorFactory(
            StyleOptionActivitySubcomponent.Builder builder);

   

    @Subcomponent
    public interface StyleOptionActivitySubcomponent
            extends AndroidInjector<WidgetStyleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WidgetStyleFragment> {

        }
    }


    private StyleOptionActivityModule() {
    }
}
