/*
 * Hosts the main screen: a ViewPager of weather pages, one per location key, a drawer at the end
 * edge holding DrawerLocationFragment, and the location-permission flow. The activity-scoped
 * HomeViewModel sends the list of city keys and the selected key through LiveData.
 * onLocationsChanged rebuilds the pager and selectLocationDelayed moves it, while page swipes
 * write back through setLocationKey. onResume compares the current permission with AppSettings,
 * adds or removes the automatic-location city, and may start requestLocationPermission. Its result
 * returns to onRequestPermissionsResult, which may chain into the background check, the rationale
 * or settings dialogs, or the city-search fallback.
 */
package com.quaronia.accurate.weather.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.HomeFragmentBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.quaronia.accurate.weather.widget.ViewPagerIndicator;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;
import java.util.Locale;

import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import javax.inject.Inject;

public class HomeFragment extends BaseFragment {
    public static final String TAG = "MainFragment";
    /**
     * 请求前台定位权限
     */
    private static final int REQUEST_CODE_LOCATION = 18;
    /**
     * 请求后台定位权限
     */
    private static final int REQUEST_CODE_BACKGROUND_LOCATION = 20;

    /**
     * Set by HomeFragmentMembersInjector, which writes this field directly; it must be in place
     * before onActivityCreated builds viewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Activity-scoped and assigned in onActivityCreated; onResume and the permission callbacks
     * call it without a null check, so it must be set before they run.
     */
    HomeViewModel viewModel;

    private BindingHolder<HomeFragmentBinding> binding;
    /**
     * Created lazily from the first city-key list and null until then, which indexOfLocation
     * treats as position 0.
     */
    private LocationPagerAdapter pagerAdapter;

    /**
     * Drawer content; its user-visible hint follows the drawer's open state through the listener
     * set in onActivityCreated.
     */
    private DrawerLocationFragment drawerFragment;

