/*
 * Lets the user pick a place on a map and save it as a city. The start point comes from the saved
 * location (only with location permission), then the cached current location, then a fixed
 * fallback, and onMapReady puts a marker there. Panning moves the marker, and each time the camera
 * settles the view model reverse-geocodes the center, which onAddressResolved turns into the shown
 * name. A search result comes back through onActivityResult and moves the camera. Add resolves the
 * camera target to a location, saves it as the selected city and opens the home screen, with every
 * subscription held in one CompositeDisposable that onDestroy releases.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.rx.RxBus;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vellaria.ad.util.AdLogger;
import com.quaronia.accurate.weather.databinding.ActivityMapCityBinding;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.setting.LocationTipDialog;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.quaronia.accurate.weather.rx.message.Message;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CityMapActivity extends BaseActivity implements HasSupportFragmentInjector, OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {


    private static final String LAT_KEY = "KEY_LAT";
    private static final String LNG_KEY = "KEY_LNG";
    /**
     * Zoom level for both the first camera position and the jump after a search result, so both
     * views show the same scale.
     */
    private final int defaultZoom = 13;
    private GoogleMap map;
    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityMapCityBinding binding;
    private Marker marker;
    /**
     * Start coordinates: a pair within 1e-4 of 0,0 counts as unknown in loadInitialLocation, and
     * onMapReady reads them for the first camera and marker position.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Alias sent with the Add request. Reverse geocoding or the rename dialog sets it, and it is
     * reset to empty when geocoding returns no address.
     */
    private String address = "";

    /**
     * Set from a search result in onActivityResult, and cleared each time the camera settles in
     * fetchAddressAtCenter.
     */
    private CityModel selectedCity = null;
    CitySelectViewModel viewModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_city);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySelectViewModel.class);

        // The map fragment is created in code and placed in map_container. onMapReady arrives
        // later, so map stays null until then, which is why onAddClicked and moveCameraTo check
        // it.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();

        mapFragment.getMapAsync(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();

        // Runs here so that latitude and longitude hold the start point before the later
        // onMapReady callback reads them.
        loadInitialLocation();
        setupClickListeners();
        observeLocation();
    }

    private void observeLocation() {
        // Every reverse-geocode result requested by fetchAddressAtCenter arrives here, bound to
        // this activity's lifecycle.
        viewModel.getAddressResult().observe(this, resource -> onAddressResolved(resource));
    }

    private void loadInitialLocation() {
        if (LocationUtils.hasLocationPermission(this)) {
            latitude = AppSettings.getLocationLat(this);
            longitude = AppSettings.getLocationLng(this);
        }
        // Without location permission both fields are still 0, so this branch always runs then. A
        // saved pair such as 0.00005, -0.00003 also counts as missing and falls through to the
        // cached location.
        if (Math.abs(latitude) <= 1e-4 && Math.abs(longitude) <= 1e-4) {
            LocationModel current = WeatherCache.getInstance().getCurrentLocation().getValue();
            if (current != null) {
                latitude = current.getLatitude();
                longitude = current.getLongitude();
            }
            // Fall back to a fixed position when no location is known
            if (Math.abs(latitude) <= 1e-4 && Math.abs(longitude) <= 1e-4) {
                latitude = 51.514;
                longitude = -0.107;
            }
        }
    }

    private void setupClickListeners() {
        // ANTI_ALIAS_FLAG is included because setFlags replaces the whole flag set, so passing
        // UNDERLINE_TEXT_FLAG alone would drop anti-aliasing.
        binding.editNameButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.addButton.setOnClickListener(this::onAddClicked);
        binding.closeButton.setOnClickListener(this::onCancelClicked);
        binding.frameTop.setOnClickListener(this::onRenameClicked);
        binding.searchView.setOnClickListener(this::onSearchClicked);
    }

    private void onAddressResolved(Resource resource) {
        // A null payload counts as a failed lookup. It clears address, so an Add after a failure
        // sends an empty alias, and it swaps the name row for the failure text.
        Address data = (Address) resource.data;
        if (data != null) {
            address = formatAddress(data);
            binding.locationNameView.setText(address);
            binding.locationName.setVisibility(View.VISIBLE);
            binding.fetchLocation.setVisibility(View.GONE);
        } else {
            address = "";
            AdLogger.log("location failed.");
            binding.fetchLocation.setText(R.string.location_failed);
            binding.fetchLocation.setVisibility(View.VISIBLE);
            binding.locationName.setVisibility(View.GONE);
        }
    }

    /**
     * Appends locality, sub-locality, street, street number and feature name in that order,
     * separated by spaces, skipping empty parts and any part already contained as a substring.
     * Example: locality "Parkville" with thoroughfare "Park" gives just "Parkville", because
     * "Park" is already contained. If locality is empty, the result starts with a space, and a
     * null address gives "".
     */
    private String formatAddress(Address address) {
        String addressName = "";
        if (address != null) {
            String locality = address.getLocality();
            String sub_locality = address.getSubLocality();
            String thoroughfare = address.getThoroughfare();
            String sub_tho = address.getSubThoroughfare();
            String featureName = address.getFeatureName();

            if (!TextUtils.isEmpty(locality)) {
                addressName += locality;
            }
            if (!TextUtils.isEmpty(sub_locality) && !addressName.contains(sub_locality)) {
                addressName += " " + sub_locality;
            }
            if (!TextUtils.isEmpty(thoroughfare) && !addressName.contains(thoroughfare)) {
                addressName += " " + thoroughfare;
            }
            if (!TextUtils.isEmpty(sub_tho) && !addressName.contains(sub_tho)) {
                addressName += " " + sub_tho;
            }
            if (!TextUtils.isEmpty(featureName) && !addressName.contains(featureName)) {
                addressName += " " + featureName;
            }

        }

        AdLogger.log("zzz getAddressName = " + addressName);

        return addressName;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 is the request code passed by onSearchClicked, so only CitySearchActivity results
        // are handled here. The chosen CityModel arrives in the "CITYMODEL" extra, and its key is
        // looked up to move the camera.
        if (requestCode == 12345) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedCity = data.getParcelableExtra("CITYMODEL");

                    loadCityByKey(selectedCity.getKey());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade pair replaces the default exit animation, matching closeWithTransition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void onAddClicked(View view) {
        // Nothing happens until the map is ready. The lookup uses the live camera target rather
        // than the start fields, so it follows the user's panning.
        if (map == null) {
            return;
        }
        setProgressVisible(true);

        // On failure onRequestError only hides the progress view, leaving the user on this screen
        // to retry.
        disposables.add(viewModel.findLocationByAlias(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude, address)
                .doOnError(this::onRequestError)
                .subscribe(this::onLocationSaved, this::onRequestError));

        AnalyticsHelper.logEvent2("CityMapAdd");
    }

    private void onCancelClicked(View view) {
        closeWithTransition();
    }

    private void updateAddressName(String name) {
        // Empty names from the rename dialog are ignored, keeping the current address.
        if (!TextUtils.isEmpty(name)) {
            address = name;
            binding.locationNameView.setText(name);
        }
    }

    private void onRenameClicked(View view) {
        AnalyticsHelper.logEvent2("CityMapRenameClicked");
        // The dialog opens with the current address and passes the entered name to
        // updateAddressName.
        CitySelectFragment.showRenameDialog(getSupportFragmentManager(), address, this::updateAddressName);
    }

    private void onSearchClicked(View view) {
        AnalyticsHelper.logEvent2("CitySearchClick");
        startActivityForResult(new Intent(this, CitySearchActivity.class), 12345);
    }

    private void moveCameraTo(LocationModel result) throws Exception {
        // This is the success handler for getLocationByKey. If the map is not ready yet, the
        // result is dropped and the camera stays put, and when the map is ready the marker is
        // moved along with the camera.
        if (result == null || map == null) {
            return;
        }
        LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(latLng, defaultZoom);
        map.moveCamera(cameraUpdate);
        if (marker != null) {
            marker.setPosition(latLng);
        }
    }

    /**
     * Broadcasts the city over RxBus under DEFAULT_WHAT to whatever subscribes. It is static
     * because it needs only the model.
     */
    private static void postCityChanged(CityModel cityModel) {
        RxBus.getInstance().post(new Message(Message.DEFAULT_WHAT, cityModel));
    }

    private void loadCityByKey(String key) {
        // Errors are only printed, and the camera stays where it was.
        disposables.add(viewModel.getLocationByKey(key)
                .subscribe(this::moveCameraTo, Throwable::printStackTrace));
    }


    private void onRequestError(Throwable t) throws Exception {
        setProgressVisible(false);
    }

    private void onLocationSaved(LocationModel model) throws Exception {
        // Copies key, name, administrative area and country from the resolved location into a new
        // CityModel and saves it. saveSelectedCity has already called finish() by the time
        // HomeActivity is started with "ACTION_FROM_SPLASH".
        setProgressVisible(false);
        CityModel newCity = new CityModel();
        newCity.setKey(model.getKey());
        newCity.setLocalizedName(model.getLocationName());
        newCity.setAdministrativeArea(model.getAdministrativeArea());
        newCity.setCountry(model.getCountry());

        viewModel.addCity(newCity);
        saveSelectedCity(newCity);

        HomeActivity.start(this, "ACTION_FROM_SPLASH");
    }

    /**
     * updateSelectedKey runs before setLastSelectedKey because it checks whether the setting still holds
     * the automatic-location key.
     */
    private void saveSelectedCity(CityModel cityModel) {
        if (cityModel == null) {
            return;
        }
        updateSelectedKey(cityModel.getKey());

        viewModel.addCity(cityModel);
        viewModel.setLastSelectedKey(cityModel.getKey());

        // If updateSelectedKey has just stored this key as the setting, syncCityWithSettings finds
        // the keys equal and posts nothing.
        syncCityWithSettings(cityModel);
        closeWithTransition();
    }

    private void closeWithTransition() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Posts a CityEvent after 500 ms, only while LocationTipDialog.shouldShow() holds and the
     * new key differs from the current setting.
     */
    private void syncCityWithSettings(CityModel cityModel) {
        if (LocationTipDialog.shouldShow()) {
            String oldKey = AppSettings.getInstance().getSettingLocation();
            String newKey = cityModel.getKey();
            if (newKey != null && !newKey.equals(oldKey)) {
                DelayUtils.runDelayed(() -> postCityChanged(cityModel), 500L);
            }
        }
    }

    private void setProgressVisible(boolean visible) {
        // Loading overlay shown while the Add request is in flight.
        if (visible) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CityMapActivity.class);
        context.startActivity(starter);

        // overridePendingTransition exists only on Activity, so the fade applies only when the
        // caller is one.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        LatLng startLocation = new LatLng(latitude, longitude);

        // The marker starts at the initial point, and onCameraMove then keeps it on the camera
        // target so it stays centered while panning. The map toolbar is turned off.
        marker = map.addMarker(new MarkerOptions().position(startLocation).title("Add This Place"));
        map.getUiSettings().setMapToolbarEnabled(false);

        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,
                        longitude), defaultZoom);

        map.moveCamera(center);

        // Idle events trigger geocoding of the center, and move events reposition the marker.
        map.setOnCameraIdleListener(this);

        map.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        fetchAddressAtCenter();
    }

    /**
     * Shows loading text in place of the name row until onAddressResolved swaps it back, then asks
     * the view model to geocode the camera target. Exceptions are only printed.
     */
    private void fetchAddressAtCenter() {
        try {
            selectedCity = null;
            binding.fetchLocation.setText(R.string.location_loading);
            binding.fetchLocation.setVisibility(View.VISIBLE);
            binding.locationName.setVisibility(View.GONE);

            LatLng latLng = map.getCameraPosition().target;

            viewModel.requestAddress(this, latLng.latitude, latLng.longitude);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraMove() {
        if (marker != null) {
            marker.setPosition(map.getCameraPosition().target);
        }
    }


    /**
     * Acts only when location use is off. It then switches use-location off, removes the
     * auto-location city, stores the new key as the setting and queues a weather update job, all
     * before saveSelectedCity records the new key as last selected.
     */
    private void updateSelectedKey(String newKey) {
        if (!AppSettings.isUseLocation(this)) {
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSettingLocation())) {
                //如果当前是自动定位才更新
                AppSettings.setUseLocation(this, false);
                viewModel.removeCity(CityModel.autoLocationCity());
                AppSettings.getInstance().setSettingLocation(newKey);
                WorkScheduler.getInstance().enqueueUpdateWork();
            }
        }
    }
}
