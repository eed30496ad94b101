package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarWebFragment;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Keys are the return types; RadarWebFragment and RadarMapFragment also have hand-written modules
 * with those keys.
 */
@Module
public abstract class RadarBindingsModule {

    @ContributesAndroidInjector()
    abstract RadarWebFragment provideRadarHelper();

    @ContributesAndroidInjector()
    abstract RadarMapFragment provideRadarMapHelper();

    @ContributesAndroidInjector()
    abstract DarkSkyRadarFragment provideRadarLegendHelper();
}
