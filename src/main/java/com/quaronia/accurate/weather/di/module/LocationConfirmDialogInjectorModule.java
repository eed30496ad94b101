/*
 * Declares a subcomponent with no modules for LocationConfirmDialog, and binds its builder into
 * the class-keyed fragment injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;

@dagger.Module(subcomponents = LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.class)
public abstract class LocationConfirmDialogInjectorModule {
    private LocationConfirmDialogInjectorModule() {
    }

    /**
     * The dialog is injected like any fragment, so its key sits in the same map as the other
     * fragments' keys.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(LocationConfirmDialog.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindLocationConfirmDialogInjectorFactory(LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface LocationConfirmDialogSubcomponent extends dagger.android.AndroidInjector<LocationConfirmDialog> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<LocationConfirmDialog> {
        }
    }
}
