/*
 * Fills the daily-forecast card: a horizontal list of up to nine days, a temperature chart drawn
 * under it, and a title naming the day count. Observers store the daily forecast, the air-quality
 * model, a background raw id and the date-format choice, and forecast and format changes call
 * renderIfStarted. render gives the same sublist to the adapter and to the chart and sizes the
 * chart from the item count. A scroll listener shifts the chart by the list's horizontal offset so
 * the two move together. Tapping the title opens the full daily list; tapping a row opens that
 * day's detail.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.WeatherDailyHolderBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class DailyForecastViewHolder extends BaseMainCardHolder<WeatherDailyHolderBinding> {
    /**
     * Built in setupViews, which the constructor runs before observeData, so the adapter exists
     * before any observer can call renderIfStarted.
     */
    private DailyListAdapter dailyAdapter;
    private DailyForecastModel dailyForecast;
    private DailyForecastModel.Headline headline;
    private ForecastAqiV2Model aqiModel;
    private int weatherIconId;
    /**
     * Starts at -1, so the first value from getDateFormatData always differs and triggers a
     * render.
     */
    @DateFormatType
    private int selectedDaysIndex = -1;

    public DailyForecastViewHolder(MainViewModel host , WeatherDailyHolderBinding binding) {
        super(host, binding);
        setupViews();
        observeData();
    }

    private void observeData() {
        host.getDailyForecastData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            dailyForecast = resource.data;
                            headline = resource.data.headline;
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
                            weatherIconId = WeatherResources.getWeatherBackgroundRaw(resource.data.getIconId(), resource.data.isDayTime());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Only a changed value re-renders; render itself does not read the index.
        host.getDateFormatData().observe(this, daysIndex -> {
            if(selectedDaysIndex != daysIndex) {
                selectedDaysIndex = daysIndex;
                renderIfStarted();
            }
        });
        // The lambda parameter shadows the field and carries the theme value: 0 puts 15 into the
        // daily_days_format text, and any other value puts 30.
        host.getThemeData().observe(this, selectedDaysIndex -> {
            ((WeatherDailyHolderBinding) binding).date.setText(String.format(Locale.getDefault(), getText(R.string.daily_days_format).toString(), selectedDaysIndex == 0 ? 15 : 30));
        });
    }

    private void setupViews() {
        ((WeatherDailyHolderBinding) binding).date.setOnClickListener(v -> DailyForecastActivity.start(getContext2(), host.getLocationData().getValue(), weatherIconId));
        ((WeatherDailyHolderBinding) binding).dailyList.setNestedScrollingEnabled(false);
        // Row taps open the detail screen at that row's epoch date; dailyForecast, aqiModel and
        // the raw id are read at tap time, not when the adapter is built.
        dailyAdapter = new DailyListAdapter((dailyForecastBean) -> DailyDetailActivity.start(getContext2(),dailyForecast, aqiModel, host.getLocationData().getValue(), dailyForecastBean.getEpochDate(), weatherIconId));
        ((WeatherDailyHolderBinding) binding).dailyList.setAdapter(dailyAdapter);
        // Keep the chart aligned with the horizontally scrolled list.
        ((WeatherDailyHolderBinding) binding).dailyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The offset is the list's total horizontal scroll rather than dx, so the chart
                // position stays exact however many scroll events arrive.
                int offset = ((WeatherDailyHolderBinding) binding).dailyList.computeHorizontalScrollOffset();
                ((WeatherDailyHolderBinding) binding).chart.setTranslationX(-offset);
            }
        });
    }

    @Override
    protected void render() {
        if (dailyForecast == null) {
            return;
        }
        // Without a host time zone, the adapter keeps the zone it already had.
        if (host.getTimeZone() != null) {
            dailyAdapter.setTimeZone(host.getTimeZone().toTimeZone());
        }
        if(dailyForecast.dailyForecasts != null) {
            // Caps the list at nine days, so a 15-day forecast shows days 0 to 8; an empty list
            // gives 0 and a zero-width chart.
            int maxRenderCount = Math.min(9,dailyForecast.dailyForecasts.size());
            dailyAdapter.updateItems(dailyForecast.dailyForecasts.subList(0, maxRenderCount));
            int width = calculateWidth(maxRenderCount);
            // The chart is made as wide as the list content and is moved to the current scroll
            // offset, so a re-render doesn't misalign it from a list the user has already
            // scrolled.
            ViewGroup.LayoutParams params = ((WeatherDailyHolderBinding) binding).chart.getLayoutParams();
            params.width = width;
            ((WeatherDailyHolderBinding) binding).chart.setLayoutParams(params);
            ((WeatherDailyHolderBinding) binding).chart.setTranslationX(-((WeatherDailyHolderBinding) binding).dailyList.computeHorizontalScrollOffset());
            // The chart takes 0 for Celsius, and every other temperature setting maps to 1.
            if(AppSettings.getTempUnit(getContext2()) == TempUnitType.CELSIUS) {
                ((WeatherDailyHolderBinding) binding).chart.setTempUnit(0);
            } else {
                ((WeatherDailyHolderBinding) binding).chart.setTempUnit(1);
            }
            ((WeatherDailyHolderBinding) binding).chart.setData(dailyForecast.dailyForecasts.subList(0,maxRenderCount));
        }
    }

    private int calculateWidth(int maxRenderCount) {
        // No days means a zero-width chart, with no 30 dp margin added.
        if (maxRenderCount == 0) {
            return 0;
        } else {
            // Uses 66 dp per day plus 30 dp, each converted separately, so nine days give
            // dpToPx(594) + dpToPx(30).
            int itemSizeDp = 66;
            return DensityUtils.dpToPx(itemView.getContext(), itemSizeDp * (maxRenderCount)) + DensityUtils.dpToPx(itemView.getContext(), 30);
        }
    }

}
