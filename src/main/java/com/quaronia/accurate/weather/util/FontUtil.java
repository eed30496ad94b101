package com.quaronia.accurate.weather.util;

import android.graphics.Typeface;

/**
 * The name some screens use for TypefaceCache; its three fonts in order of weight.
 */
public class FontUtil extends TypefaceCache {

    public static Typeface getPrimaryFont() {
        return getPoppinsRegularText();
    }

    public static Typeface getSecondaryFont() {
        return getPoppinsMedium();
    }

    public static Typeface getTertiaryFont() {
        return getPoppinsSemiBold();
    }
}
