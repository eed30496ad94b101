/*
 * Fills the detail layout for a single day: temperatures, day and night phrases and icons, wind
 * and gusts, rain chance, UV, cloud cover, sun and moon times and, when present, an air-quality
 * section. newInstance stores the forecast, AQI data and location in fields, and onViewCreated
 * reads them together with the user's unit settings to set each text. bindAqi runs last and either
 * fills the AQI block or hides it. formatRain and formatWind turn unit preferences into display
 * strings.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.FragmentDailyDetailBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.TimeZone;

public class DailyDetailFragment extends BaseFragment {


    private FragmentDailyDetailBinding binding;
    private LocationModel location;
    private DailyForecastBean forecast;
    private AqiV2Model.DataBean aqiData;
    /**
     * Values live only in fields, not in arguments, so an instance re-created by the framework has
     * them null and onViewCreated then returns early.
     */
    public static DailyDetailFragment newInstance(DailyForecastBean forecast, AqiV2Model.DataBean aqiData, LocationModel location) {
        DailyDetailFragment fragment = new DailyDetailFragment();
        fragment.location = location;
        fragment.forecast = forecast;
        fragment.aqiData=aqiData;
        return fragment;
    }
    @StringRes
    private int aqiLevelRes(float aqi){
        try {
            int v =Math.round(aqi);
            if (v>=0&&v<=50){
                return R.string.aqi_0_50_level;
            }else if (v>=51&&v<=100){
                return R.string.aqi_51_100_level;
            }else if (v>=101&&v<=150){
                return R.string.aqi_101_150_level;
            }else if (v>=151&&v<=200){
                return R.string.aqi_151_200_level;
            }else if (v>=201&&v<=300){
                return R.string.aqi_201_300_level;
            }else if (v>=301){
                return R.string.aqi_301_level;
            }

        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }
    @DrawableRes
    private int aqiBackgroundRes(float aqi){
        try {
            int v =Math.round(aqi);
            if (v>=0&&v<=50){
                return R.drawable.bg_aqi_1;
            }else if (v>=51&&v<=100){
                return R.drawable.bg_aqi_2;
            }else if (v>=101&&v<=150){
                return R.drawable.bg_aqi_3;
            }else if (v>=151&&v<=200){
                return R.drawable.bg_aqi_4;
            }else if (v>=201&&v<=300){
                return R.drawable.bg_aqi_5;
            }else if (v>=301){
                return R.drawable.bg_aqi_6;
            }

        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return R.drawable.bg_aqi_2;
    }
    @StringRes
    private int aqiImplicationRes(float aqi){
        try {
            int v =Math.round(aqi);
            if (v>=0&&v<=50){
                return R.string.aqi_0_50_implications;
            }else if (v>=51&&v<=100){
                return R.string.aqi_51_100_implications;
            }else if (v>=101&&v<=150){
                return R.string.aqi_101_150_implications;
            }else if (v>=151&&v<=200){
                return R.string.aqi_151_200_implications;
            }else if (v>=201&&v<=300){
                return R.string.aqi_201_300_implications;
            }else if (v>=301){
                return R.string.aqi_301_implications;
            }

        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return R.string.aqi_51_100_implications;
    }
    private void bindAqi(){
        // With no AQI data both the divider and the details container are hidden and nothing else
        // in the section is set.
        if (aqiData == null){
            binding.topDivider.setVisibility(View.GONE);
            binding.detailsContainer.setVisibility(View.GONE);
            return;
        }
        try {
            // The overall index is rounded up before banding, so 100.2 becomes 101 and lands in
            // the 101–150 band rather than 51–100.
            int aqi =(int) Math.ceil(aqiData.getOverallPlumeLabsIndex());
            binding.highTempText.setText(String.valueOf(aqi));
                 binding.titleText.setText(getString(aqiLevelRes(aqi)));
            binding.titleText.setBackgroundResource(aqiBackgroundRes(aqi));
            binding.dateText.setText(getString(aqiImplicationRes(aqi)));

            AqiV2Model.DataBean.PollutantsBean PollutantsBean10 = aqiData.getPM10();
            AqiV2Model.DataBean.PollutantsBean PollutantsBean2 = aqiData.getPM2_5();
            AqiV2Model.DataBean.PollutantsBean PollutantsBean3 = aqiData.getCO();
            AqiV2Model.DataBean.PollutantsBean PollutantsBean4 = aqiData.getNO2();
            AqiV2Model.DataBean.PollutantsBean PollutantsBean5 = aqiData.getSO2();
            AqiV2Model.DataBean.PollutantsBean PollutantsBean6 = aqiData.getO3();
            // Each pollutant shows "N" when its bean is null, otherwise its index rounded up;
            // String.valueOf handles both the string and the boxed integer from the conditional.
            binding.precipChanceText.setText(String.valueOf(PollutantsBean10==null?"N": (int)Math.ceil(PollutantsBean10.getPlumeLabsIndex())));
            binding.aqiText.setText(String.valueOf(PollutantsBean2==null?"N": (int)Math.ceil(PollutantsBean2.getPlumeLabsIndex())));
            binding.windText.setText(String.valueOf(PollutantsBean3==null?"N": (int)Math.ceil(PollutantsBean3.getPlumeLabsIndex())));
            binding.dewPointText.setText(String.valueOf(PollutantsBean4==null?"N": (int)Math.ceil(PollutantsBean4.getPlumeLabsIndex())));
            binding.tempUnitText.setText(String.valueOf(PollutantsBean5==null?"N": (int)Math.ceil(PollutantsBean5.getPlumeLabsIndex())));
            binding.precipText.setText(String.valueOf(PollutantsBean6==null?"N": (int)Math.ceil(PollutantsBean6.getPlumeLabsIndex())));

            // Tapping the AQI frame opens the screen that explains the levels.
            binding.contentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AqiLevelDetailActivity.start(getContext());
                }
            });
        }catch (Exception ignored){
            ignored.printStackTrace();
        }

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a forecast every view keeps its layout defaults, and the AQI section is not
        // bound either.
        if (this.forecast == null) {
            return;
        }
        // When ads are off the hours container gets a 100dp bottom margin; the params object is
        // changed in place, so requestLayout is needed for the new margin to apply.
        if (!AppSettings.isAdEnabled(
                getContext()
        )) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.hoursContainer.getLayoutParams();
            params.bottomMargin = DensityUtils.dpToPx(getContext(), 100f);
            binding.hoursContainer.requestLayout();
        }

        // Only exactly CELSIUS picks the Celsius getters; any other unit shows Fahrenheit values,
        // each rounded to a whole degree, for example 21.6 shown as "22°".
        if (AppSettings.getTempUnit(getContext()) == TempUnitType.CELSIUS) {
            binding.visibilityText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getTempMaxC())
            ));
            binding.cloudText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getTempMinC())
            ));


            binding.pressureText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getRealFeelTempMaxC())
            ));
            binding.uvText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getRealFeelTempMinC())
            ));
        } else {
            binding.visibilityText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getTempMaxF())
            ));
            binding.cloudText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getTempMinF())
            ));


            binding.pressureText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getRealFeelTempMaxF())
            ));
            binding.uvText.setText(String.format(
                    Locale.getDefault(),
                    "%d°",
                    Math.round(forecast.getRealFeelTempMinF())
            ));
        }

        binding.humidityText.setText(String.format(
                Locale.getDefault(),
                "%s",
                forecast.getDayShortPhrase()
        ));
        binding.feelsLikeText.setText(String.format(
                Locale.getDefault(),
                "%s",
                forecast.getNightShortPhrase()
        ));

        // The day icon is resolved with the flag true and the night icon with false.
        binding.animatedBackground.setImageResource(WeatherResources.getPreferredAnimatedIcon(forecast.getDayIcon(), true));
        binding.animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(forecast.getNightIcon(), false));

        // Wind text is the speed in the chosen unit followed by the direction name; with an
        // unknown unit the speed part is empty and only the direction remains after the space.
        binding.maxTempText.setText(String.format(
                Locale.getDefault(),
                "%s %s",
                formatWind(forecast.getDay().getWind()),
                forecast.getDay().getWind()
                        .getDirectionName()

        ));
        binding.footerText.setText(String.format(
                Locale.getDefault(),
                "%s %s",
                formatWind(forecast.getNight().getWind()),
                forecast.getNight().getWind().getDirectionName()
        ));
        // A missing day gust hides its row and divider; both are set back to visible otherwise, so
        // the view's state never depends on an earlier binding.
        if (forecast.getDay().getWindGust() == null) {
            binding.middleDivider.setVisibility(View.GONE);
            binding.pressureRow.setVisibility(View.GONE);
        } else {
            binding.middleDivider.setVisibility(View.VISIBLE);
            binding.pressureRow.setVisibility(View.VISIBLE);
            binding.summaryText.setText(String.format(
                    Locale.getDefault(),
                    "%s %s",
                    formatWind(forecast.getDay().getWindGust()),
                    forecast.getDay().getWindGust().getDirectionName()
            ));
        }

        if (forecast.getNight().getWindGust() == null) {
            binding.bottomDivider.setVisibility(View.GONE);
            binding.uvRow.setVisibility(View.GONE);
        } else {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.uvRow.setVisibility(View.VISIBLE);
            binding.noteText.setText(String.format(
                    Locale.getDefault(),
                    "%s %s",
                    formatWind(forecast.getNight().getWindGust()),
                    forecast.getNight().getWindGust().getDirectionName()
            ));
        }

        // Shows the rounded probability and then the amount only when it reaches the threshold in
        // formatRain; 40 with 0.05 mm gives "40%", while 40 with 2.5 mm appends the formatted
        // millimetre text.
        binding.pollenText.setText(String.format(
                Locale.getDefault(),
                "%d%%%s",
                Math.round(forecast.getDay().getRainProbabilityPercent()),
                formatRain(forecast.getDay())
        ));
        binding.moonPhaseText.setText(String.format(
                Locale.getDefault(),
                "%d%%%s",
                Math.round(forecast.getNight().getRainProbabilityPercent()),
                formatRain(forecast.getNight())
        ));

        // Prints the UV value as an integer with its category in parentheses.
        binding.sunHoursText.setText(String.format(
                Locale.getDefault(),
                "%d (%s)",
                forecast.getUvIndex().getValue(),
                forecast.getUvIndex().getCategory()
        ));

        binding.lowTempText.setText(String.format(
                Locale.getDefault(),
                "%d%%",
                Math.round(forecast.getDay().getCloudCoverPercent())
        ));

        binding.conditionText.setText(String.format(
                Locale.getDefault(),
                "%d%%",
                Math.round(forecast.getNight().getCloudCoverPercent())
        ));

        DailyForecastBean.RiseSetBean sun = forecast.getSun();
        DailyForecastBean.RiseSetBean moon = forecast.getMoon();

        binding.iconAlert.setImageResource(WeatherResources.getMoonPhaseIcon(getContext(), moon.getMoonPhase()));
        binding.snowText.setText(WeatherResources.getMoonPhaseDescription(getContext(), moon.getMoonPhase()));

        // All rise and set times are formatted in the location's own time zone, using a 12- or
        // 24-hour pattern per the device setting.
        TimeZone timeZone = location.getTimeZone().toTimeZone();
        String timeFormat = DateUtils.is12HourFormat()?"h:mm a":"HH:mm";

        // Durations are whole minutes from the millisecond difference; a rise-to-set span of
        // 37,800,000 ms gives 630 minutes, shown below as 10 hours and 30 minutes.
        long sunDuration = (sun.getEpochSetMillies() - sun.getEpochRiseMillies()) / 1000 / 60;
        long moonDuration = (moon.getEpochSetMillies() - moon.getEpochRiseMillies()) / 1000 / 60;

        // The hours and minutes formats are joined with a newline so both numbers fill one string,
        // hours from division by 60 and the remainder as minutes.
        binding.speedUnitText.setText(String.format(
                Locale.getDefault(),
                getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format),
                sunDuration / 60,
                sunDuration % 60
        ));
        //sun rise and set
        binding.pressureUnitText.setText(DateUtils.formatTime(sun.getEpochRiseMillies(), timeFormat, timeZone));
        binding.distanceText.setText(DateUtils.formatTime(sun.getEpochSetMillies(), timeFormat, timeZone));

        binding.rainText.setText(String.format(
                Locale.getDefault(),
                getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format),
                moonDuration / 60,
                moonDuration % 60
        ));

        // moon rise and set
        binding.moonText.setText(DateUtils.formatTime(moon.getEpochRiseMillies(), timeFormat, timeZone));
        binding.sunriseText.setText(DateUtils.formatTime(moon.getEpochSetMillies(), timeFormat, timeZone));
        //no moon rise
        if(moon.getEpochRise() ==0){
            binding.rainText.setText("");
            binding.moonText.setText("--");
        }
     // Called last so the AQI block is bound only after the forecast fields above succeed.
     bindAqi();
    }


    /**
     * Unit 1 means inches with a 0.01 threshold; any other unit uses millimetres with a 0.1
     * threshold. Below the threshold the result is empty, so only the percentage shows.
     */
    private String formatRain(DailyForecastBean.DayBean bean) {
        int unit = AppSettings.getRainUnit(getContext());
        if (unit == 1) {
            return bean.getRainByIN() >= 0.01f ? getString(R.string.rain_unit_in_format, bean.getRainByIN()) : "";
        } else {
            return bean.getRainByMM() >= 0.1f ? getString(R.string.rain_unit_mm_format, bean.getRainByMM()) : "";
        }
    }

    /**
     * Units 0, 1 and 2 pick km/h, mph and m/s; any other value yields an empty string.
     */
    private String formatWind(WindBean1 bean) {
        switch (AppSettings.getWindUnit(getContext())) {
            case 0:
                return getString(R.string.wind_speed_unit_kmh_format, bean.getSpeedByKmh());
            case 1:
                return getString(R.string.wind_speed_unit_mph_format, bean.getSpeedByMph());
            case 2:
                return getString(R.string.wind_speed_unit_ms_format, bean.getSpeedByMs());
            default:
                return "";
        }
    }

}
