package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;

/**
 * Binds AlertActivitySubcomponent's builder as the injector factory keyed by AlertActivity. Its
 * fragments come from AlertFragmentBindingModule.
 */
@f.h_2(subcomponents = AlertActivityModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule {
    private AlertActivityModule() {
    }

    @f.a
    @f.m.a(AlertActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.Builder builder);

    @f.k_2(modules = AlertFragmentBindingModule.class)
    public interface AlertActivitySubcomponent extends dagger.android.d_2<AlertActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<AlertActivity> {
        }
    }
}
