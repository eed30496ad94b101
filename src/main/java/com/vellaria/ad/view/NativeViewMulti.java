package com.vellaria.ad.view;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Native view of the multi-worker native ads; what the workers share with it is the mode of an
 * ad: LOW for the low-price unit, HIGH for the default one.
 */
public final class NativeViewMulti {

    private NativeViewMulti() {
    }

    @IntDef({NativeMode.LOW, NativeMode.HIGH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NativeMode {
        int LOW = 0;
        int HIGH = 2;
    }
}
