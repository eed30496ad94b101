/*
 * Binds a list of daily forecasts into cards that show a weekday or "today" label and a date in
 * the adapter's time zone, with alternating backgrounds, rounded outer corners on the first and
 * last rows, and a selected look for one chosen day. The setters for time zone, background and
 * selection each rebind the whole list. Row clicks pass the row's current bean to the callback
 * until the adapter is detached from its RecyclerView.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.DailyForecastItemBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyCardAdapter extends BaseListAdapter<DailyForecastBean, DailyForecastItemBinding> {
    private static final String TAG = "DailyItemWeatherAdapter";

    private Callback<DailyForecastBean> clickListener;
    private TimeZone timeZone;
    private DailyForecastBean selectedForecast;

    public DailyCardAdapter(Callback<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    // First and last items get their own view types
    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gets type 1, not 2.
        if (position == 0) {
            return 1;
        } else if (items != null && position == items.size() - 1) {
            return 2;
        }

        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detaching, clicks do nothing because the listener checks for null.
        this.clickListener = null;
    }

    @NonNull
    @Override
    protected DailyForecastItemBinding createBinding(ViewGroup parent) {
        DailyForecastItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast3, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            // The bean is read from the binding at click time, so a recycled row reports the
            // forecast it shows now.
            if (clickListener != null && binding.getForecast() != null) {
                clickListener.onResult(binding.getForecast());
            }
        });

        if (backgroundRes != 0) {
            binding.container.setBackgroundResource(backgroundRes);
        }
        return binding;
    }

    public void setTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    /**
     * 0 means no background override when a binding is created.
     */
    private int backgroundRes;

    public void setItemBackground(int resId) {
        backgroundRes = resId;
        notifyDataSetChanged();
    }

    public void setSelectedForecast(DailyForecastBean bean) {
        this.selectedForecast = bean;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(DailyForecastItemBinding binding, final DailyForecastBean bean) {
        try {
            int position = getPosition(bean);
            // Position parity picks the background: positions 0, 2, 4 use bg_card_select and 1, 3,
            // 5 use bg_card_select_n, set again on every bind.
            binding.container.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_card_select : R.drawable.bg_card_select_n);
            // Selection is matched by epoch date, not by identity, so a fresh bean for the same
            // day stays selected after a data reload.
            binding.container.setSelected(selectedForecast != null && selectedForecast.getEpochDate() == bean.getEpochDate());
            int defCorner = DensityUtils.dpToPx(App.getAppContext(), 10f);
            // The first row gets the 10dp radius in the first and fourth slots, the last row in
            // the second and third, and middle rows are square; a single row takes the first-row
            // case.
            if (position == 0) {
                binding.container.setCornerRadii(defCorner, 0, 0, defCorner);
            } else if (position == getItemCount() - 1) {
                binding.container.setCornerRadii(0, defCorner, defCorner, 0);
            } else {
                binding.container.setCornerRadii(0, 0, 0, 0);
            }
            String todayDate = DateUtils.formatDate(System.currentTimeMillis(), timeZone);
            String forecastDate = DateUtils.formatDate(bean.getEpochDateMillis(), timeZone);
            // A row is labelled today when its formatted date string equals today's in the same
            // time zone.
            if (ObjectUtils.equals(todayDate, forecastDate)) {
                binding.weekText.setText(R.string.contellation_today);
            } else {
                binding.weekText.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
            }
            // The DD_MM_YYYY setting uses the short date format; any other setting uses the full
            // date format.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == DateFormatType.DD_MM_YYYY) {
                binding.dateText.setText(DateUtils.formatShortDate(bean.getEpochDateMillis(), timeZone));
            } else {
                binding.dateText.setText(DateUtils.formatDate(bean.getEpochDateMillis(), timeZone));
            }
        } catch (Exception e) {
            // On any failure above, only the weekday label is set again; the date text keeps its
            // previous value.
            e.printStackTrace();
            binding.weekText.setText(DateUtils.formatWeekday(bean.getEpochDateMillis(), timeZone));
        }

        binding.setTimeZone(timeZone);
        // The bean is set last; the click listener reads it back from the binding.
        binding.setForecast(bean);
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
