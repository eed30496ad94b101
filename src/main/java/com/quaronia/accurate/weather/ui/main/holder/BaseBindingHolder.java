/*
 * Base for weather-card holders that share one data binding and the WeatherViewModel. It watches
 * the temperature-unit and background-id streams, which subclasses can opt out of. Every change
 * goes through refreshIfStarted: it calls the subclass's updateUi at once when the lifecycle is at
 * least STARTED, and otherwise sets a flag that the ON_START observer replays. dispatchDestroy
 * nulls binding and viewModel, so subclass code that runs after destroy must check for null.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.quaronia.accurate.weather.setting.IconSet;
import com.quaronia.accurate.weather.setting.TempUnit;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;

public abstract class BaseBindingHolder<V extends ViewDataBinding> extends LifecycleViewHolder {


    protected V binding;
    protected WeatherViewModel viewModel;

    /**
     * Any number of refresh requests made while stopped collapse into a single updateUi at the
     * next start.
     */
    private boolean pendingRefresh = false;
    /**
     * Starts at -1, so a first emitted unit of 0 still counts as a change and refreshes.
     */
    @TempUnit
    private int unitSetting = -1;
    /**
     * Starts at 0, so a first emitted background id of 0 counts as no change and does not refresh.
     */
    @IconSet
    private int displaySetting = 0;

    public BaseBindingHolder(WeatherViewModel viewModel, V databinding) {
        super(databinding.getRoot());
        binding = databinding;
        this.viewModel = viewModel;
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) onStart();
        });

        if (isPrimaryObserved()){
            viewModel.getTemperatureUnit().observe(this, this::onPrimaryChanged);
        }
        if (isSecondaryObserved()){
            viewModel.getBackgroundId().observe(this, this::onSecondaryChanged);
        }
    }

    private void onPrimaryChanged(Integer value){
        if (unitSetting != value){
            unitSetting = value;
            refreshIfStarted();
        }
    }
    private void onSecondaryChanged(Integer value){
        if (displaySetting != value){
            displaySetting = value;
            refreshIfStarted();
        }
    }
    private boolean isStarted() {
        return getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void onStart() {
        if (pendingRefresh) {
            refreshIfStarted();
            // The flag is cleared only after the replayed refresh has been attempted.
            pendingRefresh = false;
        }
    }

    @Override
    @CallSuper
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        binding = null;
        viewModel = null;
    }

    protected Context getContext2(){
        return binding.getRoot().getContext();
    }

    protected final String getString2(int resId) {
        return getContext2().getString(resId);
    }
    protected final String getFormattedString(int resId, Object... formatArgs) {
        return getContext2().getString(resId, formatArgs);
    }

    protected final int getUnitSetting() {
        return unitSetting;
    }

    /**
     * Returns false until a unit has been observed, because the field starts at -1.
     */
    public final boolean isDefaultUnitSetting() {
        return unitSetting == 0;
    }
    protected final void refreshIfStarted(){
        if(isStarted()){
            updateUi();
        } else {
            pendingRefresh = true;
        }
    }

    protected abstract void updateUi();

    /**
     * These hooks are called from this constructor before subclass fields are assigned, so
     * overrides should return a constant.
     */
    protected boolean isSecondaryObserved(){
        return true;
    }

    protected boolean isPrimaryObserved(){
        return true;
    }
}
