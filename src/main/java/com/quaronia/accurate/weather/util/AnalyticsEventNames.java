/*
 * Holds the event and parameter name strings passed to analytics logging, grouped into nested
 * interfaces by feature: purchases, launch, radar, weather page, brief, lock screen, alerts,
 * rating, app entry, themes, notification bar, widgets, in-app purchase and location. Every field
 * is an implicitly public static final String constant, so its value is compiled into the code
 * that reads it and callers must be rebuilt after a change. AnalyticsHelper uses installReferrer
 * as the event name for install referrer logging.
 */
package com.quaronia.accurate.weather.util;

/**
 * Nested interfaces are implicitly static, so each group is reached as
 * AnalyticsEventNames.Group.field without any instance.
 */
public interface AnalyticsEventNames {

    /** 安装来源 */
    String installReferrer = "InstallReferrer";

    /** 购买事件 */
    interface PurchaseEventNames {
        /**
         * Purchase flow labels: the in-app purchase event itself, showing the purchase page,
         * tapping the yearly or lifetime option, and buying the yearly or lifetime plan. The keys
         * are numbered rather than named, so check the value before reusing one.
         */
        String purchaseKey1 = "内购";
        String purchaseKey2 = "展示内购页";
        String purchaseKey3 = "点击yearly";
        String purchaseKey4 = "点击lifetime";
        String purchaseKey5 = "购买yearly";
        String purchaseKey6 = "购买lifetime";
    }

    /** 应用启动相关事件 */
    interface MainEventNames{
        /** 应用启动事件 */
        String appOpen = "AppOpen";
        /**
         * Short English labels in the launch group: entrance, times, local time, remove ads, and
         * the launch points desk, notice, widget and taskbar.
         */
        String entrance = "Entrance";
        String times = "Times";
        String localTime = "LocalTime";
        String removeAds = "RemoveAds";
        String desk = "Desk";
        String notice = "Notice";
        String widget = "Widget";
        String taskbar = "Taskbar";
    }

    /** 雷达事件 */
    interface RadarEventNames {
        /** 雷达 */
        String radarKey1 = "雷达";
        /** 雷达展示类型 */
        String radarKey2 = "雷达展示类型";
        /** 雷达切换类型 */
        String radarKey3 = "雷达切换类型";
        /** 雷达初始展示类型 */
        String radarKey4 = "雷达初始展示类型";
        /** 展示雷达页内购弹窗 */
        String radarKey5 = "展示雷达页内购弹窗";
    }

    /** 天气页事件 */
    interface WeatherPageEventNames {
        /**
         * Weather page labels: city count, requesting background location from the widget preview
         * page or from the launch page, and loading the weather page.
         */
        String weatherPageKey1 = "城市数";
        String weatherPageKey2 = "请求后台定位_Widget预览页";
        String weatherPageKey3 = "请求后台定位_启动页";
        String weatherPageKey4 = "加载天气页";
    }

    /** 简报事件 */
    interface BriefEventNames {
        /**
         * Brief labels: switching the brief toggle off and on, brief status, showing the brief
         * (new), requesting brief data, requesting data on higher and on lower system versions,
         * and a brief conflicting with the lock screen.
         */
        String briefKey1 = "关闭简报开关";
        String briefKey2 = "打开简报开关";
        /**
         * Unlike the other brief keys, this value ends with an underscore, so any text appended to
         * it follows that separator.
         */
        String briefKey3 = "简报状态_";
        String briefKey4 = "展示简报_New";
        String briefKey5 = "请求简报数据";
        String briefKey6 = "高版本请求数据";
        String briefKey7 = "低版本请求数据";
        String briefKey8 = "简报与锁屏冲突";
    }

    /** 锁屏事件 */
    interface LockScreenEventNames {
        /** 锁屏 */
        String lockScreenKey1 = "锁屏";
        /** 展示锁屏 */
        String lockScreenKey2 = "展示锁屏";
        /** 打开锁屏 */
        String lockScreenKey3 = "打开锁屏";
        /** 关闭锁屏 */
        String lockScreenKey4 = "关闭锁屏";
        /** 打开锁屏主题 */
        String lockScreenKey5 = "打开锁屏主题";
        /** 展示壁纸列表 */
        String lockScreenKey6 = "展示壁纸列表";
        /** 展示壁纸窗口 */
        String lockScreenKey7 = "展示壁纸窗口";
        /** 下载锁屏壁纸 */
        String lockScreenKey8 = "下载锁屏壁纸";
        /** 下载锁屏壁纸成功 */
        String lockScreenKey9 = "下载锁屏壁纸成功";
        /** 下载锁屏壁纸失败 */
        String lockScreenKey10 = "下载锁屏壁纸失败";
        /** 下载锁屏壁纸成功 */
        String lockScreenKey11 = "下载锁屏壁纸成功";
        /** 应用主题 */
        String themeKey1 = "应用主题";
    }

    /** Alert相关 */
    interface AlertEventNames {
        /** 展示alert */
        String alertKey1 = "展示Alert";
        /** 查看alert详情 */
        String alertKey2 = "查看Alert详情";
    }

    /** 评价事件 */
    interface RateEventNames {
        /** 点击评价 */
        String rateKey1 = "点击评价";
    }

