package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;

/**
 * Registers LocationConfirmDialogSubcomponent's builder as the factory for LocationConfirmDialog.
 * The key class and the type argument must stay in step.
 */
@f.h_2(subcomponents = LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.class)
public abstract class LocationConfirmDialogInjectorModule {
    private LocationConfirmDialogInjectorModule() {
    }

    @f.a
    @f.m.a(LocationConfirmDialog.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindLocationConfirmDialogInjectorFactory(LocationConfirmDialogInjectorModule.LocationConfirmDialogSubcomponent.Builder builder);

    @f.k_2
    public interface LocationConfirmDialogSubcomponent extends dagger.android.d_2<LocationConfirmDialog> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<LocationConfirmDialog> {
        }
    }
}
