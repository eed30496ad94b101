/*
 * Binds daily forecasts as a strip of cards. Cards alternate between two backgrounds, only the
 * first and last cards get rounded outer corners, and the card whose epoch date equals
 * selectedItem is marked as selected. Each card shows "today" or a weekday, plus a date formatted
 * in timeZone. setBackgroundId, setSelectedItem and setTimeZone each store their value and then
 * rebind every row. Clicks go to the listener until the adapter is detached.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemDailyForecast3Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastCardAdapter extends BaseListAdapter<DailyForecastBean, ItemDailyForecast3Binding> {

    private static final String TAG = "DailyItemWeatherAdapter";
    private ItemClickListener<DailyForecastBean> clickListener;

    private TimeZone timeZone;
    /**
     * Zero means no custom background; createBinding applies it only when it is non-zero.
     */
    private int backgroundId;

    /**
     * Matched to rows by epoch date, not by reference, so a different object for the same day
     * still selects that card.
     */
    private DailyForecastBean selectedItem;

    public DailyForecastCardAdapter(ItemClickListener<DailyForecastBean> clickListener) {
        this.clickListener = clickListener;
    }

    private void onItemClicked(ItemDailyForecast3Binding binding, View v) {
        if (clickListener != null && binding.getForecast() != null) {
            clickListener.onItemClick(binding.getForecast());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks the first position, 2 the last and 0 any other. With five items the
        // types are 1, 0, 0, 0, 2. With one item, position 0 gets 1 because that check comes
        // first.
        if (position == 0) {
            return 1;
        } else if (items != null && position == items.size() - 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        clickListener = null;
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
    protected void bindItem(ItemDailyForecast3Binding binding, DailyForecastBean item) {
        try {
            int position = getPosition(item);
            // Even positions use bg_card_select and odd ones use bg_card_select_n, so positions 0,
            // 1 and 2 alternate even, odd, even.
            binding.container.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_card_select : R.drawable.bg_card_select_n);
            // The selected state is set on every bind, so a reused card loses an earlier
            // selection.
            binding.container.setSelected(selectedItem != null && selectedItem.getEpochDate() == item.getEpochDate());

            // The corner radius is 10dp converted to pixels using the application context.
            int corner = DisplayUtils.dpToPx(App.getAppContext(), 10);

            // The first card is checked before the last, as in getItemViewType, so a single card
            // gets the first-card corners. Middle cards are set square explicitly because card
            // views are reused.
            if (position == 0) {
                binding.container.setCornerRadii(corner, 0, 0, corner);
            } else if (position == getItemCount() - 1) {
                binding.container.setCornerRadii(0, corner, corner, 0);
            } else {
                binding.container.setCornerRadii(0, 0, 0, 0);

            }

            // Uses the same "today" test as the daily list: the short-date strings of the current
            // time and of the item, both in timeZone.
            if (ObjectUtil.isEqual(DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone), DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone))) {
                binding.weekText.setText(R.string.contellation_today);
            } else {
                binding.weekText.setText(DateFormatUtils.formatWeekday(item.getEpochDateMillis(), timeZone));
            }
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.dateText.setText(DateFormatUtils.formatDayMonth(item.getEpochDateMillis(), timeZone));
            } else {
                binding.dateText.setText(DateFormatUtils.formatShortDate(item.getEpochDateMillis(), timeZone));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure above, only the weekday label is restored.
            binding.weekText.setText(DateFormatUtils.formatWeekday(item.getEpochDateMillis(), timeZone));
        }

        binding.setTimeZone(timeZone);
        binding.setForecast(item);
    }

    @NonNull
    @Override
    protected ItemDailyForecast3Binding createBinding(ViewGroup parent) {
        ItemDailyForecast3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_daily_forecast3, parent, false);
        binding.getRoot().setOnClickListener((v) -> onItemClicked(binding, v));
        // bindItem also sets a container background on every bind, chosen by position.
        if (backgroundId != 0) {
            binding.container.setBackgroundResource(backgroundId);
        }

        return binding;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
        notifyDataSetChanged();
    }

    public void setSelectedItem(DailyForecastBean selectedItem) {
        this.selectedItem = selectedItem;
        // All rows are rebound because both the previously selected card and the new one must
        // change state.
        notifyDataSetChanged();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }
}
