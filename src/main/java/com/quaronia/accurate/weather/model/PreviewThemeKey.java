/*
 * Value key that pairs an id with a drawable resource, so it can be used in hash-based
 * collections.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.DrawableRes;
import androidx.core.util.ObjectsCompat;

public final class PreviewThemeKey {
    public final int id;
    @DrawableRes
    public final int previewTheme;

    public PreviewThemeKey(int id, int previewTheme) {
        this.id = id;
        this.previewTheme = previewTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof accepts only PreviewThemeKey itself.
        if (!(o instanceof PreviewThemeKey)) return false;
        PreviewThemeKey that = (PreviewThemeKey) o;
        return this.id == that.id && this.previewTheme == that.previewTheme;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal keys in the same
        // bucket.
        return ObjectsCompat.hash(id, previewTheme);
    }
}
