package com.quaronia.accurate.weather;

import com.weather.ZWeather.R;

/**
 * The app's own view attributes, as the custom text views read them.
 */
public final class AppAttributes {

    public static final class AppStyleables {
        /**
         * Index 0 is the font style (0 to 9) of CustomTextView and CustomTextClock.
         */
        public static final int[] CustomFont = R.styleable.CustomFont;
    }
}
