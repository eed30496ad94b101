/*
 * Fills the air-quality card from four WeatherViewModel LiveData streams. Each observer keeps the
 * latest non-null data from a LOADING or SUCCESS resource. Only the AQI stream calls showItem and
 * refreshIfStarted, so the card stays hidden until AQI data arrives. The daily, AQI-forecast and
 * current-condition streams only supply arguments for the tap that opens the daily detail screen.
 * updateUi rounds the AQI up and maps it through the same six bands (0–50, 51–100, 101–150,
 * 151–200, 201–300, 301+) to a level text, background, implication text and arrow position, then
 * prints six pollutant values.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quaronia.accurate.weather.databinding.HolderAqiv2Binding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class AqiCardHolder extends BaseBindingHolder<HolderAqiv2Binding> {

    /**
     * Drives updateUi; while null or without data, nothing is drawn.
     */
    private AqiNewModel aqiModel;
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqiForecast;
    /**
     * Background resource derived from the current conditions and passed on to
     * DailyDetailActivity; it stays 0 until a current-condition resource with data arrives.
     */
    private int weatherIconRes;
    private boolean firstBind = true;
    public AqiCardHolder(WeatherViewModel viewModel, HolderAqiv2Binding binding) {
        super(viewModel, binding);
        // Hidden until onAqiLoaded receives AQI data.
        hideItem();
        bindClicks();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getAqiNew().observe(this, this::onAqiLoaded);
        viewModel.getDailyForecast().observe(this, this::onDailyLoaded);
        viewModel.getAqiV2().observe(this, this::onAqiForecastLoaded);
        viewModel.getCurrentCondition().observe(this, this::onCurrentLoaded);
    }

    /**
     * The six bands here are repeated in the background, color, emoji, implication and bar-margin
     * mappers, so changing a boundary means changing all of them. Negative input matches no band
     * and falls through to the 51–100 entry.
     */
    @StringRes
    private int getAqiLevelRes(float aqiValue) {
        try {
            int  result = Math.round(aqiValue);
            if (result >=0 && result <= 50) {
                return R.string.aqi_0_50_level;
            }else if (result >=51 && result <= 100) {
                return R.string.aqi_51_100_level;
            }else if (result >=101 && result <= 150) {
                return R.string.aqi_101_150_level;
            }else if (result >=151 && result <= 200) {
                return R.string.aqi_151_200_level;
            }else if (result >=201 && result <= 300) {
                return R.string.aqi_201_300_level;
            }else if (result >=301 ) {
                return R.string.aqi_301_level;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }

    /**
     * Uses the same bands as getAqiLevelRes; negative input gets bg_aqi_2.
     */
    @DrawableRes
    private int getAqiBackgroundRes(float aqiValue) {
        try {
            int  result = Math.round(aqiValue);
            if (result >=0 && result <= 50) {
                return R.drawable.bg_aqi_1;
            }else if (result >=51 && result <= 100) {
                return R.drawable.bg_aqi_2;
            }else if (result >=101 && result <= 150) {
                return R.drawable.bg_aqi_3;
            }else if (result >=151 && result <= 200) {
                return R.drawable.bg_aqi_4;
            }else if (result >=201 && result <= 300) {
                return R.drawable.bg_aqi_5;
            }else if (result >=301 ) {
                return R.drawable.bg_aqi_6;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.bg_aqi_2;
    }

    /**
     * Uses the same bands as getAqiLevelRes; negative input gets the 50–100 color.
     */
    @ColorRes
    private int getAqiColorRes(float aqiValue) {
        try {
            int  result = Math.round(aqiValue);
            if (result >=0 && result <= 50) {
                return R.color.aqi_0_50;
            }else if (result >=51 && result <= 100) {
                return R.color.aqi_50_100;
            }else if (result >=101 && result <= 150) {
                return R.color.aqi_101_150;
            }else if (result >=151 && result <= 200) {
                return R.color.aqi_151_200;
            }else if (result >=201 && result <= 300) {
                return R.color.aqi_201_300;
            }else if (result >=301 ) {
                return R.color.aqi_300_;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return R.color.aqi_50_100;
    }

    /**
     * Uses the same bands as getAqiLevelRes; negative input gets the second emoji.
     */
    @DrawableRes
    private int getAqiEmojiRes(float aqiValue) {
        try {
            int  result = Math.round(aqiValue);
            if (result >=0 && result <= 50) {
                return R.mipmap.emoji_aqi_1;
            }else if (result >=51 && result <= 100) {
                return R.mipmap.emoji_aqi_2;
            }else if (result >=101 && result <= 150) {
                return R.mipmap.emoji_aqi_3;
            }else if (result >=151 && result <= 200) {
                return R.mipmap.emoji_aqi_4;
            }else if (result >=201 && result <= 300) {
                return R.mipmap.emoji_aqi_5;
            }else if (result >=301 ) {
                return R.mipmap.emoji_aqi_6;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return R.mipmap.emoji_aqi_2;
    }

    /**
     * Uses the same bands as getAqiLevelRes; negative input gets the 51–100 implication text.
     */
    @StringRes
    private int getAqiImplicationRes(float aqiValue) {
        try {
            int  result = Math.round(aqiValue);
            if (result >=0 && result <= 50) {
                return R.string.aqi_0_50_implications;
            }else if (result >=51 && result <= 100) {
                return R.string.aqi_51_100_implications;
            }else if (result >=101 && result <= 150) {
                return R.string.aqi_101_150_implications;
            }else if (result >=151 && result <= 200) {
                return R.string.aqi_151_200_implications;
            }else if (result >=201 && result <= 300) {
                return R.string.aqi_201_300_implications;
            }else if (result >=301 ) {
                return R.string.aqi_301_implications;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_implications;
    }

    // Maps the AQI value onto the bar width; the scale spans 475 units including gaps between levels
    private int getBarMargin(float aqiValue, int barW) {
        int  result = Math.round(aqiValue);
        try {
            // The value is multiplied before dividing so that integer division keeps precision.
            // Example with barW 950: AQI 30 gives 30*950/475 = 60, and AQI 120 gives
            // (120+10)*950/475 = 260.
            if (result >=0 && result <= 50) {
                return result*barW/475;
            }else if (result >=51 && result <= 100) {
                return (result+5)*barW/475;
            }else if (result >=101 && result <= 150) {
                return (result+10)*barW/475;
            }else if (result >=151 && result <= 200) {
                return (result+15)*barW/475;
            }else if (result >=201 && result <= 300) {
                return (result+20)*barW/475;
            }else if (result >=301 ) {
                // Every AQI from 450 upward clamps to 475 and puts the arrow at the full bar
                // width. For example, AQI 400 gives 425*950/475 = 850.
                return Math.min(result+25, 475)*barW/475;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only for negative AQI, which returns the raw value as the margin.
        return result;
    }

    private void bindClicks() {

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever the streams have cached so far, so dailyForecast and aqiForecast
                // can still be null and weatherIconRes 0 if they have not delivered yet.
                DailyDetailActivity.start(getContext2(),dailyForecast,aqiForecast,viewModel.getLocation().getValue(),0,weatherIconRes);
            }
        });
        binding.aqiContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AqiLevelDetailActivity.start(getContext2());
            }
        });
    }

    /**
     * LOADING data counts like SUCCESS, so cached values show during a reload. Other statuses, or
     * null data, leave the last drawn values in place.
     */
    private void onAqiLoaded(Resource<AqiNewModel> resource){
        switch (resource.status) {
            case LOADING:
            case SUCCESS:
                if (resource.data != null ) {
                    aqiModel = resource.data;
                    showItem();
                    refreshIfStarted();
                }
                break;
        }
    }

    private void onDailyLoaded(Resource<DailyForecastModel> resource){
        if (resource != null ) {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    if (resource.data != null) {
                        // Stored without a refresh because it is read only when the card is
                        // tapped.
                        dailyForecast = resource.data;
                    }
                    break;
            }
        }
    }

    private void onAqiForecastLoaded(Resource<ForecastAqiV2Model> resource){
        if (resource != null ) {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    if (resource.data != null) {
                        aqiForecast = resource.data;
                    }
                    break;
            }
        }
    }

    private void onCurrentLoaded(Resource<CurrentConditionModel> resource){
        if (resource != null ) {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    if (resource.data != null) {
                        // Converted to a resource id once, when the data arrives, so the click
                        // handler only passes an int.
                        weatherIconRes = WeatherIconMapper.getWeatherBackgroundRes(resource.data.getIconId(),resource.data.isDayTime());
                    }
                    break;
            }
        }
    }

    private void applyBarMargin(int aqiValue) {
        // This runs from a posted runnable, which can execute after dispatchDestroy has set
        // binding to null.
        if(binding == null){
            return;
        }
        // Read inside aqiIcon.post so that the bar has been laid out. Before layout its width is
        // 0, which would pin the arrow at margin 0.
        int barW = binding.aqiIcon.getWidth();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.aqiArrow.getLayoutParams();
        marginLayoutParams.leftMargin = getBarMargin(aqiValue, barW);
        binding.aqiArrow.requestLayout();
    }
    @Override
    protected void updateUi() {
        if (aqiModel == null || aqiModel.getData() == null) {
            return;
        }
        try {
            // Rounding up moves an AQI of 50.2 to 51, into the second band. Because the value is
            // already whole, Math.round in the mappers changes nothing.
            int aqi = (int) Math.ceil(aqiModel.getData().getAqi());
            // aqiDesc shows the number, while aqiValue below shows the level text on the band
            // background.
            binding.aqiDesc.setText(String.valueOf(aqi));
            binding.aqiValue.setText(getString2(getAqiLevelRes(aqi)));
            binding.aqiValue.setBackgroundResource(getAqiBackgroundRes(aqi));
            binding.aqiLevel.setText(getAqiImplicationRes(aqi));
            binding.aqiIcon.post(() -> applyBarMargin(aqi));
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  pm10 =  aqiModel.getData().getPm10();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  pm25 =  aqiModel.getData().getPm25();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  co =  aqiModel.getData().getCo();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  no2 =  aqiModel.getData().getNo2();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  so2 =  aqiModel.getData().getSo2();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean  o3 =  aqiModel.getData().getO3();

            // Each view gets its pollutant value rounded up, or "N" when the pollutant is missing.
            // In order, the views hold pm10, pm25, co, no2, so2 and o3.
            binding.aqiTipValue.setText(String.valueOf(pm10 == null ? "N" : (int) Math.ceil(pm10.getVal())));
            binding.aqiTipLevel.setText(String.valueOf(pm25 == null ? "N" : (int) Math.ceil(pm25.getVal())));
            binding.aqiTime.setText(String.valueOf(co == null ? "N" : (int) Math.ceil(co.getVal())));
            binding.aqiUnit.setText(String.valueOf(no2 == null ? "N" : (int) Math.ceil(no2.getVal())));
            binding.aqiTipDesc.setText(String.valueOf(so2 == null ? "N" : (int) Math.ceil(so2.getVal())));
            binding.aqiTip.setText(String.valueOf(o3 == null ? "N" : (int) Math.ceil(o3.getVal())));
            binding.aqiContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AqiLevelDetailActivity.start(getContext2());
                }
            });

        }catch (Exception e){
            // Any exception stops the remaining assignments, so the later views keep their
            // previous values.
            e.printStackTrace();
        }
    }
}
