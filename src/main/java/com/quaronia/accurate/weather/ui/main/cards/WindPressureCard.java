/*
 * Shows the current wind speed, direction and Beaufort level, plus the air pressure, on one card
 * of the main screen, with both converted to the units the user picked. setupObserver subscribes
 * to the host view model's LiveData for the two unit settings, current conditions, daily forecast
 * and air-quality forecast, and stores the latest usable value of each in a field. When a unit or
 * the current conditions change, renderIfStarted is called, and render then fills the text views
 * from those fields. A tap opens the daily detail screen with the stored forecast data. Two
 * divider views spin without end from construction until dispatchDestroy cancels them.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.quaronia.accurate.weather.databinding.WeatherWindBinding;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.WindUnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class WindPressureCard extends BaseMainCardHolder<WeatherWindBinding> {


    /**
     * Created only once, in startRotation, and cancelled in dispatchDestroy; it runs the spins of
     * the two divider views as one set.
     */
    private AnimatorSet rotationAnimator;
    private CurrentConditionModel currentCondition;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    private int weatherIconId;
    /**
     * Starts at -1, which is none of the wind codes render handles (0, 1, 2). A first emitted
     * value other than -1 therefore counts as a change and triggers a render.
     */
    @WindUnitType
    private int windUnit = -1;

    /**
     * Starts at -1 for the same reason as windUnit; render handles the pressure codes 0 to 4.
     */
    @PressureUnitType
    private int pressureUnit = -1;

    public WindPressureCard(MainViewModel viewModel, WeatherWindBinding binding) {
        super(viewModel, binding);
        // The forecast, air-quality data, icon id and location are read when the tap happens, not
        // when the listener is set. So the screen gets whatever the observers stored last, which
        // may still be null if nothing has arrived yet.
        binding.getRoot().setOnClickListener(v -> DailyDetailActivity.start(getContext2(), dailyForecast, aqiForecast, viewModel.getLocationData().getValue(), 0, weatherIconId));

        setupObserver();
        startRotation();
    }

    private void setupObserver() {
        // Re-emitting the same unit is ignored, so only a real change causes a render.
        host.getWindUnitData().observe(this, wind -> {
            if (windUnit != wind) {
                windUnit = wind;
                renderIfStarted();
            }
        });

        host.getPressureUnitData().observe(this, pressure -> {
            if (pressureUnit != pressure) {
                pressureUnit = pressure;
                renderIfStarted();
            }
        });

        // LOADING is accepted alongside SUCCESS so that data already present while a refresh runs
        // is shown at once. A null payload keeps the previous conditions, but still re-renders
        // them. Any other status leaves the stored value untouched.
        host.getCurrentConditionData().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.status) {

                case SUCCESS:
                case LOADING:
                    if (resource.data != null) {
                        currentCondition = resource.data;
                    }
                    renderIfStarted();
                    break;
                default:
                    break;
            }

        });


        // Unlike current conditions, the daily forecast renders only when a non-null payload
        // arrives. The forecast is not shown on this card; it is kept for the tap handler.
        host.getDailyForecastData().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.status) {

                case SUCCESS:
                case LOADING:
                    if (resource.data != null) {
                        dailyForecast = resource.data;
                        renderIfStarted();
                    }

                    break;
                default:
                    break;
            }
        });

        // Air-quality data is only stored for the tap handler and never triggers a render.
        host.getForecastAqiData().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.status) {

                case SUCCESS:
                case LOADING:
                    if (resource.data != null) {
                        aqiForecast = resource.data;
                    }

                    break;
                default:
                    break;
            }
        });


        // A second observer on the same current-conditions data works out the background resource
        // id from the icon id and the day/night flag. The id is passed to the detail screen on
        // tap.
        host.getCurrentConditionData().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.status) {

                case SUCCESS:
                case LOADING:
                    if (resource.data != null) {
                        weatherIconId = WeatherResources.getWeatherBackgroundRaw(resource.data.getIconId(), resource.data.isDayTime());
                    }

                    break;
                default:
                    break;
            }
        });
    }

    private void startRotation() {

        // Built lazily, so repeated calls reuse one set: a 2500 ms linear 0 to 360 degree turn on
        // each divider, repeated forever.
        if (rotationAnimator == null) {
            rotationAnimator = new AnimatorSet();
            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(binding.viewDivider2, "rotation", 0f, 360f);
            rotationAnim.setDuration(2500);
            rotationAnim.setRepeatCount(Animation.INFINITE);
            rotationAnim.setInterpolator(new LinearInterpolator());

            ObjectAnimator rotationAnim1 = ObjectAnimator.ofFloat(binding.viewDivider3, "rotation", 0f, 360f);
            rotationAnim1.setDuration(2500);
            rotationAnim1.setRepeatCount(Animation.INFINITE);
            rotationAnim1.setInterpolator(new LinearInterpolator());
            rotationAnimator.playTogether(rotationAnim, rotationAnim1);
        }
        try {
            // Starting only when not already running keeps a second call from restarting the spin
            // mid-turn.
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
        // Cancelling on destroy stops the infinite animators from running on after the card is
        // gone.
        stopRotation();
    }

    @Override
    protected void render() {
        // Nothing is drawn until current conditions with wind data exist, so the views keep their
        // earlier or layout text.
        if (currentCondition == null) {
            return;
        }

        WindBean windBean = currentCondition.getWind();
        if (windBean == null) {
            return;
        }
        // Codes 0, 1 and 2 pick km/h, mph and m/s. The number goes into tvWindUnit, and the unit
        // label plus direction go into tvWindTime. With any other code, such as the initial -1,
        // these two views are not updated.
        switch (windUnit) {
            case 0:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByKmh()));
                binding.tvWindTime.setText(String.format("%s %s", getText(R.string.kmh), windBean.getDirectionName()));
                break;
            case 1:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByMph()));
                binding.tvWindTime.setText(String.format("%s %s", getText(R.string.mph), windBean.getDirectionName()));
                break;
            case 2:
                binding.tvWindUnit.setText(String.format("%s", windBean.getSpeedByMs()));
                binding.tvWindTime.setText(String.format("%s %s", getText(R.string.ms), windBean.getDirectionName()));
            default:
        }
        // The Beaufort level is always computed from the m/s speed, whatever unit is displayed.
        binding.tvWindDesc.setText(String.format("%s %s %s", getText(R.string.wind_), WeatherResources.getBeaufortScale(windBean.getSpeedByMs()), getText(R.string.beaufort)));

        binding.tvWindLevel.setText(String.format("%s", getText(R.string.weather_pressure)));
        switch (pressureUnit) {
            case 0:
                // mbar is rounded to a whole number, e.g. 1013.6 gives "1014". The other units use
                // two decimals, e.g. 29.921 inHg gives "29.92". The decimal separator follows the
                // default locale.
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%d", Math.round(currentCondition.getPressureMbar())));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getText(R.string.mbar)));
                break;
            case 1:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureBar()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getText(R.string.bar)));
                break;
            case 2:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressurePsi()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getText(R.string.psi)));
                break;
            case 3:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureInHg()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getText(R.string.inHg)));
                break;
            case 4:
                binding.tvWindSpeed.setText(String.format(Locale.getDefault(), "%.2f", currentCondition.getPressureMmHg()));
                binding.tvWindDirection.setText(String.format(Locale.getDefault(), "%s", getText(R.string.mmHg)));
                break;
        }
    }


    /**
     * Returns false to the base holder; this card's updates come from the observers registered in
     * setupObserver.
     */
    @Override
    protected boolean shouldObserveState() {
        return false;
    }
}
