/*
 * Binds daily forecast rows with a day label, a date, a precipitation marker, an animated daytime
 * icon and a selected look for one chosen day, with all four corners rounded on every row. Icon
 * animation starts on bind and on attach and stops on detach, so only rows in the window animate.
 * The setters for time zone, background and selection rebind the whole list, and clicks forward
 * the row's bean until the adapter leaves its RecyclerView.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemDailyForecastBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyListAdapter extends BaseListAdapter<DailyForecastBean, ItemDailyForecastBinding> {

    private static final String TAG = "DailyItemWeatherAdapter";

    private Callback<DailyForecastBean> clickListener;
    private TimeZone timeZone;

    public DailyListAdapter(Callback<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Later clicks are ignored because the listener checks for null.
        this.clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with the start in onViewAttachedToWindow, which restarts the animation when the
        // row returns.
        holder.binding.iconImage.stopAnimation();
    }

    @NonNull
    @Override
    protected ItemDailyForecastBinding createBinding(ViewGroup parent) {
        ItemDailyForecastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The bean comes from the binding at click time, so a recycled row reports its current
            // forecast.
            if (clickListener != null && binding.getForecast() != null) {
                clickListener.onResult(binding.getForecast());
            }
        });

        // Applied only when a binding is created; rows that already exist pick up a new resource
        // only when they are created again.
        if (backgroundRes != 0) {
            binding.container.setBackgroundResource(backgroundRes);
        }
        return binding;
    }

    public void setTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    private int backgroundRes;

    public void setItemBackground(int resId) {
        backgroundRes = resId;
        notifyDataSetChanged();
    }

    private DailyForecastBean selectedForecast;

    public void setSelectedForecast(DailyForecastBean bean) {
        this.selectedForecast = bean;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ItemDailyForecastBinding binding, final DailyForecastBean bean) {
        try {
            getPosition(bean);
            // Selection is matched by epoch date, not by identity, so a fresh bean for the same
            // day stays selected after a reload.
            binding.container.setSelected(selectedForecast != null && selectedForecast.getEpochDate() == bean.getEpochDate());
            int defCorner = DensityUtils.dpToPx(App.getAppContext(), 10f);
            // Every row gets the same 10dp radius on all four corners, whatever its position.
            binding.container.setCornerRadii(defCorner, defCorner, defCorner, defCorner);
            String todayDate = DateUtils.formatDate(System.currentTimeMillis(), timeZone);
            String forecastDate = DateUtils.formatDate(bean.getEpochDateMillis(), timeZone);
            // lowText carries the day label, which shows today when the row's formatted date
            // string equals today's in the same time zone.
            if (ObjectUtils.equals(todayDate, forecastDate)) {
                binding.lowText.setText(R.string.contellation_today);
            } else {
                binding.lowText.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
            }
            // The DD_MM_YYYY setting uses the short date format; any other setting uses the full
            // date format.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == DateFormatType.DD_MM_YYYY) {
                binding.dayText.setText(DateUtils.formatShortDate(bean.getEpochDateMillis(), timeZone));
            } else {
                binding.dayText.setText(DateUtils.formatDate(bean.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure above, only the weekday label is set again; the date text keeps its
            // previous value.
            binding.lowText.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
        }
        // highText marks precipitation days; INVISIBLE keeps its space so rows stay aligned.
        if (WeatherResources.isPrecipitation(bean.getDayIcon(), true)) {
            binding.highText.setVisibility(View.VISIBLE);
        } else {
            binding.highText.setVisibility(View.INVISIBLE);
        }
        // The icon is always looked up as the daytime variant of the day icon.
        binding.iconImage.setImageResource(WeatherResources.getPreferredAnimatedIcon(bean.getDayIcon(), true));
        binding.iconImage.startAnimation();

        binding.setTimeZone(timeZone);
        // The bean is set last; the click listener reads it back from the binding.
        binding.setForecast(bean);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemDailyForecastBinding> holder) {
        super.onViewAttachedToWindow(holder);
        holder.binding.iconImage.startAnimation();
    }

    @Override
    protected boolean areItemsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        // Both comparisons return false, so no two items are ever treated as the same item or as
        // having the same content.
        return false;
    }

    @Override
    protected boolean areContentsSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

}
