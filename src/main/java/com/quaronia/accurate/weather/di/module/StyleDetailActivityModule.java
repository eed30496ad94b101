/*
 * Adds the injector for StyleDetailActivity to the class-keyed factory map. Dagger-android finds
 * the entry by the instance's runtime class, seeds the builder with it and builds the subcomponent
 * that injects it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StyleDetailActivityModule.StyleDetailActivitySubcomponent.class)
public abstract class StyleDetailActivityModule {


    @Binds
    @IntoMap
    @ClassKey(StyleDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindStyleDetailActivityInjectorFactory(
            StyleDetailActivitySubcomponent.Builder builder);

   

    /**
     * No modules are listed on this subcomponent, so injection draws only on the parent
     * component's bindings.
     */
    @Subcomponent
    public interface StyleDetailActivitySubcomponent
            extends AndroidInjector<StyleDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StyleDetailActivity> {

        }
    }


    private StyleDetailActivityModule() {
    }
}
