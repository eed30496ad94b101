/*
 * Supplies StyleSelectionActivity's member injector. The class-keyed map entry hands
 * dagger-android this subcomponent's builder, which it seeds with the instance and builds when
 * injection is requested.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StyleSelectionActivityModule.StyleSelectionActivitySubcomponent.class)
public abstract class StyleSelectionActivityModule {


    @Binds
    @IntoMap
    @ClassKey(StyleSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindStyleSelectionActivityInjectorFactory(
            StyleSelectionActivitySubcomponent.Builder builder);

   

    @Subcomponent
    public interface StyleSelectionActivitySubcomponent
            extends AndroidInjector<StyleSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StyleSelectionActivity> {

        }
    }


    private StyleSelectionActivityModule() {
    }
}