    /** 进入app相关 */
    interface AppEntryEventNames {
        /** 应用 */
        String appKey1 = "应用";
        /** 进入app */
        String appEntryKey2 = "进入app";
        /** 开屏页进入app */
        String appEntryKey3 = "开屏页进入app";
        /** widget进入app */
        String widgetEntryKey4 = "widget进入app";
        /** 通知栏进入app */
        String notificationEntryKey5 = "通知栏进入app";
        /** 推送通知栏进入app */
        String pushEntryKey6 = "推送通知栏进入app";
        /** 锁屏进入app */
        String lockScreenEntryKey7 = "锁屏进入app";
        /** alert通知栏进入app */
        String alertEntryKey8 = "alert通知栏进入app";
        /** precipitation通知栏进入app */
        String precipitationEntryKey9 = "precipitation通知栏进入app";
        /** 天气简报进入app */
        String forecastEntryKey10 = "天气简报进入app";
        /** 语言设置进入app */
        String languageEntryKey11 = "语言设置进入app";
    }

    /** 主题相关 */
    interface ThemeEventNames {
        /** 打开主题界面 */
        String themeKey1 = "打开主题界面";

        /** 图标库 */
        interface IconLibraryEventNames {
            /**
             * Icon library labels: iconKey1 is the plain phrase, and iconKey2 puts 应用 in front of
             * it, the same word the lock screen group's themeKey1 puts before 主题.
             */
            String iconKey1 = "图标库";
            String iconKey2 = "应用图标库";
        }

        /** 添加widget */
        interface WidgetAddEventNames {
            /** 应用内添加widget */
            String widgetAddKey1 = "应用内添加widget";
            /** 点击widget预览 */
            String widgetPreviewKey2 = "点击widget预览";
        }

        /**
         * Nested inside ThemeEventNames. Both ThemeEventNames and LockScreenEventNames declare a
         * themeKey1 with different text, so always qualify themeKey1 by its interface.
         */
        interface ThemePickEventNames {
            /** 主题 */
            String themePickKey1 = "主题";
            /** 选择主题 */
            String themePickKey2 = "选择主题";
            /** 打开主题设置dialog */
            String themePickKey3 = "打开主题设置dialog";
        }

    }

    /** 通知栏相关 */
    interface NotificationBarEventNames {
        /** 打开通知栏 */
        String notificationKey1 = "打开通知栏";
        /** 关闭通知栏 */
        String notificationKey2 = "关闭通知栏";
        /** NEW推送通知展示次数 */
        String notificationKey3 = "NEW推送通知展示次数";
    }

    /** widget相关 */
    interface WidgetEventNames {
        /** 添加Widget */
        String widgetKey1 = "添加Widget";
        /** 移除Widget */
        String widgetKey2 = "移除Widget";
        /** Widget相关 */
        String widgetKey3 = "Widget相关";
        /** 添加widget种类 */
        String widgetKey4 = "添加widget种类";

        /**
         * ASCII widget kind identifiers, each value the lower-case underscore form of its field
         * name: classic21 is classic_21, new31Round is new_31_round, widgetTransparentDaily is
         * widget_transparent_daily.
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

    /** 内购相关 */
    interface InAppPurchaseEventNames {
        /** 内购相关 */
        String inAppKey1 = "内购相关";
        /** 内购信息Dialog */
        String inAppDialogKey2 = "内购信息Dialog";
        /** 显示 */
        String inAppShowKey3 = "显示";
        /** 购买 */
        String inAppBuyKey4 = "购买";
        /** 关闭 */
        String inAppCloseKey5 = "关闭";
    }

    /** 定位相关 */
    interface LocationEventNames {
        /** 定位相关 */
        String locationKey1 = "定位相关";
        /** 定位type */
        String locationTypeKey2 = "定位type";
        /** 百度定位 */
        String locationKey3 = "百度定位";
        /** SDK定位 */
        String locationKey4 = "SDK定位";
        /** MYLINIK定位 */
        String locationKey5 = "MYLINIK定位";
        /** ip定位 */
        String locationKey6 = "IP定位";
        /** 定位成功 */
        String locationKey7 = "定位成功";
        /** 定位失败 */
        String locationKey8 = "定位失败";
        /** 无网络定位失败 */
        String locationKey9 = "无网络定位失败";
        /** 百度定位失败 */
        String locationKey10 = "百度定位失败";
        /** SDK定位失败 */
        String locationKey11 = "SDK定位失败";
        /** SDK实时定位失败 */
        String locationKey12 = "SDK实时定位失败";
        /** MYLINIK定位失败 */
        String locationKey13 = "MYLINIK定位失败";
        /** IP定位失败 */
        String locationKey14 = "IP定位失败";
        /** NEW_IP定位失败 */
        String locationKey15 = "NEW_IP定位失败";
        /** 定位确认Dialog */
        String locationDialogKey16 = "定位确认Dialog";
        /** 定位确认Dialog显示 */
        String locationDialogShowKey17 = "定位确认Dialog显示";
        /** 定位准确 */
        String locationAccurateKey18 = "定位准确";
        /** 定位不准确 */
        String locationInaccurateKey19 = "定位不准确";
        /**
         * addCityKey20 labels adding a city and firstLocationFailKey21 a failed first location
         * attempt. Their numbers continue the group's sequence after 19.
         */
        String addCityKey20 ="添加城市";
        String firstLocationFailKey21 ="初次定位失败";

    }

}
