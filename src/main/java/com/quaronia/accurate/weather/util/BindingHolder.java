package com.quaronia.accurate.weather.util;

import androidx.fragment.app.Fragment;

/**
 * The name some screens use for FragmentScopedValue when it holds their binding.
 */
public class BindingHolder<T> extends FragmentScopedValue<T> {

    public BindingHolder(Fragment owner, T initialValue) {
        super(owner, initialValue);
    }

    public T get() {
        return getValue();
    }
}
