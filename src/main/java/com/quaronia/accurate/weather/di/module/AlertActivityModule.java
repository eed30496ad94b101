/*
 * Declares by hand a subcomponent for AlertActivity that installs AlertFragmentBindingModule, and
 * binds its builder as the AlertActivity injector factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;

@dagger.Module(subcomponents = AlertActivityModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule {
    private AlertActivityModule() {
    }

    /**
     * Puts the builder into the class-keyed injector factory map under AlertActivity.class. A
     * second binding for the same key in one component fails the build.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(AlertActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.Builder builder);

    @dagger.Subcomponent(modules = AlertFragmentBindingModule.class)
    public interface AlertActivitySubcomponent extends dagger.android.AndroidInjector<AlertActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AlertActivity> {
        }
    }
}
