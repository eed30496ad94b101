package com.quaronia.accurate.weather.model;

import androidx.annotation.u_2;

import v3.VipType;

/**
 * Describes a theme entry. targetClass is the only field that stays mutable.
 */
public class ThemeItem {
    public final int id;
    public final String title;
    public final String sourceSetPath;
    @u_2
    public final int previewRes;
    public final int sourceType;
    @VipType
    public final int vipType;
    public final String tag;
    public Class<?> targetClass;

    /**
     * The argument order differs from the field order: sourceType comes before previewRes, and
     * sourceSetPath after it.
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
