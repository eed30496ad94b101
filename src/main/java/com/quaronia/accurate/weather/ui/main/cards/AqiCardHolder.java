/*
 * Renders the air-quality card: the current AQI number, its level label and background, a
 * health-implication text, an arrow placed along a scale, and six pollutant readings. The card
 * starts hidden and is shown by the first LOADING or SUCCESS AQI update that carries data, which
 * also triggers a render. Daily forecast, AQI forecast and current-condition updates are only
 * cached for the card tap that opens DailyDetailActivity. Tapping the AQI area opens
 * AqiLevelDetailActivity. Every band helper uses the same cut points: 0–50, 51–100, 101–150,
 * 151–200, 201–300 and 301 up.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quaronia.accurate.weather.databinding.HolderAqiv2Binding;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class AqiCardHolder  extends BaseMainCardHolder<HolderAqiv2Binding> {


    /**
     * Latest AQI data; render does nothing while it or its data is null.
     */
    private AqiNewModel aqiModel;
    /**
     * Cached daily forecast, handed to DailyDetailActivity on a tap; null until its first update
     * with data.
     */
    private DailyForecastModel dailyForecast;
    /**
     * Cached AQI forecast, also handed to DailyDetailActivity; null until its first update with
     * data.
     */
    private ForecastAqiV2Model aqiForecast;
    /**
     * Background raw resource for the current conditions, passed to DailyDetailActivity; 0 until
     * current-condition data arrives.
     */
    private int iconRes;
    private boolean firstShow = true;
    public AqiCardHolder(MainViewModel viewModel,HolderAqiv2Binding binding) {
        super(viewModel,binding);

        hideItem();
        setupClicks();
        isStarted();
    }


    @StringRes
    private int getImplicationRes(float aqi) {
        try {
            // Rounds the value to pick a band; a negative index matches no band and gets the
            // 51–100 text.
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.string.aqi_0_50_implications;
            }
            if (index >= 51 && index <= 100) {
                return R.string.aqi_51_100_implications;
            }
            if (index >= 101 && index <= 150) {
                return R.string.aqi_101_150_implications;
            }
            if (index >= 151 && index <= 200) {
                return R.string.aqi_151_200_implications;
            }
            if (index >= 201 && index <= 300) {
                return R.string.aqi_201_300_implications;
            }
            if (index >= 301) {
                return R.string.aqi_301_implications;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_implications;
    }

    private void isStarted() {
        // Only this observer shows the card and renders; an ERROR status leaves the card and the
        // last data as they are.
        host.getAqiNewData().observe(this, currentConditionModelResource -> {
            switch (currentConditionModelResource.status) {
                case ERROR:
                    break;
                case LOADING:
                case SUCCESS:
                    if (currentConditionModelResource.data != null) {
                        aqiModel = currentConditionModelResource.data;
                        showItem();
                        renderIfStarted();
                    }
                    break;
            }
        });

        // This and the next two observers only cache the latest non-null data for the click
        // handler; they never render, so their changes show up only in what the next tap passes
        // on.
        host.getDailyForecastData().observe(this,response->{
            if (response!=null){
                switch (response.status){
                    case LOADING:
                    case SUCCESS:
                        if (response.data!=null){
                            dailyForecast = response.data;
                        }
                        break;
                    case ERROR:
                        break;

                }
            }
        });
        host.getForecastAqiData().observe(this,response->{
            if (response!=null){
                switch (response.status){
                    case LOADING:
                    case SUCCESS:
                        if (response.data!=null){
                            aqiForecast = response.data;
                        }
                        break;
                    case ERROR:
                        break;

                }
            }
        });
        host.getCurrentConditionData().observe(this,response->{
            if (response!=null){
                switch (response.status){
                    case LOADING:
                    case SUCCESS:
                        if (response.data!=null){
                            // Picks the background resource from the icon id and the day-time flag
                            // of the current conditions.
                            iconRes = WeatherResources.getWeatherBackgroundRaw(response.data.getIconId(),response.data.isDayTime());
                        }
                        break;
                    case ERROR:
                        break;

                }
            }
        });
    }

    private void setupClicks() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever has been cached so far, which can still be null or 0 before data
                // arrives, along with the current location value and 0L.
                DailyDetailActivity.start(getContext2(),dailyForecast,aqiForecast,host.getLocationData().getValue(),0L,iconRes);
            }
        });
        binding.aqiContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AqiLevelDetailActivity.start(getContext2());
            }
        });
    }

    @Override
    protected void render() {
        if (aqiModel != null && aqiModel.getData() != null) {
            try {
                // The AQI is rounded up before display and banding; for example, 50.2 becomes 51,
                // which falls in the 51–100 band for label, background and implication text.
                int index = (int) Math.ceil(aqiModel.getData().getAqi());
                binding.aqiDesc.setText(String.valueOf(index));
                binding.aqiValue.setText(getText(getLevelText(index)));
                binding.aqiValue.setBackgroundResource(getBackgroundRes(index));
                // getImplicationRes receives the already rounded-up int, so its own rounding
                // changes nothing.
                binding.aqiLevel.setText(getImplicationRes(index));
                // Place the arrow once the scale has been laid out and its width is known
                binding.aqiIcon.post(() -> {
                    if (binding == null) {
                        return;
                    }
                    // The margin is written into the arrow's existing layout params, and
                    // requestLayout applies it.
                    int width = binding.aqiIcon.getWidth();
                    ((ViewGroup.MarginLayoutParams) binding.aqiArrow.getLayoutParams()).leftMargin = getIndicatorMargin(index, width);
                    binding.aqiArrow.requestLayout();

                });
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm10 = aqiModel.getData().getPm10();
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm25 = aqiModel.getData().getPm25();
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean co = aqiModel.getData().getCo();
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean no2 = aqiModel.getData().getNo2();
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean so2 = aqiModel.getData().getSo2();
                AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean o3 = aqiModel.getData().getO3();


                // Each pollutant shows "N" when absent, otherwise its value rounded up; for
                // example, 12.1 shows as 13. The ternary yields either a String or a boxed int,
                // and String.valueOf renders both.
                binding.aqiTipValue.setText(String.valueOf(pm10==null?"N":(int)Math.ceil(pm10.getVal())));
                binding.aqiTipLevel.setText(String.valueOf(pm25==null?"N":(int)Math.ceil(pm25.getVal())));
                binding.aqiTime.setText(String.valueOf(co==null?"N":(int)Math.ceil(co.getVal())));
                binding.aqiUnit.setText(String.valueOf(no2==null?"N":(int)Math.ceil(no2.getVal())));
                binding.aqiTipDesc.setText(String.valueOf(so2==null?"N":(int)Math.ceil(so2.getVal())));
                binding.aqiTip.setText(String.valueOf(o3==null?"N":(int)Math.ceil(o3.getVal())));
                binding.aqiContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AqiLevelDetailActivity.start(getContext2());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @DrawableRes
    private int getEmojiRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.mipmap.emoji_aqi_1;
            }
            if (index >= 51 && index <= 100) {
                return R.mipmap.emoji_aqi_2;
            }
            if (index >= 101 && index <= 150) {
                return R.mipmap.emoji_aqi_3;
            }
            if (index >= 151 && index <= 200) {
                return R.mipmap.emoji_aqi_4;
            }
            if (index >= 201 && index <= 300) {
                return R.mipmap.emoji_aqi_5;
            }
            if (index >= 301) {
                return R.mipmap.emoji_aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.mipmap.emoji_aqi_2;
    }

    @ColorRes
    private int getColorRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.color.aqi_0_50;
            }
            if (index >= 51 && index <= 100) {
                return R.color.aqi_50_100;
            }
            if (index >= 101 && index <= 150) {
                return R.color.aqi_101_150;
            }
            if (index >= 151 && index <= 200) {
                return R.color.aqi_151_200;
            }
            if (index >= 201 && index <= 300) {
                return R.color.aqi_201_300;
            }
            if (index >= 301) {
                return R.color.aqi_300_;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.color.aqi_50_100;
    }

    /**
     * Converts an AQI to a left margin along a scale treated as 475 units wide. Each band adds 5
     * more units than the one before, leaving a gap between bands, and the result is scaled to
     * designWidth with integer math. For example, AQI 75 on a 950-pixel icon gives 950 * 80 / 475
     * = 160. AQI 400 gives 425 units, and values from 450 up are capped at 475, the right edge. A
     * negative AQI matches no band and is returned unchanged.
     */
    private int getIndicatorMargin(float aqi, int designWidth) {
        int index = Math.round(aqi);
        try {
            if (index >= 0 && index <= 50) {
                return designWidth * index / 475;
            }
            if (index >= 51 && index <= 100) {
                return designWidth * (index + 5) / 475;
            }
            if (index >= 101 && index <= 150) {
                return designWidth * (index + 10) / 475;
            }
            if (index >= 151 && index <= 200) {
                return designWidth * (index + 15) / 475;
            }
            if (index >= 201 && index <= 300) {
                return designWidth * (index + 20) / 475;
            }
            if (index >= 301) {
                return designWidth * (Math.min(index + 25, 475)) / 475;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    @DrawableRes
    private int getBackgroundRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.drawable.bg_aqi_1;
            }
            if (index >= 51 && index <= 100) {
                return R.drawable.bg_aqi_2;
            }
            if (index >= 101 && index <= 150) {
                return R.drawable.bg_aqi_3;
            }
            if (index >= 151 && index <= 200) {
                return R.drawable.bg_aqi_4;
            }
            if (index >= 201 && index <= 300) {
                return R.drawable.bg_aqi_5;
            }
            if (index >= 301) {
                return R.drawable.bg_aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.bg_aqi_2;
    }

    @StringRes
    private int getLevelText(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.string.aqi_0_50_level;
            }
            if (index >= 51 && index <= 100) {
                return R.string.aqi_51_100_level;
            }
            if (index >= 101 && index <= 150) {
                return R.string.aqi_101_150_level;
            }
            if (index >= 151 && index <= 200) {
                return R.string.aqi_151_200_level;
            }
            if (index >= 201 && index <= 300) {
                return R.string.aqi_201_300_level;
            }
            if (index >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }
}
