/*
 * Configures a widget on a rounded background image for the
 * widget_layout_new_3x1_round_transparent layout. It supplies a reference size, text sizes,
 * padding lists and width caps keyed by view id, sets date and time patterns, and writes the
 * rounded temperature after the base binding of current conditions. Transparency works differently
 * from the square layouts. applyAlpha rasterises the rounded background drawable into a bitmap,
 * recolours it to black at the stored alpha, and hands that bitmap to the background image view.
 * Adding the widget logs an analytics event, and the daily forecast is off.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget31Round extends BasicWidget {
    private final static String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round.REFRSH";
    private final static int LAYOUT_RES = R.layout.widget_layout_new_3x1_round_transparent;

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_120;
    }

    @Override
    public float[] getBaseSize() {
        // The pair matches the 360 and 120 in the preview drawable's name.
        return new float[]{360, 120};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> hashMap) {
        hashMap.put(R.id.tc_time, 30f);
        hashMap.put(R.id.tc_time_ap, 12f);
        hashMap.put(R.id.tc_date, 13f);
        hashMap.put(R.id.tv_location, 13f);
        hashMap.put(R.id.tv_temp, 45f);
        hashMap.put(R.id.tv_temp_unit, 45f);
        hashMap.put(R.id.tv_max_min_temp, 13f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        hashMap.put(R.id.ly_progress, Arrays.asList(
                290f, 0f, 50f, 100f
        ));
        hashMap.put(R.id.img_icon, Arrays.asList(
                150f, 0f, 150f, 0f
        ));
        hashMap.put(R.id.tv_location, Arrays.asList(
                27f, 27f, 0f, 0f
        ));

        hashMap.put(R.id.ly_temp, Arrays.asList(
                25f, 0f, 0f, 20f
        ));
        hashMap.put(R.id.tv_max_min_temp, Arrays.asList(
                5f, 0f, 0f, 10f
        ));

        // The time block is offset 240 and 27 in its first two slots, the same 27 that the
        // location text gets in its second slot.
        hashMap.put(R.id.ly_time, Arrays.asList(
                240f, 27f, 0f, 0f
        ));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> hashMap) {
        // There are two width caps here: the location at 220 and the date clock at 120. Other
        // views are left uncapped.
        hashMap.put(R.id.tv_location, 220f);
        hashMap.put(R.id.tc_date, 120f);
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "new_31_round");
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {
        // The alpha comes from the newWidget31Round entry and is scaled by 255 with truncation, so
        // 0.5 gives 127.
        int alpha = (int) (AppWidgetConfig.getInstance()
                .newWidget31Round
                .getAlpha(widgetId) * 255);
        // The drawable is loaded through the application context, not the context passed in. The
        // bitmap takes the drawable's intrinsic pixel size, and the bounds cover the whole canvas
        // so the shape fills it.
        Drawable drawable = App.getAppContext().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // SRC_IN keeps each pixel's coverage from the drawn shape but takes its colour from the
        // source. The result is black with alpha equal to the stored alpha times the shape alpha.
        // At alpha 127, an opaque body pixel ends at 127 and a transparent corner stays 0, which
        // keeps the rounded outline.
        canvas.drawColor(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_IN);
        // A new bitmap is built and sent on every call, and the round_bg image view shows it.
        remoteViews.setBitmap(R.id.round_bg, "setImageBitmap", bitmap);
    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // A numeric date with the weekday after three spaces, e.g. "05/03   Tue" day-first or
        // "03/05   Tue" otherwise; both patterns are set so the system mode does not change it.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/MM" + "   EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/MM" + "   EE");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "MM/dd" + "   EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "MM/dd" + "   EE");
        }

        // In 12-hour mode "h:mm" drops the leading zero and the marker view shows AM/PM. Otherwise
        // "kk:mm" is used and the marker patterns are cleared.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
        } else {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
        }
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        // The base binding runs first, so the temperature text written next is the last set on
        // these views. Math.round gives 22 for 21.5, and both units show only the degree sign.
        super.bindCurrentCondition(context, remoteViews, currentConditionModel);
        if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempC()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, "°");
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempF()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, "°");
        }
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }
}
