/*
 * Hosts the home screen: a ViewPager with one weather page per city key from the activity-scoped
 * HomeViewModel, a page indicator shown when there are two or more cities, and an end-side drawer
 * holding the location editing fragment. It also drives the location permission flow. onResume
 * compares the fine-location grant with the stored use-location setting, adds or removes the
 * automatic location city, and shows LocationTipsDialog when the automatic city is selected
 * without permission. The prompt's confirm path requests permissions, and
 * onRequestPermissionsResult then adds the automatic city, shows a rationale, or falls back to
 * city search. Page selection and the view model's location key are kept in step in both
 * directions.
 */
package com.quaronia.accurate.weather.ui.main;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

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
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.databinding.HomeFragmentBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.quaronia.accurate.weather.widget.ViewPagerIndicator;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Main Home UI which displays weather information
 * and list of cities.
 */
public class MainFragment extends BaseFragment {

    public static final String TAG = "MainFragment";

    /**
     * Tells the foreground and background permission requests apart when their results arrive in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 18;
    private static final int BACKGROUND_PERMISSION_REQUEST = 20;

    /**
     * Filled by MainFragmentMembersInjector and read in onActivityCreated to get the view model,
     * so injection must happen before that callback.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Obtained with the activity as its scope, so it is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    HomeViewModel viewModel;
    private FragmentScopedValue<HomeFragmentBinding> binding;

    /**
     * Created from the first city-key list and reused after that; indexOfLocation returns 0 while
     * it is null.
     */
    private MainPagerAdapter pagerAdapter;
    private EditLocationFragment drawerFragment;

    /**
     * Stops showLocationPrompt from stacking another tips dialog on every onResume; openCitySearch
     * clears it so the prompt can appear again.
     */
    private boolean locationPromptShown;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestBackgroundLocation() {
        // Reached only after fine and coarse location are granted on Android 10 and up. The
        // rationale dialog appears only when background access is missing and the system says a
        // rationale is due. Otherwise, granted or not, the automatic city is added at once. For
        // example, a background request denied earlier makes the rationale flag true and shows the
        // dialog, while on a first attempt the flag is false and the city is added without asking.
        boolean hasBackgroundLocation = androidx.core.content.ContextCompat.checkSelfPermission(
                getActivity(),
                ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestBackgroundRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), ACCESS_BACKGROUND_LOCATION);

