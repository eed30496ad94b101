/*
 * Lists top cities as LocationModel rows, marks the auto-location entry with an icon, and reports
 * taps to the callback supplied by CitySearchFragment.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.TopCityItemBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

public class TopCityAdapter extends BaseListAdapter<LocationModel, TopCityItemBinding> {
    private final Callback<LocationModel> clickListener;

    public TopCityAdapter(Callback<LocationModel> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected TopCityItemBinding createBinding(ViewGroup parent) {
        TopCityItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_city, parent, false);
        // The location is read at click time, so a recycled view reports the item it last showed,
        // and nothing is reported before the view is bound.
        binding.getRoot().setOnClickListener(view -> {
            if (clickListener != null && binding.getLocation() != null) {
                clickListener.onResult(binding.getLocation());
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(TopCityItemBinding binding, LocationModel item) {
        // Only the auto-location entry, which the view model places at index 0, shows the icon.
        binding.icon.setVisibility(item.isAutoLocationCity() ? View.VISIBLE : View.GONE);
        binding.setLocation(item);
    }

    @Override
    protected boolean areItemsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }
}
