/*
 * A settings page for units, date and time formats, update frequency, two toggles and several
 * links. onCreateView inflates the binding. onViewCreated obtains a UnitSettingViewModel from the
 * injected factory and installs the click listener. onActivityCreated fills each select group from
 * AppSettings and sends later choices to the view model. This order matters: the fragment
 * lifecycle runs onViewCreated before onActivityCreated, so viewModel is set before the selection
 * callbacks and LiveData observers use it.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.databinding.Setting2FragmentBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.RateDialogFragment;
import com.quaronia.accurate.weather.ui.main.OverlayPermissionDialog;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.util.PermissionUtils;
import com.weather.ZWeather.R;

import javax.inject.Inject;

public class GeneralSettingFragment extends BaseFragment {

    /**
     * Filled in by GeneralSettingFragmentMembersInjector. It must be set before onViewCreated
     * builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the binding created in onCreateView; every view access goes through getValue().
     */
    FragmentScopedValue<Setting2FragmentBinding> binding;

    UnitSettingViewModel viewModel;

    public static GeneralSettingFragment newInstance() {
        return new GeneralSettingFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each select group gets three things: the string array of its choices, the value
        // currently stored in AppSettings, and a callback that passes the chosen index to the
        // matching view model setter. The same pattern repeats for all eight groups.
        binding.getValue().selectGroup5.setItemsById(R.array.array_temp_unit,
                AppSettings.getTempUnit(getContext()),
                i -> viewModel.setTemperatureUnit(i));
        binding.getValue().selectGroup7.setItemsById(R.array.array_wind_unit,
                AppSettings.getWindUnit(getContext()),
                i -> viewModel.setWindUnit(i));
        binding.getValue().selectGroup4.setItemsById(R.array.array_rain_unit,
                AppSettings.getRainUnit(getContext()),
                i -> viewModel.setRainUnit(i));

        binding.getValue().selectGroup3.setItemsById(R.array.array_pressure_unit,
                AppSettings.getPressureUnit(getContext()),
                i -> viewModel.setPressureUnit(i));

        binding.getValue().selectGroup6.setItemsById(R.array.array_visibility_unit,
                AppSettings.getVisibilityUnit(getContext()),
                i -> viewModel.setVisibilityUnit(i));
        binding.getValue().selectGroup1.setItemsById(R.array.array_date_format,
                AppSettings.getDateFormat(getContext()),
                i -> viewModel.setDateFormat(i));
        binding.getValue().selectGroup2.setItemsById(R.array.array_time_format,
                AppSettings.getTimeFormat(getContext()),
                i -> viewModel.setTimeFormat(i));
        binding.getValue().selectGroup8.setItemsById(R.array.array_update_frequency,
                AppSettings.getUpdateFrequency(getContext()),
                i -> viewModel.setUpdateFrequency(i));
        // Both toggles mirror LiveData from the view model. Observing with the view lifecycle
        // owner removes the observers when the view is destroyed.
        viewModel.isDailyWeatherEnabled().observe(getViewLifecycleOwner(), b -> {
            binding.getValue().toggle1.setChecked(b);
        });
        viewModel.isNotificationEnabled().observe(getViewLifecycleOwner(), b -> {
            binding.getValue().toggle2.setChecked(b);
        });
        // This row is hidden every time, whatever the settings.
        binding.getValue().rowLayout5.setVisibility(View.GONE);

        // Shows the app version name prefixed with "v".
        binding.getValue().customText.setText(String.format("v%s", DensityUtils.getVersionName(getContext())));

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
        Setting2FragmentBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_setting2, container, false);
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
        // The view model is scoped to this fragment, so it is a separate instance from the one
        // SettingActivity gets with itself as owner.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnitSettingViewModel.class);
        // The listener object is handed to the binding through setViewModel, and the layout calls
        // its five methods.
        binding.getValue().setViewModel(new GeneralSettingListener() {
            @Override
            public void onFeedbackClick() {
                AdLauncher.getInstance().launch((Context) getActivity());
            }

            @Override
            public void onPrivacyPolicyClick() {
                // Custom Tabs are used when DensityUtils reports support, with the toolbar colours
                // taken from resources; otherwise DensityUtils.openUrl opens the same address.
                if (DensityUtils.supportsCustomTabs(getContext())) {
                    new CustomTabsIntent.Builder()
                            .setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                            .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build()
                            .launchUrl(getContext(), Uri.parse("https://app-policy.example/privacypolicy.html"));
                } else {
                    DensityUtils.openUrl(getContext(), "https://app-policy.example/privacypolicy.html");

                }
            }

            @Override
            public void onAboutClick() {
                try {
                    // The rate dialog is posted to run 200 ms later, so getFragmentManager() is
                    // evaluated when the runnable runs, not at click time. The try only covers the
                    // posting itself.
                    ThreadUtils.postDelayed(() -> RateDialogFragment.showDialog(getFragmentManager()), 200L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSyncClick() {
                viewModel.toggleNotificationBar();
            }

            @Override
            public void onBackgroundLocationClick() {
                // The check below runs after the toggle call and reads the flag back from
                // AppSettings. The overlay permission dialog appears only when three things hold:
                // the flag is on, the device runs API 29 or newer, and overlay drawing is not yet
                // allowed. Any exception from showing the dialog is printed and swallowed.
                viewModel.toggleBriefService();
                if (AppSettings.isDailyWeatherEnabled(getContext())
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !PermissionUtils.canDrawOverlays(getContext())) {

                    try {
                        OverlayPermissionDialog.showDialog(getChildFragmentManager(), null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Callbacks that the settings layout invokes for its clickable rows.
     */
    public interface GeneralSettingListener {
        void onFeedbackClick();

        void onPrivacyPolicyClick();

        void onAboutClick();

        void onSyncClick();

        void onBackgroundLocationClick();

    }
}
