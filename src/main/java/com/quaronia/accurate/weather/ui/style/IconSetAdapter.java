/*
 * Turns a list of IconSetModel items into clickable cards. Each card previews six icons from its
 * set and shows whether that set is the one saved in AppSettings. createBinding adds a click
 * handler once per inflated cell, and bindItem fills the cell for whichever model it currently
 * holds. The handler therefore reads the model back from the binding instead of capturing it, and
 * it passes taps to the Callback given to the constructor.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.ItemIconSetBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;

public class IconSetAdapter extends BaseListAdapter<IconSetModel, ItemIconSetBinding> {

    private final Callback<IconSetModel> listener;

    public IconSetAdapter(Callback<IconSetModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemIconSetBinding createBinding(ViewGroup parent) {
        ItemIconSetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_icon_set, parent, false);

        // The handler is set once per cell but reads the bound model at click time, so a recycled
        // cell reports its current item; a cell clicked before its first bind has no model and
        // sends nothing.
        binding.getRoot().setOnClickListener(v -> {
            IconSetModel models = binding.getIconSet();
            if (listener != null && models != null) {
                listener.onResult(models);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemIconSetBinding binding, IconSetModel item) {
        binding.setIconSet(item);

        // Each line passes the item's num and a fixed second argument to getIconResourceByStyle;
        // the views are not filled in argument order, so match a change by view name, not by line
        // position.
        binding.animatedIconFirst.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 0));
        binding.animatedIconThird.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 1));
        binding.animatedIconFourth.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 6));
        binding.animatedIconSecond.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 2));
        binding.animatedIconSixth.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 11));
        binding.animatedIconSeventh.setImageResource(WeatherResources.getIconResourceByStyle(item.num, 13));


        // The in-use tag and highlighted background come from the saved setting, not from the
        // item, so a row only changes when it is rebound, for example after notifyDataSetChanged.
        if (AppSettings.getIconSetNum(binding.getRoot().getContext()) == item.num) {
            binding.icon.setImageResource(R.drawable.icon_using_tag);

            binding.container.setBackgroundResource(R.drawable.shape_section3);
        } else {
            binding.icon.setImageResource(R.drawable.icon_unusing_tag);
            binding.container.setBackgroundResource(R.drawable.shape_section);
        }
    }

    @Override
    protected boolean areItemsSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }
}
