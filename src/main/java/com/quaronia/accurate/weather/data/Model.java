/*
 * Serves view model requests from a ViewModelProvider by looking up the requested class in a table
 * of ScreenComponent methods filled once in the constructor. The lookup tries the exact class
 * first, then any registered class that extends or implements the requested one. A class with no
 * match throws, and an exception from the component method is rethrown unchecked.
 */
package com.quaronia.accurate.weather.data;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.di.ScreenComponent;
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

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * View model factory: each view model class is made by its ScreenComponent method, a new one per
 * call.
 */
public class Model implements ViewModelProvider.Factory {
    /**
     * Each value is a deferred call, so building the factory builds no view model; the component
     * method runs only when create picks that entry.
     */
    private final ArrayMap<Class<?>, Callable<? extends ViewModel>> creators = new ArrayMap<>();

    public Model(ScreenComponent component) {
        creators.put(DailyLocationViewModel.class, component::dailyPresenter);
        creators.put(CitySearchViewModel.class, component::citySearchPresenter);
        creators.put(EditLocationViewModel.class, component::settingPresenter);
        creators.put(HourlyForecastViewModel.class, component::hourlyPresenter);
        creators.put(DailyForecastViewModel.class, component::dailyDetailPresenter);
        creators.put(UnitSettingViewModel.class, component::editLocationPresenter);
        creators.put(MainViewModel.class, component::mainPresenter);
        creators.put(ThemeStyleViewModel.class, component::themePresenter);
        creators.put(HomeViewModel.class, component::homePresenter);
        creators.put(RadarViewModel.class, component::radarPresenter);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // If several registered classes share the requested supertype, the first in the map's
            // iteration order wins. For example, asking for ViewModel itself returns whichever
            // entry is met first.
            for (Map.Entry<Class<?>, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The unchecked cast holds because the chosen key is modelClass itself or one of its
            // subtypes.
            return (T) creator.call();
        } catch (Exception e) {
            // Callable.call declares Exception, so it is wrapped to keep create free of checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }
}
