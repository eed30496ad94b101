/*
 * Fills the hourly-forecast card: a horizontal list of hours, each with an animated icon, a time
 * and a precipitation marker, above a chart of the same hours whose width follows the item count.
 * Observers store the hourly list, a background raw id and the time-format choice, and list and
 * format changes call renderIfStarted. render passes the host time zone and the list to
 * HourlyForecastAdapter, scrolls back to the first hour and resets the chart's translation. From
 * then on, a scroll listener shifts the chart by the list's total horizontal offset. Tapping the
 * card opens the hourly screen; tapping an item opens it at that hour.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.HolderWeatherHourlyBinding;
import com.quaronia.accurate.weather.databinding.ItemHourlyForestBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.TimeZone;

public class HourlyForecastViewHolder extends BaseMainCardHolder<HolderWeatherHourlyBinding> {
    /**
     * Null until the first loading or success value; render does nothing while it is null.
     */
    private List<HourlyForecastModel> hourlyForecasts;
    private HourlyForecastAdapter adapter;
    private int weatherIconId;
    /**
     * Starts at -1, so the first value from getTimeFormatData always differs and triggers a
     * render.
     */
    @TimeFormatType
    private int selectedUnitIndex = -1;

    public HourlyForecastViewHolder(MainViewModel host, HolderWeatherHourlyBinding binding) {
        super(host, binding);
        setupViews();
        observeData();
    }

    private void observeData() {
        host.getHourlyForecastData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        // Loading and success both assign, so a null loading payload clears the
                        // list and blocks rendering until data returns.
                        hourlyForecasts = resource.data;
                        renderIfStarted();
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

        // render reads no format index; a changed value only forces a re-render, and each row then
        // asks DateUtils.is12HourFormat whether to show AM/PM.
        host.getTimeFormatData().observe(this, selectedIndex -> {
            if(selectedUnitIndex != selectedIndex) {
                selectedUnitIndex = selectedIndex;
                renderIfStarted();
            }
        });
    }

    private void setupViews() {
        // Item taps open the hourly screen at that item's epoch time; the raw id is read at tap
        // time and is 0 before current conditions arrive.
        adapter = new HourlyForecastAdapter((model) -> HourlyForecastActivity.start(getContext2(), host.getLocationData().getValue(), model.getEpochDateTime(), weatherIconId));
        ((HolderWeatherHourlyBinding) binding).lyTitle.setFocusableInTouchMode(true);
        ((HolderWeatherHourlyBinding) binding).lyTitle.requestFocus();
        // A tap elsewhere on the card opens the same screen without a selected hour.
        binding.getRoot().setOnClickListener(v -> HourlyForecastActivity.start(getContext2(), host.getLocationData().getValue(), weatherIconId));
        ((HolderWeatherHourlyBinding) binding).recyclerView.setNestedScrollingEnabled(false);

        ((HolderWeatherHourlyBinding) binding).recyclerView.setAdapter(adapter);
        // Keep the chart aligned with the horizontally scrolled list.
        ((HolderWeatherHourlyBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the total scroll offset rather than dx, so the chart can't drift from the
                // list.
                int offset = ((HolderWeatherHourlyBinding) binding).recyclerView.computeHorizontalScrollOffset();
                ((HolderWeatherHourlyBinding) binding).viewHoursChart.setTranslationX(-offset);
            }
        });
    }

    @Override
    protected final void render() {
        if (hourlyForecasts == null) {
            return;
        }
        if (host.getTimeZone() != null) {
            adapter.setTimeZone(host.getTimeZone().toTimeZone());
        }
        // After the new items are set, the list goes back to its first hour, which is why the
        // chart translation below is reset to 0 instead of read from the scroll offset.
        adapter.updateItems(hourlyForecasts);
        ((HolderWeatherHourlyBinding) binding).recyclerView.scrollToPosition(0);
        // The chart spans every hour in the list, not a capped subset.
        int width = calculateWidth(hourlyForecasts.size());
        ViewGroup.LayoutParams params = ((HolderWeatherHourlyBinding) binding).viewHoursChart.getLayoutParams();
        params.width = width;
        ((HolderWeatherHourlyBinding) binding).viewHoursChart.setLayoutParams(params);
        ((HolderWeatherHourlyBinding) binding).viewHoursChart.setTranslationX(0);
        // The chart takes 0 for Celsius, and every other temperature setting maps to 1.
        if(AppSettings.getTempUnit(getContext2()) == TempUnitType.CELSIUS) {
            ((HolderWeatherHourlyBinding) binding).viewHoursChart.setTempUnit(0);
        } else {
            ((HolderWeatherHourlyBinding) binding).viewHoursChart.setTempUnit(1);
        }
        ((HolderWeatherHourlyBinding) binding).viewHoursChart.setData(hourlyForecasts);
    }

    private int calculateWidth(int size) {
        // An empty list gives a zero-width chart.
        if (size == 0) {
            return 0;
        }

        int chartItemSizeDp = 63;
        int chartPaddingDp = 0;

        // Converts 63 dp once and multiplies by the count, then adds a 0 dp padding, so 24 hours
        // give 24 × dpToPx(63) + dpToPx(0).
        return DensityUtils.dpToPx(itemView.getContext(), chartItemSizeDp) * size + DensityUtils.dpToPx(itemView.getContext(), chartPaddingDp);
    }


    /**
     * Binds HourlyForecastModel items to item_hourly_forest rows through BaseListAdapter,
     * formatting each hour in the zone given to setTimeZone. Row taps go to a callback until the
     * adapter is detached from its RecyclerView. Each row's animated icon is started on bind and
     * on attach and stopped on detach.
     */
    public static class HourlyForecastAdapter extends BaseListAdapter<HourlyForecastModel, ItemHourlyForestBinding> {
        /**
         * Null until setTimeZone is first called; rows bound before then pass null to DateUtils
         * and the binding.
         */
        private TimeZone timeZone;
        private Callback<HourlyForecastModel> clickListener;

        public HourlyForecastAdapter(Callback<HourlyForecastModel> clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Drops the reference to the holder's lambda; after this, taps reach the null check in
            // createBinding and do nothing.
            clickListener = null;
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops the icon animation while the row is off screen; onViewAttachedToWindow
            // restarts it.
            holder.binding.animatedIcon.stop();
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            // Rebinds every row so their times reflect the new zone.
            notifyDataSetChanged();
        }

        @Override
        protected boolean areItemsSame(HourlyForecastModel item1, HourlyForecastModel item2) {
            // Two items count as the same item when ObjectUtils.isEqual says so.
            return ObjectUtils.isEqual(item1, item2);
        }

        @Override
        protected boolean areContentsSame(HourlyForecastModel item1, HourlyForecastModel item2) {
            // Always false, so matched items are never reported as having unchanged contents.
            return false;
        }

        @Override
        @NonNull
        protected ItemHourlyForestBinding createBinding(ViewGroup parent) {
            ItemHourlyForestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_forest, parent, false);
            // The model is read from the binding at tap time, because a recycled row is rebound to
            // different hours.
            binding.getRoot().setOnClickListener(v -> {
                HourlyForecastModel model = binding.getHourlyForecastModel();
                if (clickListener != null && model != null) {
                    clickListener.onResult(model);
                }
            });
            return binding;
        }

        @Override
        protected void bindItem(ItemHourlyForestBinding binding, HourlyForecastModel model) {
            // The icon depends on the weather icon and the daylight flag, and the precipitation
            // marker shows only for precipitation icons. Time and AM/PM text come from the same
            // millis in the adapter's zone, and AM/PM is hidden unless the 12-hour format is on.
            // Any exception is printed, leaving the row with whatever was set before the failing
            // call.
            try {
                binding.animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(model.getWeatherIcon(), model.isDaylight()));
                binding.animatedIcon.start();
                binding.setHourlyForecastModel(model);
                binding.precipitationText.setVisibility(WeatherResources.isPrecipitation(model.getWeatherIcon(), model.isDaylight()) ? View.VISIBLE : View.GONE);
                binding.setTimeZone(timeZone);
                long millis = model.getEpochDateMillies();
                binding.tvTime.setText(DateUtils.formatTime(millis, timeZone));
                binding.textA.setText(DateUtils.formatAmPm(millis, timeZone));
                binding.textA.setVisibility(DateUtils.is12HourFormat() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemHourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // Restarts the icon that onViewDetachedFromWindow stopped when the row scrolls back
            // into view.
            holder.binding.animatedIcon.start();
        }

        @Override
        public void updateItems(List<HourlyForecastModel> items) {
            super.updateItems(items);
        }
    }
}
