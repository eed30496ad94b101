/*
 * Drives the sun-and-moon card from the first day of the daily forecast. It draws the sun arc, or
 * the moon arc when there is no sun data, and shows the moon-phase text and icon. The holder
 * watches four view-model streams. Only daily-forecast data and a changed value from getTimeFormat
 * trigger a refresh; air-quality and current-condition data are only stored for use on click.
 * Tapping the card opens the daily detail screen with the full forecast model, the air quality,
 * the location and a background resource.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderWeatherSunMoonBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.TempUnitSetting;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class DailyForecastHolder extends BaseBindingHolder<HolderWeatherSunMoonBinding> {

    /**
     * Makes sure the sun-moon animation is started only the first time updateUi gets past the null
     * check.
     */
    private boolean firstBind = true;
    private DailyForecastBean dailyForecast;
    /**
     * The whole forecast model is kept for the detail screen, while dailyForecast holds only its
     * first day.
     */
    private DailyForecastModel dailyForecastModel;
    private ForecastAqiV2Model aqiModel;

    /**
     * A background resource chosen from the current icon and day/night flag. It stays 0 until
     * current conditions arrive.
     */
    private int weatherIconId;

    @TempUnitSetting
    private int tempUnit = -1;

    public DailyForecastHolder(WeatherViewModel weatherViewModel, HolderWeatherSunMoonBinding binding) {
        super(weatherViewModel, binding);

        binding.getRoot().setOnClickListener(v -> onCardClicked(weatherViewModel, v));

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
        viewModel.getAqiV2().observe(this, this::onAqiChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        viewModel.getTimeFormat().observe(this, this::onTempUnitChanged);
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> listResource) {
        if (listResource == null) {
            return;
        }

        switch (listResource.status) {
            case LOADING:
            case SUCCESS:
                // An empty or missing list keeps the previous day and skips the refresh.
                if (listResource.data != null && listResource.data.dailyForecasts != null && !listResource.data.dailyForecasts.isEmpty()) {
                    dailyForecast = listResource.data.dailyForecasts.get(0);
                    dailyForecastModel = listResource.data;
                    refreshIfStarted();
                }
                break;
            default:
        }
    }

    private void onAqiChanged(Resource<ForecastAqiV2Model> model) {
        if (model == null) {
            return;
        }

        switch (model.status) {
            case LOADING:
            case SUCCESS:
                if (model.data != null) {
                    // Only stored for the click handler. No refresh follows, because updateUi does
                    // not read it.
                    aqiModel = model.data;
                }
                break;
            default:
                break;
        }
    }

    private void onCurrentConditionChanged(Resource<CurrentConditionModel> res) {
        if (res == null) {
            return;
        }

        switch (res.status) {
            case LOADING:
            case SUCCESS:
                if (res.data != null) {
                    this.weatherIconId = WeatherIconMapper.getWeatherBackgroundRes(
                            res.data.getIconId(),
                            res.data.isDayTime()
                    );
                }
                break;
            default:
                break;
        }
    }

    private void onTempUnitChanged(Integer tempUnit) {
        // The Integer is unboxed for the comparison. Repeated emissions of the same value are
        // ignored.
        if (this.tempUnit == tempUnit) {
            return;
        }

        this.tempUnit = tempUnit;
        refreshIfStarted();
    }

    private void onCardClicked(WeatherViewModel weatherViewModel, View v) {
        // dailyForecastModel and aqiModel are passed as they are, so a tap before data arrives
        // sends whatever they hold at that moment.
        DailyDetailActivity.start(getContext2(), dailyForecastModel, aqiModel, weatherViewModel.getLocation().getValue(), 0L, weatherIconId);

    }

    @Override
    protected boolean isPrimaryObserved() {
        return false;
    }

    @Override
    protected void updateUi() {
        // Nothing is drawn until a day is available.
        if (dailyForecast == null) {
            return;
        }

        try {
            DailyForecastBean.RiseSetBean moonPhase = dailyForecast.getMoon();
            DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
            // Sun data wins, and the moon is used only when the sun is missing. The reference
            // comparison with sun below then picks the mode.
            DailyForecastBean.RiseSetBean forecastModel = sun != null ? sun : moonPhase;
            // The arc needs the view model's time zone. Without it the arc is skipped, but the
            // moon phase below is still set.
            if (forecastModel != null && viewModel.getTimeZone() != null) {
                // mode 0 shows the sun, 1 the moon
                binding.sunMoonView.setData(
                        forecastModel == sun ? 0 : 1,
                        forecastModel.getEpochRiseMillies(),
                        forecastModel.getEpochSetMillies(),
                        viewModel.getTimeZone().toTimeZone()
                );
            }

            if (moonPhase != null) {
                binding.sunriseText.setText(WeatherIconMapper.getMoonPhaseDescription(getContext2(), moonPhase.getMoonPhase()));
                binding.icon.setImageResource(WeatherIconMapper.getMoonPhaseIcon(getContext2(), moonPhase.getMoonPhase()));
            }

            if (firstBind) {
                // The flag is cleared before starting the animation, so a failure inside
                // startAnimation is not retried on later updates.
                firstBind = false;
                binding.sunMoonView.startAnimation();
            }
        } catch (Exception e) {
            // Any exception is printed, and the remaining steps of this update are skipped.
            e.printStackTrace();
        }
    }
}
