/*
 * Drives the drawer panel: a RecyclerView holding an edit-locations row, the saved cities and a
 * footer of unit, format, notification and link settings. onViewCreated builds the footer, gets a
 * fragment-scoped UnitSettingViewModel and an activity-scoped HomeViewModel, wires the clicks, and
 * attaches LiveData observers that keep labels and switches matched to stored values. Unit and
 * format choices go through cached single-choice dialogs that write back via the view model.
 * Actions that leave the drawer first call the optional DismissCallback, and the header icon
 * animates only while ads are disabled and the page is visible.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.CityMenuItemBinding;
import com.quaronia.accurate.weather.databinding.DrawerSettingFooterBinding;
import com.quaronia.accurate.weather.databinding.DrawerSettingFragmentBinding;
import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.RateDialogFragment;
import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation drawer settings fragment
 */
public class SettingFragment extends BaseFragment {

    /**
     * SettingFragmentMembersInjector fills this before use, and onViewCreated needs it to obtain
     * both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView and null until then, which is why setUserVisibleHint checks it before
     * touching the icon.
     */
    DrawerSettingFragmentBinding binding;

    /**
     * Inflated in onViewCreated and handed to the adapter, which shows its root as the last list
     * row.
     */
    DrawerSettingFooterBinding footerBinding;

    /**
     * Assigned in onViewCreated, and onActivityCreated and every dialog handler rely on it being
     * set by then.
     */
    UnitSettingViewModel viewModel;

    private CityListAdapter adapter;

    /**
     * Each dialog is built on first use and then kept, so its initially checked item is read from
     * AppSettings only when it is first created.
     */
    private AlertDialog temperatureDialog;

    private AlertDialog windDialog;

    private AlertDialog rainDialog;

    private AlertDialog pressureDialog;

    private AlertDialog visibilityDialog;

    private AlertDialog timeFormatDialog;

    private AlertDialog dateFormatDialog;

    /**
     * Supplied only through newInstance and cleared in onDestroy, so every use is null-checked.
     */
    private DismissCallback dismissCallback;

    /**
     * Holds the last value passed to setUserVisibleHint, and onResume restarts the icon animation
     * only when it is true.
     */
    private boolean userVisible = false;

    private void showToast() {
        Toast t = Toast.makeText(getContext(), 0, Toast.LENGTH_SHORT);
        t.show();
    }


