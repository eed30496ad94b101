package androidx.databinding;

import android.view.View;

import com.weather.ZWeather.R;

import java.lang.reflect.InvocationTargetException;

/**
 * The mapper a data-binding build generates, which DataBindingUtil instantiates: it builds the
 * binding class of each layout of the app from the layout's inflated root. The classes are named,
 * so a layout whose binding class is not in the build has no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.quaronia.accurate.weather.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = bindingClassName(layoutId);
        if (name == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(BINDING_PACKAGE + name)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root, so no binding spans several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A layout's root carries the tag "layout/<name>_0".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings name their variables by number only; there is no BR table of names.
        return null;
    }

    private static String bindingClassName(int layoutId) {
        switch (layoutId) {
            case R.layout.activity_alert:
                return "AlertActivityBindingImpl";
            case R.layout.activity_allergy_outlook:
                return "MainAppBarBinding";
            case R.layout.activity_appwidget_classic_config:
                return "AlphaPreviewBinding";
            case R.layout.activity_aqi_level_detail:
                return "ListWithAppBarBinding";
            case R.layout.activity_billing:
                return "ToolbarContainerBinding";
            case R.layout.activity_daily_detail:
                return "ContainerBinding";
            case R.layout.activity_daily_forecast:
                return "DailyForecastContainerBindingImpl";
            case R.layout.activity_edit_location:
                return "AppBarMainBinding";
            case R.layout.activity_hourly_forecast:
                return "ActivityHourlyForecastBindingImpl";
            case R.layout.activity_indices:
                return "ActivityIndicesBindingImpl";
            case R.layout.activity_language_setting:
                return "ContainerBinding3";
            case R.layout.activity_main:
                return "FitsSystemWindowBinding";
            case R.layout.activity_map_city:
                return "ActivityMapCityBindingImpl";
            case R.layout.activity_minute_cast_forecast:
                return "ActivityMinuteCastForecastBindingImpl";
            case R.layout.activity_open_permission_tip:
                return "PermissionTipBindingImpl";
            case R.layout.activity_select_city:
                return "AppBarBindingImpl";
            case R.layout.activity_setting:
                return "SettingActivityBindingImpl";
            case R.layout.activity_splash:
                return "SplashVideoLoadingBinding";
            case R.layout.activity_weather_briefing:
                return "BriefWeatherBinding";
            case R.layout.dialog_edit_name:
                return "DialogEditNameBindingImpl";
            case R.layout.dialog_exit:
                return "ExitDialogBinding";
            case R.layout.dialog_location_confirm:
                return "DialogLocationConfirmBindingImpl";
            case R.layout.dialog_location_tips:
                return "LocationPrivacyBinding";
            case R.layout.dialog_notification_permission:
                return "DialogContentBinding";
            case R.layout.dialog_notification_theme_apply:
                return "ImagePreviewBindingImpl";
            case R.layout.dialog_overlay_permission:
                return "ConfirmDialogBinding";
            case R.layout.dialog_radar_upgrade:
                return "DialogRadarUpgradeBindingImpl";
            case R.layout.dialog_set_up_location:
                return "ItemSettingTipBinding";
            case R.layout.dialog_switch_city:
                return "SwitchCityBindingImpl";
            case R.layout.dialog_unit_setting:
                return "DialogUnitSettingBindingImpl";
            case R.layout.dialog_upgrade_info:
                return "PriceDialogBinding";
            case R.layout.dialog_wallpaper_download:
                return "DialogWallpaperDownloadBindingImpl";
            case R.layout.dialog_widget_tips:
                return "WidgetTipsDialogBindingImpl";
            case R.layout.drawer_setting_footer:
                return "DrawerSettingFooterBindingImpl";
            case R.layout.fragment_alert:
                return "AlertFragmentBindingImpl";
            case R.layout.fragment_allergy_outlook:
                return "AllergyIndexBinding";
            case R.layout.fragment_billing:
                return "SubscriptionBinding";
            case R.layout.fragment_city_search:
                return "FragmentCitySearchBindingImpl";
            case R.layout.fragment_city_select_maps:
                return "MapPanelBinding";
            case R.layout.fragment_daily_detail:
                return "FragmentDailyDetailBindingImpl";
            case R.layout.fragment_daily_forecast:
                return "FragmentDailyForecastBindingImpl";
            case R.layout.fragment_daily_pager:
                return "FragmentDailyPagerBindingImpl";
            case R.layout.fragment_drawer_edit_location:
                return "FragmentOptionBinding";
            case R.layout.fragment_drawer_setting:
                return "FragmentDrawerSettingBinding";
            case R.layout.fragment_edit_location:
                return "FragmentEditLocationBindingImpl";
            case R.layout.fragment_home:
                return "ViewPagerBinding";
            case R.layout.fragment_hourly_forecast:
                return "FragmentHourlyForecastBindingImpl";
            case R.layout.fragment_indices_page:
                return "FragmentIndicesPageBinding";
            case R.layout.fragment_language_setting:
                return "FragmentLanguageSettingBindingImpl";
            case R.layout.fragment_launch_unit_setting:
                return "FragmentLaunchUnitSettingBindingImpl";
            case R.layout.fragment_minute_cast_forecast:
                return "MinuteCastBindingImpl";
            case R.layout.fragment_radar_maps:
                return "RadarLayerBinding";
            case R.layout.fragment_setting:
                return "SettingBinding";
            case R.layout.fragment_setting2:
                return "FragmentSetting2BindingImpl";
            case R.layout.fragment_splash:
                return "SplashVideoBinding";
            case R.layout.fragment_storm_maps:
                return "StormBinding";
            case R.layout.fragment_style:
                return "TabsPagerBinding";
            case R.layout.fragment_style_icon:
                return "FragmentStyleIconBindingImpl";
            case R.layout.fragment_style_notification:
                return "RecyclerListBindingImpl";
            case R.layout.fragment_style_widget:
                return "ItemRecyclerBinding";
            case R.layout.fragment_weather:
                return "FragmentWeatherBinding";
            case R.layout.fragment_weather_radar:
                return "FragmentWeatherRadarBindingImpl";
            case R.layout.fragment_weather_radar_darysky:
                return "FragmentWeatherRadarDarkskyBindingImpl";
            case R.layout.holder_ad_main_wall:
                return "HolderAdMainWallBindingImpl";
            case R.layout.holder_ad_wall2:
                return "HolderAdWall2Binding";
            case R.layout.holder_ad_wall3:
                return "NativeAdBinding";
            case R.layout.holder_air_and_pollen:
                return "HolderAirAndPollenBindingImpl";
            case R.layout.holder_allergy:
                return "PollenCardBinding";
            case R.layout.holder_aqi:
                return "HolderAqiBindingImpl";
            case R.layout.holder_aqiv2:
                return "AqiDetailBinding";
            case R.layout.holder_hurricane:
                return "TyphoonInfoBinding";
            case R.layout.holder_indices:
                return "LifeIndexBindingImpl";
            case R.layout.holder_outdoor:
                return "HolderOutdoorBindingImpl";
            case R.layout.holder_radar_map:
                return "HolderRadarMapBindingImpl";
            case R.layout.holder_rec_item:
                return "HolderRecItemBindingImpl";
            case R.layout.holder_weather_current:
                return "HolderWeatherCurrentBindingImpl";
            case R.layout.holder_weather_daily:
                return "HolderWeatherDailyBinding";
            case R.layout.holder_weather_detail:
                return "WeatherDetailsBinding";
            case R.layout.holder_weather_hourly:
                return "WeatherHoursBinding";
            case R.layout.holder_weather_sun_moon:
                return "SunMoonBindingImpl";
            case R.layout.holder_weather_wind:
                return "HolderWeatherWindBinding";
            case R.layout.item2_hourly_forest:
                return "HourlyForecastBinding3";
            case R.layout.item_air_and_pollen:
                return "AirAndPollenItemBinding2";
            case R.layout.item_alert:
                return "AlertBindingImpl";
            case R.layout.item_aqi_level:
                return "AqiColorItemBinding";
            case R.layout.item_card_city:
                return "CityCardBinding";
            case R.layout.item_city:
                return "ItemCityBindingImpl";
            case R.layout.item_city_select:
                return "ItemCitySelectBindingImpl";
            case R.layout.item_daily_forecast:
                return "ItemDailyForecastBindingImpl";
            case R.layout.item_daily_forecast2:
                return "DailyForecastDetailBindingImpl";
            case R.layout.item_daily_forecast3:
                return "ItemDailyForecast3Binding";
            case R.layout.item_hourly_forest:
                return "HourlyForestItemBinding";
            case R.layout.item_icon_set:
                return "IconSetBindingImpl";
            case R.layout.item_language:
                return "CountryItemBinding";
            case R.layout.item_menu_city:
                return "ItemMenuCityBinding";
            case R.layout.item_notification_theme:
                return "NotificationThemeBinding2";
            case R.layout.item_pro:
                return "ProUpgradeBinding";
            case R.layout.item_select_locatioin:
                return "ItemSelectLocatioinBindingImpl";
            case R.layout.item_top_city:
                return "ItemTopCityBindingImpl";
            case R.layout.item_top_hourly_forest:
                return "ItemTopHourlyForestBindingImpl";
            case R.layout.item_weather_locker_hours:
                return "ItemWeatherLockerHoursBindingImpl";
            case R.layout.item_widget:
                return "PreviewItemBindingImpl";
            default:
                return null;
        }
    }
}
