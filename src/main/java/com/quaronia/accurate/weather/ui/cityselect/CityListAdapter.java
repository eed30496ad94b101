/*
 * Shows the saved-city list with row 0 reserved for the automatic-location entry (sourceKind 0).
 * Each row shows its name, admin area, current temperature and weather text, a refresh or delete
 * icon, and a selected state. The constructor and updateItems keep a sourceKind-0 row at index 0,
 * and setLocation later fills that slot in place. updateCondition caches conditions by location
 * key in conditionsByKey and redraws the matching row; bindItem reads that cache and
 * temperatureUnit when drawing. Row and icon clicks both go to the ItemClickListener, which is
 * dropped once the adapter leaves its RecyclerView.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.ItemCitySelectBinding;
import com.quaronia.accurate.weather.model.CurrentConditionItem;
import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class CityListAdapter extends BaseListAdapter<LocationItem, ItemCitySelectBinding> {
    /**
     * Latest current conditions per location key, filled by updateCondition and read only in
     * bindItem.
     */
    private Map<String, CurrentConditionItem> conditionsByKey;

    /**
     * 0 selects Celsius in bindItem; any other value selects Fahrenheit.
     */
    @TempUnitType
    private int temperatureUnit;

    /**
     * The list most recently passed to updateItems, kept so setLocation can also replace its first
     * entry.
     */
    private List<LocationItem> items2;

    private ItemClickListener clickListener;

    public interface ItemClickListener extends Callback<LocationItem> {
        void onResult(LocationItem item);
    }

    /**
     * Starts with one blank placeholder so index 0 exists before any data arrives; updateItems and
     * setLocation both read or write items.get(0).
     */
    public CityListAdapter(ItemClickListener listener) {
        this.clickListener = listener;
        items = new ArrayList<>();
        items.add(new LocationItem());
        this.conditionsByKey = new androidx.collection.ArrayMap<>();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Both click handlers check for null, so clicks after detaching do nothing.
        clickListener = null;
    }

    @NonNull
    @Override
    protected ItemCitySelectBinding createBinding(ViewGroup parent) {
        ItemCitySelectBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_city_select,
                        parent,
                        false);
        // The handlers read getModel() at click time, so a recycled view reports whatever item it
        // was last bound to. A row click also redraws every row, which refreshes the selected
        // state; an icon click does not.
        binding.getRoot().setOnClickListener(view -> {
            if (binding.getModel() != null && clickListener != null) {
                clickListener.onResult(binding.getModel());
                notifyDataSetChanged();
            }
        });

        binding.icon.setOnClickListener(view -> {
            if (binding.getModel() != null && clickListener != null) {
                clickListener.onResult(binding.getModel());
            }
        });
        return binding;
    }

    @Override
    protected boolean areContentsSame(LocationItem oldItem, LocationItem newItem) {
        // Any two automatic-location rows count as the same content whatever their keys; other
        // rows match when their keys are equal.
        if (oldItem.sourceKind == 0 && oldItem.sourceKind == newItem.sourceKind) {
            return true;
        }
        return ObjectUtils.isEqual(oldItem.key, newItem.key);
    }

    /**
     * Normalises the new list in place, modifying the caller's list, so index 0 is always a
     * sourceKind-0 row. A null or empty input becomes a single blank row. For an input of two
     * cities with sourceKind 1, a blank row is inserted ahead of them, giving three rows. If that
     * row's name is empty, it is swapped for the adapter's current row 0, carrying over whatever
     * auto-location row is already shown.
     */
    @Override
    public void updateItems(List<LocationItem> newItems) {
        if (newItems == null) {
            newItems = new ArrayList<>();
        }

        if (newItems.isEmpty()) {
            newItems.add(new LocationItem());
        }

        LocationItem fisrtItem = newItems.get(0);
        // if no auto location, then add a empty one
        if (fisrtItem.sourceKind != 0) {
            fisrtItem = new LocationItem();
            newItems.add(0, fisrtItem);
        }
        if (items != null) {
            // replace with a good name
            if (StringUtils.isEmpty(fisrtItem.name)) {
                newItems.set(0, items.get(0));
            }
        }
        this.items2 = newItems;
        super.updateItems(newItems);
    }

    /**
     * Replaces the auto-location slot in both lists and redraws only row 0, the place updateItems
     * keeps for it.
     */
    public void setLocation(LocationModel model) {
        if (this.items != null && !this.items.isEmpty()) {
            this.items.set(0, new LocationItem(model));
        }
        if (this.items2 != null) {
            this.items2.set(0, new LocationItem(model));
        }
        notifyItemChanged(0);
    }

    public void updateCondition(CurrentConditionModel model) {
        if (model == null) {
            return;
        }
        // Stored under the model's location key, the same key bindItem looks up. An unmatched key
        // redraws row 0, the auto-location row, which looks its conditions up by the last local
        // key in AppSettings rather than by its own key.
        this.conditionsByKey.put(model.getLocationKey(), new CurrentConditionItem(model));
        notifyItemChanged(indexOfLocation(model.getLocationKey()));
    }

    /**
     * Linear search by key. Returns 0 when there is no list, the key is null or nothing matches,
     * so callers always get index 0 or a real match.
     */
    private int indexOfLocation(String name) {
        if (this.items == null) {
            return 0;
        }

        if (name == null) {
            return 0;
        }
        for (int i = 0; i < this.items.size(); i++) {
            LocationItem item = this.items.get(i);
            if (name.equals(item.key)) {
                return i;
            }
        }

        return 0;
    }

    public void setTemperatureUnit(@TempUnitType int unit) {
        this.temperatureUnit = unit;
        // A unit change alters every row's text, so all rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ItemCitySelectBinding binding, LocationItem item) {
        binding.setModel(item);
        binding.nameText.setText(item.name);
        binding.detailText.setText("(" + item.adminName + ")");
        binding.detailText.setVisibility(View.VISIBLE);

        // bind current condition
        CurrentConditionItem conditionItem = null;
        // An empty key marks the auto-location row, whose conditions are stored under the last
        // local key saved in AppSettings.
        if (StringUtils.isEmpty(item.key)) {
            // auto location
            conditionItem = this.conditionsByKey.get(AppSettings.getLastLocalKey(binding.getRoot().getContext()));
        } else {
            conditionItem = this.conditionsByKey.get(item.key);
        }

        if (conditionItem != null) {
            // The temperature is rounded to a whole degree. For example, 21.6 becomes "22°, "
            // followed by the weather text.
            if (temperatureUnit == 0) {
               binding.tempText.setText(String.format("%s°, %s",
                        Math.round(conditionItem.getTempCelsius()), conditionItem.getWeatherText()));
            } else {
                binding.tempText.setText(String.format("%s°, %s",
                        Math.round(conditionItem.getTempFahrenheit()), conditionItem.getWeatherText()));
            }
        } else {
            binding.tempText.setText("");
        }


        // bind auto location
        if (item.sourceKind == 0) {
            // Disabling the icon stops its click handler from firing for this row. Until the auto
            // location has a name, the row shows the loading text and hides the admin-area line.
            binding.icon.setEnabled(false);
            binding.divider.setVisibility(View.GONE);
            binding.icon.setImageResource(R.drawable.refresh_location);
            if (StringUtils.isEmpty(item.name)) {
                binding.nameText.setText(binding.getRoot().getContext().getText(R.string.loc_loading));
                binding.detailText.setText("");
                binding.detailText.setVisibility(View.GONE);
            }
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.icon.setEnabled(true);
            binding.icon.setImageResource(R.drawable.delete_location);
        }

        // update selection
        if (item.sourceKind == 1
                && item.key.equals(AppSettings.getInstance().getSettingLocation())) {
            // Only a saved city (sourceKind 1) whose key equals the setting location is marked
            // selected.
            binding.getRoot().setSelected(true);
        } else {
            binding.getRoot().setSelected(false);
        }
    }

    @Override
    protected boolean areItemsSame(LocationItem oldItem, LocationItem newItem) {
        return false;
    }
}
