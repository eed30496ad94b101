package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import g.a.u0.c_2;

/**
 * View model for city search, with no behaviour beyond the base lifecycle.
 */
public class CitySearchViewModel extends ViewModel {

    private c_2 disposables;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
