/*
 * Base for card holders that bind a layout and read from a MainViewModel. Subclasses cache data
 * from host LiveData and call renderIfStarted. Rendering happens right away when the lifecycle is
 * at least STARTED; otherwise it is deferred to the next dispatchStart. Temperature-unit and
 * icon-set changes also trigger a render unless a subclass turns those observers off.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.settings.IconSetType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.MainViewModel;

public abstract class BaseMainCardHolder<V extends ViewDataBinding> extends LifecycleViewHolder {

    protected V binding;
    private boolean pendingRefresh = false;
    protected MainViewModel host;
    /**
     * Starts at -1, so the first temperature-unit value that is not -1 counts as a change and
     * renders.
     */
    @TempUnitType
    private int observedState = -1;
    /**
     * Starts at 0, so a first icon-set value of 0 triggers no render.
     */
    @IconSetType
    private int observedMode = 0;

    public BaseMainCardHolder(MainViewModel viewModel,@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.host = viewModel;

        // shouldObserveState and shouldObserveMode run inside this constructor, before subclass
        // fields are initialised, so overrides must not depend on those fields.
        if (shouldObserveState()) {
            viewModel.getTemperatureUnitData().observe(this, state -> {
                if (observedState != state) {
                    observedState = state;
                    renderIfStarted();
                }
            });
        }
        if (shouldObserveMode()) {
            viewModel.getIconSetData().observe(this, mode -> {
                if (observedMode != mode) {
                    observedMode = mode;
                    renderIfStarted();
                }
            });
        }
    }

    @TempUnitType
    protected final int getObservedState() {
        return observedState;
    }

    protected final void renderIfStarted() {
        if (isStarted()) {
            render();
        } else {
            pendingRefresh = true;
        }
    }

    @CallSuper
    @Override
    protected void dispatchStart() {
        super.dispatchStart();
        // Replays a render that was deferred while not started; the flag is cleared after the call
        // whether or not it rendered.
        if (pendingRefresh) {
            renderIfStarted();
            pendingRefresh = false;
        }
    }

    @CallSuper
    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // After this, getContext2 and getText fail, so anything that runs later, such as a posted
        // runnable, must check binding for null.
        binding = null;
        host = null;
    }

    protected abstract void render();

    protected Context getContext2() {
        return binding.getRoot().getContext();
    }

    private boolean isStarted() {
        return getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    protected final String getText(@StringRes int res) {
        return getContext2().getString(res);
    }

    protected final String getFormattedText(@StringRes int res, Object... args) {
        return getContext2().getString(res, args);
    }

    protected boolean shouldObserveState() {
        return true;
    }

    protected boolean shouldObserveMode() {
        return true;
    }

    public final boolean isStateDefault() {
        // Returns false until the unit observer delivers 0, because the field starts at -1.
        return observedState == 0;

    }

}
