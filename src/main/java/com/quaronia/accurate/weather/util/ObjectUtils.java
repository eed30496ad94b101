/*
 * Thin wrappers for equality and null checks; isEqual and areEqual answer as equals, and isValid
 * as nonNull.
 */
package com.quaronia.accurate.weather.util;

import androidx.core.util.ObjectsCompat;

/**
 * Null-safe comparisons: two nulls are equal, a null and a value are not.
 */
public class ObjectUtils {

    public static boolean equals(Object a, Object b) {
        // For two non-null values the result is a.equals(b), so the first argument's equals
        // decides.
        return ObjectsCompat.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equals(a, b);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }

    public static boolean isValid(Object object) {
        return nonNull(object);
    }
}
