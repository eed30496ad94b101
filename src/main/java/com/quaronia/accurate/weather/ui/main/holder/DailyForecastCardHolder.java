/*
 * Renders the daily forecast card: a horizontal list of up to nine days, with a temperature chart
 * that follows the list's scroll position. Observers on the view model store the forecast, the AQI
 * forecast, the current condition's background resource and the date format. Forecast and
 * date-format changes are passed on to refreshIfStarted, while the unit-system value only rewrites
 * the header text. updateUi fills the adapter and sizes and feeds the chart from the stored
 * forecast. Tapping the header opens the forecast screen. Tapping a day opens its detail screen
 * with the stored forecast, AQI and background.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.HolderWeatherDailyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormat2;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.List;
import java.util.Locale;

public class DailyForecastCardHolder extends BaseBindingHolder<HolderWeatherDailyBinding> {
    private DailyForecastAdapter2 dailyAdapter;

    /**
     * Starts at -1, so a first observed value other than -1 counts as a change and triggers a
     * refresh.
     */
    @DateFormat2
    private int dayCount = -1;
    /**
     * forecast数据
     */
    private DailyForecastModel forecast;

    /**
     * aqi数据
     */
    private ForecastAqiV2Model aqiForecast;

    private DailyForecastModel.Headline headline;
    /**
     * 当前天气对应的背景图片
     */
    private int weatherIcon;

    public DailyForecastCardHolder(WeatherViewModel viewModel, HolderWeatherDailyBinding databinding) {
        super(viewModel, databinding);
        // 初始化views,设置adapter和recyclerview属性
        initViews();
        // 监听需要的数据:forecast,aqiForecast,currentCondition,dayCount,daysSp
        observeData();
    }


    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onForecastChanged);
        viewModel.getAqiV2().observe(this, this::onAqiChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentChanged);
        viewModel.getDateFormat().observe(this, this::onDayCountChanged);
        viewModel.getUnitSystem().observe(this, this::updateDaysText);
    }

    /**
     * 计算recyclerView中每个item的宽度之和
     */
    private int calculateWidth(int count) {
        // Width is 30dp plus 66dp per item. For example, 9 items at density 3 give 90 + 1782 =
        // 1872px. Zero items give 0, so an empty chart takes no width.
        if (count == 0) {
            return 0;
        }

        int itemWidth = DisplayUtils.dpToPx(itemView.getContext(), 30.0F);
        return itemWidth + DisplayUtils.dpToPx(itemView.getContext(), count * 66);
    }

    /**
     * 初始化recyclerView
     */
    private void initViews() {
        // 设置点击监听--跳转到DailyForecastActivity
        binding.date.setOnClickListener(this::onDetailClick);
        binding.dailyList.setNestedScrollingEnabled(false);
        // DailyForecastAdapter2 dailyAdapter,dailyAdapter 绑定在recyclerView
        dailyAdapter = new DailyForecastAdapter2(this::onDayClick);
        binding.dailyList.setAdapter(dailyAdapter);
        // 添加scroll监听,和recyclerView联动改变viewDailyChart的translationX属性,同步x方向滑动
        binding.dailyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The chart reads the list's absolute horizontal offset instead of summing dx,
                // which keeps it in step with the list's actual position.
                int recyclerScroll = binding.dailyList.computeHorizontalScrollOffset();
                binding.chart.setTranslationX(-recyclerScroll);
            }
        });
    }


    private void onForecastChanged(Resource resource) {
        if (resource == null) return;

        // LOADING with data is handled like SUCCESS, so data delivered during a load redraws the
        // card. Other statuses and null data keep the last forecast.
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.forecast = (DailyForecastModel) resource.data;
                    this.headline = ((DailyForecastModel) resource.data).headline;
                    refreshIfStarted();
                }
                break;
        }
    }

    private void onAqiChanged(Resource resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    // AQI is only stored for the day detail screen and does not trigger a redraw.
                    aqiForecast = (ForecastAqiV2Model) resource.data;
                }
                break;
        }
    }

    private void onCurrentChanged(Resource resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    // Only the background resource derived from the icon id and the day/night flag
                    // is kept. It is passed to both detail screens.
                    this.weatherIcon = WeatherIconMapper.getWeatherBackgroundRes(((CurrentConditionModel) resource.data).getIconId(), ((CurrentConditionModel) resource.data).isDayTime());
                }
                break;
        }
    }

    private void onDayCountChanged(Integer integer) {
        // Repeated values are ignored, so the list redraws only on an actual change.
        if (dayCount != integer) {
            this.dayCount = integer;
            refreshIfStarted();
        }
    }

    private void updateDaysText(Integer integer) {
        // The observed value picks the day count shown in the header: 0 gives 15, and any other
        // value gives 30.
        binding.date.setText(String.format(Locale.getDefault(), getString2(R.string.daily_days_format), integer == 0 ? 15 : 30));
    }

    private void onDetailClick(View view) {
        DailyForecastActivity.start(getContext2(), viewModel.getLocation().getValue(), weatherIcon);
    }

    private void onDayClick(DailyForecastBean bean) {
        DailyDetailActivity.start(getContext2(), forecast, aqiForecast, viewModel.getLocation().getValue(), bean.getEpochDate(), weatherIcon);
    }

    @Override
    protected void updateUi() {
        // Nothing is drawn until a forecast has arrived.
        if (forecast == null) return;

        if (viewModel.getTimeZone() != null) {
            // 设置adapter的timeZone
            dailyAdapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }

        List<DailyForecastBean> dailyForecasts = forecast.dailyForecasts;

        if (dailyForecasts != null) {
            // At most nine days are shown. A 15-day forecast shows nine, and a 5-day forecast
            // shows all five.
            int itemCount = Math.min(9, dailyForecasts.size());

            // 每个item的数据
            dailyAdapter.updateItems(forecast.dailyForecasts.subList(0, itemCount));
            // 重置viewDailyChart的宽度和translationX
            int width = calculateWidth(itemCount);
            // The chart's width is set to the items' total width so it spans the whole scrollable
            // row.
            ViewGroup.LayoutParams params = binding.chart.getLayoutParams();
            params.width = width;
            binding.chart.setLayoutParams(params);
            // The chart takes the list's current offset, so it stays aligned with the items.
            binding.chart.setTranslationX(-binding.dailyList.computeHorizontalScrollOffset());
            // 设置viewDailyChart的摄氏度和华氏度
            if (AppSettings.getTempUnit(getContext2()) == 0) {
                // The chart gets 0 for a temperature unit of 0 and 1 for any other value.
                binding.chart.setTempUnit(0);
            } else {
                binding.chart.setTempUnit(1);
            }
            // The chart gets the same sublist as the adapter, so each chart point matches a list
            // item.
            binding.chart.setData(forecast.dailyForecasts.subList(0, itemCount));
        }
    }
}
