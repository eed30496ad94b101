package androidx.databinding;

import android.view.View;

import com.quaronia.accurate.weather.databinding.*;
import com.weather.ZWeather.R;

/**
 * The mapper a data-binding build generates, which DataBindingUtil instantiates: it builds the
 * binding class of each layout of the app from the layout's inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_alert:
                return new AlertActivityBindingImpl(component, view);
            case R.layout.activity_allergy_outlook:
                return new MainAppBarBinding(component, view);
            case R.layout.activity_aqi_level_detail:
                return new ListWithAppBarBinding(component, view);
            case R.layout.activity_billing:
                return new ToolbarContainerBinding(component, view);
            case R.layout.activity_daily_detail:
                return new ContainerBinding(component, view);
            case R.layout.activity_daily_forecast:
                return new DailyForecastContainerBindingImpl(component, view);
            case R.layout.activity_edit_location:
                return new AppBarMainBinding(component, view);
            case R.layout.activity_hourly_forecast:
                return new HourlyForecastBindingImpl(component, view);
            case R.layout.activity_indices:
                return new FrameBinding(component, view);
            case R.layout.activity_language_setting:
                return new ContainerBinding3(component, view);
            case R.layout.activity_main:
                return new FitsSystemWindowBinding(component, view);
            case R.layout.activity_minute_cast_forecast:
                return new ActivityMinuteCastForecastBindingImpl(component, view);
            case R.layout.activity_open_permission_tip:
                return new PermissionTipBindingImpl(component, view);
            case R.layout.activity_select_city:
                return new AppBarBindingImpl(component, view);
            case R.layout.activity_setting:
                return new SettingActivityBindingImpl(component, view);
            case R.layout.dialog_overlay_permission:
                return new ConfirmDialogBinding(component, view);
            case R.layout.fragment_city_search:
                return new SearchActivityBinding(component, view);
            case R.layout.fragment_drawer_setting:
                return new FragmentDrawerSettingBinding(component, view);
            case R.layout.fragment_indices_page:
                return new FragmentIndicesPageBinding(component, view);
            case R.layout.fragment_style:
                return new TabsPagerBinding(component, view);
            case R.layout.fragment_style_icon:
                return new FragmentStyleIconBindingImpl(component, view);
            case R.layout.fragment_style_notification:
                return new RecyclerListBindingImpl(component, view);
            case R.layout.fragment_style_widget:
                return new ItemRecyclerBinding(component, view);
            default:
                return null;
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
}
