package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Keys are the return types; RadarFragment2 and RadarMapFragment also have hand-written modules
 * with those keys.
 */
@Module
public abstract class RadarBindingsModule {

    @ContributesAndroidInjector()
    abstract RadarFragment2 provideRadarHelper();

    @ContributesAndroidInjector()
    abstract RadarMapFragment provideRadarMapHelper();

    @ContributesAndroidInjector()
    abstract RadarFragment provideRadarLegendHelper();
}