    /**
     * Picking an entry stores its index through the view model and closes the dialog, and the
     * getDateFormat observer then refreshes the footer label.
     */
    private void showDateFormatDialog() {
        if (dateFormatDialog == null) {
            dateFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format
                            , AppSettings.getDateFormat(getContext()), (dialog, which) -> {
                        viewModel.setDateFormat(which);
                        dialog.dismiss();
                    }).create();
        }
        dateFormatDialog.show();
    }

    /**
     * The indices here follow R.array.array_pressure_unit, the same array the pressure observer
     * reads to label the footer.
     */
    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit
                            , AppSettings.getPressureUnit(getContext()), (dialog, which) -> {
                        viewModel.setPressureUnit(which);
                        dialog.dismiss();
                    }).create();
        }
        pressureDialog.show();
    }

    /**
     * The rain label observer shows inches for index 1 and millimetres for any other index, so the
     * order of this array has to agree with that.
     */
    private void showRainDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit
                            , AppSettings.getRainUnit(getContext()), (dialog, which) -> {
                        viewModel.setRainUnit(which);
                        dialog.dismiss();
                    }).create();
        }
        rainDialog.show();
    }

    /**
     * Any choice other than the first is stored as 1, so which = 2 becomes 1, which fits the label
     * observer that knows only celsius (0) and fahrenheit.
     */
    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit
                            , AppSettings.getTempUnit(getContext()), (dialog, which) -> {
                        viewModel.setTemperatureUnit(which == 0 ? 0 : 1);
                        dialog.dismiss();
                    }).create();
        }
        temperatureDialog.show();
    }

    /**
     * The stored index selects the label from R.array.array_time_format in the matching observer.
     */
    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format
                            , AppSettings.getTimeFormat(getContext()), (dialog, which) -> {
                        viewModel.setTimeFormat(which);
                        dialog.dismiss();
                    }).create();
        }
        timeFormatDialog.show();
    }

    /**
     * The stored index selects the label from R.array.array_visibility_unit in the matching
     * observer.
     */
    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit
                            , AppSettings.getVisibilityUnit(getContext()), (dialog, which) -> {
                        viewModel.setVisibilityUnit(which);
                        dialog.dismiss();
                    }).create();
        }
        visibilityDialog.show();
    }

    /**
     * A stored 0 shows km/h in the footer, 1 shows mph and any other value shows m/s.
     */
    private void showWindDialog() {
        if (windDialog == null) {
            windDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit
                            , AppSettings.getWindUnit(getContext()), (dialog, which) -> {
                        viewModel.setWindUnit(which);
                        dialog.dismiss();
                    }).create();
        }
        windDialog.show();
    }

    /**
     * Backs the footer's notification switch. It toggles the notification-bar setting, and the
     * isNotificationEnabled observer keeps the switch in step.
     */
    private void toggleNotificationBar() {
        viewModel.toggleNotificationBar();
    }

    /**
     * Kept public and empty so the framework can recreate the fragment, and an instance recreated
     * that way has no DismissCallback.
     */
    public SettingFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In the fragment lifecycle this runs after onViewCreated, so viewModel is already
        // assigned here.
        viewModel.updateCurrentLocation(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the reference so the host's callback is not held beyond this fragment's life.
        dismissCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header icon animates only while ads are disabled, and its drawable is cast to
        // AnimationDrawable, so any other drawable type would throw here.
        if (!AppSettings.isAdEnabled(getContext())) {
            ThreadUtils.runOnUiThread(() -> {
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.icon.getDrawable();
                animationDrawable.stop();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isAdEnabled(getContext())) {
            // Restarts only if the last visibility hint was true, so a resumed but hidden page
            // keeps the icon still.
            if (userVisible) {
                ThreadUtils.runOnUiThread(() -> {
                    AnimationDrawable animationDrawable = (AnimationDrawable) binding.icon.getDrawable();
                    animationDrawable.start();
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Closes the drawer first, then opens the upgrade dialog after a delay of 200, and that
        // dialog's callback calls refreshLocation on HomeActivity, so the host must be that class.
        binding.icon.setOnClickListener(v1 -> {
            try {
                if(dismissCallback != null) {
                    dismissCallback.onBeforeNavigate();
                }
                ThreadUtils.runOnUiThreadDelayed(() -> UpgradeInfoDialog.showDialog(getFragmentManager(), () -> {
                    ((HomeActivity)getActivity()).refreshLocation();
                }), 200);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        });

        // Inflated against the RecyclerView to get layout params but not attached, because the
        // adapter places it as the final row.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drawer_setting_footer, binding.recyclerView, false);
        // UnitSettingViewModel is scoped to this fragment, while HomeViewModel is scoped to the
        // host activity and so shares its city and unit data.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnitSettingViewModel.class);
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        footerBinding.setListener(new SettingsActionListener() {
            @Override
            public void onTemperatureUnitClick() {
                showTemperatureDialog();
            }

            @Override
            public void onWindUnitClick() {
                showWindDialog();
            }

            @Override
            public void onPressureUnitClick() {
                showPressureDialog();
            }

            @Override
            public void onHomeClick() {
                if(dismissCallback != null) {
                    dismissCallback.onBeforeNavigate();
                }

                // Same pattern as the icon: close the drawer, then refresh location on the host
                // after the 200 delay.
                ThreadUtils.runOnUiThreadDelayed(() -> ((HomeActivity)getActivity()).refreshLocation(), 200);

            }

            @Override
            public void onDateFormatClick() {
                showDateFormatDialog();
            }

            @Override
            public void onPrivacyPolicyClick() {
                // Opens the privacy policy in a Custom Tab styled with the app's gray colours when
                // DensityUtils reports support, and otherwise hands the same address to
                // DensityUtils.openExternalUrl.
                if (DensityUtils.isCustomTabsAvailable(getContext())) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(getResources().getColor(R.color.gray_content_bg))
                            .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg))
                            .build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse("https://app.example/privacypolicy.html"));
                } else {
                    DensityUtils.openExternalUrl(getContext(), "https://app.example/privacypolicy.html");
                }
            }

            @Override
            public void onRainUnitClick() {
                showRainDialog();
            }

            @Override
            public void onReservedClick() {

            }

            @Override
            public void onSupportClick() {
                try {
                    if(dismissCallback != null) {
                        dismissCallback.onBeforeNavigate();
                    }
                    // Same close-then-delay pattern as the header icon, but it shows the rate
                    // dialog.
                    ThreadUtils.runOnUiThreadDelayed(() -> RateDialogFragment.showDialog(getFragmentManager()), 200);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onTimeFormatClick() {
                showTimeFormatDialog();
            }

            @Override
            public void onNotificationSwitchClick() {
                toggleNotificationBar();
            }

            @Override
            public void onVisibilityUnitClick() {
                showVisibilityDialog();
            }

            @Override
            public void onDailyWeatherSwitchClick() {
                // Toggles the brief-service setting. The switch follows isDailyWeatherEnabled below.
                viewModel.toggleBriefService();
            }

            @Override
            public void onSettingsClick() {
                if(dismissCallback != null) {
                    dismissCallback.onBeforeNavigate();
                }
                // Unlike the other navigations, SettingActivity starts at once without a delay.
                SettingActivity.start(getContext());
            }
        });

        // A city tap closes the drawer and passes that item's key to the view model as the pager
        // location, and the edit row opens EditLocationActivity.
        adapter = new CityListAdapter(footerBinding.getRoot(), new CityListAdapter.CityListListener() {
            @Override
            public void onResult(LocationItem item) {
                if(dismissCallback != null) {
                    dismissCallback.onBeforeNavigate();
                }
                viewModel.setPagerLocation(item.key);
            }

            @Override
            public void onEditLocationsClick() {
                if(dismissCallback != null) {
                    dismissCallback.onBeforeNavigate();
                }
                EditLocationActivity.start(getContext());
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Observers use the view lifecycle, so they detach when the view is destroyed and are
        // added again on each onViewCreated.
        viewModel.isDailyWeatherEnabled().observe(getViewLifecycleOwner(), aBoolean -> footerBinding.switchDailyWeather.setChecked(aBoolean));

        viewModel.isNotificationEnabled().observe(getViewLifecycleOwner(), b -> footerBinding.switchNotification.setChecked(b));

        // setFlags replaces every paint flag and clears anti-aliasing, which is why each
        // underlined label turns it back on in the next line.
        footerBinding.tvTemperatureUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvTemperatureUnit.getPaint().setAntiAlias(true);

        footerBinding.tvWindUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvWindUnit.getPaint().setAntiAlias(true);

        footerBinding.tvRainUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvRainUnit.getPaint().setAntiAlias(true);

        footerBinding.tvPressureUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvPressureUnit.getPaint().setAntiAlias(true);

        footerBinding.tvVisibilityUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvVisibilityUnit.getPaint().setAntiAlias(true);

        footerBinding.tvTimeFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvTimeFormat.getPaint().setAntiAlias(true);

        footerBinding.tvDateFormat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        footerBinding.tvDateFormat.getPaint().setAntiAlias(true);

        // A value of 0 shows celsius and any other value shows fahrenheit.
        viewModel.getTemperatureUnit().observe(getViewLifecycleOwner(), integer -> footerBinding.tvTemperatureUnit.setText(integer == 0 ? R.string.celsius : R.string.fahrenheit));

        viewModel.getWindUnit().observe(getViewLifecycleOwner(), integer -> footerBinding.tvWindUnit.setText(integer == 0 ? R.string.kmh : (integer == 1 ? R.string.mph : R.string.ms)));

        viewModel.getRainUnit().observe(getViewLifecycleOwner(), integer -> footerBinding.tvRainUnit.setText(integer == 1 ? R.string.in : R.string.mm));
        // These four labels index the same string arrays their dialogs list, so a stored index
        // outside the array throws ArrayIndexOutOfBoundsException.
        viewModel.getPressureUnit().observe(getViewLifecycleOwner(), integer -> footerBinding.tvPressureUnit.setText(getResources().getTextArray(R.array.array_pressure_unit)[integer]));

        viewModel.getVisibilityUnit().observe(getViewLifecycleOwner(), integer -> footerBinding.tvVisibilityUnit.setText(getResources().getTextArray(R.array.array_visibility_unit)[integer]));

        viewModel.getTimeFormat().observe(getViewLifecycleOwner(), integer -> footerBinding.tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[integer]));

        viewModel.getDateFormat().observe(getViewLifecycleOwner(), integer -> footerBinding.tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[integer]));

        // The emitted value is not used. The upgrade row and animated icon are hidden unless
        // App.getPremiumFlag() is set and the VIP type is 0. Nothing here shows them again.
        homeViewModel.getUnitSetting().observe(getViewLifecycleOwner(), temperatureUnit -> {
            if(!App.getPremiumFlag() || AppSettings.getVipType(getContext()) != 0) {
                footerBinding.rowVisibility.setVisibility(View.GONE);
                binding.icon.setVisibility(View.GONE);
            }
        });

        // The adapter wraps each CityModel in a LocationItem and redraws the whole list.
        homeViewModel.getCityList().observe(getViewLifecycleOwner(), cities -> adapter.setCities(cities));

        // Shows the app version from DensityUtils with a leading "v".
        footerBinding.tvAppVersion.setText(String.format("v%s", DensityUtils.getAppVersion(getContext())));
    }

    /**
     * This can run before the view exists, hence the binding null checks, and the flag is stored
     * in every case so onResume can use it later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (!AppSettings.isAdEnabled(getContext())) {
            if (isVisibleToUser && binding != null) {
                ThreadUtils.runOnUiThread(() -> {
                    AnimationDrawable animationDrawable = (AnimationDrawable) binding.icon.getDrawable();
                    animationDrawable.start();
                });
            } else if (binding != null) {
                ThreadUtils.runOnUiThread(() -> {
                    AnimationDrawable animationDrawable = (AnimationDrawable) binding.icon.getDrawable();
                    animationDrawable.stop();
                });

            }
        }
    }

    /**
     * The callback is kept in a field rather than the arguments Bundle, so it does not survive
     * recreation of the fragment.
     */
    public static SettingFragment newInstance(DismissCallback dismissCallback) {
        SettingFragment fragment = new SettingFragment();
        fragment.dismissCallback = dismissCallback;
        return fragment;
    }

    /**
     * Called before any action that leaves the drawer, so the host can close it first.
     */
    public interface DismissCallback {
        void onBeforeNavigate();
    }

    /**
     * Row 0 is the edit entry, then come the cities, then an optional show-more or collapse
     * toggle, then the footer. With more than four cities the list starts collapsed to the first
     * four, so 6 cities give 7 rows collapsed and 9 expanded.
     */
    private static class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_EDIT = 0;
        private static final int TYPE_CITY = 1;
        private static final int TYPE_TOGGLE = 2;
        private static final int TYPE_FOOTER = 3;

        /**
         * Never null after construction, because the constructor calls setCities(null), which
         * leaves an empty list.
         */
        private List<LocationItem> cities;

        private View footerView;

        /**
         * Survives setCities calls but has no effect while there are four cities or fewer.
         */
        private boolean expanded = false;

        private CityListListener listener;

        interface CityListListener extends Callback<LocationItem> {
            void onEditLocationsClick();
        }

        CityListAdapter(View footer, CityListListener listener) {
            this.footerView = footer;
            this.listener = listener;
            setCities(null);
        }

        /**
         * Rebuilds the list from scratch, and null or empty input leaves only the edit row and
         * footer, so getItemCount returns 2.
         */
        public void setCities(List<CityModel> cities) {
            this.cities = new ArrayList<>();
            if(cities != null) {
                for (CityModel cityModel : cities) {
                    this.cities.add(new LocationItem(cityModel));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // When collapsed the count is edit + 4 cities + toggle + footer = 7, when expanded it
            // is 3 + n, and with no toggle it is 2 + n.
            if (hasCollapsibleCities()) {
                if (expanded) {
                    return 3 + (cities != null ? cities.size() : 0);
                } else {
                    return 7;
                }
            } else {
                return 2 + (cities != null ? cities.size() : 0);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_EDIT;
            }

            // The footer is checked before the toggle, so the last row is always the footer with
            // the toggle just above it. With 6 cities expanded, position 8 is the footer, 7 the
            // toggle and 1 to 6 the cities.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }

            if (hasCollapsibleCities() && position == getItemCount() - 2) {
                return TYPE_TOGGLE;
            }

            return TYPE_CITY;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer needs no binding, because its view was built complete in onViewCreated.
            switch (getItemViewType(position)) {
                case TYPE_EDIT:
                    bindEditRow((MenuViewHolder) holder);
                    break;
                case TYPE_CITY:
                    bindCityRow((MenuViewHolder) holder, getCity(position));
                    break;
                case TYPE_TOGGLE:
                    bindToggleRow((MenuViewHolder) holder);
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Every footer holder wraps the same footerView instance.
                return new RecyclerView.ViewHolder(footerView) {
                };
            } else {
                CityMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu_city, parent, false);
                return new MenuViewHolder(binding);
            }
        }

        private void bindEditRow(MenuViewHolder viewHolder) {
            // The edit row hides the locate icon and reports clicks to onEditLocationsClick.
            viewHolder.binding.ivCityIcon.setImageResource(R.mipmap.icon_setting_editlocation);
            viewHolder.binding.tvCityName.setText(R.string.edit_locations);
            viewHolder.binding.ivCityLocate.setVisibility(View.GONE);
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEditLocationsClick();
                }
            });
        }

        private void bindCityRow(MenuViewHolder viewHolder, LocationItem cityModel) {
            viewHolder.binding.ivCityIcon.setImageResource(cityModel.cityModel.isAutomaticLocationCity() ? R.mipmap.icon_setting_location : R.mipmap.icon_setting_location);
            viewHolder.binding.tvCityName.setText(cityModel.name);
            viewHolder.binding.ivCityLocate.setVisibility(View.GONE);
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onResult(cityModel);
                }
            });
        }

        private void bindToggleRow(MenuViewHolder viewHolder) {
            // The toggle reuses the city item layout and uses ivCityLocate as its arrow, rotated
            // 180 when expanded and 0 when collapsed.
            viewHolder.binding.ivCityIcon.setImageResource(R.drawable.ic_more);
            viewHolder.binding.ivCityLocate.setImageResource(R.mipmap.icon_unfold);
            if (expanded) {
                viewHolder.binding.tvCityName.setText(R.string.collapse);
                viewHolder.binding.ivCityLocate.setRotation(180);
            } else {
                // Counts the hidden cities, so with 6 cities the label gets 6 - 4 = 2.
                viewHolder.binding.tvCityName.setText(viewHolder.itemView.getContext().getString(R.string.show_more_format, cities.size() - 4));
                viewHolder.binding.ivCityLocate.setRotation(0);
            }
            viewHolder.itemView.setOnClickListener(view -> {
                // Flipping the flag changes getItemCount, so the whole list is redrawn.
                expanded = !expanded;
                notifyDataSetChanged();
            });
        }

        public LocationItem getCity(int position) {
            // Offset by one because position 0 is the edit row.
            return this.cities.get(position - 1);
        }

        /**
         * More than four cities is the threshold for showing the toggle and collapsing the list.
         */
        private boolean hasCollapsibleCities() {
            return cities != null && cities.size() > 4;
        }

        static class MenuViewHolder extends RecyclerView.ViewHolder {
            private CityMenuItemBinding binding;

            private MenuViewHolder(CityMenuItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    /**
     * Implemented in onViewCreated and handed to the footer binding through setListener.
     */
    public interface SettingsActionListener {
        void onTemperatureUnitClick();
        void onWindUnitClick();
        void onPressureUnitClick();
        void onHomeClick();
        void onDateFormatClick();
        void onPrivacyPolicyClick();
        void onRainUnitClick();
        void onReservedClick();
        void onSupportClick();
        void onTimeFormatClick();
        void onNotificationSwitchClick();
        void onVisibilityUnitClick();
        void onDailyWeatherSwitchClick();
        void onSettingsClick();

    }

    public interface SettingListener {
        void onPrivacyPolicyClicked();
        void onLanguageClicked();
        void onLocationClicked();
        void onFeedbackClicked();
        void onRemoveAdsClicked();
        void onSettingsReset();
    }

}
