/*
 * A settings page showing the temperature, wind and pressure units and the chosen location.
 * onViewCreated builds the view model and installs listeners. The listeners open single-choice
 * dialogs or a city switcher. LiveData observers keep the texts in step with the view model and
 * cache the location key, city list and current location. Those three cached values feed
 * updateLocationText, which each of their observers calls because they can arrive in any order.
 * onActivityCreated then asks the view model to refresh the current location.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.databinding.FragmentSettingBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.SwitchType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import java.util.List;

public class UnitSettingFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentScopedValue<FragmentSettingBinding> binding;

    UnitSettingViewModel viewModel;

    /**
     * The dialogs are created on first use and reused. The checked item is read from AppSettings
     * only when a dialog is first built.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windDialog;
    private AlertDialog pressureDialog;

    /**
     * These three values are filled only by the LiveData observers and read by updateLocationText
     * and the location click.
     */
    private LocationModel currentLocation;
    private List<CityModel> cities;
    private String selectedCityKey;

    public static UnitSettingFragment newInstance() {
        return new UnitSettingFragment();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), (di, i) -> {
                        viewModel.setPressureUnit(i);
                        di.dismiss();
                    })
                    .create();
        }
        pressureDialog.show();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()), (di, i) -> {
                        // Any index other than 0 is stored as 1: index 0 gives 0, and indices 1 or
                        // 2 give 1.
                        viewModel.setTemperatureUnit(i == 0 ? 0 : 1);
                        di.dismiss();
                    })
                    .create();
        }
        temperatureDialog.show();
    }

    private void showWindDialog() {
        if (windDialog == null) {
            windDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindUnit(getContext()), (di, i) -> {
                        viewModel.setWindUnit(i);
                        di.dismiss();
                    })
                    .create();
        }
        windDialog.show();
    }

    private void updateLocationText() {
        int locationMode = getLocationMode();
        // In mode 0 the current location's name is shown; before a location arrives, the
        // my_location string is shown instead.
        if (locationMode == 0) {
            if (currentLocation != null) {
                binding.getValue().textView2.setText(currentLocation.getLocationName());
            } else {
                binding.getValue().textView2.setText(R.string.my_location);
            }
        } else {
            // In mode 1, if the key is not found, for example because cities has not loaded yet,
            // the text is left unchanged. The cities observer calls this method again once the
            // list arrives.
            CityModel city = findCity(selectedCityKey);
            if (city != null) {
                binding.getValue().textView2.setText(city.getLocalizedName());
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so viewModel is already set here.
        viewModel.updateCurrentLocation(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSettingBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding = new FragmentScopedValue<>(this, b);
        return b.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnitSettingViewModel.class);
        binding.getValue().setSettingsListener(new UnitSettingListener() {
            @Override
            public void onTemperatureClick() {
                showTemperatureDialog();
            }

            @Override
            public void onWindClick() {
                showWindDialog();
            }

            @Override
            public void onPressureClick() {
                showPressureDialog();
            }

            @Override
            public void onLocationClick() {
                // The city switcher gets the cached list and current location, and the chosen key
                // goes to setSettingLocation.
                SwitchCityDialog.showDialog(getChildFragmentManager(), cities, currentLocation, key -> {
                    viewModel.setSettingLocation(key);
                });
            }
        });

        viewModel.getTemperatureUnit().observe(getViewLifecycleOwner(), integer -> {
            // 0 shows Celsius; any other value shows Fahrenheit.
            binding.getValue().textView4.setText(integer == 0 ? R.string.celsius : R.string.fahrenheit);
        });

        viewModel.getWindUnit().observe(getViewLifecycleOwner(), integer -> {
            // 0 maps to km/h, 1 to mph, and any other value, such as 2, to m/s.
            binding.getValue().textView9.setText(integer == 0 ? R.string.kmh :
                    (integer == 1 ? R.string.mph : R.string.ms));
        });
        viewModel.getPressureUnit().observe(getViewLifecycleOwner(), integer -> {
            // The unit value is used as an index into the pressure unit array, so it must be
            // within that array's bounds.
            binding.getValue().textView3.setText(getResources().getTextArray(R.array.array_pressure_unit)[integer]);
        });
        viewModel.getLocationKey().observe(getViewLifecycleOwner(), key -> {
            selectedCityKey = key;
            updateLocationText();
        });
        viewModel.getCities().observe(getViewLifecycleOwner(), cities -> {
            this.cities = cities;
            updateLocationText();
        });
        viewModel.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            currentLocation = location;
            updateLocationText();
        });
        binding.getValue().textView8.setText(String.format("v%s", DensityUtils.getVersionName(getContext())));
    }

    // 0: current location, 1: a selected city
    @SwitchType
    private int getLocationMode() {
        // A null key, which is also the state before getLocationKey first emits, selects mode 0.
        if (selectedCityKey == null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Returns the first city whose key matches, by linear scan. It returns null when the list is
     * not loaded or nothing matches.
     */
    private CityModel findCity(String key) {
        if (cities == null) {
            return null;
        }
        for (CityModel cityModel : cities) {
            if (ObjectUtils.equals(cityModel.getKey(), key)) {
                return cityModel;
            }
        }
        return null;
    }

    /**
     * Callbacks that the settings layout invokes for the four clickable rows.
     */
    public interface UnitSettingListener {
        void onTemperatureClick();

        void onWindClick();

        void onPressureClick();

        void onLocationClick();
    }

}
