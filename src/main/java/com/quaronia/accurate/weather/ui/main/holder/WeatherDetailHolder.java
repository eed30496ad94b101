/*
 * Shows a grid of current-condition details for the selected location and opens the daily detail
 * screen on tap. Observers on the view model's LiveData store the current condition, daily
 * forecast, AQI, background icon and visibility unit into fields. The current and daily handlers
 * and unit changes call refreshIfStarted, and updateUi draws only once both current and daily data
 * exist. The AQI and icon fields are read only by the click handler, which passes them with the
 * daily forecast and location to DailyDetailActivity.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherDetailBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.UnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class WeatherDetailHolder extends BaseBindingHolder<HolderWeatherDetailBinding> {
    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model forecastAqi;
    /**
     * Starts at -1, so the first emitted unit that differs from -1 counts as a change and triggers
     * a refresh.
     */
    private @UnitType
    int visibilityUnit = -1;
    /**
     * Background resource from WeatherIconMapper for the current icon and day/night flag; it is
     * read only when starting DailyDetailActivity.
     */
    private int iconId;

    public WeatherDetailHolder(WeatherViewModel weatherViewModel, HolderWeatherDetailBinding binding) {
        super(weatherViewModel, binding);
        binding.getRoot().setOnClickListener(v -> onDetailClick(weatherViewModel, v));
        registerObservers();
    }

    private void registerObservers() {
        viewModel.getCurrentCondition().observe(this, res -> {
            handleCurrentCondition(res);
        });

        viewModel.getDailyForecast().observe(this, res -> {
            handleDailyForecast(res);
        });

        viewModel.getAqiV2().observe(this, res -> {
            handleAqi(res);
        });

        // This is a second observer on the same current-condition LiveData, separate from the one
        // above, and it computes only the background icon.
        viewModel.getCurrentCondition().observe(this, res -> handleIcon(res));
        viewModel.getVisibilityUnit().observe(this, this::onVisibilityUnitChanged);
    }

    private void handleCurrentCondition(Resource res) {
        if (res == null) {
            return;
        }

        // LOADING is treated like SUCCESS, so data carried by a loading result is shown as well.
        // Unlike the other handlers, null data is stored here too, which clears currentCondition
        // and makes updateUi draw nothing until new data arrives.
        switch (res.status) {
            case SUCCESS:
            case LOADING:
                currentCondition = (CurrentConditionModel) res.data;
                refreshIfStarted();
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
                if (res.data != null) {
                    dailyForecast = (DailyForecastModel) res.data;
                    refreshIfStarted();
                }
                break;
            default:
                break;
        }
    }

    private void handleAqi(Resource res) {
        if (res == null) {
            return;
        }

        switch (res.status) {
            case SUCCESS:
            case LOADING:
                // An AQI change triggers no refresh, since updateUi never reads it; the value is
                // only passed on when the row is clicked.
                if (res.data != null) {
                    forecastAqi = (ForecastAqiV2Model) res.data;
                }
                break;
            default:
                break;

        }
    }

    private void handleIcon(Resource res) {
        if (res == null) {
            return;
        }

        switch (res.status) {
            case SUCCESS:
            case LOADING:
                if (res.data != null) {
                    iconId = WeatherIconMapper.getWeatherBackgroundRes(((CurrentConditionModel) res.data).getIconId(), ((CurrentConditionModel) res.data).isDayTime());
                }
            default:
                break;
        }
    }

    private void onVisibilityUnitChanged(Integer unit) {
        // The comparison unboxes unit, so it must be non-null. An unchanged unit causes no redraw.
        if (visibilityUnit != unit) {
            visibilityUnit = unit;
            refreshIfStarted();
        }
    }

    private void onDetailClick(WeatherViewModel viewModel, View v) {
        // dailyForecast is still null here if no forecast has arrived yet.
        DailyDetailActivity.start(getContext2(), dailyForecast, forecastAqi, (LocationModel) viewModel.getLocation().getValue(), 0L, iconId);
    }

    @Override
    protected void updateUi() {
        // Both models are needed, so a forecast arriving alone leaves the grid unchanged.
        if (currentCondition == null || dailyForecast == null) {
            return;
        }

        // Views get values by what the code reads, not by their ids. pressureText shows the first
        // day's precipitation probability, windText the humidity, visibilityText the UV index,
        // humidityText the rounded dew point, lowText the cloud cover and uvText the visibility.
        // An empty dailyForecasts list makes get(0) throw, which is caught here and skips all six
        // texts.
        try {
            binding.pressureText.setText(String.format(Locale.getDefault(), "%d%%", dailyForecast.dailyForecasts.get(0).getPrecipitationProbability()));
            binding.windText.setText(String.format(Locale.getDefault(), "%d%%", currentCondition.getRelativeHumidityPercent()));
            binding.visibilityText.setText(String.format(Locale.getDefault(), "%d", currentCondition.getUvIndex()));
            // Celsius is used when isDefaultUnitSetting() holds, otherwise Fahrenheit; a dew point
            // of 12.6 rounds to "13°".
            binding.humidityText.setText(String.format(Locale.getDefault(), "%d°", Math.round(isDefaultUnitSetting() ? currentCondition.getDewPointC() : currentCondition.getDewPointF())));
            binding.lowText.setText(String.format(Locale.getDefault(), "%d%%", currentCondition.getCloudCoverPercent()));

            // 1 = miles
            if (visibilityUnit == 1) {
                // Miles use two decimals, so 6.134 shows as "6.13" followed by the mile string.
                binding.uvText.setText(String.format(Locale.getDefault(), "%.2f %s", currentCondition.getVisibilityMile(), getString2(R.string.mile)));
            } else {
                // Any other unit value, including the initial -1, uses kilometres with one
                // decimal: 9.87 shows as "9.9" followed by the km string.
                binding.uvText.setText(String.format(Locale.getDefault(), "%.1f %s", currentCondition.getVisibilityKm(), getString2(R.string.km)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
