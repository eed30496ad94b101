/*
 * Dagger generates EditLocationFragment's injector subcomponent and class-keyed factory entry from
 * this method's return type alone.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingFragmentProvidersModule {


    @ContributesAndroidInjector
    abstract EditLocationFragment provideSettingFragment();
}
