/*
 * A view model that holds one RxJava Disposable field; its onCleared override only runs the base
 * ViewModel cleanup.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class CitySearchViewModel extends ViewModel {

    private Disposable disposables;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
