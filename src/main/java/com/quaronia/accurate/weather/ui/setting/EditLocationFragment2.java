/*
 * Shows the saved cities with their current weather and lets the user pick, remove and
 * drag-reorder them in an edit mode. The fragment observes the activity-scoped
 * EditLocationViewModel: the city list feeds CityAdapter and triggers condition loads for keys not
 * yet fetched, the conditions map fills each row's icon and temperature, and the editing flag
 * switches the rows and the drag helper. While editing, removals collect in removedCities and
 * drags change orderedCities through ReorderCallback; both are written back only when editing
 * turns off. The observers registered in onActivityCreated use the adapter that onViewCreated
 * builds earlier in the lifecycle.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.FragmentEditLocationBinding;
import com.quaronia.accurate.weather.databinding.ItemCityBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EditLocationFragment2 extends BaseFragment {

    /**
     * Wraps the inflated layout binding; every use reads it through getValue().
     */
    FragmentScopedValue<FragmentEditLocationBinding> binding;

    /**
     * Working copy of the city list taken when editing starts; ReorderCallback swaps its entries,
     * and its order is saved when editing ends.
     */
    List<CityModel> orderedCities;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private EditLocationViewModel viewModel;

    private CityAdapter adapter;

    /**
     * Holds keys already present in the conditions map. Cities whose key is
     * listed here are not fetched again when the city list updates.
     */
    private List<String> fetchedKeys;
    /**
     * Cities whose delete control was tapped during the current edit; they are removed through the
     * view model when editing ends, then the list is cleared.
     */
    private List<CityModel> removedCities;

    /**
     * Latest city list from the view model, kept so each edit session starts its working copy from
     * it.
     */
    private List<CityModel> allCities;


    private ItemTouchHelper itemTouchHelper;

    public static EditLocationFragment2 newInstance() {
        return new EditLocationFragment2();
    }

    /**
     * Flips the editing state on every call and returns the new state, so it returns true only
     * when the press turned editing on; with no view model yet it returns false and changes
     * nothing.
     */
    public boolean handleBackPressed() {
        return viewModel != null && viewModel.toggleEditing();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its editing flag.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(EditLocationViewModel.class);
        viewModel.loadCurrentLocation(getContext());
        viewModel.getCities().observe(getViewLifecycleOwner(), cityModels -> {
            allCities = new ArrayList<>(cityModels);
            adapter.setItems(allCities);
            // Created here on the first list update because the conditions observer below adds to
            // the same list.
            if (fetchedKeys == null) {
                fetchedKeys = new ArrayList<>();
            }
            // Only keys absent from fetchedKeys are requested, so a list update after a reorder or
            // removal doesn't reload every city.
            for (CityModel cityModel : cityModels) {
                if (!fetchedKeys.contains(cityModel.getKey())) {
                    viewModel.loadCondition(cityModel.getKey());
                }
            }
        });
        viewModel.getConditions().observe(getViewLifecycleOwner(), conditionModelMap -> {
            // Every key present in the map counts as fetched, whether or not the request was
            // issued here.
            for (String key : conditionModelMap.keySet()) {
                if (!fetchedKeys.contains(key)) {
                    fetchedKeys.add(key);
                }
            }
            adapter.setConditions(conditionModelMap);
        });

        viewModel.getTempUnit().observe(getViewLifecycleOwner(), integer -> {
            if (adapter != null) {
                adapter.setTempUnit(integer);
            }
        });
        viewModel.getSelectedKey().observe(getViewLifecycleOwner(), s -> {
            if (adapter != null) {
                adapter.selectedKey = s;
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.isEditing().observe(getViewLifecycleOwner(), edit -> {
            // Created once and reused; rows can be dragged up or down, and swiping is off because
            // zero swipe directions are passed.
            if (itemTouchHelper == null) {
                itemTouchHelper = new ItemTouchHelper(new ReorderCallback(EditLocationFragment2.this, ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0));
            }
            // Passing null detaches the helper, so rows can only be dragged while editing.
            itemTouchHelper.attachToRecyclerView(edit ? binding.getValue().recyclerView : null);
            if (edit) {
                // The adapter gets a copy, so drag swaps during editing leave allCities untouched.
                orderedCities = new ArrayList<>(allCities);
                adapter.setItems(orderedCities);
                Toast.makeText(getContext(), getString(R.string.city_editor_tip), Toast.LENGTH_SHORT).show();
            } else {
                // Leaving edit mode: apply the removals, then store the new order
                if (removedCities != null) {
                    // Each removed city is deleted through the view model; if it was the selected
                    // location, the selection moves to the first city of the working list and a
                    // remote update is scheduled.
                    for (CityModel city : removedCities) {
                        viewModel.removeCity(city);
                        if (adapter != null && ObjectUtils.isEqual(adapter.selectedKey, city.getKey())) {
                            AppSettings.getInstance().setSettingLocation(orderedCities.get(0).getKey());
                            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
                        }
                    }
                    removedCities.clear();
                }
                // Orders are assigned descending from the list size: with three cities the top row
                // gets 3, the next 2 and the last 1, then the whole list is saved.
                if (orderedCities != null && orderedCities.size() > 0) {
                    for (int i = 0; i < orderedCities.size(); i++) {
                        orderedCities.get(i).setOrder(orderedCities.size() - i);
                    }
                    viewModel.saveCityOrder(orderedCities);
                }
            }
            if (adapter != null) {
                // Rows read editMode while binding, so every row is rebound to show or hide the
                // edit controls.
                adapter.editMode = edit;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what the fragment
        // framework adds.
        binding = new FragmentScopedValue<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_edit_location, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().setListener(new EditActionListener() {
            @Override
            public void onAddCity() {
                // Adding a city is blocked while editing; a failure to open the search screen is
                // printed and otherwise ignored.
                if (adapter != null && !adapter.editMode) {
                    try {
                        CitySearchActivity.start(getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onEditStarted() {

            }

            @Override
            public void onEditFinished() {

            }
        });
        adapter = new CityAdapter(new CityAdapter.CityListener() {
            @Override
            public void onResult(CityModel v) {
                handleCityClick(v);
            }

            public void handleCityClick(CityModel v) {
                // The tip dialog opens only for a city other than the selected one; tapping the
                // selected row does nothing.
                if (v != null && adapter != null && !ObjectUtils.isEqual(adapter.selectedKey, v.getKey())) {
                    LocationTipDialog.showNoLimit(getFragmentManager(), v);
                }
            }

            @Override
            public void onCityRemoved(CityModel city) {
                // Created on the first removal; the list is read and cleared only when editing
                // ends.
                if (removedCities == null) {
                    removedCities = new ArrayList<>();
                }
                removedCities.add(city);
            }

            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        binding.getValue().recyclerView.setAdapter(adapter);
    }

    /**
     * Binds CityModel rows; its editMode, selectedKey, conditions and tempUnit fields decide which
     * parts of each row show, and each change to them is followed by a full rebind.
     */
    private static class CityAdapter extends BaseListAdapter<CityModel, ItemCityBinding> {
        private boolean editMode = false;
        private HashMap<String, CurrentConditionModel> conditions;
        /**
         * Starts at -1 so the first real unit always differs from it and triggers a rebind.
         */
        @TempUnitType
        private int tempUnit = -1;
        private CityListener listener;
        private String selectedKey;

        private CityAdapter(CityListener listener) {
            this.listener = listener;
        }

        public void setConditions(HashMap<String, CurrentConditionModel> conditions) {
            this.conditions = conditions;
            notifyDataSetChanged();
        }

        public void setTempUnit(@TempUnitType int tempUnit) {
            // Skips the rebind when the unit hasn't changed.
            if (tempUnit != this.tempUnit) {
                this.tempUnit = tempUnit;
                notifyDataSetChanged();
            }
        }

        public interface CityListener extends Callback<CityModel> {
            void onStartDrag(RecyclerView.ViewHolder viewHolder);

            void onCityRemoved(CityModel city);
        }

        @NonNull
        @Override
        protected ItemCityBinding createBinding(ViewGroup parent) {
            final ItemCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city,
                    parent, false);
            // Row taps are ignored while editing, so a tap can't open the tip dialog mid-edit.
            binding.getRoot().setOnClickListener(v -> {
                if (!editMode && listener != null) {
                    listener.onResult(binding.getCity());
                }
            });
            binding.imageView1.setOnClickListener(v -> {
                // Notifies the removal, drops the item, then rebinds all rows so the remaining
                // delete controls re-check the item count; the listener is told after the local
                // removal.
                if (items != null) {
                    int position = getPosition(binding.getCity());
                    notifyItemRemoved(position);
                    items.remove(position);
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onCityRemoved(binding.getCity());
                }

            });
            return binding;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemCityBinding> holder, int position, @NonNull List<Object> payloads) {
            // The listener consumes every touch on the drag handle; a drag starts only on the
            // initial press and only while editing.
            holder.binding.imageView2.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && editMode) {
                    if (listener != null) {
                        listener.onStartDrag(holder);
                    }
                }
                return true;
            });
            bindItem(holder.binding, items.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        protected void bindItem(@NonNull ItemCityBinding binding, CityModel item) {
            binding.imageView3.setVisibility(item.isAutomaticLocationCity() ? View.VISIBLE : View.GONE);
            binding.imageView4.setVisibility(!editMode && ObjectUtils.isEqual(selectedKey, item.getKey()) ? View.VISIBLE : View.GONE);

            binding.imageView1.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // With fewer than two items the delete control is dimmed to 10% and disabled, so the
            // last city can't be removed; with two items both stay enabled until one is tapped,
            // after which the rebind disables the one left.
            binding.imageView1.setAlpha(items != null && items.size() < 2 ? 0.1f : 1.0F);
            binding.imageView1.setEnabled(items != null && items.size() > 1);
            binding.imageView2.setVisibility(editMode ? View.VISIBLE : View.GONE);
            //Weather info
            final CurrentConditionModel model = conditions.get(item.getKey());
            if (model != null) {
                binding.imageView5.setImageResource(WeatherResources.getPreferredWeatherIcon(model.getIconId(), model.isDayTime()));
                // Unit 0 shows Celsius and any other value Fahrenheit; for example a condition of
                // 21.6 °C is rounded to 22 and shown as "22°C".
                if (tempUnit == 0) {
                    binding.textView3.setText(String.format(Locale.getDefault(), "%d°C",
                            Math.round(model.getTempC())));
                } else {
                    binding.textView3.setText(String.format(Locale.getDefault(), "%d°F",
                            Math.round(model.getTempF())));
                }
            }
            // The weather block shows only outside editing and only when a condition exists for
            // the row's key.
            binding.linearLayout.setVisibility(!editMode && model != null ? View.VISIBLE : View.GONE);

            binding.setCity(item);
        }

        @Override
        protected boolean areItemsSame(CityModel oldItem, CityModel newItem) {
            // Both comparisons report every pair as different, so no row is ever treated as
            // unchanged.
            return false;
        }

        @Override
        protected boolean areContentsSame(CityModel oldItem, CityModel newItem) {
            return false;
        }
    }

    /**
     * Handler set on the layout binding; only onAddCity does anything in this fragment.
     */
    public interface EditActionListener {
        void onAddCity();

        void onEditStarted();

        void onEditFinished();
    }

}
