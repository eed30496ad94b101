/*
 * Dagger generates the AlertActivity2 injector subcomponent and its map entry; only the return
 * type matters, not the method name.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity2;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AlertBindingsModule {


    @ContributesAndroidInjector
    abstract AlertActivity2 provideAlertHelper();
}
