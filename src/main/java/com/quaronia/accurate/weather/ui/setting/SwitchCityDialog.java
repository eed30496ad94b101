/*
 * Dialog fragment that lists cities so the user can pick one. showDialog writes the cities,
 * location and listener directly into fields of a new instance rather than passing them as
 * arguments. Picking a row reports its key to the listener and dismisses; the close callback on
 * the binding only dismisses. setupDialog removes the title and background and gives the window a
 * fixed width, centered on screen.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.ItemSelectLocationBinding;
import com.quaronia.accurate.weather.databinding.SwitchCityDialogBinding;
import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAppCompatFragment;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SwitchCityDialog extends BaseAppCompatFragment {

    private SwitchCityDialogBinding binding;
    private LocationModel location;
    private List<CityModel> cities;
    private OnCitySelectedListener listener;
    private CityListAdapter adapter;

    /**
     * Any exception while creating or showing the dialog is printed and swallowed, so callers get
     * no signal that it failed.
     */
    public static void showDialog(FragmentManager fragmentManager, List<CityModel> cities, LocationModel location, OnCitySelectedListener listener) {
        try {
            final SwitchCityDialog dialog = new SwitchCityDialog();
            dialog.cities = cities;
            dialog.listener = listener;
            dialog.location = location;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A dialog rebuilt by the system has no cities, location or listener, so it is closed.
        if (savedInstanceState != null && listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return (binding = DataBindingUtil.inflate(inflater, R.layout.dialog_switch_city, container, false)).getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropping the listener means a tap after destruction can't reach the caller.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setCallback(this::dismissAllowingStateLoss);
        adapter = new CityListAdapter(location, cities);
        // The dialog closes after every pick, even with no listener.
        adapter.setItemClickListener(item -> {
            if (listener != null) {
                listener.onCitySelected(item.key);
            }
            this.dismissAllowingStateLoss();
        });
        // Adds a one-pixel divider under every row, the last one included.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#4c333333"))
                .showLastDivider()
                .size(1)
                .build());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        WindowManager.LayoutParams params;
        try {
            // requestWindowFeature has to run before the dialog's content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                params = window.getAttributes();
                // The width is 280 dp converted to pixels for the current screen density; the
                // height follows the content.
                params.width = DensityUtils.dpToPx(getContext(), 280.0F);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String key);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Turns CityModel entries into LocationItem rows and binds a name and a tick icon per row.
     */
    private static class CityListAdapter extends BaseListAdapter<LocationItem, ItemSelectLocationBinding> {

        private Callback<LocationItem> listener;

        /**
         * A city with no key is built from the LocationModel passed in instead; with null cities
         * the list stays empty.
         */
        CityListAdapter(LocationModel location, List<CityModel> cities) {
            items = new ArrayList<>();
            if (cities != null) {
                for (CityModel city : cities) {
                    items.add(city.getKey() != null ? new LocationItem(city) : new LocationItem(location));
                }
            }

        }

        /**
         * Starts with one item built with no arguments, which updateCities and setCurrentLocation
         * treat as the first row.
         */
        CityListAdapter() {
            items = new ArrayList<>();
            items.add(new LocationItem());
        }

        public void updateCities(List<CityModel> cities) {
            // Keeps the existing first row and rebuilds the rest from cities; at least one item
            // must already be in the list.
            LocationItem myLocation = items.get(0);
            items = new ArrayList<>();
            items.add(myLocation);

            if (cities != null) {
                for (CityModel city : cities) {

                    items.add(new LocationItem(city));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // The click listener is released once the adapter leaves the RecyclerView.
            listener = null;
        }

        @NonNull
        @Override
        protected ItemSelectLocationBinding createBinding(ViewGroup parent) {
            final ItemSelectLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_locatioin,
                    parent, false);
            binding.getRoot().setOnClickListener(v -> {
                listener.onResult(binding.getItem());
            });
            return binding;
        }

        @Override
        protected void bindItem(@NonNull ItemSelectLocationBinding binding, LocationItem item) {
            binding.setItem(item);
            // For sourceKind 0 a null name falls back to the my-location string; every other row
            // shows its name as is.
            if (item.sourceKind == 0) {
                if (item.name == null) {
                    binding.locationName.setText(R.string.my_location);
                } else {
                    binding.locationName.setText(item.name);
                }
            } else {
                binding.locationName.setText(item.name);
            }
            // The tick appears only on a sourceKind 1 row whose key equals the selected location
            // in AppSettings; all other rows get the unchecked icon.
            if (item.sourceKind == 1 && item.key.equals(AppSettings.getInstance().getSettingLocation())) {
                binding.locationIcon.setImageResource(R.drawable.setting_tick);
            } else {
                binding.locationIcon.setImageResource(R.drawable.setting_tick_uncheck);
            }
        }

        private void setCurrentLocation(LocationModel location) {
            // Replaces only the first row and leaves the cities after it.
            items.set(0, new LocationItem(location));
            notifyDataSetChanged();
        }

        public void setItemClickListener(Callback<LocationItem> listener) {
            this.listener = listener;
        }


        @Override
        protected boolean areItemsSame(LocationItem oldItem, LocationItem newItem) {
            // Both comparisons report every pair as different, so no row is ever treated as
            // unchanged.
            return false;
        }

        @Override
        protected boolean areContentsSame(LocationItem oldItem, LocationItem newItem) {
            return false;
        }
    }
}