    /**
     * Stops onResume from showing the tips dialog on every resume; set once the dialog is shown
     * and cleared only by openCitySearch.
     */
    private boolean permissionRequested = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeFragmentBinding homeBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);
        binding = new BindingHolder<>(this, homeBinding);
        return binding.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawer fragment gets toggleDrawer as its callback and starts hidden, matching the
        // closed drawer; commitAllowingStateLoss avoids an exception if state was already saved.
        drawerFragment = DrawerLocationFragment.newInstance(this::toggleDrawer);
        drawerFragment.setUserVisibleHint(false);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container_drawer, drawerFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Foreground result. On a grant, location use is switched on; on Q and later the
            // background check runs 100 ms later, and below Q the automatic city is added at once.
            // On a denial, the system's rationale flag chooses between asking again and falling
            // back to city search.
            case REQUEST_CODE_LOCATION: {
                if (getActivity() == null) {
                    return;
                }
                if (LocationUtils.hasLocationPermission(getContext())) {
                    App.setLocationPermissionRecorded();
                    AppSettings.setUseLocation(getContext(), true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DelayUtils.runDelayed(this::checkBackgroundLocationPermission, 100L);
                    } else {
                        viewModel.addCity(CityModel.autoLocationCity());
                    }
                } else {
                    if (LocationUtils.shouldShowLocationRationale(getActivity())) {
                        // The user denied the permission but may still be asked again
                        showPermissionRationaleDialog();
                    } else {
                        // if we're here, that means the user
                        // checked never ask again in the permission dialog
                        AppSettings.clearCanRequestPermission(App.getAppContext());
                        // The delayed call checks getContext again before opening anything,
                        // because the fragment may be detached by then.
                        DelayUtils.runDelayed(this::openCitySearch, 100L);
                    }
                }
            }
            break;
            // Granted or not, the automatic city is added and the pending flag set by
            // showBackgroundLocationRationale is cleared; only the logged analytics result
            // differs.
            case REQUEST_CODE_BACKGROUND_LOCATION: {
                if (getActivity() == null) {
                    return;
                }

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request_result", "suc");
                } else {
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request_result", "fail");
                }
                viewModel.addCity(CityModel.autoLocationCity());
                AppSettings.clearNeedAddAutoLocationCity(getContext());
            }
        }
    }

    /**
     * Runs after a foreground grant on Q and later. Without an activity it only sets the pending
     * flag, so the next onResume adds the automatic city. If background access is already granted,
     * or the system reports no rationale to show, the city is added without asking; otherwise the
     * rationale dialog takes over.
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.Q)
    private void checkBackgroundLocationPermission() {
        if (getActivity() == null) {
            AppSettings.setNeedAddAutoLocationCity(App.getAppContext());
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                || !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            viewModel.addCity(CityModel.autoLocationCity());
        } else {
            showBackgroundLocationRationale();
        }
    }

    /**
     * Passed to the drawer fragment as its callback; opens or closes the drawer anchored at
     * Gravity.END, depending on its current state.
     */
    @SuppressLint("WrongConstant")
    public void toggleDrawer() {
        if (binding.get().drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.get().drawerLayout.closeDrawer(Gravity.END);
        } else {
            binding.get().drawerLayout.openDrawer(Gravity.END);
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Gets the view model from the activity's scope, so every fragment that asks that activity
     * shares the same instance. It then wires the LiveData to the pager and sets up the pager and
     * drawer listeners. The observers use the view lifecycle, so they stop when the view is
     * destroyed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final HomeFragment fragment = this;
        viewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(HomeViewModel.class);

        viewModel.getCityKeys().observe(getViewLifecycleOwner(), list -> fragment.onLocationsChanged(list));
        viewModel.getPagerPosition().observe(getViewLifecycleOwner(), selectedKey -> fragment.selectLocationDelayed(selectedKey));

        try {
            // Copies the persisted pager position into the AppSettings instance; a failure is only
            // printed, and setup continues.
            AppSettings.getInstance().setPagerLocation(AppSettings.getWeatherPagerPosition(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.get().viewPagerIndicator.setWithViewPager(binding.get().viewPager);
        // Keeps one page on each side of the current page alive.
        binding.get().viewPager.setOffscreenPageLimit(1);
        binding.get().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe reports the page's key back to the view model; the adapter exists by
                // then, because pages appear only after setAdapter.
                viewModel.setLocationKey(pagerAdapter.locationKeys.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.get().drawerLayout.setScrimColor(getResources().getColor(R.color.transparent_black_30));
        // Keeps the drawer fragment's user-visible hint in step with whether the drawer is open.
        binding.get().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(false);
                }
            }
        });

    }

    /**
     * Consumes the back press only to close an open drawer; false leaves the press to the caller.
     */
    @Override
    @SuppressLint("WrongConstant")
    public boolean onBackPressed() {
        if (binding.get().drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.get().drawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    /**
     * Linear search over the adapter's keys; a null adapter or a missing key gives 0, so the first
     * page is chosen. For keys [auto, A, B], key B gives 2 and key C gives 0.
     */
    private int indexOfLocation(String key) {
        if (pagerAdapter == null) {
            return 0;
        }
        for (int i = 0; i < pagerAdapter.locationKeys.size(); i++) {
            if (ObjectUtil.isEqual(pagerAdapter.locationKeys.get(i), key))
                return i;
        }
        return 0;
    }

    /**
     * Runs for each new key list. The indicator is hidden, the adapter is built from the first
     * list and updated afterwards, and the pager then jumps, without animation, to the page of the
     * persisted key.
     */
    private void onLocationsChanged(List<String> locationKeys) {
        binding.get().viewPagerIndicator.setVisibility(View.GONE);
        if (pagerAdapter == null) {
            pagerAdapter = new LocationPagerAdapter(getChildFragmentManager(), locationKeys);
            binding.get().viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setLocationKeys(locationKeys);
        }
        binding.get().viewPager.setCurrentItem(indexOfLocation(AppSettings.getWeatherPagerPosition(getContext())), false);
    }

    /**
     * Shows the tips dialog only while permissionRequested is false, then sets the flag. On
     * confirm, while AppSettings still allows asking, the system request goes out with
     * REQUEST_CODE_LOCATION. Once a never-ask-again denial has cleared that setting, the settings
     * dialog is shown instead. An exception while showing is printed and leaves the flag unset.
     */
    private void requestLocationPermission() {
        try {
            if (!permissionRequested) {
                LocationTipsDialog.show(getFragmentManager(), new LocationTipsDialog.TipsActionListener() {
                    @Override
                    public void onConfirm() {
                        if (AppSettings.canRequestPermission(getContext())) {
                            String[] permission = null;
                            // Exactly API 29 asks for background location in the same request;
                            // every other level asks only for fine and coarse, and on Q and later
                            // checkBackgroundLocationPermission follows a grant.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                String[] MY_PERMISSIONS =
                                        {Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                                permission = MY_PERMISSIONS;
                            } else {
                                String[] MY_PERMISSIONS =
                                        {Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION};
                                permission = MY_PERMISSIONS;
                            }
                            requestPermissions(permission, REQUEST_CODE_LOCATION);
                        } else {
                            // Show user dialog to grant permission
                            showGoToSettingsDialog();
                        }
                    }
                });
                permissionRequested = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the pending flag before anything is shown, so if neither button's branch runs, the next
     * onResume with permission still adds the automatic city. Accept sends the background request;
     * decline adds the automatic city anyway and clears the flag.
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        AppSettings.setNeedAddAutoLocationCity(getContext());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] MY_PERMISSIONS =
                            {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request", "true");

                    requestPermissions(MY_PERMISSIONS, REQUEST_CODE_BACKGROUND_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsHelper.logEventParam("请求后台定位_启动页", "request", "false");
                    viewModel.addCity(CityModel.autoLocationCity());
                    AppSettings.clearNeedAddAutoLocationCity(getContext());
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // getBackgroundPermissionOptionLabel exists only from API 30, so on R and later the
        // message includes the system's label for the background option, while Q uses a fixed
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        // Not cancelable, so back or outside taps cannot close it without a button choice.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Show dialog that asks the user to grant the permission in the settings.
     * On confirm, opens the settings screen; otherwise opens city search.
     */
    private void showGoToSettingsDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DisplayUtils.openAppSettings(getContext());
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        // Not cancelable. Coming back from the settings screen resumes the fragment, and onResume
        // checks the permission again.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Explanation on why we need location permissions.
     */
    private void showPermissionRationaleDialog() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Retries with the same permission set as requestLocationPermission; the result
                // returns to onRequestPermissionsResult, so another denial can lead back here or
                // to city search.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permission = null;
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        String[] MY_PERMISSIONS =
                                {Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                        permission = MY_PERMISSIONS;
                    } else {
                        String[] MY_PERMISSIONS =
                                {Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION};
                        permission = MY_PERMISSIONS;
                    }
                    requestPermissions(permission, REQUEST_CODE_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Fallback when location is unavailable. It opens manual city search, re-arms the tips dialog
     * for the next onResume, and posts LocationStateEvent(3) on the bus.
     */
    private void openCitySearch() {
        // Also reached after a 100 ms delay, when the fragment may already be detached.
        if (getContext() == null) {
            return;
        }
        CitySearchActivity.start(getContext());
        permissionRequested = false;
        RxBus.getInstance().post(new LocationStateEvent(3));
    }

    private void selectLocation(String locationKey) {
        new StringBuilder()
                .append("locationKey:")
                .append(locationKey);
        // Runs 100 ms after the LiveData change, and the view may be gone by then.
        if (binding.get() == null
                || binding.get().viewPager == null) {
            return;
        }
        binding.get().viewPager.setCurrentItem(indexOfLocation(locationKey), false);
    }

    private void selectLocationDelayed(String locationKey) {
        DelayUtils.runDelayed(() -> selectLocation(locationKey), 100L);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        // Read before any change, so both branches compare against the setting as it was at resume
        // time.
        boolean isUseLocation = AppSettings.isUseLocation(getContext());
        if (LocationUtils.hasLocationPermission(getContext())) {
            // Permission is present while the setting is off: location use is turned on here and
            // the automatic city added.
            if (!isUseLocation) {
                App.setLocationPermissionRecorded();
                AppSettings.setUseLocation(getContext(), true);
                viewModel.addCity(CityModel.autoLocationCity());
            }
            // Finishes an automatic-city addition left pending by the background-location flow.
            if (AppSettings.needAddAutoLocationCity(getContext())) {
                viewModel.addCity(CityModel.autoLocationCity());
                AppSettings.clearNeedAddAutoLocationCity(getContext());
            }
        } else {
            // Without permission the automatic city is removed, because removeCity deletes it,
            // and the setting is turned off.
            viewModel.removeCity(CityModel.autoLocationCity());
            if (isUseLocation) {
                AppSettings.setUseLocation(getContext(), false);
            }
            // The permission prompt starts only when the chosen setting location is the automatic
            // one; with a manually chosen city the user is not asked.
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSettingLocation())) {
                requestLocationPermission();
            }

        }
    }

    /**
     * Feeds the pager one WeatherFragment per location key and supplies the indicator's icons. It
     * stores the list it is given without copying it, and replacements go through setLocationKeys,
     * which notifies the pager.
     */
    private static class LocationPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements ViewPagerIndicator.PageIconProvider {
        @NonNull
        private List<String> locationKeys;

        private LocationPagerAdapter(FragmentManager fm, @NonNull List<String> locationKeys) {
            super(fm);
            this.locationKeys = locationKeys;
        }

        private void setLocationKeys(@NonNull List<String> locationKeys) {
            this.locationKeys = locationKeys;
            notifyDataSetChanged();
        }

        @Override
        public int getIconResId(int position) {
            // The automatic-location page gets the location icon and other pages get 0; keys
            // [auto, A] give [icon, 0].
            return CityModel.isAutomaticLocationKey(locationKeys.get(position)) ? R.mipmap.icon_location_indicator : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its position and the total count. Because getItemPosition forces
            // every page to be recreated on a change, these arguments are rebuilt whenever the
            // list changes.
            return WeatherFragment.newInstance(locationKeys.get(position),
                    position,
                    getCount());
        }

        @Override
        public int getCount() {
            return locationKeys.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are recreated whenever the data set changes
            return -2;
        }
    }

}
