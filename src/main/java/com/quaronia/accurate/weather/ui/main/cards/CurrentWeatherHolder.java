/*
 * Shows the current-conditions card: temperature, feels-like value, description, today's min/max,
 * a minute-cast summary row and the first weather alert, all from observed streams on the
 * MainViewModel. The constructor first registers the observers through isStarted(), then wires two
 * click targets that open the minute-cast and alert screens with the values the observers cached
 * in fields. Each observer stores its latest data in a field and refreshes its own part of the
 * card. render() redraws the main block from currentCondition and minuteCast and ends with
 * updateTemperatures(), so a unit change from isStateDefault() reaches every temperature view.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.text.TextUtils;
import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.minutely.MinuteCastForecastActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CurrentWeatherHolder extends BaseMainCardHolder<HolderWeatherCurrentBinding> {

    /**
     * Latest values kept from the observers below; render(), updateTemperatures() and the click
     * handlers read them, and a field stays null until its stream first delivers usable data.
     */
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    private DailyForecastBean todayForecast;
    private List<AlertModel> alerts;

    public CurrentWeatherHolder(MainViewModel host, HolderWeatherCurrentBinding binding) {
        super(host, binding);

        // Observers are registered here, after super() has set host and binding, which the
        // observer lambdas use.
        isStarted();

        binding.lyMinuteCast.setOnClickListener(v -> {
            // Hourly data is read at click time rather than cached, and a null resource passes a
            // null list on to the minute-cast screen.
            Resource<?> hourlyResource = host.getHourlyForecastData().getValue();
            List hourlyForecastBeans = hourlyResource != null ? (List) hourlyResource.data : null;
            LocationModel location = host.getLocationData().getValue();
            MinuteCastForecastActivity.start(getContext2(), minuteCast, currentCondition, hourlyForecastBeans, location);
        });

        binding.lyAlert.setOnClickListener(v -> {
            // alerts is null when the last alert emission was not a non-empty success, and that
            // null is passed on as is.
            AlertActivity.start(
                    itemView.getContext(),
                    host.getLocationData().getValue(),
                    alerts
            );
        });
    }

    private void isStarted() {
        host.getCurrentConditionData().observe(this, it -> {
            if (it != null) {
                // LOADING and SUCCESS are handled alike, and only non-null data replaces the
                // field, so an error or empty emission keeps the last good condition on screen.
                switch (it.status) {
                    case LOADING:
                    case SUCCESS:
                        if (it.data != null) {
                            currentCondition = it.data;
                            renderIfStarted();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        host.getDailyForecastData().observe(this, it -> {
            if (it != null) {
                switch (it.status) {
                    case LOADING:
                    case SUCCESS:
                        // Dates are compared in the location's time zone; without one the emission
                        // is skipped and nothing is retried until the next emission.
                        if (it.data != null && host.getTimeZone() != null) {
                            DailyForecastModel dailyForecastModel = it.data;
                            List<DailyForecastBean> dailyForecastBeans = dailyForecastModel.dailyForecasts;
                            if (dailyForecastBeans != null && !dailyForecastBeans.isEmpty()) {
                                TimeZone timeZone = host.getTimeZone().toTimeZone();
                                // The match must not be the final list element, and a later match
                                // overwrites an earlier one. For example, with 5 beans where only
                                // index 0 is today, todayForecast becomes beans[0]; if only index
                                // 4 were today, nothing is assigned. When nothing matches, the
                                // previous todayForecast is kept.
                                for (int i = 0; i < dailyForecastBeans.size(); i++) {
                                    String todayDate = DateUtils.formatDate(System.currentTimeMillis(), timeZone);
                                    String forecastDate = DateUtils.formatDate(dailyForecastBeans.get(i).getEpochDateMillis(), timeZone);
                                    if (ObjectUtils.equals(todayDate, forecastDate) && i < dailyForecastBeans.size() - 1) {
                                        todayForecast = dailyForecastBeans.get(i);
                                    }
                                }
                                // Runs even when no bean matched, so the icons reflect whatever
                                // todayForecast currently holds.
                                updateTemperatures();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        host.getAlertsData().observe(this, it -> {
            // Only a successful, non-empty list shows the row; any other status, LOADING included,
            // hides it and clears alerts.
            if (it.status == ResourceStatus.SUCCESS && it.data != null && it.data.size() > 0) {
                alerts = it.data;
                binding.lyAlert.setVisibility(View.VISIBLE);
                // Only the first alert's text and color reach the card; the full list goes to
                // AlertActivity.
                binding.tvAlert.setText(alerts.get(0).descriptionString());
                AlertModel.AlertLevelColor alertLevelColor = alerts.get(0).getAlertLevelColor();
                if (alertLevelColor != null && alertLevelColor.getName() != null) {
                    // Color names are lowercased before matching, so "Red" and "red" both give the
                    // red icon; an unknown name keeps the yellow default, and a null color leaves
                    // the previous image.
                    int iconId = R.mipmap.icon_yellow_alert;
                    switch (alertLevelColor.getName().toLowerCase()) {
                        case "blue":
                            iconId = R.mipmap.icon_blue_alert;
                            break;
                        case "yellow":
                            iconId = R.mipmap.icon_yellow_alert;
                            break;
                        case "orange":
                            iconId = R.mipmap.icon_orange_alert;
                            break;
                        case "red":
                            iconId = R.mipmap.icon_red_alert;
                            break;
                    }
                    binding.imgAlert.setImageResource(iconId);
                }
                // Logged on every successful non-empty alert emission, not only the first.
                AnalyticsLogger.logEventWithBundle("展示Alert");
            } else {
                binding.lyAlert.setVisibility(View.INVISIBLE);
                alerts = null;
            }
        });
        host.getMinuteCastData().observe(this, it -> {
            if (it.status == ResourceStatus.SUCCESS && it.data != null) {
                String shortPhrase = it.data.getSummary().getShortPhrase();
                // Falls back to the long phrase when the short one is empty; if both are empty the
                // row is hidden.
                if (TextUtils.isEmpty(shortPhrase)) {
                    shortPhrase = it.data.getSummary().getPhrase();
                }
                if (TextUtils.isEmpty(shortPhrase)) {
                    binding.lyMinuteCast.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvMinuteCast.setText(shortPhrase);
                    binding.lyMinuteCast.setVisibility(View.VISIBLE);
                }

                // Stored even when the row is hidden, so render() can still use its intervals for
                // the description; a non-success emission keeps the previous value.
                minuteCast = it.data;
                render();
            } else {
                binding.lyMinuteCast.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Shows today's min/max rounded to whole degrees, Celsius when isStateDefault() is true and
     * Fahrenheit otherwise.
     */
    private void updateTemperatures() {
        if (todayForecast != null) {
            if (isStateDefault()) {
                binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", (int) Math.round(todayForecast.getTempMinC())));
                binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", (int) Math.round(todayForecast.getTempMaxC())));
            } else {
                binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d°", (int) Math.round(todayForecast.getTempMinF())));
                binding.tvMaxTemp.setText(String.format(Locale.getDefault(), "%d°", (int) Math.round(todayForecast.getTempMaxF())));
            }
            binding.iconMinTemp.setVisibility(View.VISIBLE);
            binding.iconMaxTemp.setVisibility(View.VISIBLE);
        } else {
            // Without a today forecast only the icons are hidden; the min/max texts keep their
            // last values.
            binding.iconMinTemp.setVisibility(View.INVISIBLE);
            binding.iconMaxTemp.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected final void render() {
        // Until a current condition arrives nothing is drawn; minute-cast data received earlier
        // stays in its field and is applied on the next render.
        if (currentCondition == null) {
            return;
        }
        binding.setCurrentConditionModel(currentCondition);
        // Applies pending data-bound values now, so the texts set by hand below are written after
        // them rather than being replaced by bindings still waiting to run.
        binding.executePendingBindings();

        binding.tvTemp.setText(String.format(Locale.getDefault(), "%d", (int) Math.round(isStateDefault() ? currentCondition.getTempC() : currentCondition.getTempF())));
        binding.tvReelTemp.setText(String.format(Locale.getDefault(), "%s\u24c7: ", getText(R.string.feel_like)));
        // The unit letter follows the same isStateDefault() choice as the number, giving for
        // example "21°C" or "70°F".
        binding.tvReelTempValue.setText(String.format(Locale.getDefault(), "%d°%s", (int) Math.round(isStateDefault() ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF()), isStateDefault() ? "C" : "F"));
        binding.tvTempUnit.setText(isStateDefault() ? "°C" : "°F");
        binding.tvWeatherDesc.setText(currentCondition.getWeatherDesc());
        // Prefer the minute-cast phrase when it reports precipitation that the current condition does not
        if (minuteCast != null && minuteCast.getIntervals() != null && !minuteCast.getIntervals().isEmpty()) {
            // Only the first interval is checked; its numeric icon code is turned into a string by
            // concatenation before the lookup.
            MinuteCastPrem.IntervalsBean bean = minuteCast.getIntervals().get(0);
            if (WeatherResources.isPrecipitation(bean.getIconCode() + "", currentCondition.isDayTime())
                    && !WeatherResources.isPrecipitation(currentCondition.getIconId(), currentCondition.isDayTime())) {
                binding.tvWeatherDesc.setText(bean.getShortPhrase());
            }
        }

        // Temperatures are refreshed last so a unit switch that triggers render() also updates
        // min/max.
        updateTemperatures();

    }

}
