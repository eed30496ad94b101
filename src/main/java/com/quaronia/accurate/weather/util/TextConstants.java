package com.quaronia.accurate.weather.util;

/**
 * Analytics event names and parameter keys.
 */
public interface TextConstants {

    /**
     * Nested interfaces and their fields are implicitly public, static and final, so the missing
     * modifier on TextGroupB changes nothing.
     */
    public interface TextGroupA {
        /**
         * Values contain non-ASCII text, so the file must stay UTF-8 encoded for the constants to
         * compile to the same strings.
         */
        String a = "展示简报_New";
        String b = "请求简报数据";
        String c = "高版本请求数据";
        String d = "低版本请求数据";
        String e = "简报与锁屏冲突";
    }

    interface TextGroupB {
        String a = "锁屏";
        String b = "展示锁屏";
        String c = "打开锁屏";
        String d = "关闭锁屏";
        String e = "打开锁屏主题";
        String f = "展示壁纸列表";
        String g = "展示壁纸窗口";
        String h = "下载锁屏壁纸";
        String i = "下载锁屏壁纸成功";
        String j = "下载锁屏壁纸失败";
        String k = "下载锁屏壁纸成功";
        String l = "应用主题";
    }

    public interface TextGroupC {
        String a = "展示Alert";
        String b = "查看Alert详情";
    }

    public interface TextGroupD {
        String a = "点击评价";
    }

    public interface TextGroupE {
        String a = "应用";
        String b = "进入app";
        String c = "开屏页进入app";
        String d = "widget进入app";
        String e = "通知栏进入app";
        String f = "推送通知栏进入app";
        String g = "锁屏进入app";
        String h = "alert通知栏进入app";
        String i = "precipitation通知栏进入app";
        String j = "天气简报进入app";
    }

    /**
     * Text Group: 主题
     */
    public interface TextGroupF {
        String a = "打开主题界面";

        interface TextGroupFA {
            String a = "图标库";
            String b = "应用图标库";
        }

        /**
         * Values are sent verbatim as analytics names. StyleWidgetFragment uses a as an event and
         * b as a parameter key, so editing a string changes what is recorded.
         */
        interface TextGroupFC {
            String a = "应用内添加widget";
            String b = "点击widget预览";
        }

        interface TextGroupFB {
            String a = "主题";
            String b = "选择主题";
            String c = "打开主题设置dialog";
        }
    }

    /**
     * Text Group: 通知栏
     */
    public interface TextGroupG {
        String a = "打开通知栏";
        String b = "关闭通知栏";
        String c = "NEW推送通知展示次数";
    }

    /**
     * Text Group: Widget
     */
    public interface TextGroupH {
        /**
         * StyleWidgetFragment passes a as the event name to logEvent3, with the preview index as
         * the value.
         */
        String a = "添加Widget";
        String b = "移除Widget";
        String c = "Widget相关";
        String d = "添加widget种类";
        String e = "classic_21";
        String f = "classic_42";
        String g = "classic_41";
        String h = "normal_42";
        String i = "clock_42";
        String j = "widget_daily";
        String k = "widget_transparent_daily";
        String l = "new_31";
        String m = "new_31_round";
        String n = "new_11";
        String o = "new_41";
        String p = "hourly_41";
        String q = "hourly_42";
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
    public interface TextGroupJ {
        String a = "定位相关";
        String b = "定位type";
        String c = "百度定位";
        String d = "SDK定位";
        String e = "MYLINIK定位";
        String f = "IP定位";

        String g = "定位成功";
        String h = "定位失败";
        String i = "无网络定位失败";
        String j = "百度定位失败";
        String k = "SDK定位失败";
        String l = "SDK实时定位失败";
        String m = "MYLINIK定位失败";
        String n = "IP定位失败";
        String o = "NEW_IP定位失败";

        String p = "定位确认Dialog";
        String q = "定位确认Dialog显示";
        String r = "定位准确";
        String s = "定位不准确";

        String t = "添加城市";
        String u = "初次定位失败";
    }


}
