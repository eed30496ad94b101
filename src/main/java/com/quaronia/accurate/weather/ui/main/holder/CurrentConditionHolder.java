/*
 * Renders the wind and pressure card from the view model's current conditions, in the user's
 * chosen wind and pressure units. Observers cache the latest units, current condition, daily
 * forecast, AQI forecast and a background resource in fields. Unit, condition and forecast changes
 * call refreshIfStarted, and updateUi reads only the cached condition and units. The daily
 * forecast, AQI forecast and background resource are used only when the card is tapped, to open
 * the daily detail screen. Two divider views spin continuously from construction until
 * dispatchDestroy cancels the animation.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quaronia.accurate.weather.databinding.HolderWeatherWindBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.WindUnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class CurrentConditionHolder extends BaseBindingHolder<HolderWeatherWindBinding> {

    /**
     * -1 matches no unit case, so the first unit emitted always differs and triggers a refresh.
     * Until then updateUi leaves the wind speed and pressure value texts unchanged.
     */
    @WindUnitType
    private int windUnit = -1;
    @PressureUnitType
    private int pressureUnit = -1;

    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    /**
     * Stays 0 until a current condition with data arrives through onIconLoaded.
     */
    private int weatherIconRes;
    private AnimatorSet rotationAnimator;

    public CurrentConditionHolder(WeatherViewModel viewModel, HolderWeatherWindBinding binding) {
        super(viewModel, binding);
        binding.getRoot().setOnClickListener(view -> onDetailClick(viewModel, view));
        observeData();
        // The animation runs from construction onward; it does not wait for data.
        startRotation();
    }

    private void observeData() {
        viewModel.getWindUnit().observe(this, this::onWindUnitChanged);
        viewModel.getPressureUnit().observe(this, this::onPressureUnitChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionLoaded);
        viewModel.getDailyForecast().observe(this, this::onDailyForecastLoaded);
        viewModel.getAqiV2().observe(this, this::onAqiLoaded);
        // The same current condition source is observed a second time, only to derive the
        // background resource passed on tap.
        viewModel.getCurrentCondition().observe(this, this::onIconLoaded);
    }

    private void onWindUnitChanged(Integer unit) {
        // Refreshes only on a real change, so repeated emissions of the same unit do not redraw.
        if (windUnit != unit) {
            windUnit = unit;
            refreshIfStarted();
        }
    }

    private void onPressureUnitChanged(Integer unit) {
        if (pressureUnit != unit) {
            pressureUnit = unit;
            refreshIfStarted();
        }
    }

    private void onCurrentConditionLoaded(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    currentCondition = resource.data;
                }
                // The refresh runs even when data is null, redrawing from the previously cached
                // condition.
                refreshIfStarted();
                break;
            case ERROR:
            default:
                break;
        }
    }

    private void onDailyForecastLoaded(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    dailyForecast = resource.data;
                    // Unlike the condition handler, this refreshes only when new forecast data was
                    // stored.
                    refreshIfStarted();
                }
                break;
            default:
                break;
        }
    }

    private void onAqiLoaded(Resource<ForecastAqiV2Model> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // No refresh here, because updateUi does not display AQI; it is only handed to the
                // detail screen.
                if (resource.data != null) {
                    aqiForecast = resource.data;
                }
                break;
            default:
                break;
        }
    }

    private void onIconLoaded(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    weatherIconRes = WeatherIconMapper.getWeatherBackgroundRes(resource.data.getIconId(), resource.data.isDayTime());
                }
                break;
            default:
                break;
        }
    }

    private void onDetailClick(WeatherViewModel viewModel, View view) {
        // dailyForecast and aqiForecast are null until their first data arrives, and are passed as
        // they are. The 0L argument and the cached background resource go along with the location
        // at tap time.
        DailyDetailActivity.start(getContext2(), dailyForecast, aqiForecast, viewModel.getLocation().getValue(), 0L, weatherIconRes);
    }

    private void startRotation() {
        // The AnimatorSet is built lazily, once. Both dividers turn 0 to 360 degrees every 2500 ms
        // at constant speed and repeat forever. The isRunning check keeps a second call from
        // restarting an animation already in progress.
        if (rotationAnimator == null) {
            rotationAnimator = new AnimatorSet();
            ObjectAnimator iconRotation = ObjectAnimator.ofFloat(binding.viewDivider2, "rotation", 0f, 360f);
            iconRotation.setDuration(2500);
            iconRotation.setRepeatCount(ValueAnimator.INFINITE);
            iconRotation.setInterpolator(new LinearInterpolator());
            ObjectAnimator iconRotation2 = ObjectAnimator.ofFloat(binding.viewDivider3, "rotation", 0f, 360f);
            iconRotation2.setDuration(2500);
            iconRotation2.setRepeatCount(ValueAnimator.INFINITE);
            iconRotation2.setInterpolator(new LinearInterpolator());
            rotationAnimator.playTogether(iconRotation, iconRotation2);
        }
        try {
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRotation() {
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // The parent teardown runs first; cancelling afterwards stops the infinite rotation so it
        // does not keep running after destroy.
        stopRotation();
    }

    @Override
    protected boolean isPrimaryObserved() {
        return false;
    }

    @Override
    protected void updateUi() {
        // Without a condition or its wind data, nothing on the card is written.
        if (currentCondition == null) {
            return;
        }
        WindBean windBean = currentCondition.getWind();
        if (windBean == null) {
            return;
        }

        // Wind unit 0 shows km/h, 1 shows mph and 2 shows m/s, each followed by the direction
        // name. Any other value leaves the speed text as it was.
        switch (windUnit) {
            case 0:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByKmh()));
                binding.tvWindTime.setText(String.format("%s %s", getString2(R.string.kmh), windBean.getDirectionName()));
                break;
            case 1:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByMph()));
                binding.tvWindTime.setText(String.format("%s %s", getString2(R.string.mph), windBean.getDirectionName()));
                break;
            case 2:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByMs()));
                binding.tvWindTime.setText(String.format("%s %s", getString2(R.string.ms), windBean.getDirectionName()));
                break;
            default:
                break;
        }
        // The Beaufort number is always computed from the m/s speed, whatever unit is displayed.
        binding.tvWindDesc.setText(String.format("%s %s %s", getString2(R.string.wind_), String.valueOf(WeatherIconMapper.getBeaufortScale(windBean.getSpeedByMs())), getString2(R.string.beaufort)));
        // tvWindLevel, tvWindSpeed and tvWindDirection show the pressure label, value and unit
        // here.
        binding.tvWindLevel.setText(String.format("%s", getString2(R.string.weather_pressure)));

        // Pressure unit 0 is mbar rounded to a whole number, so 1013.6 shows as "1014". Units 1 to
        // 4 (bar, psi, inHg, mmHg) use two decimals in the default locale, so 29.921 inHg shows as
        // "29.92", or "29,92" in a comma-decimal locale.
        switch (pressureUnit) {
            case 0:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%d", Math.round(currentCondition.getPressureMbar())));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getString2(R.string.mbar)));
                break;
            case 4:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureMmHg()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getString2(R.string.mmHg)));
                break;
            case 3:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureInHg()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getString2(R.string.inHg)));
                break;
            case 2:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressurePsi()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getString2(R.string.psi)));
                break;
            case 1:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureBar()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getString2(R.string.bar)));
                break;
            default:
                break;
        }
    }
}
