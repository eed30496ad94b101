/*
 * Shows the hourly forecast as a horizontal list of hour cells over a temperature chart that
 * follows the list's scroll. Hourly data and changed values from getTimeFormat trigger a refresh.
 * Current conditions only supply a background resource, which is passed on when the user opens the
 * hourly screen from the card or from a single hour. updateUi moves the list and chart back to the
 * start, sizes the chart to the number of hours, and gives it the data and unit.
 * HourlyForecastAdapter formats each hour in the zone set through setTimeZone and animates icons
 * only while cells are attached.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.HolderWeatherHourlyBinding;
import com.quaronia.accurate.weather.databinding.ItemHourlyForestBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitSetting;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.TimeZone;

public class HourlyForecastHolder extends BaseBindingHolder<HolderWeatherHourlyBinding> {
    private HourlyForecastAdapter hourlyAdapter;
    /**
     * Null until the first data arrives. updateUi does nothing while it is null.
     */
    private List<HourlyForecastModel> hourlyForecasts;
    private int weatherIconId;

    @TempUnitSetting
    private int tempUnit = -1;

    public HourlyForecastHolder(WeatherViewModel mainViewModel, HolderWeatherHourlyBinding binding) {
        super(mainViewModel, binding);
        setupViews();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getHourlyForecast().observe(this, this::onHourlyForecastChanged);
        viewModel.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        viewModel.getTimeFormat().observe(this, this::onTempUnitChanged);
    }

    /**
     * The width is 63dp per hour plus a 0dp extra. For example, 24 hours where dpToPx turns 63dp
     * into 126px give 3024px. Zero items return 0 without any conversion.
     */
    private int calculateListWidth(int size) {
        if (size == 0) {
            return 0;
        }
        return DisplayUtils.dpToPx(itemView.getContext(), 63) * size  + DisplayUtils.dpToPx(itemView.getContext(), 0);
    }

    private void setupViews() {
        // Clicking an hour opens the hourly screen at that hour. Clicking the root opens it
        // without a chosen hour.
        hourlyAdapter = new HourlyForecastAdapter(this::onHourClicked);
        binding.lyTitle.setFocusableInTouchMode(true);
        binding.lyTitle.requestFocus();
        binding.getRoot().setOnClickListener(this::onRootClicked);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(hourlyAdapter);

        // The chart is a separate view, so it is moved by the negative horizontal scroll offset to
        // stay under the cells. After scrolling 200px, the chart sits at translationX -200.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int offsetX = binding.recyclerView.computeHorizontalScrollOffset();
                binding.viewHoursChart.setTranslationX(-offsetX);
            }
        });
    }

    private void onHourlyForecastChanged(Resource<List<HourlyForecastModel>> listResource) {
        if (listResource == null) {
            return;
        }

        switch (listResource.status) {
            case LOADING:
            case SUCCESS:
                // A null list is stored as is, replacing earlier data, and updateUi then returns
                // early.
                hourlyForecasts = listResource.data;
                refreshIfStarted();
                break;
            default:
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
                    // Only stored, so the hourly screen can be opened with a matching background.
                    // No refresh follows.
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
        if (this.tempUnit == tempUnit) {
            return;
        }

        this.tempUnit = tempUnit;
        refreshIfStarted();
    }

    private void onHourClicked(HourlyForecastModel forecastModel) {
        HourlyForecastActivity.start(
                getContext2(),
                viewModel.getLocation().getValue(),
                forecastModel.getEpochDateTime(),
                weatherIconId);
    }

    private void onRootClicked(View view) {
        HourlyForecastActivity.start(
                getContext2(),
                viewModel.getLocation().getValue(),
                weatherIconId
        );
    }

    @Override
    protected final void updateUi() {
        if (hourlyForecasts == null) {
            return;
        }

        if (viewModel.getTimeZone() != null) {
            // The zone is set before updateItems so new items bind with it. setTimeZone also
            // rebinds the existing rows.
            hourlyAdapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        hourlyAdapter.updateItems(hourlyForecasts);
        // Scrolling back to the start, together with resetting translationX to 0 below, keeps list
        // and chart aligned after new data.
        binding.recyclerView.scrollToPosition(0);


        int width = calculateListWidth(hourlyForecasts.size());
        ViewGroup.LayoutParams params = binding.viewHoursChart.getLayoutParams();
        // The chart is as wide as the computed list content, so translating it covers every hour.
        params.width = width;
        binding.viewHoursChart.setLayoutParams(params);
        binding.viewHoursChart.setTranslationX(0);
        // The unit is read from AppSettings, not from the tempUnit field. A setting of 0 passes 0,
        // and any other value passes 1.
        if (AppSettings.getTempUnit(getContext2()) == 0) {
            binding.viewHoursChart.setTempUnit(0);
        } else {
            binding.viewHoursChart.setTempUnit(1);
        }
        binding.viewHoursChart.setData(hourlyForecasts);
    }

    public static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, ItemHourlyForestBinding> {
        /**
         * Set to null once the adapter is detached from its list, after which clicks do nothing.
         */
        private ItemClickListener<HourlyForecastModel> clickListener;
        private TimeZone timeZone;

        public HourlyForecastAdapter(ItemClickListener<HourlyForecastModel> clickListener) {
            this.clickListener = clickListener;
        }

        private void onItemClicked(ItemHourlyForestBinding binding, View view) {
            // The item is read back from the binding, so a click before the first bind is ignored.
            final HourlyForecastModel item = binding.getHourlyForecastModel();
            if (clickListener != null && item != null) {
                clickListener.onItemClick(item);
            }
        }

        @Override
        public void updateItems(List<HourlyForecastModel> list) {
            super.updateItems(list);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            clickListener = null;
        }

        @Override
        protected boolean areItemsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            // Returns false for every pair. Contents are compared as whole objects with
            // ObjectUtil.isEqual.
            return false;
        }

        @Override
        protected boolean areContentsSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtil.isEqual(oldItem, newItem);
        }

        @Override
        protected void bindItem(ItemHourlyForestBinding binding, HourlyForecastModel item) {
            try {
                // The icon is chosen from the weather icon id and the daylight flag, so night
                // hours can get different art.
                binding.animatedIcon.setImageResource(WeatherIconMapper.getAnimatedIconByStyle(item.getWeatherIcon(), item.isDaylight()));
                binding.animatedIcon.start();
                binding.setHourlyForecastModel(item);
                // GONE removes the precipitation text and its space for hours without
                // precipitation.
                binding.precipitationText.setVisibility(WeatherIconMapper.isPrecipitation(item.getWeatherIcon(), item.isDaylight()) ?View.VISIBLE: View.GONE);
                binding.setTimeZone(timeZone);
                long epochMillis = item.getEpochDateMillies();

                // Both the time and the AM/PM text are formatted in timeZone, which is null until
                // setTimeZone is called.
                binding.tvTime.setText(DateFormatUtils.formatHourTime(epochMillis, timeZone));
                binding.textA.setText(DateFormatUtils.formatAmPmText(epochMillis, timeZone));
                // The AM/PM text is always set but shown only when the 12-hour format is on.
                binding.textA.setVisibility(DateFormatUtils.is12HourFormat() ? View.VISIBLE : View.GONE);

            } catch (Exception e) {
                // Exceptions are printed and swallowed, so a failing item leaves its cell only
                // partly bound.
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected ItemHourlyForestBinding createBinding(ViewGroup parent) {
            ItemHourlyForestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_forest, parent, false);
            binding.getRoot().setOnClickListener((v) -> onItemClicked(binding, v));
            return binding;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);

            // Restarts the icon when a cell comes back on screen. onViewDetachedFromWindow stops
            // it.
            holder.binding.animatedIcon.start();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stop();
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            // Every cell is rebound because all the time labels depend on the zone.
            notifyDataSetChanged();
        }
    }
}