        if (!hasBackgroundLocation && shouldShowRequestBackgroundRationale){
            // The user denied the request previously: explain why background location is needed.
            showBackgroundLocationDialog();
        } else {
            viewModel.addCity(CityModel.autoLocationCity());
        }
    }

    /**
     * <p>For Android 10 and above, display a dialog with a small explanation of the background permission,
     * before asking for that permission.</p>
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationDialog() {

        DialogInterface.OnClickListener dialogHandler = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive asks the system for background location under its own request code;
                // negative skips that request and adds the automatic city anyway.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = new String[] {ACCESS_BACKGROUND_LOCATION};
                    MainFragment.this.requestPermissions(permissions, BACKGROUND_PERMISSION_REQUEST);

                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    viewModel.addCity(CityModel.autoLocationCity());
                }

            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));

        // On Android 11 and up, the message is formatted with the system's label for the
        // background option, taken from the package manager, using the default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }

        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), dialogHandler);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), dialogHandler);
        // Back presses and outside taps do not dismiss the dialog, so the user has to choose a
        // button.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * <p>Showing a dialog to user, informing them about the denial and asking to enable it in Settings.</p>
     */
    private void showGoToSettingsDialog() {

        DialogInterface.OnClickListener dialogHandler = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Reached when permission requests are no longer allowed: positive opens this
                    // app's system settings page, and negative falls back to manual city search.
                    DensityUtils.openAppSettings(MainFragment.this.getContext());
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }

            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.goto_setting_dialog_title));
        builder.setMessage(getResources().getString(R.string.goto_setting_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), dialogHandler);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), dialogHandler);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * <p>Show dialog explaining to the user why the application requires Location permission, in case user
     * previously denied it.</p>
     */
    private void showPermissionRationaleDialog() {
        DialogInterface.OnClickListener dialogHandler = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions;
                    // Background location joins the same request only on exactly Android 10; from
                    // Android 11 on, the foreground pair is requested alone and background access
                    // is handled afterwards by requestBackgroundLocation.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        permissions = new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                ACCESS_BACKGROUND_LOCATION};
                    } else {
                        permissions = new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION};
                    }

                    MainFragment.this.requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    openCitySearch();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.rationale_dialog_title));
        builder.setMessage(getResources().getString(R.string.rationale_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), dialogHandler);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), dialogHandler);
        builder.setCancelable(false);
        builder.create().show();
    }

    @SuppressLint("WrongConstant")
    public void toggleDrawer() {
        // Opens or closes the end-side drawer depending on its current state; this method is
        // handed to the drawer fragment in onViewCreated.
        if (binding.getValue().drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.getValue().drawerLayout.closeDrawer(Gravity.END);
        } else {
            binding.getValue().drawerLayout.openDrawer(Gravity.END);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the viewModel is taken from the Activity scope.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

        // Each new key list toggles the indicator (visible only for two or more cities), builds or
        // refreshes the adapter, and jumps to the saved pager position without animation; if the
        // saved key is missing, the pager lands on page 0.
        viewModel.getCityKeys().observe(getViewLifecycleOwner(), locations -> {
            binding.getValue().viewPagerIndicator.setVisibility(locations != null && locations.size() >= 2 ? View.VISIBLE : View.GONE);
            if (pagerAdapter == null) {
                pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), locations);
                binding.getValue().viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.setLocations(locations);
            }
            binding.getValue().viewPager.setCurrentItem(indexOfLocation(AppSettings.getPagerPosition(getContext())), false);
        });

        viewModel.getPagerPosition().observe(getViewLifecycleOwner(), locationKey -> {

            // The jump runs 100 ms later and checks the binding first, because the view may be
            // destroyed before the delayed task runs.
            ThreadUtils.postDelayed(() -> {
                String msg = "locationKey:" + locationKey;
                if (binding.getValue() != null && binding.getValue().viewPager != null) {
                    binding.getValue().viewPager.setCurrentItem(indexOfLocation(locationKey), false);
                }

            }, 100);

        });

        try {
            // Copies the stored pager position into the AppSettings instance; failures are printed
            // and ignored.
            AppSettings.getInstance().setPagerLocation(AppSettings.getPagerPosition(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.getValue().viewPagerIndicator.setWithViewPager(binding.getValue().viewPager);
        // Keeps one page on each side of the current one alive.
        binding.getValue().viewPager.setOffscreenPageLimit(1);
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the city key of the newly selected page back to the view model; pages
                // exist only once an adapter is attached, so pagerAdapter is set by then.
                viewModel.setLocationKey(pagerAdapter.locations.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.getValue().drawerLayout.setScrimColor(
                getResources().getColor(R.color.transparent_black_30));
        binding.getValue().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The drawer fragment's visible hint follows the drawer state, starting false from
                // onViewCreated.
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(false);
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onBackPressed() {
        // Returns true when it used the back press to close the drawer, and false so the caller
        // handles back otherwise.
        if (binding.getValue().drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.getValue().drawerLayout.closeDrawer(Gravity.END);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeFragmentBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding = new FragmentScopedValue<>(this, tmpBinding);
        return binding.getValue().getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for the foreground request are judged by checking the current grants again, not
        // the grantResults array; for example, fine granted with coarse denied falls through to
        // the rationale check.
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (getActivity() == null) {
                return;
            }
            // Both fine and coarse location have to be granted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    getActivity(),
                    ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    &&
                    androidx.core.content.ContextCompat.checkSelfPermission(
                            getActivity(),
                            ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                App.setLocationPermissionRecorded();
                // Storing the use-location flag here keeps onResume from adding the automatic city
                // a second time.
                AppSettings.setUseLocation(getContext(), true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestBackgroundLocation();
                } else {
                    viewModel.addCity(CityModel.autoLocationCity());
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), ACCESS_COARSE_LOCATION)) {
                // A rationale due for either permission means the user denied without choosing
                // never ask again, so the explanation dialog offers another request.
                showPermissionRationaleDialog();
            } else {
                // permission was denied and the user has selected the Do Not Ask Again option.
                // Set to can not request permission.
                AppSettings.disableCanRequestPermission(App.getAppContext());
                // City search opens 100 ms later; openCitySearch also clears the prompt flag and
                // posts state 3, which closes the tips dialog.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCitySearch();
                    }
                }, 100);

            }
        } else if (requestCode == BACKGROUND_PERMISSION_REQUEST) {
            // Only issued after foreground access was granted, so the automatic city is added
            // whatever the user chose for background access.
            viewModel.addCity(CityModel.autoLocationCity());
            String msg = "onRequestPermissionsResult: " + permissions;
        }
    }

    private void openCitySearch() {
        // Posting state 3 makes LocationTipsDialog dismiss itself, and clearing
        // locationPromptShown lets a later onResume show the prompt again.
        CitySearchActivity.start(getContext());
        locationPromptShown = false;
        RxBus.getInstance().post(new LocationStateEvent(3));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        // Checks the stored setting against the current grant on every resume, which picks up
        // changes made in system settings. The cases are: granted with the setting on does
        // nothing; granted with it off records the grant and adds the automatic city; denied with
        // it on turns it off and removes that city; and denied with the automatic city selected
        // shows the prompt.
        boolean useLocation = AppSettings.isUseLocation(getContext());
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (useLocation) {
                // so the location city should not be added;
            } else {
                // the permission is granted just now;
                App.setLocationPermissionRecorded();
                AppSettings.setUseLocation(getContext(), true);
                viewModel.addCity(CityModel.autoLocationCity());
            }
        } else {
            // location permission was denied
            if (useLocation) {
                // was get permission last time, then turns off
                AppSettings.setUseLocation(getContext(), false);
                viewModel.removeCity(CityModel.autoLocationCity());
            }
            // The automatic location city is selected without permission: show the location prompt.
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSettingLocation())) {
                showLocationPrompt();
            }

        }
    }

    private void showLocationPrompt() {
        try {
            // Only the first call shows the dialog; later calls do nothing until openCitySearch
            // clears locationPromptShown.
            if (!locationPromptShown) {
                LocationTipsDialog.show(getFragmentManager(), () -> {
                    // Confirming requests permissions while requests are still allowed. Once
                    // disableCanRequestPermission has been called after a never-ask-again denial,
                    // it points the user to app settings instead.
                    boolean canRequest = AppSettings.canRequestPermission(getContext());
                    if (canRequest) {
                        String[] permissions;
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            permissions = new String[] {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    ACCESS_BACKGROUND_LOCATION};
                        } else {
                            permissions = new String[] {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION};
                        }

                        MainFragment.this.requestPermissions(permissions, MainFragment.LOCATION_PERMISSION_REQUEST);
                    } else {
                        showGoToSettingsDialog();
                    }
                });

                locationPromptShown = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the navigation drawer
        drawerFragment = EditLocationFragment.newInstance(this::toggleDrawer);
        // Starts hidden, matching the closed drawer; commitAllowingStateLoss keeps the replace
        // from throwing if state has already been saved.
        drawerFragment.setUserVisibleHint(false);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container_drawer, drawerFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Linear search for the key in the adapter's list; having no adapter and finding no match both
     * give 0, so an unknown key selects the first page. For example, keys k0, k1, k2 with key k2
     * give 2.
     */
    private int indexOfLocation(String locationKey) {
        if (pagerAdapter == null) {
            return 0;
        }
        for (int i = 0; i < pagerAdapter.locations.size(); i++) {
            if (ObjectUtils.isEqual(pagerAdapter.locations.get(i), locationKey)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each page is a WeatherFragment built from its key, its position and the total count; the
     * indicator gets the location icon only for the automatic location key, and 0 otherwise.
     */
    private static class MainPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter
            implements ViewPagerIndicator.PageIconProvider {

        @NonNull
        private List<String> locations;

        private MainPagerAdapter(FragmentManager fm,
                                 @NonNull
                                         List<String> locations) {
            super(fm);
            this.locations = locations;
        }

        /**
         * Swaps the list reference and notifies the pager; because getItemPosition reports every
         * page as gone, the positions and counts passed to WeatherFragment stay current.
         */
        private void setLocations(@NonNull List<String> locations) {
            this.locations = locations;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return WeatherFragment.newInstance(locations.get(position), position, getCount());
        }

        @Override
        public int getCount() {
            return locations.size();
        }

        @Override
        public int getIconResId(int position) {
            return CityModel.isAutomaticLocationKey(locations.get(position)) ?
                    R.mipmap.icon_location_indicator
                    : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are always rebuilt
            return -2;
        }

    }
}
