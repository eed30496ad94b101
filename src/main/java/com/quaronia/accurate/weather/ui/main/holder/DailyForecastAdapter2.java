/*
 * Adapts a list of daily forecasts into rows, each with a weekday or "today" label, a date, an
 * animated day icon and a precipitation marker. A row can also be highlighted as the selected day.
 * Dates are formatted in the adapter's time zone. The selection, time zone and background setters
 * each call notifyDataSetChanged. The animated icon is started on bind and on attach, and stopped
 * on detach. A row tap hands its bound forecast to the click listener, which is cleared once the
 * adapter is detached from its RecyclerView.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemDailyForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastAdapter2 extends BaseListAdapter<DailyForecastBean, ItemDailyForecastBinding> {
    private static final String TAG = "DailyItemWeatherAdapter";
    private ItemClickListener<DailyForecastBean> listener;
    /**
     * Matched against rows by epoch date, not by object identity.
     */
    private DailyForecastBean selectedItem;
    private int backgroundRes;
    private TimeZone timeZone;

    public DailyForecastAdapter2(ItemClickListener<DailyForecastBean> listener) {
        this.listener = listener;
    }

    private void onItemClick(ItemDailyForecastBinding binding, View view) {
        // The forecast comes from the binding, so a tap before the first bind is ignored.
        if (listener != null && binding.getForecast() != null) {
            listener.onItemClick(binding.getForecast());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detachment, taps reach no listener.
        listener = null;
    }

    @Override
    protected boolean areItemsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemDailyForecastBinding binding, DailyForecastBean item) {
        try {
            getPosition(item);
            // A row is selected when its epoch date equals the selected item's epoch date.
            binding.container.setSelected(selectedItem != null && selectedItem.getEpochDate() == item.getEpochDate());
            int radius = DisplayUtils.dp2px(App.getAppContext(), 10f);
            binding.container.setCornerRadii(radius, radius, radius, radius);

            String nowShort = DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone);
            String dateShort = DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone);
            // Comparing formatted short dates rather than millis means any time on the same
            // calendar day, in the adapter's zone, counts as today.
            if (ObjectUtil.isEqual(nowShort, dateShort)) {
                binding.lowText.setText(R.string.contellation_today);
            } else {
                binding.lowText.setText(DateFormatUtils.formatWeek(item.getEpochDateMillis(), timeZone));
            }
            // A date format setting of 0 shows day and month; any other value shows the short
            // date.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.dayText.setText(DateFormatUtils.formatDayMonth(item.getEpochDateMillis(), timeZone));
            } else {
                binding.dayText.setText(DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure above, the row falls back to the weekday label, and dayText keeps
            // whatever it held before.
            binding.lowText.setText(DateFormatUtils.formatWeek(item.getEpochDateMillis(), timeZone));
        }
        if (WeatherIconMapper.isPrecipitation(item.getDayIcon(), true)) {
            binding.highText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows without precipitation
            // keep the same layout.
            binding.highText.setVisibility(View.INVISIBLE);
        }
        binding.iconImage.setImageResource(WeatherIconMapper.getAnimatedIconByStyle(item.getDayIcon(), true));
        binding.iconImage.start();
        binding.setTimeZone(timeZone);
        binding.setForecast(item);
    }

    @NonNull
    @Override
    protected ItemDailyForecastBinding createBinding(ViewGroup parent) {
        ItemDailyForecastBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_daily_forecast,
                parent, false);
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        // backgroundRes is read only here, when a binding is created. bindItem does not apply it
        // to existing rows.
        if (backgroundRes != 0) {
            binding.container.setBackgroundResource(backgroundRes);
        }
        return binding;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewAttachedToWindow(holder);
        holder.binding.iconImage.start();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.iconImage.stop();
    }

    /**
     * Each setter stores its value and calls notifyDataSetChanged.
     */
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        notifyDataSetChanged();
    }

    public void setSelectedItem(DailyForecastBean selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }
}
