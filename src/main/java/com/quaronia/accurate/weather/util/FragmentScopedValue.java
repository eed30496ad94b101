/*
 * Holds a value tied to a fragment's life. The constructor registers a lifecycle callback with the
 * owner's FragmentManager. When the owner is destroyed, the value is cleared and the callback
 * removed, so getValue returns null from then on. The owner must be attached when this is built,
 * since its FragmentManager is read then.
 */
package com.quaronia.accurate.weather.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentScopedValue<T> {

    private T value;

    public FragmentScopedValue(Fragment owner, T initialValue) {
        FragmentManager fragmentManager = owner.getFragmentManager();
        // Registered non-recursively, so only fragments added directly to this manager report; the
        // owner is one of them.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                super.onFragmentDestroyed(fm, fragment);
                // Drop the value once this callback fires for the owning fragment
                if (owner == fragment) {
                    value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }
}
