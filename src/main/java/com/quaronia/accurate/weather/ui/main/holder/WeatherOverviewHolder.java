/*
 * Fills the main current-weather card with the temperature, feels-like value, unit, description,
 * today's min and max, a minute-cast row and an alert row. Four LiveData observers feed fields.
 * Current-condition updates go through refreshIfStarted, while the daily, minute-cast and alert
 * handlers write to the binding directly when their data arrives. updateUi draws from
 * currentCondition and lets minute-cast data override the description and the minute-cast row, so
 * its result depends on minuteCast having been stored first. The two clickable rows open the
 * minute-cast and alert screens with the data held in fields.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastForecastActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WeatherOverviewHolder extends BaseBindingHolder<HolderWeatherCurrentBinding> {
    private CurrentConditionModel currentCondition;
    /**
     * Today's entry from the daily list, chosen by date in the location's time zone. It keeps its
     * earlier value if a later list has no match.
     */
    private DailyForecastBean todayForecast;
    private MinuteCastPrem minuteCast;
    /**
     * Null whenever the alert row is hidden; otherwise it holds the unexpired, de-duplicated
     * alerts, and the first one is shown.
     */
    private List<AlertModel> alerts;

    public WeatherOverviewHolder(WeatherViewModel weatherViewModel, HolderWeatherCurrentBinding binding) {
        super(weatherViewModel, binding);
        registerObservers();

        binding.lyMinuteCast.setOnClickListener(this::onMinuteCastClick);
        binding.lyAlert.setOnClickListener(v -> onAlertClick(weatherViewModel, v));
    }

    private void registerObservers() {
        viewModel.getCurrentCondition().observe(this, res -> {
            handleCurrentCondition(res);
        });

        viewModel.getDailyForecast().observe(this, res -> {
            handleDailyForecast(res);
        });

        viewModel.getAlerts().observe(this, res -> {
            handleAlerts(res);
        });

        viewModel.getMinuteCast().observe(this, res -> {
            handleMinuteCast(res);
        });

    }

    private void handleCurrentCondition(Resource res) {
        if (res == null) {
            return;
        }

        switch (res.status) {
            case SUCCESS:
            case LOADING:
                // Null data is ignored here, so the last condition stays on screen.
                if (res.data != null) {
                    currentCondition = (CurrentConditionModel) res.data;
                    refreshIfStarted();
                }
                break;
            default:
                break;
        }
    }

    private void handleDailyForecast(Resource res) {
        if (res == null) {
            return;
        }

        switch (res.status) {
            case SUCCESS:
            case LOADING:
                // The location's time zone is required; without it the forecast is skipped and
                // today's temperatures keep their previous values.
                if (res.data != null && viewModel.getTimeZone() != null) {
                    List<DailyForecastBean> l = ((DailyForecastModel) res.data).dailyForecasts;
                    if (l != null && !l.isEmpty()) {
                        TimeZone tz = viewModel.getTimeZone().toTimeZone();
                        for (int i = 0; i < l.size(); i++) {
                            // Dates are compared as short-date strings in the location's time
                            // zone. The loop does not stop at a match, so the last matching entry
                            // wins.
                            if (ObjectUtil.isEqual(DateFormatUtils.formatShortDate(System.currentTimeMillis(), tz), DateFormatUtils.formatShortDate(l.get(i).getEpochDateMillis(), tz))) {
                                // A match at the final index is not taken, so a one-entry list
                                // never sets todayForecast. With five days and today at index 0,
                                // todayForecast becomes l.get(0).
                                if (i < l.size() - 1) {
                                    todayForecast = l.get(i);
                                }
                            }
                        }
                        // Temperatures are written directly here rather than through
                        // refreshIfStarted.
                        updateTodayTemps();
                    }
                }
            default:
                break;
        }
    }

    private void handleAlerts(Resource resource) {
        // Anything other than a non-empty SUCCESS list goes to the else branch, which hides the
        // row and clears alerts.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null && ((List) resource.data).size() > 0) {

            List<AlertModel> validAlerts = new ArrayList<>();
            for (AlertModel alertModel : ((List<AlertModel>) resource.data)) {
                try {
                    // End time is in seconds, so it is scaled to milliseconds before it is
                    // compared with the clock. Only alerts that have not yet ended are kept, and
                    // an alert that throws here is dropped.
                    if (alertModel.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {

                        validAlerts.add(alertModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // drop consecutive duplicates
            List<AlertModel> filterAlerts = new ArrayList<>();
            // Only neighbours are compared, so A, A, B, A becomes A, B, A. Two alerts match when
            // their description, priority, start time and end time are all equal. An alert that
            // throws during the check is dropped.
            for (AlertModel alertModel : validAlerts) {
                try {
                    int lastIndex = filterAlerts.size() - 1;
                    if (lastIndex >= 0) {
                        AlertModel lastAlertModel = filterAlerts.get(lastIndex);
                        if (alertModel.descriptionString().equals(lastAlertModel.descriptionString()) &&
                                alertModel.getPriority() == lastAlertModel.getPriority() &&
                                alertModel.getAeraBean().getEpochStartTime() == lastAlertModel.getAeraBean().getEpochStartTime() &&
                                alertModel.getAeraBean().getEpochEndTime() == lastAlertModel.getAeraBean().getEpochEndTime()) {

                        } else {
                            filterAlerts.add(alertModel);
                        }
                    } else {

                        filterAlerts.add(alertModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            alerts = filterAlerts;

            if (alerts.size() > 0) {
                binding.lyAlert.setVisibility(View.VISIBLE);
                binding.tvAlert.setText(alerts.get(0).descriptionString());
                // Colour names are matched case-insensitively. Unknown names get the yellow icon,
                // and a missing colour leaves whatever image the view already had.
                if (alerts.get(0).getAlertLevelColor() != null && alerts.get(0).getAlertLevelColor().getName() != null) {
                    switch (alerts.get(0).getAlertLevelColor().getName().toLowerCase()) {
                        case "orange":
                            binding.imgAlert.setImageResource(R.mipmap.icon_orange_alert);
                            break;
                        case "red":
                            binding.imgAlert.setImageResource(R.mipmap.icon_red_alert);
                            break;
                        case "blue":
                            binding.imgAlert.setImageResource(R.mipmap.icon_blue_alert);
                            break;
                        case "yellow":
                        default: {
                            binding.imgAlert.setImageResource(R.mipmap.icon_yellow_alert);
                            break;
                        }
                    }
                }
                // The event is logged on every update that shows the row.
                AnalyticsHelper.logEvent2("展示Alert");
            } else {
                // INVISIBLE keeps the row's space in the layout, unlike GONE.
                binding.lyAlert.setVisibility(View.INVISIBLE);
                alerts = null;
            }
        } else {
            binding.lyAlert.setVisibility(View.INVISIBLE);
            // With alerts null, a tap on the row passes null to AlertActivity.
            alerts = null;
        }
    }

    private void handleMinuteCast(Resource res) {
        if (res.status == ResourceStatus.SUCCESS && res.data != null) {
            // The short phrase is preferred, and the full phrase is used when it is empty. The
            // text is only tested here; the row itself shows a fixed string.
            String text = ((MinuteCastPrem) res.data).getSummary().getShortPhrase();
            if (TextUtils.isEmpty(text)) {
                text = ((MinuteCastPrem) res.data).getSummary().getPhrase();
            }
            if (TextUtils.isEmpty(text)) {
                binding.ivMinuteCastArrow.setVisibility(View.GONE);
                binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(false);
            } else {
                binding.ivMinuteCastArrow.setVisibility(View.VISIBLE);
                binding.tvMinuteCast.setText(R.string.check_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(true);
            }
            // updateUi runs directly here, not through refreshIfStarted, so the description
            // override applies as soon as minute-cast data arrives. It returns early until a
            // current condition exists.
            minuteCast = (MinuteCastPrem) res.data;
            updateUi();
        } else {
            // On failure or loading the row is disabled, but minuteCast keeps its previous value.
            binding.ivMinuteCastArrow.setVisibility(View.GONE);
            binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
            binding.lyMinuteCast.setEnabled(false);
        }
        // The row is made visible in every case, whether enabled or not.
        binding.lyMinuteCast.setVisibility(View.VISIBLE);
    }

    private void onMinuteCastClick(View v) {
        // The hourly forecast resource's data is passed as the list; it is null when the LiveData
        // has no value yet.
        Resource hurricaneResource = (Resource) viewModel.getHourlyForecast().getValue();
        List hurricanes = null;
        if (hurricaneResource != null) {
            hurricanes = (List) hurricaneResource.data;
        }
        LocationModel location = (LocationModel) viewModel.getLocation().getValue();
        MinuteCastForecastActivity.start(getContext2(), minuteCast, currentCondition, hurricanes, location);
    }

    private void onAlertClick(WeatherViewModel weatherViewModel, View v) {
        // alerts is null when the row was hidden.
        AlertActivity.start(itemView.getContext(), (LocationModel) weatherViewModel.getLocation().getValue(), alerts);
    }

    private void updateTodayTemps() {
        // A null todayForecast hides the min/max icons but leaves their texts as they were.
        if (todayForecast != null) {

            // isDefaultUnitSetting() selects Celsius. For example, a minimum of 3.4 shows as "3°"
            // and a maximum of 11.5 as "12°".
            if (isDefaultUnitSetting()) {
                binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(todayForecast.getTempMinC())));
                binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(todayForecast.getTempMaxC())));
            } else {
                binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(todayForecast.getTempMinF())));
                binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(todayForecast.getTempMaxF())));
            }

            binding.iconMinTemp.setVisibility(View.VISIBLE);
            binding.iconMaxTemp.setVisibility(View.VISIBLE);
        } else {
            binding.iconMinTemp.setVisibility(View.INVISIBLE);
            binding.iconMaxTemp.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected final void updateUi() {
        if (currentCondition == null) {
            return;
        }
        // executePendingBindings applies the layout's binding expressions now, before the texts
        // below are set by hand.
        binding.setCurrentConditionModel(currentCondition);
        binding.executePendingBindings();

        // The temperature is rounded to whole degrees in the chosen unit, so 21.6 shows as "22";
        // the unit text is set separately.
        binding.tvTemp.setText(String.format(Locale.getDefault(), "%d", Math.round(isDefaultUnitSetting() ? currentCondition.getTempC() : currentCondition.getTempF())));
        binding.tvReelTemp.setText(String.format(Locale.getDefault(), "%s\u24c7: ", getString2(R.string.feel_like)));
        // The feels-like value carries its own unit letter, so 19.2 in Celsius gives "19°C".
        binding.tvReelTempValue.setText(String.format(Locale.getDefault(), "%d°%s", Math.round(isDefaultUnitSetting() ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF()), isDefaultUnitSetting() ? "C" : "F"));
        binding.tvTempUnit.setText(isDefaultUnitSetting() ? "°C" : "°F");
        binding.tvWeatherDesc.setText(currentCondition.getWeatherDesc());

        if (minuteCast != null) {
            // The first interval's short phrase replaces the description only when that interval
            // is precipitation and the current icon is not. The int icon code is turned into a
            // string for the mapper.
            if (!minuteCast.getIntervals().isEmpty()) {
                MinuteCastPrem.IntervalsBean minuteCastBean = (MinuteCastPrem.IntervalsBean) minuteCast.getIntervals().get(0);
                if (WeatherIconMapper.isPrecipitation(minuteCastBean.getIconCode() + "", currentCondition.isDayTime()) && !WeatherIconMapper.isPrecipitation(currentCondition.getIconId(), currentCondition.isDayTime())) {
                    binding.tvWeatherDesc.setText(minuteCastBean.getShortPhrase());
                }
            }
            // When the summary is not precipitation but the current weather is, the row is
            // disabled with the no-data text, overriding what handleMinuteCast set.
            if (!WeatherIconMapper.isPrecipitation(minuteCast.getSummary().getIconCode() + "", currentCondition.isDayTime()) && WeatherIconMapper.isPrecipitation(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.ivMinuteCastArrow.setVisibility(View.GONE);
                binding.tvMinuteCast.setText(R.string.no_forecast_data_minute);
                binding.lyMinuteCast.setEnabled(false);
            }
        }

        // Today's temperatures are redrawn on each refresh, so they follow the unit setting.
        updateTodayTemps();
    }
}
