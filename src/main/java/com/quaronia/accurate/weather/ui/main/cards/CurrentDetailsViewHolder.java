/*
 * Shows current-condition details on a main-screen card: the first day's precipitation chance,
 * humidity, UV index, dew point, cloud cover and visibility. Observers on the host view model
 * store the current conditions, the daily forecast, an air-quality forecast, a background raw id
 * and the visibility unit in fields. Changes to the conditions, the forecast or the unit call
 * renderIfStarted. The air-quality model and the raw id are kept only for the click handler.
 * render writes nothing until both the current conditions and the daily forecast have arrived.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import com.quaronia.accurate.weather.databinding.HolderWeatherDetailBinding;
import com.quaronia.accurate.weather.settings.VisibilityUnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class CurrentDetailsViewHolder extends BaseMainCardHolder<HolderWeatherDetailBinding> {
    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiModel;
    private int weatherIconId;
    /**
     * Starts at -1, so the first unit value always differs and triggers a render; any value other
     * than 1, including -1, renders kilometres.
     */
    @VisibilityUnitType
    private int selectedUnitIndex = -1;

    public CurrentDetailsViewHolder(MainViewModel host, HolderWeatherDetailBinding binding) {
        super(host, binding);
        // The lambda reads the fields when the card is tapped, so data not yet delivered is passed
        // as null and the raw id as 0; the epoch-date argument, which the daily list fills with a
        // real day, is always 0 here.
        binding.getRoot().setOnClickListener(v -> DailyDetailActivity.start(getContext2(),dailyForecast,  aqiModel,host.getLocationData().getValue(), 0, weatherIconId));
        observeData();
    }

    private void observeData() {
        host.getCurrentConditionData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        // Loading and success both assign, even a null payload, so a null loading
                        // value clears the conditions and render returns early until new data
                        // arrives.
                        currentCondition = resource.data;
                        renderIfStarted();
                        break;
                    default:
                        break;
                }
            }
        });

        host.getDailyForecastData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            dailyForecast = resource.data;
                            renderIfStarted();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        host.getForecastAqiData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            aqiModel = resource.data;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // A second observer on the same LiveData derives the raw id for the detail screen from the
        // icon id and the day/night flag; a null payload keeps the previous id.
        host.getCurrentConditionData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            weatherIconId = WeatherResources.getWeatherBackgroundRaw(resource.data.getIconId(), resource.data.isDayTime());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        host.getVisibilityUnitData().observe(this, selectedIndex -> {
            if(selectedUnitIndex != selectedIndex) {
                selectedUnitIndex = selectedIndex;
                renderIfStarted();
            }
        });
    }

    @Override
    protected void render() {
        // Both inputs are required; if either is missing, the card keeps whatever text it already
        // showed.
        if(currentCondition == null || dailyForecast == null) {
            return;
        }

        // Dew point is Celsius when isStateDefault() is true and Fahrenheit otherwise, rounded, so
        // 12.6 gives "13°". Any exception, such as an empty daily list failing at get(0), is
        // printed, and the texts after the failing line stay unchanged.
        try {
            ((HolderWeatherDetailBinding) binding).pressureText.setText(String.format(Locale.getDefault(), "%d%%",dailyForecast.dailyForecasts.get(0).getPrecipitationProbability()));
            ((HolderWeatherDetailBinding) binding).windText.setText(String.format(Locale.getDefault(), "%d%%",currentCondition.getRelativeHumidityPercent()));
            ((HolderWeatherDetailBinding) binding).visibilityText.setText(String.format(Locale.getDefault(), "%d", currentCondition.getUvIndex()));
            ((HolderWeatherDetailBinding) binding).humidityText.setText(String.format(Locale.getDefault(), "%d°", Math.round(isStateDefault() ? currentCondition.getDewPointC() : currentCondition.getDewPointF())));
            ((HolderWeatherDetailBinding) binding).lowText.setText(String.format(Locale.getDefault(), "%d%%", currentCondition.getCloudCoverPercent()));

            // Unit 1 shows miles to two decimals, so 6.2137 gives 6.21 followed by the mile
            // string; every other value shows kilometres to one decimal, so 10 gives 10.0 followed
            // by the km string.
            if (selectedUnitIndex == 1) {
                ((HolderWeatherDetailBinding) binding).uvText.setText(String.format(Locale.getDefault(), "%.2f %s", currentCondition.getVisibilityMile(),getText(R.string.mile)));
            } else {
                ((HolderWeatherDetailBinding) binding).uvText.setText(String.format(Locale.getDefault(), "%.1f %s", currentCondition.getVisibilityKm(),getText(R.string.km)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
