/*
 * Theme entry made of an id, title, asset path, drawable preview, source type,
 * StateFlags-annotated vipType, tag, and a class that callers may reassign.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.DrawableRes;

import com.quaronia.accurate.weather.t.StateFlags;

public class ThemeItem {
    public final int id;
    public final String title;
    public final String sourceSetPath;
    @DrawableRes
    public final int previewRes;
    public final int sourceType;
    @StateFlags
    public final int vipType;
    public final String tag;
    /**
     * The only non-final field, so it can change after construction.
     */
    public Class<?> targetClass;

    /**
     * sourceType comes before previewRes and sourceSetPath, which differs from the field order.
     */
    public ThemeItem(int id, String title, int sourceType, int previewRes, String sourceSetPath, int vipType, String tag, Class<?> targetClass) {
        this.id = id;
        this.title = title;
        this.sourceSetPath = sourceSetPath;
        this.previewRes = previewRes;
        this.sourceType = sourceType;
        this.vipType = vipType;
        this.tag = tag;
        this.targetClass = targetClass;
    }
}
