/*
 * Loads font files from the app's assets once per path and hands back the same Typeface on later
 * calls. The many role getters map onto three files, and a few getters use system families
 * instead. Loading is serialized on the cache map, so two first calls for one path create a single
 * Typeface. A failed load returns null and stores nothing, so the next call tries again.
 */
package com.quaronia.accurate.weather.util;

import android.graphics.Typeface;

import com.quaronia.accurate.weather.App;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    /**
     * Keyed by asset path; entries are never removed.
     */
    private static final Map<String, Typeface> typefaceCache = new HashMap<>();



    private static Typeface loadTypeface(String typePath) {
        try {
            // One lock covers both the check and the load, so while loads succeed each path is
            // read from assets at most once.
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(typePath)) {
                    Typeface typeface = Typeface.createFromAsset(App.getInstance().getAssets(), typePath);
                    typefaceCache.put(typePath, typeface);
                }

                return typefaceCache.get(typePath);
            }
        } catch (Exception e) {
            return null;
        }
    }


    public static Typeface getPoppinsRegularText() {
        // Text, Caption, Body, Title, Subtitle, Hint and Button all read this file, so they share
        // one cached Typeface.
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsRegularCaption() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsRegularBody() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsMedium() {
        return loadTypeface("fonts/poppins_medium.ttf");
    }

    public static Typeface getPoppinsRegularTitle() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsRegularSubtitle() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsRegularHint() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsSemiBold() {
        return loadTypeface("fonts/poppins_semibold.ttf");
    }

    public static Typeface getPoppinsRegularButton() {
        return loadTypeface("fonts/poppins_regular.ttf");
    }

    public static Typeface getPoppinsSemiBoldTitle() {
        return loadTypeface("fonts/poppins_semibold.ttf");
    }

    /**
     * Goes through the role getter, so pointing that getter at another file changes this result
     * too.
     */
    public static Typeface getTypeface() {
        return getPoppinsRegularText();
    }

    public static Typeface getTitleTypeface() {
        return getPoppinsRegularTitle();
    }

    public static Typeface getSubtitleTypeface() {
        return getPoppinsRegularSubtitle();
    }

    /**
     * The styles below have no font file of their own: the system families of those names (or,
     * for styles 6 to 9, the regular font) stand for them.
     */
    public static Typeface getLightItalic() {
        // Built by Typeface.create on each call and never put in the cache.
        return Typeface.create("sans-serif-light", Typeface.ITALIC);
    }

    public static Typeface getThin() {
        return Typeface.create("sans-serif-thin", Typeface.NORMAL);
    }

    public static Typeface getCasual() {
        return Typeface.create("casual", Typeface.NORMAL);
    }

    public static Typeface getStyle6() {
        return getPoppinsRegularText();
    }

    public static Typeface getStyle7() {
        return getPoppinsRegularText();
    }

    public static Typeface getStyle8() {
        return getPoppinsRegularText();
    }

    public static Typeface getStyle9() {
        return getPoppinsRegularText();
    }
}
