/*
 * Shows the settings screen: the temperature, wind-speed and pressure units, the chosen location
 * and the app version. The user can change each one through a dialog or the city picker. LiveData
 * from DrawerSettingViewModel drives the update methods. The three location streams each store one
 * piece of state and then redraw the label, so the label is right whichever stream arrives first.
 * Dialog and picker choices go back to the view model, and onViewCreated must set viewModel before
 * onActivityCreated calls loadSettings.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.databinding.SettingFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.SwitchState;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SettingFragment2#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class SettingFragment2 extends BaseFragment {
    /**
     * Injected before use, and used in onViewCreated to get the DrawerSettingViewModel scoped to
     * this fragment.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    BindingHolder<SettingFragmentBinding> binding;
    DrawerSettingViewModel viewModel;
    /**
     * These three fields feed updateLocationText. A null locationKey means the device location is
     * shown, and cityModels is searched by key otherwise.
     */
    private LocationModel location;
    private String locationKey;
    private List<CityModel> cityModels;

    /**
     * Each dialog is built on its first show and reused after that, so its checked item comes from
     * AppSettings only at build time.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windSpeedDialog;
    private AlertDialog pressureDialog;

    private void updateTemperatureUnit(Integer tempUnit) {
        // Unit 0 shows celsius, and every other value shows fahrenheit.
        binding.get().tvTempUnit.setText(tempUnit == 0 ?
                R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindUnit(Integer windUnit) {
        // Unit 0 shows km/h, 1 shows mph and any other value shows m/s.
        binding.get().tvWindUnit.setText(windUnit == 0 ? R.string.kmh :
                windUnit == 1 ? R.string.mph : R.string.ms);
    }

    private void updatePressureUnit(Integer pressureUnit) {
        // The unit is used as an index into array_pressure_unit, so it must lie within that array.
        // For example, 2 shows the third entry.
        binding.get().tvPressureUnit.setText(getResources().getTextArray(R.array.array_pressure_unit)[pressureUnit]);
    }

    private void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
        updateLocationText();
    }

    private void setCityModels(List<CityModel> cityModels) {
        this.cityModels = cityModels;
        updateLocationText();
    }

    private void setLocation(LocationModel location) {
        this.location = location;
        updateLocationText();
    }

    /**
     * which is the clicked row's index and is stored as the unit as-is, matching the index lookup
     * in updatePressureUnit.
     */
    private void onPressureUnitSelected(DialogInterface dialog, int which) {
        viewModel.setPressureUnit(which);
        dialog.dismiss();
    }

    private void onTemperatureUnitSelected(DialogInterface dialog, int which) {
        // Index 0 maps to 0 and any other index maps to 1, the two values updateTemperatureUnit
        // tells apart.
        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void onWindUnitSelected(DialogInterface dialog, int which) {
        viewModel.setWindUnit(which);
        dialog.dismiss();
    }

    public interface OnSettingClickListener {
        void onTemperatureClicked();

        void onLocationClicked();

        void onWindSpeedClicked();

        void onPressureClicked();
    }

    public SettingFragment2() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SettingFragment2.
     */
    public static SettingFragment2 newInstance() {
        return new SettingFragment2();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), this::onPressureUnitSelected)
                    .create();
        }
        pressureDialog.show();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()), this::onTemperatureUnitSelected)
                    .create();
        }
        temperatureDialog.show();
    }

    private void showWindSpeedDialog() {
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()), this::onWindUnitSelected)
                    .create();
        }
        windSpeedDialog.show();
    }

    /**
     * With no key, the label shows the location's name, or the my_location text while location is
     * null. With a key, the label shows the matching city's localized name. If no city matches
     * yet, for example because the list hasn't loaded, the label keeps its old text.
     */
    private void updateLocationText() {
        if (getLocationSource() == 0) {
            if (location == null) {
                binding.get().tvLocationName.setText(R.string.my_location);
            } else {
                binding.get().tvLocationName.setText(location.getLocationName());
            }
        } else {
            CityModel cityModel = findCityByKey(locationKey);
            if (cityModel != null) {
                binding.get().tvLocationName.setText(cityModel.getLocalizedName());
            }
        }
    }

    /**
     * A linear search that returns the first city whose key equals the given one, null included.
     * It returns null when the list is null or nothing matches.
     */
    private CityModel findCityByKey(String key) {
        if (cityModels == null) {
            return null;
        }
        for (CityModel cityModel : cityModels) {
            if (ObjectUtil.equals(cityModel.getKey(), key)) {
                return cityModel;
            }
        }
        return null;
    }

    @SwitchState
    private int getLocationSource() {
        // No stored key means the current location (0), and any key means a chosen city (1).
        return locationKey == null ? 0 : 1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In the fragment lifecycle this runs after onViewCreated, so viewModel is already set and
        // its observers are registered before the settings load.
        viewModel.loadSettings(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself.
        SettingFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        this.binding = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model survives a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DrawerSettingViewModel.class);
        // The listener is set as the layout's viewModel variable, so the layout's click bindings
        // call into it.
        binding.get().setViewModel(new OnSettingClickListener() {
            @Override
            public void onTemperatureClicked() {
                showTemperatureDialog();
            }

            @Override
            public void onLocationClicked() {
                // The picker gets the current city list and location, and the picked key goes to
                // selectLocation. The key comes back through getLocationName, which is observed by
                // setLocationKey.
                SwitchCityDialog.showDialog(getChildFragmentManager(), cityModels, location,
                        this::onLocationSelected);
            }

            private void onLocationSelected(String key) {
                viewModel.selectLocation(key);
            }

            @Override
            public void onWindSpeedClicked() {
                showWindSpeedDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureDialog();
            }
        });
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again in the next onViewCreated.
        viewModel.getTemperatureUnit().observe(getViewLifecycleOwner(), this::updateTemperatureUnit);
        viewModel.getWindUnit().observe(getViewLifecycleOwner(), this::updateWindUnit);
        viewModel.getPressureUnit().observe(getViewLifecycleOwner(), this::updatePressureUnit);
        viewModel.getLocationName().observe(getViewLifecycleOwner(), this::setLocationKey);
        viewModel.getCityList().observe(getViewLifecycleOwner(), this::setCityModels);
        viewModel.getLocation().observe(getViewLifecycleOwner(), this::setLocation);
        // Prefixes the version name with "v", so version name 3.1 shows as "v3.1".
        binding.get().tvVersion.setText(String.format("v%s", DisplayUtils.getVersionName(getContext())));
    }
}
