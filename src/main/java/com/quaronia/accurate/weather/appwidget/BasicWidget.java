/*
 * Home-screen weather widget base that rebuilds each widget instance from the latest weather
 * values held by WeatherRepository and scales its layout to the size the launcher reports. Update
 * broadcasts and option changes lead to updateWidgets. It reads current conditions, hourly and
 * daily forecasts and location once, then calls updateWidget for each id. There a fresh
 * RemoteViews is scaled, given click intents, alpha and style, bound with whatever data is
 * present, and pushed in one updateAppWidget call. A refresh tap shows the progress bar and
 * schedules a remote fetch, and a later update broadcast carrying NEED_HIDE_PROGRESS_BAR hides it
 * again. Subclasses supply the layout, base size, per-view sizes and paddings, refresh action and
 * styling through the abstract methods.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import androidx.core.util.ObjectsCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BasicWidget extends AppWidgetProvider {
    /**
     * Extra key a sender sets to true on an ACTION_APPWIDGET_UPDATE broadcast so that onReceive
     * hides the progress bar 300 ms after the rebuild; if the key is absent or false, the bar is
     * left as it is.
     */
    public static final String NEED_HIDE_PROGRESS_BAR = "needHideProgressBar";

    /**
     * 添加点击动作绑定
     */
    private void bindClickIntents(Context context, RemoteViews remoteViews) {
        // The refresh button sends an explicit broadcast to the concrete subclass carrying its own
        // refresh action, which onReceive matches. Request code 0 with FLAG_UPDATE_CURRENT means
        // repeated binds reuse and refresh one PendingIntent rather than piling up new ones.
        remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, new Intent(context, getClass()).setAction(getRefreshAction()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.widget_root, HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET"));
    }

    /**
     * 刷新桌面组件
     */
    private void refreshWidgets(final Context context) {
        // Ignores which ids triggered the update and rebuilds every instance of this concrete
        // widget class.
        ComponentName thisWidget = new ComponentName(context, getClass());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = manager.getAppWidgetIds(thisWidget);
        updateWidgets(context, appWidgetIds);
    }

    /**
     * 显示加载进度条
     */
    private void showProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());
        // A bare RemoteViews with only two visibility changes; partiallyUpdateAppWidget merges
        // these into each instance's current views instead of replacing its whole layout.
        // hideProgress does the exact reverse.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.btn_refresh, View.GONE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // A resize changes the width and height options that getScaleFactor reads, so only the
        // resized instance is rebuilt with a new scale.
        updateWidgets(context, new int[]{appWidgetId});
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AnalyticsLogger.logEventWithBundle("移除Widget");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AnalyticsLogger.logEventWithBundle("添加Widget");
        onWidgetAdded();
    }

    /**
     * 此方法相当于一个消息监听中心，在此接收 所有的Widget发出的消息 ，则进行响应处理
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action return before super.onReceive, so the base provider never
        // dispatches them.
        if (intent == null || null == intent.getAction()) {
            return;
        }
        // For ACTION_APPWIDGET_UPDATE, super dispatches onUpdate here, so the widgets are rebuilt
        // before the delayed hideProgress below runs.
        super.onReceive(context, intent);

        if (ObjectsCompat.equals(intent.getAction(), getRefreshAction())) {
            // The spinner appears at once; the scheduled update is expected to end in an update
            // broadcast with NEED_HIDE_PROGRESS_BAR set.
            showProgress(context);
            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
        } else if (ObjectsCompat.equals(intent.getAction(), AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.getBoolean(NEED_HIDE_PROGRESS_BAR, false)) {
                ThreadUtils.postDelayed(() -> hideProgress(context), 300L);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refreshWidgets(context);
    }

    /**
     * 更新桌面组件
     */
    private void updateWidgets(Context context, int[] appWidgetIds) {
        if (context == null || appWidgetIds == null) {
            return;
        }
        // getValue reads the current cached values at call time without waiting, so any of the
        // four may be null before the first load.
        Resource<CurrentConditionModel> currentCondition = WeatherRepository.getInstance().getCurrentCondition().getValue();
        Resource<List<HourlyForecastModel>> hourlyForecast = WeatherRepository.getInstance().getHourlyForecast().getValue();
        Resource<DailyForecastModel> dailyForecast = WeatherRepository.getInstance().getDailyForecast().getValue();
        LocationModel autoLocation = WeatherRepository.getInstance().getAutoLocation().getValue();

        // Only when all four are null is a fetch started. The loop still runs, so each widget is
        // built with layout, scale and click intents but no weather data.
        if (currentCondition == null && hourlyForecast == null && dailyForecast == null && autoLocation == null) {
            //如果数据全都为空，那么就触发一次自动刷新
            showProgress(context);
            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
        }
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, currentCondition, hourlyForecast, dailyForecast, autoLocation);
        }
    }

    /**
     * 隐藏加载进度条
     */
    private void hideProgress(Context context) {
        ComponentName componentName = new ComponentName(context, getClass());

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
        remoteViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * 更新widget
     */
    private void updateWidget(Context context,
                              int appWidgetId,
                              final Resource<CurrentConditionModel> currentConditionResource,
                              final Resource<List<HourlyForecastModel>> hourlyForecastsResource,
                              final Resource<DailyForecastModel> dailyForecastResource,
                              final LocationModel locationModel) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Each call starts from the bare layout, so anything not set below falls back to the
        // layout's defaults.
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());

        //1.缩放widget
        applyScale(context, views, appWidgetId);
        //2.添加Click绑定
        bindClickIntents(context, views);
        //3.绑定自定义
        applyAlpha(context, views, appWidgetId);
        // Alpha and style are applied before the data binds, so these later steps take precedence
        // if they set the same view.
        applyStyle(context, views);
        //4.当前天气
        if (currentConditionResource != null && currentConditionResource.data != null) {
            bindCurrentCondition(context, views, currentConditionResource.data);
        }
        //5.显示每日最高、最低温度
        if (dailyForecastResource != null && dailyForecastResource.data != null) {
            // Fills tv_max_min_temp from the first daily entry; step 7 writes that same view again
            // when it runs.
            bindDailyMaxMin(context, views, dailyForecastResource.data);
        }
        //6.小时天气
        if (hourlyForecastsResource != null
                && hourlyForecastsResource.data != null
                && currentConditionResource != null
                && currentConditionResource.data != null
                && locationModel != null) {
            // Hourly binding needs the current condition and the location as well as the hourly
            // list, and is skipped if any of them is missing.
            bindHourlyForecast(context, views, appWidgetId, hourlyForecastsResource.data, currentConditionResource.data, locationModel);
        }
        //7.每日天气
        if (showDailyForecast() && dailyForecastResource != null && dailyForecastResource.data != null && locationModel != null) {
            // Requires the subclass to opt in, plus both the daily forecast and a location, which
            // supplies the time zone for weekday labels.
            bindDailyForecast(context, views, appWidgetId, dailyForecastResource.data, locationModel);
        }
        //8.位置信息
        if (locationModel != null) {
            bindLocation(context, views, locationModel);
        }
        // One full update per instance that carries every change made above.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * 按缩放比调整尺寸、文字大小和间距
     */
    private void applyScale(Context context, RemoteViews views, int appWidgetId) {
        // getScaleFactor returns 0 when the launcher has not reported a size, and the 0.05
        // threshold skips scaling in that case and for near-zero sizes.
        float scale = getScaleFactor(context, appWidgetId);
        if (scale < 0.05f) {
            return;
        }
        float[] baseSize = getBaseSize();
        //1.宽度、高度
        views.setInt(R.id.size, "setMaxWidth", DisplayUtils.dpToPx(context, baseSize[0] * scale));
        views.setInt(R.id.size, "setMaxHeight", DisplayUtils.dpToPx(context, baseSize[1] * scale));
        //先清空再设置预览图
        views.setImageViewResource(R.id.size, 0);
        views.setImageViewResource(R.id.size, getPreviewDrawable());

        //2.文字大小
        HashMap<Integer, Float> textSizes = new HashMap<>();
        getTextSizes(textSizes);
        // Map keys are view ids and values are text sizes at scale 1. A null value is skipped, and
        // a view without an entry keeps its layout size.
        for (Integer resId : textSizes.keySet()) {
            Float aFloat = textSizes.get(resId);
            if (aFloat == null) {
                continue;
            }
            float spPx = DisplayUtils.spToPx(context, aFloat);
            float dpPx = DisplayUtils.dpToPx(context, aFloat);
            // Caps growth from the sp conversion at 15% above the dp size, then applies the widget
            // scale. For example, if 12 converts to 31.2 px as sp and 24 px as dp, then 27.6 px is
            // used, and at scale 0.5 that becomes 13.8 px.
            float needScalePx = Math.min(spPx, dpPx * 1.15f);
            views.setTextViewTextSize(resId, TypedValue.COMPLEX_UNIT_PX, needScalePx * scale);
        }
        //2.宽度
        HashMap<Integer, Float> maxWidths = new HashMap<>();
        getMaxWidths(maxWidths);
        for (Integer resId : maxWidths.keySet()) {
            Float aFloat = maxWidths.get(resId);
            if (aFloat == null) {
                continue;
            }
            views.setInt(resId, "setMaxWidth", DisplayUtils.dpToPx(context, aFloat * scale));
        }
        //3.间距
        HashMap<Integer, List<Float>> paddings = new HashMap<>();
        getPaddings(paddings);
        for (Integer resId : paddings.keySet()) {
            List<Float> aFloat = paddings.get(resId);
            // Padding lists must hold exactly four dp values in left, top, right, bottom order,
            // matching setViewPadding; any other length leaves that view's padding unchanged.
            if (aFloat == null || aFloat.size() != 4) {
                continue;
            }
            views.setViewPadding(resId,
                    DisplayUtils.dpToPx(context, aFloat.get(0) * scale),
                    DisplayUtils.dpToPx(context, aFloat.get(1) * scale),
                    DisplayUtils.dpToPx(context, aFloat.get(2) * scale),
                    DisplayUtils.dpToPx(context, aFloat.get(3) * scale));
        }
    }

    /**
     * 计算widget的缩放比
     */
    public float getScaleFactor(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        int maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);

        // In portrait the launcher's minimum width and maximum height describe the shown area; in
        // landscape it is the maximum width and minimum height.
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        //1.确定长、宽
        float width = portrait ? minWidth : maxWidth;
        float height = portrait ? maxHeight : minHeight;
        if (width == 0 || height == 0) {
            return 0;
        }
        //2.基准宽高
        float[] baseSize = getBaseSize();
        float w1 = baseSize[0];
        float h1 = baseSize[1];
        float r1 = w1 / h1;

        //矩形宽高比
        float r2 = width / height;

        float scaleFactor;
        // If the area is narrower than the base ratio, width is the limiting side; otherwise
        // height is, so the scaled base never overflows either side.
        if (r2 <= r1) {
            scaleFactor = width / w1;
        } else {
            scaleFactor = height / h1;
        }
        return scaleFactor;
    }

    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentCondition) {
        // The same icon id and day/night flag choose both the foreground icon and the widget
        // background image.
        remoteViews.setImageViewResource(R.id.img_icon, WeatherResources.getIconSetWeatherIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
        remoteViews.setImageViewResource(R.id.img_bg, WeatherResources.getWidgetIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        // Any unit other than Celsius falls through to Fahrenheit. The rounded value and the unit
        // letter go into separate views, so 21.6 °C shows as "22°" and "C".
        if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentCondition.getTempC()) + "°");
            remoteViews.setTextViewText(R.id.tv_temp_unit, "C");
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentCondition.getTempF()) + "°");
            remoteViews.setTextViewText(R.id.tv_temp_unit, "F");
        }
    }

    public void bindDailyMaxMin(Context context, RemoteViews remoteViews, DailyForecastModel dailyForecastModel) {
        if (dailyForecastModel.dailyForecasts == null || dailyForecastModel.dailyForecasts.isEmpty()) {
            return;
        }
        // Only the first daily entry is used, rendered as min then max, for example "12°/21°".
        DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
        if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", dailyForecastBean.getTempMinC(), dailyForecastBean.getTempMaxC()));
        } else {
            remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", dailyForecastBean.getTempMinF(), dailyForecastBean.getTempMaxF()));
        }
    }

    /**
     * 绑定小时天气，默认不处理
     */
    public void bindHourlyForecast(Context context, RemoteViews remoteViews, int appWidgetId, List<HourlyForecastModel> hourlyForecasts, CurrentConditionModel currentCondition, LocationModel locationModel) {

    }

    /**
     * Index 0 fills the header range, while indices 1 to 4 become grid items, so at most four
     * items are added. Returns without changes when the scale is below 0.05 or the list is null or
     * empty.
     */
    public void bindDailyForecast(Context context, RemoteViews views, int appWidgetId, DailyForecastModel dailyForecastModel, LocationModel locationModel) {
        float scale = getScaleFactor(context, appWidgetId);
        if (scale < 0.05) {
            return;
        }
        // Weekday labels use the location's time zone when it has one and the device default
        // otherwise.
        TimeZone timeZone = locationModel.getTimeZone() != null ? locationModel.getTimeZone().toTimeZone() : TimeZone.getDefault();
        if (dailyForecastModel.dailyForecasts == null || dailyForecastModel.dailyForecasts.isEmpty()) {
            return;
        }
        // Clears earlier items before adding, since each rebuild would otherwise append more items
        // to the grid.
        views.removeAllViews(R.id.grid_daily_weather);
        for (int i = 0, count = Math.min(5, dailyForecastModel.dailyForecasts.size()); i < count; i++) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(i);
            if (i == 0) {
                //1.第一天的温度范围显示在温度部分
                if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
                    views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", dailyForecastBean.getTempMinC(), dailyForecastBean.getTempMaxC()));
                } else {
                    views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", dailyForecastBean.getTempMinF(), dailyForecastBean.getTempMaxF()));
                }
            } else {
                //2.第一天之后的温度范围显示在各自的item位置
                RemoteViews dailyWeathItemView = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);

                // Same sp/dp capping rule as applyScale, with fixed bases of 15 for the weekday
                // and 12 for the temperature.
                float spPx = DisplayUtils.spToPx(context, 15);
                float dpPx = DisplayUtils.dpToPx(context, 15);
                float needScalePx = Math.min(spPx, dpPx * 1.15f);
                dailyWeathItemView.setTextViewTextSize(R.id.tv_week_day, TypedValue.COMPLEX_UNIT_PX, needScalePx * scale);

                spPx = DisplayUtils.spToPx(context, 12);
                dpPx = DisplayUtils.dpToPx(context, 12);
                needScalePx = Math.min(spPx, dpPx * 1.15f);
                dailyWeathItemView.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, needScalePx * scale);

                // Icon padding is 5 dp left, 16 dp top and bottom and 0 right, all multiplied by
                // the widget scale.
                int topPadding = DisplayUtils.dpToPx(context, 16 * scale);
                int blPadding = DisplayUtils.dpToPx(context, 16 * scale);
                int leftPadding = DisplayUtils.dpToPx(context, 5 * scale);
                int rightPadding = DisplayUtils.dpToPx(context, scale * 0);
                dailyWeathItemView.setViewPadding(R.id.img_weather_item_icon, leftPadding, topPadding, rightPadding, blPadding);

                dailyWeathItemView.setTextViewText(R.id.tv_week_day, DateUtils.formatWeekDay(dailyForecastBean.getEpochDateMillis(), timeZone));
                if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
                    // Item temperatures are formatted with Locale.ENGLISH, unlike the header,
                    // which uses the device locale.
                    dailyWeathItemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d°/%d°", dailyForecastBean.getTempMinC(), dailyForecastBean.getTempMaxC()));
                } else {
                    dailyWeathItemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d°/%d°", dailyForecastBean.getTempMinF(), dailyForecastBean.getTempMaxF()));
                }
                // Daily items always use the daytime variant of the day icon.
                dailyWeathItemView.setImageViewResource(R.id.img_weather_item_icon, WeatherResources.getIconSetWeatherIcon(dailyForecastBean.getDayIcon(), true));
                views.addView(R.id.grid_daily_weather, dailyWeathItemView);
            }
        }
    }

    public void bindLocation(Context context, RemoteViews remoteViews, LocationModel locationModel) {
        // Without a time zone, the clock views keep whatever zone they already use and only the
        // location name is set.
        if (locationModel.getTimeZone() != null) {
            String id = locationModel.getTimeZone().getName();
            // Calls setTimeZone through RemoteViews on each clock view so the hour, minute, time,
            // AM/PM and date all show the location's local time.
            remoteViews.setString(R.id.widget_minite, "setTimeZone", id);
            remoteViews.setString(R.id.widget_hour, "setTimeZone", id);
            remoteViews.setString(R.id.tc_time, "setTimeZone", id);
            remoteViews.setString(R.id.tc_time_ap, "setTimeZone", id);
            remoteViews.setString(R.id.tc_date, "setTimeZone", id);
        }
        remoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
    }

    /**
     * 子类必须实现
     */
    public abstract int getLayoutId();

    /**
     * Returns {width, height} in dp at scale 1. Both must be nonzero, since getScaleFactor divides
     * by them.
     */
    public abstract float[] getBaseSize();

    /**
     * Fills the map with view id to text size at scale 1. applyScale converts and scales these
     * values.
     */
    public abstract void getTextSizes(HashMap<Integer, Float> textSizes);

    /**
     * Fills the map with view id to max width in dp at scale 1.
     */
    public abstract void getMaxWidths(HashMap<Integer, Float> maxWidths);

    /**
     * Fills the map with view id to a list of four paddings (left, top, right, bottom) in dp at
     * scale 1; lists of any other length are ignored.
     */
    public abstract void getPaddings(HashMap<Integer, List<Float>> paddings);

    /**
     * Must differ between widget classes, because onReceive compares the incoming action against
     * it.
     */
    public abstract String getRefreshAction();

    /**
     * Drawable placed in R.id.size after that view's max width and height are scaled to the base
     * size.
     */
    public abstract int getPreviewDrawable();

    /**
     * widget添加完成
     */
    public abstract void onWidgetAdded();

    /**
     * 是否显示未来日的天气
     */
    public abstract boolean showDailyForecast();

    /**
     * 设置透明度属性
     */
    public abstract void applyAlpha(Context context, RemoteViews remoteViews, int widgetId);

    /**
     * Called on every rebuild right after applyAlpha, for settings that do not depend on the
     * instance id.
     */
    public abstract void applyStyle(Context context, RemoteViews remoteViews);
}
