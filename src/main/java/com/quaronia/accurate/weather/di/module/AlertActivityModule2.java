/*
 * Registers a member injector for AlertActivity2. The map entry below hands the subcomponent
 * builder to dagger-android, which builds the subcomponent when an AlertActivity2 instance asks to
 * be injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlertActivityModule2.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule2 {


    /**
     * Keyed by the exact class, so a lookup by the instance's runtime class does not match
     * subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertActivity2.class)
    abstract AndroidInjector.Factory<?> bindAlertActivityInjectorFactory(
            AlertActivitySubcomponent.Builder builder);



    @Subcomponent
    public interface AlertActivitySubcomponent
            extends AndroidInjector<AlertActivity2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlertActivity2> {

        }
    }


    private AlertActivityModule2() {
    }
}
