/*
 * Lifecycle-aware view holder that keeps a data binding, uses its root view as the item view, then
 * runs the init hook.
 */
package com.quaronia.accurate.weather.ui.common;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingHolder<T extends ViewDataBinding> extends LifecycleViewHolder {

    protected final T binding;

    public BaseBindingHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;

        // init runs inside this constructor, before any subclass field initializers, so overrides
        // must not rely on those fields.
        init();
    }

    /**
     * Hook for subclasses, run at the end of the constructor.
     */
    protected void init() {
    }

    private void setupBinding() {
    }

    @Override
    @CallSuper
    protected void dispatchDestroy() {
        setupBinding();
        super.dispatchDestroy();
    }
}
