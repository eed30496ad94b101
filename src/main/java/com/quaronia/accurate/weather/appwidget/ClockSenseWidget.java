/*
 * Configures a clock widget whose hour and minute are separate clock views, with current weather
 * alongside. It supplies a reference size, text sizes, padding lists and one width cap keyed by
 * view id. In applyStyle it sets the clock and date patterns and attaches tap intents that open a
 * clock activity. After the base binding of current conditions, it writes the weather icon and
 * rounded temperature itself. No alpha-based background is applied, and adding the widget logs an
 * analytics event.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClockSenseWidget extends BasicWidget {
    /**
     * getRefreshAction returns this string unchanged; any receiver matching this widget's refresh
     * requests must use this exact spelling.
     */
    private final static String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.ClockSenseWidget.REFRSH";
    private final static int LAYOUT_RES = R.layout.widget_layout_sense;

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_180;
    }

    @Override
    public float[] getBaseSize() {
        // The pair matches the 360 and 180 in the preview drawable's name.
        return new float[]{360, 180};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> hashMap) {
        // The hour and minute views both get 48 so the split digits match in size.
        hashMap.put(R.id.widget_hour, 48f);
        hashMap.put(R.id.widget_minite, 48f);
        hashMap.put(R.id.tc_time_ap, 15f);
        hashMap.put(R.id.tv_temp, 45f);
        hashMap.put(R.id.tv_temp_unit, 45f);
        hashMap.put(R.id.tv_max_min_temp, 12f);
        hashMap.put(R.id.tv_weather_desc, 15f);
        hashMap.put(R.id.tv_location, 15f);
        hashMap.put(R.id.tc_date, 12f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        hashMap.put(R.id.ly_progress, Arrays.asList(
                340f, 30f, 0f, 130f
        ));
        hashMap.put(R.id.img_icon, Arrays.asList(
                110f, 55f, 110f, 0f
        ));
        // The hour and minute containers get mirrored lists, 88/0/190/88 and 190/0/88/88, so the
        // two digit groups are placed symmetrically.
        hashMap.put(R.id.ly_widget_hour, Arrays.asList(
                88f, 0f, 190f, 88f
        ));
        hashMap.put(R.id.ly_widget_minite, Arrays.asList(
                190f, 0f, 88f, 88f
        ));
        hashMap.put(R.id.tc_time_ap, Arrays.asList(
                0f, 0f, 5f, 5f
        ));
        hashMap.put(R.id.tv_temp, Arrays.asList(
                15f, 0f, 0f, 0f
        ));
        hashMap.put(R.id.tv_weather_desc, Arrays.asList(
                18f, 0f, 0f, 56f
        ));
        hashMap.put(R.id.tv_max_min_temp, Arrays.asList(
                10f, 0f, 0f, 0f
        ));
        hashMap.put(R.id.tc_date, Arrays.asList(
                0f, 0f, 15f, 0f
        ));
        hashMap.put(R.id.tv_location, Arrays.asList(
                0f, 0f, 15f, 7f
        ));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> hashMap) {
        // Only the location text is capped, at 150; other views get no limit here.
        hashMap.put(R.id.tv_location, 150f);
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "clock_42");
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        // The base binding runs first, and the icon and temperature writes below are added later
        // to the same RemoteViews. These values are therefore the last ones set on those views.
        super.bindCurrentCondition(context, remoteViews, currentConditionModel);

        // The icon is picked from the condition's icon id together with its day/night flag.
        remoteViews.setImageViewResource(
                R.id.img_icon,
                WeatherResources.getWidgetIcon(
                        currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // The unit setting only chooses which reading is shown. Math.round turns 21.5 into 22 and
        // -0.5 into 0, and the unit view gets the bare degree sign in both branches.
        if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempC()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, "°");
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempF()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, "°");
        }
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int i) {

    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Tap intents are attached only on API 19 and later, and both digit views open
        // DisplayUtils.getClockIntent. Both calls use request code 0, so with FLAG_UPDATE_CURRENT
        // equal intents resolve to one PendingIntent. FLAG_IMMUTABLE meets the API 31+ rule that a
        // mutability flag be given.
        if (Build.VERSION.SDK_INT >= 19) {
            remoteViews.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, DisplayUtils.getClockIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            remoteViews.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, DisplayUtils.getClockIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        }
        // Minutes are always two digits, whatever the clock mode.
        remoteViews.setCharSequence(R.id.widget_minite, "setFormat12Hour", "mm");
        remoteViews.setCharSequence(R.id.widget_minite, "setFormat24Hour", "mm");

        // A short numeric date with the weekday after three spaces, e.g. "05/03   Tue" day-first
        // or "03/05   Tue" otherwise.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/MM" + "   EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/MM" + "   EE");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "MM/dd" + "   EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "MM/dd" + "   EE");
        }

        // "hh" zero-pads the 12-hour hour (09) and the marker view shows AM/PM. In 24-hour mode
        // "HH" shows 00 to 23 and the marker patterns are cleared.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.widget_hour, "setFormat12Hour", "hh");
            remoteViews.setCharSequence(R.id.widget_hour, "setFormat24Hour", "hh");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
        } else {
            remoteViews.setCharSequence(R.id.widget_hour, "setFormat12Hour", "HH");
            remoteViews.setCharSequence(R.id.widget_hour, "setFormat24Hour", "HH");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
        }
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

}
