/*
 * Binds one row for each day of a daily forecast. Each row shows a "today" or weekday label, a
 * date in the user's chosen format, the minimum and maximum temperature in Celsius or Fahrenheit,
 * a precipitation marker and an animated weather icon. All date text is formatted in timeZone, and
 * setTimeZone rebinds every row when the zone changes. Row clicks go to the listener given at
 * construction, and the icon animates only while its row is attached to the window.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.ItemDailyForecast2Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

public class DailyForecastAdapter extends BaseListAdapter<DailyForecastBean, ItemDailyForecast2Binding> {

    private static final String TAG = "DailyItemWeatherAdapter";
    /**
     * Set to null in onDetachedFromRecyclerView, after which row clicks do nothing.
     */
    private ItemClickListener<DailyForecastBean> clickListener;

    private TimeZone timeZone;

    public DailyForecastAdapter(ItemClickListener<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    private void onItemClicked(ItemDailyForecast2Binding binding, View v) {
        // The forecast is read back from the row's binding, so a click that arrives before the
        // first bind is ignored.
        if (clickListener != null && binding.getDailyForecastBean() != null) {
            clickListener.onItemClick(binding.getDailyForecastBean());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the listener releases whatever it references once the adapter leaves its list.
        clickListener = null;
    }

    @Override
    protected boolean areItemsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        // Returns false for every pair, here and in areContentsSame, so no old row is reported as
        // matching a new one.
        return false;
    }

    @Override
    protected boolean areContentsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemDailyForecast2Binding binding, DailyForecastBean item) {
        try {
            // The cast throws if the row's parent does not use margin layout parameters. The catch
            // below then falls back to a weekday label.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rootContainer.getLayoutParams();
            // A row counts as today when the short-date strings for the current time and for the
            // item match, both formatted in timeZone.
            if (ObjectUtil.isEqual( DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone),  DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone))) {
                binding.tvWind.setText(R.string.contellation_today);

                // Only the today row gets a 10dp top margin. Other rows are set back to 0 because
                // row views are reused.
                lp.topMargin = DisplayUtils.dpToPx(binding.getRoot().getContext(), 10);
            } else {
                binding.tvWind.setText(DateFormatUtils.formatWeekday(item.getEpochDateMillis(), timeZone));
                lp.topMargin = 0;
            }
            // A date-format setting of 0 selects day-month text. Any other value uses the short
            // date.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.tvDay.setText(DateFormatUtils.formatDayMonth(item.getEpochDateMillis(), timeZone));
            } else {
                binding.tvDay.setText(DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The fallback restores only the weekday label. The date text and margin may still
            // hold values from an earlier bind.
            binding.tvWind.setText(DateFormatUtils.formatWeekday(item.getEpochDateMillis(), timeZone));
        }
        // A unit of 0 means Celsius, so a minimum of 12 and a maximum of 20 render as "12/20°C".
        // Any other value uses the Fahrenheit pair.
        if (AppSettings.getTempUnit(binding.getRoot().getContext()) == 0) {
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d/%d°C", item.getTempMinC(), item.getTempMaxC()));
        } else {
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d/%d°F", item.getTempMinF(), item.getTempMaxF()));
        }
        if (WeatherIconMapper.isPrecipitation(item.getDayIcon(), true)) {
            binding.tvMaxTemp.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE is used rather than GONE so the view keeps its space and rows stay
            // aligned.
            binding.tvMaxTemp.setVisibility(View.INVISIBLE);
        }

        binding.weatherIcon.setImageResource(WeatherIconMapper.getAnimatedIconByStyle(item.getDayIcon(), true));
        // The animation restarts on each bind, so a reused row animates its new icon.
        binding.weatherIcon.startAnimation();

        // The data-binding variables are set after the text has been updated by hand.
        binding.setTimeZone(timeZone);
        binding.setDailyForecastBean(item);
    }

    @NonNull
    @Override
    protected ItemDailyForecast2Binding createBinding(ViewGroup parent) {
        ItemDailyForecast2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast2, parent, false);
        binding.getRoot().setOnClickListener((v) -> onItemClicked(binding, v));
        return binding;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemDailyForecast2Binding> holder) {
        super.onViewAttachedToWindow(holder);
        holder.binding.weatherIcon.startAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemDailyForecast2Binding> holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the icon animation while the row is off screen. onViewAttachedToWindow starts it
        // again.
        holder.binding.weatherIcon.stopAnimation();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Every row is rebound because all the date labels depend on the zone.
        notifyDataSetChanged();
    }
}
