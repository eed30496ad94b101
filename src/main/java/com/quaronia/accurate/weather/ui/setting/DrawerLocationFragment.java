/*
 * Shows the saved cities as a card list in a drawer; the cards can be reordered by dragging, and
 * each shows its temperature, weather art and localized name. Live data from a
 * LocationSettingViewModel scoped to the activity drives the CityAdapter. Each city list that
 * arrives starts per-city fetches of conditions and location info. The result maps are then stored
 * in the adapter and looked up by city key while binding. Card clicks, popup-menu actions and
 * drags come back through CityActionListener, and the fragment then updates the view model,
 * AppSettings and WorkScheduler. onViewCreated must build the adapter before the observers
 * registered in onActivityCreated deliver data, because those handlers call the adapter without a
 * null check.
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
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.FragmentDrawerEditLocationBinding;
import com.quaronia.accurate.weather.databinding.ItemCardCityBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnit;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class DrawerLocationFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The fragment's own copy of the latest city list. Drag moves swap entries in it and clearView
     * saves it, so its order is the order on screen after a drag.
     */
    private List<CityModel> cities;
    /**
     * Set only by newInstance and may be null. Both uses check it first.
     */
    private DrawerCallback callback;


    BindingHolder<FragmentDrawerEditLocationBinding> binding;

    private LocationSettingViewModel viewModel;

    private CityAdapter adapter;

    /**
     * Keys that had a non-null entry in a delivered conditions map. onCitiesChanged requests
     * conditions only for keys not listed here, so a city whose entry came back null is requested
     * again on the next city list change.
     */
    private List<String> weatherKeys = new ArrayList<>();
    /**
     * Same bookkeeping as weatherKeys, for location info. It stops repeat updateLocationInfo calls
     * for keys that already have a location.
     */
    private List<String> locationKeys = new ArrayList<>();
    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * onActivityCreated.
     */
    private ItemTouchHelper itemTouchHelper;


    /**
     * The value is ignored. A change in the observed date-format setting simply rebinds every
     * card.
     */
    private void refreshAdapter(Integer integer) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The selected key decides which card shows iconClose and which popup menu a card opens, so
     * all cards are rebound after it is stored.
     */
    private void setSelectedKey(String key) {
        if (adapter != null) {
            adapter.selectedKey = key;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The observed value is ignored. The remove-ad button shows only when App.getPremiumFlag() is set and the
     * VIP type is 0.
     */
    private void updateGpsTipVisibility(Integer i) {
        if (App.getPremiumFlag()) {
            if (AppSettings.getVipType(getContext()) != 0) {
                binding.get().btnRemoveAd.setVisibility(View.GONE);
            } else {
                binding.get().btnRemoveAd.setVisibility(View.VISIBLE);
            }
        } else {
            binding.get().btnRemoveAd.setVisibility(View.GONE);
        }
    }

    /**
     * The callback is kept in a plain field, not in the fragment arguments, so it is not brought
     * back with saved state.
     */
    public static DrawerLocationFragment newInstance(DrawerCallback callback) {
        DrawerLocationFragment fragment = new DrawerLocationFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Records which keys came back with non-null conditions, then hands the whole map to the
     * adapter, which replaces its previous map instead of merging. Example: the map {A: model, B:
     * null} adds only A to weatherKeys, so B is requested again later.
     */
    private void onCurrentConditionsLoaded(HashMap<String, CurrentConditionModel> dta) {
        if (dta == null) {
            return;
        }

        Set<String> keys = dta.keySet();
        for (String s : keys) {
            CurrentConditionModel condition = dta.get(s);
            if (condition != null && !weatherKeys.contains(s)) {
                weatherKeys.add(s);
            }
        }

        adapter.setCurrentConditions(dta);
    }

    /**
     * Works like onCurrentConditionsLoaded: only keys with a non-null LocationModel are recorded,
     * and the adapter's location map is replaced by this one.
     */
    private void onLocationsLoaded(HashMap<String, LocationModel> dta) {
        if (dta == null) {
            return;
        }

        Set<String> keys = dta.keySet();
        for (String s : keys) {
            LocationModel location = dta.get(s);
            if (location != null && !locationKeys.contains(s)) {
                locationKeys.add(s);
            }
        }

        adapter.setLocations(dta);
    }

    /**
     * Copies the incoming list so that drag reordering edits the fragment's own list, and passes
     * that copy to the adapter. It then requests data only for keys not yet loaded. Example: with
     * cities A and B, where only A has conditions, only updateCurrentConditions(B) is called.
     */
    private void onCitiesChanged(List<CityModel> cities) {
        this.cities = new ArrayList<>(cities);
        adapter.setItems(this.cities);

        for (CityModel city : cities) {
            if (!weatherKeys.contains(city.getKey())) {
                viewModel.updateCurrentConditions(city.getKey());
            }
            if (!locationKeys.contains(city.getKey())) {
                viewModel.updateLocationInfo(city.getKey());
            }
        }
    }

    /**
     * Fed from getRainUnitLive. The adapter reads 0 as Celsius and any other value as Fahrenheit.
     */
    private void onTempUnitChanged(Integer integer) {
        if (adapter != null) {
            adapter.setTempUnit(integer);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so anything else in the same activity that asks for this class
        // gets the same view model instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LocationSettingViewModel.class);
        // Asks for a fresh location only when none is stored yet and permission is already
        // granted. Without permission nothing is requested here.
        if (viewModel.getCurrentLocationLive().getValue() == null) {
            if (LocationUtils.hasLocationPermission(getContext())) {
                viewModel.refreshLocation(getContext());
            }
        }

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for a new view.
        viewModel.getConditionsLive().observe(getViewLifecycleOwner(), (data) -> {
            onCurrentConditionsLoaded(data);
        });

        viewModel.getLocationsLive().observe(getViewLifecycleOwner(), data -> {
            onLocationsLoaded(data);
        });

        viewModel.getCityListLive().observe(getViewLifecycleOwner(), cities -> {
            onCitiesChanged(cities);
        });

        viewModel.getRainUnitLive().observe(getViewLifecycleOwner(), integer -> {
            onTempUnitChanged(integer);
        });

        viewModel.getDateFormatLive().observe(getViewLifecycleOwner(), integer -> {
            refreshAdapter(integer);
        });

        viewModel.getSavedStringLive().observe(getViewLifecycleOwner(), key -> {
            setSelectedKey(key);
        });

        viewModel.getIntSettingLive().observe(getViewLifecycleOwner(), this::updateGpsTipVisibility);

        // The guard keeps one helper for the fragment's whole life. Only the attach call at the
        // end runs on every call.
        if (itemTouchHelper == null) {
            // Only up and down drags are enabled, and the swipe directions are 0, so swiping is
            // switched off and onSwiped stays empty.
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter == null) {
                        return false;
                    }
                    // Each move step swaps the two positions both on screen and in cities.
                    // Example: dragging A one card at a time past B and C gives A,B,C -> B,A,C ->
                    // B,C,A.
                    if (cities != null && cities.size() > 0) {
                        int fromPosition = viewHolder.getAdapterPosition();
                        int targetPosition = target.getAdapterPosition();
                        adapter.notifyItemMoved(fromPosition, targetPosition);
                        Collections.swap(cities, fromPosition, targetPosition);
                    }
                    return true;
                }

                @Override
                public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // Runs when the drag ends. Orders are rewritten from the final list, so with
                    // three cities the first gets 3, the second 2 and the last 1. The whole list
                    // is then saved through the view model.
                    if (cities != null && cities.size() > 0) {
                        // Top item gets the highest order value
                        for (int i = 0; i < cities.size(); i++) {
                            cities.get(i).setOrder(cities.size() - i);
                        }
                        viewModel.saveCityList(cities);
                    }
                }
            });
        }
        // Attached on every call so that the helper works on the RecyclerView of the current view.
        itemTouchHelper.attachToRecyclerView(binding.get().recyclerView);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated binding is wrapped together with the fragment. All later view access goes
        // through binding.get().
        binding = new BindingHolder<>(this,
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_drawer_edit_location,
                        container,
                        false));
        return binding.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Buttons at the drawer level in the layout call this listener, which is set as the
        // binding's setting item.
        binding.get().setSettingItem(new DrawerEditListener() {
            @Override
            public void onAddCity() {
                // Adding a city is ignored until the adapter exists. If the search screen fails to
                // open, the exception is printed and swallowed.
                if (adapter == null) {
                    return;
                }

                try {
                    CitySearchActivity.start(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpgrade() {
                BillingHelper.getInstance().showBillingPage(getActivity(), "DrawerLocation");
            }

            @Override
            public void onOpenSettings() {
                SettingActivity.start(getContext());
            }

            @Override
            public void onLocationClick() {
                if (callback != null) {
                    callback.onCitySelected();
                }
            }
        });

        // Adapter callbacks: removal and a change of default update the stored location and queue
        // update work, and a card click saves the selection.
        adapter = new CityAdapter(new CityAdapter.CityActionListener() {
            @Override
            public void onCityRemoved(CityModel city) {
                // The city is removed in the view model first. If it was the selected city, the
                // key of the first entry in the fragment's cities list becomes the stored location
                // and an update is queued.
                viewModel.removeCity(city);
                if (adapter != null && ObjectUtil.isEqual(adapter.selectedKey, city.getKey())) {
                    AppSettings.getInstance().setSettingLocation(cities.get(0).getKey());
                    WorkScheduler.getInstance().enqueueUpdateWork();
                }
            }

            @Override
            public void onStartDrag(RecyclerView.ViewHolder holder) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }

            @Override
            public void onSetDefaultCity(CityModel city) {
                // Skipped when the city already holds the selected key, so choosing the current
                // default again queues no update work.
                if (city != null && adapter != null && !ObjectUtil.isEqual(adapter.selectedKey, city.getKey())) {
                    AppSettings.getInstance().setSettingLocation(city.getKey());
                    WorkScheduler.getInstance().enqueueUpdateWork();
                }
            }

            @Override
            public void onItemClick(CityModel city) {
                if (callback != null) {
                    callback.onCitySelected();
                }
                // The host is told first, and then the clicked city's key is saved as the
                // selection in the view model.
                viewModel.saveSelectedKey(city.getKey());
            }
        });
        binding.get().recyclerView.setAdapter(adapter);
    }

    /**
     * Set on the layout binding, so the layout's click handlers reach these four actions.
     */
    public interface DrawerEditListener {
        void onAddCity();

        void onUpgrade();

        void onOpenSettings();

        void onLocationClick();

    }

    /**
     * Implemented by the host passed to newInstance. It is called after a card or the location
     * entry is clicked.
     */
    public interface DrawerCallback {
        void onCitySelected();
    }

    /**
     * Binds each CityModel to a card. Per-city weather and names are looked up by city key in two
     * maps that the fragment sets, and selectedKey decides the close icon and which menu opens.
     */
    static class CityAdapter extends BaseListAdapter<CityModel, ItemCardCityBinding> {

        /**
         * Set only through the fragment's setSelectedKey. The card with this key shows iconClose
         * and opens city_delete_menus instead of city_action_menus.
         */
        private String selectedKey;

        /**
         * Replaced as a whole by setCurrentConditions. bindItem checks it for null before the
         * lookup.
         */
        private HashMap<String, CurrentConditionModel> currentConditions = new HashMap<>();

        private HashMap<String, LocationModel> locations = new HashMap<>();

        /**
         * Starts at -1, so the first setTempUnit with any other value always rebinds. Until then
         * cards show Fahrenheit, because only 0 means Celsius.
         */
        @TempUnit
        private int tempUnit = -1;


        /**
         * Package-visible because CityMenuItemListener reads it directly.
         */
        CityActionListener listener;

        private void onItemClick(ItemCardCityBinding binding, View view) {
            if (listener != null) {
                listener.onItemClick(binding.getCity());
            }
        }

        /**
         * Anchors the popup on the card's weather icon and picks the menu resource by whether this
         * card is the selected city. The chosen item is handled by a CityMenuItemListener given
         * this adapter and the city.
         */
        private void showItemMenu(ItemCardCityBinding binding, View view) {
            CityModel city = binding.getCity();
            PopupMenu popupMenu = new PopupMenu(binding.iconWeather.getContext(), binding.iconWeather);
            if (ObjectUtil.isEqual(city.getKey(), selectedKey)) {
                popupMenu.getMenuInflater().inflate(R.menu.city_delete_menus, popupMenu.getMenu());
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.city_action_menus, popupMenu.getMenu());
            }
            popupMenu.setOnMenuItemClickListener(new CityMenuItemListener(this, city));
            popupMenu.show();
        }

        private CityAdapter(CityActionListener listener) {
            this.listener = listener;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemCardCityBinding> holder, int position, @NonNull List<Object> payloads) {
            CityModel city = items.get(position);
            bindItem(holder.binding, city);
            holder.binding.executePendingBindings();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<ItemCardCityBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // The animation runs only while the card is on screen and is stopped when the card
            // leaves the window.
            holder.binding.animatedIcon.start();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<ItemCardCityBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.animatedIcon.stop();
        }

        public void setCurrentConditions(HashMap<String, CurrentConditionModel> dta) {
            currentConditions = dta;
            notifyDataSetChanged();
        }

        public void setLocations(HashMap<String, LocationModel> dta) {
            locations = dta;
            notifyDataSetChanged();
        }

        /**
         * Rebinds only on a real change. Example: setting 0 and then 0 again causes one rebind.
         */
        public void setTempUnit(int unit) {
            if (unit != tempUnit) {
                tempUnit = unit;
                notifyDataSetChanged();
            }
        }

        /**
         * Both checks answer false for any pair of items, so no old and new item are ever treated
         * as the same or as unchanged.
         */
        @Override
        protected boolean areItemsSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsSame(CityModel oldItem, CityModel newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemCardCityBinding binding, CityModel item) {
            binding.iconLocation.setVisibility(item.isAutomaticLocationCity() ? View.VISIBLE : View.GONE);
            binding.iconClose.setVisibility(ObjectUtil.isEqual(selectedKey, item.getKey()) ? View.VISIBLE : View.GONE);
            // The weather icon opens the popup menu, so it is hidden when fewer than two cities
            // are listed.
            binding.iconWeather.setVisibility(getItemCount() >= 2 ? View.VISIBLE : View.GONE);

            if (currentConditions != null) {
                CurrentConditionModel condition = currentConditions.get(item.getKey());
                // A city with no conditions entry gets blank texts and hidden images, so a
                // recycled card shows no values left over from another city.
                if (condition == null) {
                    binding.iconArrow.setVisibility(View.INVISIBLE);
                    binding.animatedIcon.setVisibility(View.INVISIBLE);
                    binding.temperatureText.setText("");
                    binding.conditionText.setText("");
                } else {
                    binding.iconArrow.setVisibility(View.VISIBLE);
                    binding.animatedIcon.setVisibility(View.VISIBLE);
                    binding.iconArrow.setImageResource(WeatherIconMapper.getCityBackground(condition.getIconId(),
                            condition.isDayTime()));
                    binding.animatedIcon.setImageResource(WeatherIconMapper.getAnimatedIconByStyle(condition.getIconId(),
                            condition.isDayTime()));
                    // 0 means Celsius
                    if (tempUnit == 0) {
                        // The temperature is rounded to a whole number: 21.6 becomes 22, and 21.4
                        // becomes 21. The unit sign goes into conditionText.
                        binding.temperatureText.setText(String.format(Locale.getDefault(), "%d", Math.round(condition.getTempC())));
                        binding.conditionText.setText(String.format(Locale.getDefault(), "°%s", "C"));
                    } else {
                        binding.temperatureText.setText(String.format(Locale.getDefault(), "%d", Math.round(condition.getTempF())));
                        binding.conditionText.setText(String.format(Locale.getDefault(), "°%s", "F"));
                    }
                }
            }

            if (locations != null) {
                LocationModel locationModel = locations.get(item.getKey());
                if (locationModel != null) {
                    // Also writes the localized name back into the CityModel, so the city later
                    // bound to the card carries it too.
                    item.setLocalizedName(locationModel.getLocationName());
                    binding.topCityText.setText(locationModel.getLocationName());
                }
            }
            // Set last, so the binding sees the localized name written just above.
            binding.setCity(item);
        }

        @NonNull
        @Override
        protected ItemCardCityBinding createBinding(ViewGroup parent) {
            ItemCardCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_card_city,
                    parent, false);
            // The listeners are set once per binding and read the city from the binding at click
            // time, so they still point at the right city after the card is rebound to another
            // position.
            binding.getRoot().setOnClickListener((view) -> {
                onItemClick(binding, view);
            });
            binding.iconWeather.setOnClickListener((view) -> {
                showItemMenu(binding, view);
            });
            return binding;
        }

        /**
         * Adds removal, drag start and a change of default to the plain item click.
         */
        public interface CityActionListener extends ItemClickListener<CityModel> {
            void onCityRemoved(CityModel city);

            void onStartDrag(RecyclerView.ViewHolder holder);

            void onSetDefaultCity(CityModel city);
        }
    }
}
