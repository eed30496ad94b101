/*
 * Shows a sun or moon rise/set arc and the moon phase for the first forecast day. Observers store
 * the daily forecast with its first day, the air-quality model and a background raw id, and day
 * and time-format changes call renderIfStarted. render prefers sun times and falls back to moon
 * times. It needs the host's time zone to draw the arc and starts the arc's animation once. A tap
 * opens the daily detail screen with the stored forecast and air-quality data.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import com.quaronia.accurate.weather.databinding.HolderWeatherSunMoonBinding;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class SunMoonViewHolder extends BaseMainCardHolder<HolderWeatherSunMoonBinding> {
    /**
     * Holds the background raw id computed from current conditions; the click handler passes it as
     * the detail screen's last argument.
     */
    private int riseSetType;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiModel;
    private DailyForecastBean dailyForecastBean;
    /**
     * Stays true until render reaches the animation step; an exception before that step leaves it
     * true, so the next render tries again.
     */
    private boolean firstBind = true;
    /**
     * Starts at -1, so the first value from getTimeFormatData always differs and triggers a
     * render.
     */
    @TimeFormatType
    private int selectedUnitIndex = -1;

    public SunMoonViewHolder(MainViewModel host , HolderWeatherSunMoonBinding binding) {
        super(host, binding);
        // A tap before the forecast arrives passes null data, and the epoch-date argument is
        // always 0 here.
        binding.getRoot().setOnClickListener(v -> DailyDetailActivity.start(getContext2(),dailyForecast, aqiModel,host.getLocationData().getValue(), 0, riseSetType));
        observeData();
    }

    private void observeData() {
        host.getDailyForecastData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        // Only a non-empty day list updates the fields, so a loading value with no
                        // days keeps the previously shown day.
                        if(resource.data != null && resource.data.dailyForecasts != null && !resource.data.dailyForecasts.isEmpty()) {
                            dailyForecastBean = resource.data.dailyForecasts.get(0);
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

        host.getCurrentConditionData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            riseSetType = WeatherResources.getWeatherBackgroundRaw(resource.data.getIconId(), resource.data.isDayTime());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // render reads no format index; a changed value only forces a re-render.
        host.getTimeFormatData().observe(this, selectedIndex -> {
            if(selectedUnitIndex != selectedIndex) {
                selectedUnitIndex = selectedIndex;
                renderIfStarted();
            }
        });
    }

    @Override
    protected void render() {
        if(dailyForecastBean == null) {
            return;
        }

        try {
            DailyForecastBean.RiseSetBean moon = dailyForecastBean.getMoon();
            DailyForecastBean.RiseSetBean sun = dailyForecastBean.getSun();
            // Fall back to the moon's rise/set times when there is no sun data.
            DailyForecastBean.RiseSetBean data = sun != null ? sun : moon;
            // The view takes 0 for sun times and 1 for moon times. Without a host time zone the
            // arc is not updated, but the moon text below still is.
            if (data != null && host.getTimeZone() != null) {
                ((HolderWeatherSunMoonBinding) binding).sunMoonView.setData(data == sun ? 0 : 1, data.getEpochRiseMillies(), data.getEpochSetMillies(), host.getTimeZone().toTimeZone());
            }

            // The moon phase text and icon come from the moon data even when the arc shows sun
            // times.
            if (moon != null) {
                ((HolderWeatherSunMoonBinding) binding).sunriseText.setText(WeatherResources.getMoonPhaseDescription(getContext2(), moon.getMoonPhase()));
                ((HolderWeatherSunMoonBinding) binding).icon.setImageResource(WeatherResources.getMoonPhaseIcon(getContext2(), moon.getMoonPhase()));
            }

            // Starts the arc animation on the first successful render only; later renders update
            // the data without restarting it.
            if (firstBind) {
                firstBind = false;
                ((HolderWeatherSunMoonBinding) binding).sunMoonView.startAnimation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for the base holder's shouldObserveState check.
     */
    @Override
    protected boolean shouldObserveState() {
        return false;
    }

}
