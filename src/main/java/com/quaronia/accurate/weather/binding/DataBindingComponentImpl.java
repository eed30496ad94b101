package com.quaronia.accurate.weather.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * Binding component of one fragment: its image adapters load with that fragment's lifecycle.
 */
public class DataBindingComponentImpl implements DataBindingComponent {
    private final FragmentImageBindingAdapters fragmentImageBindingAdapters;

    public DataBindingComponentImpl(Fragment fragment) {
        this.fragmentImageBindingAdapters = new FragmentImageBindingAdapters(fragment);
    }

    @Override
    public FragmentImageBindingAdapters getFragmentImageBindingAdapters() {
        return fragmentImageBindingAdapters;
    }
}
