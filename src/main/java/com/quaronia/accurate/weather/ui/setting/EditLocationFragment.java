/*
 * Shows the saved cities in a reorderable list, each card with its current weather, and lets the
 * user pick, reorder, delete or set a default city. The fragment observes a view model shared
 * across its activity. Each new city list replaces the adapter items and starts condition loads
 * for keys not yet seen. Condition maps feed the adapter, and unit, icon set and selected key
 * changes refresh it. Dragging swaps entries in the fragment's cities list, and when a drag ends
 * the descending order numbers are saved. Card taps and menu actions come back through a
 * CityActionListener that calls the view model, the settings and the work scheduler.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.DrawerEditLocationBinding;
import com.quaronia.accurate.weather.databinding.ItemCardCityBinding;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EditLocationFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private EditLocationViewModel viewModel;
    /**
     * Created in onCreateView, then read by onViewCreated, onActivityCreated and the wind unit
     * observer, so all of these need the view to exist.
     */
    FragmentScopedValue<DrawerEditLocationBinding> binding;
    private DismissListener dismissListener;
    private CityAdapter cityAdapter;
    /**
     * Keys for which a non-null condition has arrived; the city list observer skips condition
     * loads for these keys.
     */
    private List<String> cityKeys = new ArrayList<>();
    /**
     * The fragment's own copy of the latest city list, passed to the adapter; drag moves swap its
     * entries, clearView numbers them and onDelete reads its first entry.
     */
    List<CityModel> cities;
    /**
     * Built only once per fragment instance, then attached again to the current RecyclerView each
     * time onActivityCreated runs.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than the fragment, so this instance is shared with
        // anything else that asks the same activity for it.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(EditLocationViewModel.class);
        viewModel.loadCurrentLocation(getContext());
        viewModel.getConditions().observe(getViewLifecycleOwner(), map -> {
            if (map == null) {
                return;
            }
            // Only keys with a non-null condition are recorded, so a city whose condition is still
            // null is requested again on the next city list update.
            for (String key : map.keySet()) {
                if (map.get(key) != null && !cityKeys.contains(key)) {
                    cityKeys.add(key);
                }
            }
            cityAdapter.setCurrentConditions(map);
        });
        viewModel.getCities().observe(getViewLifecycleOwner(), cities -> {
            // Copied so that drag swaps change this fragment's list rather than the list object
            // held by the LiveData.
            this.cities = new ArrayList<>(cities);
            cityAdapter.setItems(this.cities);
            // Example: with cities A, B and C and a condition already stored for A, only B and C
            // get loadCondition calls.
            for (CityModel city : cities) {
                if (cityKeys.contains(city.getKey())) {
                    continue;
                }
                viewModel.loadCondition(city.getKey());
            }
        });
        viewModel.getTempUnit().observe(getViewLifecycleOwner(), unit -> {
            if (cityAdapter != null) {
                cityAdapter.setTemperatureUnit(unit);
            }
        });
        viewModel.getIconSet().observe(getViewLifecycleOwner(), unit -> {
            if (cityAdapter != null) {
                cityAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getSelectedKey().observe(getViewLifecycleOwner(), key -> {
            if (cityAdapter != null) {
                cityAdapter.selectedKey = key;
                cityAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getWindUnit().observe(getViewLifecycleOwner(), unit -> {
            // The top container is shown only when the premium flag is set and the VIP type equals
            // 0. The check runs again on every wind unit emission.
            if (App.getPremiumFlag() && AppSettings.getVipType(getContext()) == 0) {
                binding.getValue().topContainer.setVisibility(View.VISIBLE);
            } else {
                binding.getValue().topContainer.setVisibility(View.GONE);
            }
        });
        if (itemTouchHelper == null) {
            // Only vertical drags are allowed; the swipe direction mask is 0, so swiping is turned
            // off.
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    if (cities != null && cities.size() > 0) {
                        // Order numbers count down from the list size. For three cities the first
                        // gets 3, the second 2 and the last 1, and the whole list is then saved in
                        // one call.
                        for (int i = 0; i < cities.size(); i++) {
                            cities.get(i).setOrder(cities.size() - i);
                        }
                        viewModel.saveCityOrder(cities);
                    }
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter == null) {
                        return false;
                    }
                    if (cities != null && cities.size() > 0) {
                        int fromPosition = viewHolder.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();
                        // The swap keeps cities in step with the moved row, so that clearView
                        // numbers the entries in their new positions.
                        adapter.notifyItemMoved(fromPosition, toPosition);
                        Collections.swap(cities, fromPosition, toPosition);
                    }
                    // Returns true even when cities is null or empty, in which case no swap takes
                    // place.
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            });
        }
        // The helper is reattached on every call, so it follows the RecyclerView of the view that
        // currently exists.
        itemTouchHelper.attachToRecyclerView(binding.getValue().recyclerView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedValue<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_edit_location, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().setPresenter(new EditActionListener() {
            @Override
            public void onAddCity() {
                // Adding a city is ignored while there is no adapter; if starting the search
                // screen fails, the exception is printed and the screen is not opened.
                if (cityAdapter == null) {
                    return;
                }
                try {
                    CitySearchActivity.start(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestLocation() {
                AdLauncher.getInstance().launch(getActivity());
            }

            @Override
            public void onOpenSettings() {
                SettingActivity.start(getContext());
            }

            @Override
            public void onHideMenu() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        cityAdapter = new CityAdapter(new CityAdapter.CityActionListener() {
            @Override
            public void onResult(CityModel result) {
                selectCity(result);
            }

            @Override
            public void onSetDefault(CityModel model) {
                // Nothing happens when the chosen city is already the selected key. Otherwise its
                // key is stored as the setting location and a remote weather update is scheduled.
                if (model != null && cityAdapter != null && !ObjectUtils.areEqual(cityAdapter.selectedKey, model.getKey())) {
                    AppSettings.getInstance().setSettingLocation(model.getKey());
                    WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
                }
            }

            // Dismisses the drawer first, then passes the chosen city's key to the view model.
            public void selectCity(CityModel city) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                viewModel.setCityKey(city.getKey());
            }

            @Override
            public void onDelete(CityModel model) {
                viewModel.removeCity(model);
                // When the deleted city was the selected one, the key of the first entry in cities
                // becomes the setting location and a remote update is scheduled.
                if (cityAdapter != null && ObjectUtils.areEqual(cityAdapter.selectedKey, model.getKey())) {
                    AppSettings.getInstance().setSettingLocation(cities.get(0).getKey());
                    WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
                }
            }

            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        binding.getValue().recyclerView.setAdapter(cityAdapter);
    }

    /**
     * The dismiss listener is set by field; every use in the fragment checks it for null first.
     */
    public static EditLocationFragment newInstance(DismissListener listener) {
        EditLocationFragment fragment = new EditLocationFragment();
        fragment.dismissListener = listener;
        return fragment;
    }

    public interface DismissListener {
        void onDismiss();
    }

    static class CityAdapter extends BaseListAdapter<CityModel, ItemCardCityBinding> {
        /**
         * Maps each city key to its condition and is replaced as a whole by setCurrentConditions.
         * bindItem hides a card's weather views when its key has no entry.
         */
        private HashMap<String, CurrentConditionModel> currentConditions = new HashMap<>();
        @TempUnitType
        private int temperatureUnit = -1;
        /**
         * Set directly by the fragment's observer. The card with this key shows the close icon and
         * gets the delete menu instead of the action menu.
         */
        private String selectedKey;
        CityActionListener listener;

        private CityAdapter(CityActionListener listener) {
            this.listener = listener;
        }

        public void setCurrentConditions(HashMap<String, CurrentConditionModel> currentConditions) {
            this.currentConditions = currentConditions;
            notifyDataSetChanged();
        }

        public void setTemperatureUnit(int unit) {
            if (unit != temperatureUnit) {
                this.temperatureUnit = unit;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemCardCityBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stop();
        }

        /**
         * Returning false from both comparisons means no two items are ever reported as the same
         * item or as having the same contents.
         */
        @Override
        protected boolean areItemsSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @NonNull
        @Override
        protected ItemCardCityBinding createBinding(ViewGroup parent) {
            // Both click handlers read the city from the binding at click time, so each handler
            // stays correct after the holder is rebound to another city.
            ItemCardCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_card_city, parent, false);
            binding.getRoot().setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.onResult(binding.getCity());
            });
            binding.iconWeather.setOnClickListener(v -> {
                CityModel model = binding.getCity();
                PopupMenu popupMenu = new PopupMenu(binding.iconWeather.getContext(), binding.iconWeather);
                // The selected city's card inflates the delete menu and every other card the
                // action menu; both menus go to CityMenuClickListener with this adapter and the
                // card's city.
                popupMenu.getMenuInflater().inflate(ObjectUtils.areEqual(model.getKey(), selectedKey) ? R.menu.city_delete_menus : R.menu.city_action_menus, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CityMenuClickListener(this, model));
                popupMenu.show();
            });
            return binding;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemCardCityBinding> holder, int position, @NonNull List<Object> payloads) {
            // Payloads are ignored, so every bind redraws the whole card. Pending bindings run at
            // once so the views show the new city right away.
            bindItem(holder.binding, items.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        protected void bindItem(ItemCardCityBinding binding, CityModel item) {
            binding.iconLocation.setVisibility(item.isAutomaticLocationCity() ? View.VISIBLE : View.GONE);
            binding.iconClose.setVisibility(ObjectUtils.areEqual(selectedKey, item.getKey()) ? View.VISIBLE : View.GONE);
            // The weather icon, which opens the popup menu, shows only when there are at least two
            // cities, in line with the rule that the last city cannot be removed.
            binding.iconWeather.setVisibility(getItemCount() >= 2 ? View.VISIBLE : View.GONE);
            // Without a condition for this key, the weather views are hidden and the temperature
            // texts are cleared.
            if (currentConditions != null) {
                CurrentConditionModel condition = currentConditions.get(item.getKey());
                if (condition == null) {
                    binding.iconArrow.setVisibility(View.INVISIBLE);
                    binding.animatedIcon.setVisibility(View.INVISIBLE);
                    binding.temperatureText.setText("");
                    binding.conditionText.setText("");
                } else {
                    binding.iconArrow.setVisibility(View.VISIBLE);
                    binding.animatedIcon.setVisibility(View.VISIBLE);
                    binding.iconArrow.setImageResource(WeatherResources.getCityBackground(condition.getIconId(), condition.isDayTime()));
                    binding.animatedIcon.setImageResource(WeatherResources.getPreferredAnimatedIcon(condition.getIconId(), condition.isDayTime()));
                    // Example: with unit 0 and tempC 21.6, Math.round gives 22, so the card reads
                    // 22 and °C; any other unit uses tempF with °F.
                    if (temperatureUnit == 0) {
                        binding.temperatureText.setText(String.format(Locale.getDefault(), "%d", Math.round(condition.getTempC())));
                        binding.conditionText.setText(String.format(Locale.getDefault(), "°%s", "C"));
                    } else {
                        binding.temperatureText.setText(String.format(Locale.getDefault(), "%d", Math.round(condition.getTempF())));
                        binding.conditionText.setText(String.format(Locale.getDefault(), "°%s", "F"));
                    }
                }
            }
            binding.setCity(item);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemCardCityBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // The animation starts when a card is attached and stops when it is detached, so only
            // attached cards run it.
            holder.binding.animatedIcon.start();
        }

        /**
         * Card taps arrive through onResult from Callback, and drag start, delete and set default
         * have their own methods.
         */
        public interface CityActionListener extends Callback<CityModel> {
            void onStartDrag(RecyclerView.ViewHolder viewHolder);

            void onDelete(CityModel model);

            void onSetDefault(CityModel model);
        }
    }

    public interface EditActionListener {
        void onAddCity();

        void onRequestLocation();

        void onOpenSettings();

        void onHideMenu();
    }
}
