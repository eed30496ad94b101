/*
 * Stores each widget's background colour and alpha in one private preferences file, with one
 * config object per widget type. The types differ only in the two key prefixes they return. Every
 * read or write appends the widget id to that prefix, which keeps settings separate per widget
 * instance and per type. The single AppWidgetConfig is created lazily by a holder class the first
 * time getInstance is called.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.quaronia.accurate.weather.App;

public class AppWidgetConfig {
    private static final String PREFS_NAME = "APP_WIDGET_SETTING";

    private Context context;

    /**
     * The holder class is initialised on first access to instance, which gives thread-safe lazy
     * creation. App.getInstance() is read at that moment, so a null result is stored as context
     * and handled later by the null fallbacks below.
     */
    private static class InstanceHolder {
        private static final AppWidgetConfig instance = new AppWidgetConfig(App.getInstance());
    }

    /**
     * A null context falls back to App.getInstance() at call time; if both are null the call
     * throws.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context == null ? App.getInstance() : context).edit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return (context == null ? App.getInstance() : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final ClassicWidgetConfig classicWidget21;
    public final ClassicWidgetConfig classicWidget41;
    public final ClassicWidgetConfig classicWidget42;
    public final ClassicWidgetConfig newWidget31;
    public final ClassicWidgetConfig newWidget31Round;
    public final ClassicWidgetConfig newWidget41;
    public final ClassicWidgetConfig hourlyWidget41;

    private AppWidgetConfig(Context context) {
        this.context = context;

        classicWidget21 = new ClassicWidgetConfig21(context);
        classicWidget41 = new ClassicWidgetConfig41(context);
        classicWidget42 = new ClassicWidgetConfig42(context);
        newWidget31 = new NewWidgetConfig31(context);
        newWidget31Round = new NewWidgetConfig31Round(context);
        newWidget41 = new NewWidgetConfig41(context);
        hourlyWidget41 = new HourlyWidgetConfig41(context);
    }

    public static AppWidgetConfig getInstance() {
        return InstanceHolder.instance;
    }


    public abstract static class ClassicWidgetConfig {
        /**
         * Opaque black is returned for a widget with no stored colour, and 0.5 for one with no
         * stored alpha.
         */
        @ColorInt
        private static final int DEFAULT_COLOR = 0xFF000000;
        private static final float DEFAULT_ALPHA = 0.5f;

        protected Context context;

        public ClassicWidgetConfig(Context context) {
            this.context = context;
        }

        @FloatRange(from = 0.0,
                to = 1.0)
        public float getAlpha(int widgetId) {
            // The key is the prefix followed by the widget id as text. For example, alphaKey
            // "KEY_BACKGROUND_ALPHA_21" with id 7 reads "KEY_BACKGROUND_ALPHA_217". An id with
            // nothing stored yields the 0.5 default.
            return getPreferences(context).getFloat(alphaKey() + widgetId, DEFAULT_ALPHA);
        }

        @ColorInt
        public int getColor(int widgetId) {
            return getPreferences(context).getInt(colorKey() + widgetId, DEFAULT_COLOR);
        }


        /**
         * apply updates the in-memory preferences at once and writes to disk in the background;
         * the colour is not validated here.
         */
        public void setColor(int widgetId, @ColorInt int color) {
            getEditor(context).putInt(colorKey() + widgetId, color).apply();
        }

        /**
         * The FloatRange annotation is a lint hint only; an alpha outside 0 to 1 is stored as
         * given.
         */
        public void setAlpha(int widgetId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
            getEditor(context).putFloat(alphaKey() + widgetId, alpha).apply();
        }

        /**
         * Each subclass returns its own fixed pair of prefixes, and the prefixes shown for the
         * seven types are all distinct.
         */
        protected abstract String alphaKey();

        protected abstract String colorKey();
    }

    /**
     * Supplies the prefixes ending in _21; the subclasses below follow the same pattern with their
     * own suffixes.
     */
    public static class ClassicWidgetConfig21 extends ClassicWidgetConfig {

        public ClassicWidgetConfig21(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_21";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_21";
        }
    }

    public static class ClassicWidgetConfig41 extends ClassicWidgetConfig {

        public ClassicWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_41";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_41";
        }
    }

    public static class ClassicWidgetConfig42 extends ClassicWidgetConfig {

        public ClassicWidgetConfig42(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_42";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_42";
        }
    }

    public static class NewWidgetConfig31 extends ClassicWidgetConfig {

        public NewWidgetConfig31(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_NEW_31";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_NEW_31";
        }
    }

    /**
     * Its prefixes extend the _NEW_31 ones with _ROUND, yet keys stay distinct because the widget
     * id that follows never contains letters.
     */
    public static class NewWidgetConfig31Round extends ClassicWidgetConfig {

        public NewWidgetConfig31Round(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_NEW_31_ROUND";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_NEW_31_ROUND";
        }
    }

    public static class NewWidgetConfig41 extends ClassicWidgetConfig {

        public NewWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_NEW_41";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_NEW_41";
        }
    }

    /**
     * Like every other type, it falls back to the base class's default colour and alpha.
     */
    public static class HourlyWidgetConfig41 extends ClassicWidgetConfig {

        public HourlyWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return "KEY_BACKGROUND_ALPHA_HOURLY_41";
        }

        @Override
        protected String colorKey() {
            return "KEY_BACKGROUND_COLOR_HOURLY_41";
        }
    }
}
