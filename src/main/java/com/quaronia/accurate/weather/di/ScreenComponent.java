/*
 * Declares a Dagger subcomponent with no modules of its own that hands out the screen view models,
 * each built from bindings visible from its parent. Method names do not always match their return
 * types: settingPresenter returns EditLocationViewModel and editLocationPresenter returns
 * UnitSettingViewModel, so callers must go by the type.
 */
package com.quaronia.accurate.weather.di;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyForecastViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.setting.EditLocationViewModel;
import com.quaronia.accurate.weather.ui.setting.UnitSettingViewModel;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface ScreenComponent {

    DailyLocationViewModel dailyPresenter();

    CitySearchViewModel citySearchPresenter();

    EditLocationViewModel settingPresenter();

    HourlyForecastViewModel hourlyPresenter();

    DailyForecastViewModel dailyDetailPresenter();

    UnitSettingViewModel editLocationPresenter();

    MainViewModel mainPresenter();

    ThemeStyleViewModel themePresenter();

    HomeViewModel homePresenter();

    RadarViewModel radarPresenter();

    @Subcomponent.Builder
    interface Builder {

        /**
         * build() takes no seed instances, so every view model dependency comes from the parent
         * graph.
         */
        ScreenComponent build();
    }
}
