/*
 * Shows saved locations as list rows on top of BaseListAdapter. createBinding inflates a row and
 * attaches one click handler, and bindItem fills in the name, an "admin/country" line and an icon
 * shown only for the auto-location entry, then stores the model on the binding. A click reads that
 * stored model back, so the listener gets the item last bound to the row, and nothing is reported
 * when the listener or the model is null.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.ItemTopCityBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class SavedCityAdapter extends BaseListAdapter<LocationModel, ItemTopCityBinding> {
    private final ItemClickListener<LocationModel> listener;

    public SavedCityAdapter(ItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    private void onItemClicked(ItemTopCityBinding itemTopCityBinding, View view) {
        if (listener == null || itemTopCityBinding.getLocation() == null) {
            return;
        }
        listener.onItemClick(itemTopCityBinding.getLocation());
    }

    @Override
    protected boolean areItemsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemTopCityBinding itemTopCityBinding, LocationModel locationModel) {
        int iconVisibility = locationModel.isAutoLocationCity() ? View.VISIBLE : View.GONE;
        itemTopCityBinding.imgLocationIcon.setVisibility(iconVisibility);
        itemTopCityBinding.tvCity.setText(locationModel.getLocationName());

        // Example: admin "Ontario" and country "Canada" give "Ontario/Canada". String.format
        // renders a null part as "null".
        itemTopCityBinding.tvCountry.setText(String.format(Locale.getDefault(), "%s/%s", locationModel.getAdminName(), locationModel.getCountryName()));

        // onItemClicked reads the model back from the binding, so this must be set for clicks to
        // report anything.
        itemTopCityBinding.setLocation(locationModel);
    }

    @Override
    @NonNull
    protected ItemTopCityBinding createBinding(ViewGroup parent) {
        ItemTopCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_city,
                parent, false);
        // The handler is attached once per inflated row and reused across rebinds, because it
        // reads the current model from the binding at click time.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }

}
