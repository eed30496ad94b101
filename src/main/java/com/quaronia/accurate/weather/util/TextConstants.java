/*
 * Event names and parameter keys for AnalyticsLogger, kept as constants in nested interfaces
 * grouped by feature. The string values, mostly Chinese text, are what the analytics services
 * record. Renaming a field only changes code, while editing a value starts a new event name in the
 * reports. Callers reach a constant through its full path, such as
 * TextConstants.ThemeEvents.WidgetAddEvents.addWidgetInApp.
 */
package com.quaronia.accurate.weather.util;

/**
 * Analytics event names and parameter keys.
 */
public interface TextConstants {

    /**
     * Nested interfaces and their fields are implicitly public, static and final, so the missing
     * modifier on LockScreenEvents changes nothing.
     */
    public interface BriefEvents {
        String showBriefNew = "展示简报_New";
        String requestBriefData = "请求简报数据";
        /**
         * These two are separate strings, so the two cases are counted apart in reports.
         */
        String requestDataHighVersion = "高版本请求数据";
        String requestDataLowVersion = "低版本请求数据";
        String briefLockScreenConflict = "简报与锁屏冲突";
    }

    interface LockScreenEvents {
        String lockScreen = "锁屏";
        String showLockScreen = "展示锁屏";
        String openLockScreen = "打开锁屏";
        String closeLockScreen = "关闭锁屏";
        String openLockScreenTheme = "打开锁屏主题";
        String showWallpaperList = "展示壁纸列表";
        String showWallpaperWindow = "展示壁纸窗口";
        String downloadWallpaper = "下载锁屏壁纸";
        String downloadWallpaperSuccess = "下载锁屏壁纸成功";
        String downloadWallpaperFailure = "下载锁屏壁纸失败";
        /**
         * Same text as downloadWallpaperSuccess, so both fields log under one event name and
         * cannot be told apart in reports.
         */
        String downloadWallpaperSuccessDuplicate = "下载锁屏壁纸成功";
        String applyTheme = "应用主题";
    }

    public interface AlertEvents {
        String showAlert = "展示Alert";
        String viewAlertDetails = "查看Alert详情";
    }

    public interface RateEvents {
        String clickRate = "点击评价";
    }

    public interface AppEntryEvents {
        String app = "应用";
        String enterApp = "进入app";
        String enterFromSplash = "开屏页进入app";
        String enterFromWidget = "widget进入app";
        String enterFromNotificationBar = "通知栏进入app";
        String enterFromPushNotification = "推送通知栏进入app";
        String enterFromLockScreen = "锁屏进入app";
        String enterFromAlertNotification = "alert通知栏进入app";
        String enterFromPrecipitationNotification = "precipitation通知栏进入app";
        String enterFromWeatherBrief = "天气简报进入app";
    }

    /**
     * Text Group: 主题
     */
    public interface ThemeEvents {
        /**
         * Sits on ThemeEvents itself, beside the nested groups rather than inside one of them.
         */
        String openThemeScreen = "打开主题界面";

        interface IconSetEvents {
            String iconSet = "图标库";
            String applyIconSet = "应用图标库";
        }

        /**
         * Values are sent verbatim as analytics names. StyleWidgetFragment uses addWidgetInApp as an
         * event and clickWidgetPreview as a parameter key, so editing a string changes what is recorded.
         */
        interface WidgetAddEvents {
            String addWidgetInApp = "应用内添加widget";
            String clickWidgetPreview = "点击widget预览";
        }

        interface ThemePickerEvents {
            String theme = "主题";
            String chooseTheme = "选择主题";
            String openThemeSettingDialog = "打开主题设置dialog";
        }
    }

    /**
     * Text Group: 通知栏
     */
    public interface NotificationBarEvents {
        String openNotificationBar = "打开通知栏";
        String closeNotificationBar = "关闭通知栏";
        String newPushNotificationShowCount = "NEW推送通知展示次数";
    }

    /**
     * Text Group: Widget
     */
    public interface WidgetEvents {
        /**
         * StyleWidgetFragment passes addWidget as the event name to logEvent3, with the preview index as
         * the value.
         */
        String addWidget = "添加Widget";
        String removeWidget = "移除Widget";
        String widgetRelated = "Widget相关";
        String addWidgetType = "添加widget种类";
        /**
         * From here on, each value is the field name in snake_case, for example new31Round is
         * "new_31_round", unlike the Chinese names above.
         */
        String classic21 = "classic_21";
        String classic42 = "classic_42";
        String classic41 = "classic_41";
        String normal42 = "normal_42";
        String clock42 = "clock_42";
        String widgetDaily = "widget_daily";
        String widgetTransparentDaily = "widget_transparent_daily";
        String new31 = "new_31";
        String new31Round = "new_31_round";
        String new11 = "new_11";
        String new41 = "new_41";
        String hourly41 = "hourly_41";
        String hourly42 = "hourly_42";
    }


    /**
     * Text Group: 内购
     */
    public interface TextGroupI {
        String a = "内购相关";
        String b = "内购信息Dialog";
        String c = "显示";
        String d = "购买";
        String e = "关闭";
    }


    /**
     * Text Group: 定位
     */
    public interface LocationEvents {
        /**
         * Each provider type name has a matching failure name, such as sdkLocation and
         * sdkLocationFailure. sdkRealTimeLocationFailure, newIpLocationFailure and
         * noNetworkLocationFailure have no type name of their own.
         */
        String locationRelated = "定位相关";
        String locationType = "定位type";
        String baiduLocation = "百度定位";
        String sdkLocation = "SDK定位";
        String mylinikLocation = "MYLINIK定位";
        String ipLocation = "IP定位";

        String locationSuccess = "定位成功";
        String locationFailure = "定位失败";
        String noNetworkLocationFailure = "无网络定位失败";
        String baiduLocationFailure = "百度定位失败";
        String sdkLocationFailure = "SDK定位失败";
        String sdkRealTimeLocationFailure = "SDK实时定位失败";
        String mylinikLocationFailure = "MYLINIK定位失败";
        String ipLocationFailure = "IP定位失败";
        String newIpLocationFailure = "NEW_IP定位失败";

        String locationConfirmDialog = "定位确认Dialog";
        String locationConfirmDialogShown = "定位确认Dialog显示";
        String locationAccurate = "定位准确";
        String locationInaccurate = "定位不准确";

        String addCity = "添加城市";
        String firstLocationFailure = "初次定位失败";
    }


}
