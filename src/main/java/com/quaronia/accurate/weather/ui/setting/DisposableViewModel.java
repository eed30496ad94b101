/*
 * A ViewModel subclass that declares one RxJava Disposable field; its onCleared only calls the
 * superclass.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class DisposableViewModel extends ViewModel {

    private Disposable disposable;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
