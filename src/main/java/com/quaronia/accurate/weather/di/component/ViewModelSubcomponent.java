/*
 * Subcomponent that constructs screen view models from bindings inherited from its parent, with
 * one getter per view model class; a fresh subcomponent comes from its Builder. With no scope on
 * this subcomponent, each getter call builds a new view model unless that class carries a scope
 * itself.
 */
package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.ui.cityselect.CitySelectViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyForecastViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarLocationViewModel;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingViewModel;
import com.quaronia.accurate.weather.ui.setting.LocationSettingViewModel;
import com.quaronia.accurate.weather.ui.style.StyleViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelSubcomponent {

    @Subcomponent.Builder
    interface Builder {

        ViewModelSubcomponent build();
    }

    CitySelectViewModel getCitySelectViewModel();

    /**
     * Getter names here do not follow the returned classes: this one returns
     * DrawerSettingViewModel, getMainViewModel returns WeatherViewModel, and
     * getSettingDetailViewModel returns LocationSettingViewModel.
     */
    DrawerSettingViewModel getSettingViewModel();

    WeatherViewModel getMainViewModel();

    HomeViewModel getHomeViewModel();

    RadarLocationViewModel getRadarViewModel();

    DailyViewModel getDailyViewModel();

    LocationSettingViewModel getSettingDetailViewModel();

    HourlyForecastViewModel getHourlyViewModel();

    DailyForecastViewModel getDailyListViewModel();

    StyleViewModel getStyleViewModel();
}
