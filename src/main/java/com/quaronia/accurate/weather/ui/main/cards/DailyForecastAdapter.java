/*
 * Binds daily forecast rows that show a day label, a date, a min/max temperature pair in the
 * user's unit, a precipitation marker and an animated daytime weather icon. The icon animation
 * starts on bind and whenever a row is attached to the window, and stops when the row is detached,
 * so rows scrolled away do not keep animating. Setting the time zone rebinds every row, and clicks
 * forward the row's bean until the adapter leaves its RecyclerView.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.ItemDailyForecast2Binding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Locale;
import java.util.TimeZone;

public class DailyForecastAdapter extends BaseListAdapter<DailyForecastBean, ItemDailyForecast2Binding> {

    private static final String TAG = "DailyItemWeatherAdapter";

    private Callback<DailyForecastBean> clickListener;
    private TimeZone timeZone;

    public DailyForecastAdapter(Callback<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Later clicks are ignored because the listener checks for null.
        this.clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemDailyForecast2Binding> holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with the start in onViewAttachedToWindow, which restarts the animation when the
        // row returns.
        holder.binding.weatherIcon.stopAnimation();
    }

    @NonNull
    @Override
    protected ItemDailyForecast2Binding createBinding(ViewGroup parent) {
        ItemDailyForecast2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast2, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The bean comes from the binding at click time, so a recycled row reports its current
            // forecast.
            if (clickListener != null && binding.getDailyForecastBean() != null) {
                clickListener.onResult(binding.getDailyForecastBean());
            }
        });
        return binding;
    }

    public void setTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ItemDailyForecast2Binding binding, final DailyForecastBean bean) {
        try {
            // The cast needs margin layout params from the row's parent; if it fails, the catch
            // block below sets only the weekday.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rootContainer.getLayoutParams();
            String todayDate = DateUtils.formatDate(System.currentTimeMillis(), timeZone);
            String forecastDate = DateUtils.formatDate(bean.getEpochDateMillis(), timeZone);
            // tvWind carries the day label here. The today row gets a 10dp top margin, and other
            // rows reset it to 0 because recycled views keep the margin from their earlier
            // binding.
            if (ObjectUtils.equals(todayDate, forecastDate)) {
                binding.tvWind.setText(R.string.contellation_today);
                lp.topMargin = DensityUtils.dpToPx(binding.getRoot().getContext(), 10f);
            } else {
                binding.tvWind.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
                lp.topMargin = 0;
            }
            // The DD_MM_YYYY setting uses the short date format; any other setting uses the full
            // date format.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == DateFormatType.DD_MM_YYYY) {
                binding.tvDay.setText(DateUtils.formatShortDate(bean.getEpochDateMillis(), timeZone));
            } else {
                binding.tvDay.setText(DateUtils.formatDate(bean.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvWind.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
        }
        if (AppSettings.getTempUnit(binding.getRoot().getContext()) == TempUnitType.CELSIUS) {
            // Min comes first, then max; for example min 12 and max 20 in Celsius give "12/20°C".
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d/%d°C", bean.getTempMinC(), bean.getTempMaxC()));
        } else {
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), "%d/%d°F", bean.getTempMinF(), bean.getTempMaxF()));
        }
        // tvMaxTemp marks precipitation days; INVISIBLE keeps its space so rows stay aligned.
        if (WeatherResources.isPrecipitation(bean.getDayIcon(), true)) {
            binding.tvMaxTemp.setVisibility(View.VISIBLE);
        } else {
            binding.tvMaxTemp.setVisibility(View.INVISIBLE);
        }
        // The icon is always looked up as the daytime variant of the day icon.
        binding.weatherIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(bean.getDayIcon(), true));
        binding.weatherIcon.startAnimation();

        binding.setTimeZone(timeZone);
        // The bean is set last; the click listener reads it back from the binding.
        binding.setDailyForecastBean(bean);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemDailyForecast2Binding> holder) {
        super.onViewAttachedToWindow(holder);
        holder.binding.weatherIcon.startAnimation();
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
