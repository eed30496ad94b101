/*
 * Shows locations as list rows. createBinding inflates each row and attaches its click handler.
 * bindItem fills in the row's icon, its city name and a secondary place line. A click sends the
 * row's bound LocationModel to the listener given at construction. Both comparison hooks return
 * false for every pair of items.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.NeighborCityItemBinding;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;

import java.util.List;

public class NeighborCityAdapter extends BaseListAdapter<LocationModel, NeighborCityItemBinding> {
    private final ItemClickListener<LocationModel> listener;

    public NeighborCityAdapter(@NonNull ItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    /**
     * The model is read from the binding at click time, so the click uses whatever bindItem last
     * stored with setLocation. A row with no location set yet ignores clicks.
     */
    private void onItemClicked(NeighborCityItemBinding binding, View view) {
        if (listener != null && binding.getLocation() != null) {
            listener.onItemClick(binding.getLocation());
        }
    }

    @Override
    protected boolean areItemsSame(@NonNull LocationModel oldItem, @NonNull LocationModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(@NonNull LocationModel oldItem, @NonNull LocationModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(NeighborCityItemBinding binding, LocationModel model) {
        // The icon appears only for the automatically located city, and GONE takes it out of the
        // layout for every other city.
        binding.imgLocationIcon.setVisibility(model.isAutoLocationCity() ? View.VISIBLE : View.GONE);
        binding.tvCity.setText(model.getLocationName());
        // The secondary line is chosen in this order: the parent city's name, then the localized
        // name of the last supplemental area, then the admin name. For example, with no parent and
        // areas [A, B], B's localized name is shown.
        if (model.getParentCity() != null) {
            binding.tvCountry.setText(model.getParentCity().getLocationName());
        } else {
            final List<SupplementalAdministrativeAreaBean> areas = model.getSupplementalAdministrativeAreas();
            if (areas != null && areas.size() > 0) {
                binding.tvCountry.setText(areas.get(areas.size() - 1).getLocalizedName());
            } else {
                binding.tvCountry.setText(model.getAdminName());
            }
        }
        // onItemClicked depends on this value, so it has to be set on every bind.
        binding.setLocation(model);
    }

    @Override
    @NonNull
    protected NeighborCityItemBinding createBinding(ViewGroup parent) {
        NeighborCityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_neighbor_city, parent, false);
        // The handler is attached once, when the row is created. It reads the binding's current
        // location, so it stays correct after the row is bound to a different model.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }
}
