/*
 * Shows a map in the city-selection screen that starts as a 100dp preview and grows to full size
 * when its open area is tapped, but only after the map has finished loading. Long-pressing the map
 * drops or moves a single marker and asks the view model which location lies at that point. The
 * answer fills the marker's title and snippet, and tapping the info window passes that location to
 * the listener given to newInstance. onCreateView starts the async map load, onViewCreated fetches
 * the view model, and onMapReady wires the map listeners and follows the shared selected location.
 * The map, marker and selectedLocation fields are shared by all these callbacks.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.databinding.CitySelectMapsFragmentBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CityMapFragment extends BaseFragment
        implements OnMapReadyCallback {

    CitySelectViewModel viewModel;
    BindingHolder<CitySelectMapsFragmentBinding> bindingHolder;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onMapReady and set back to null in onDestroy. onMapLongPress does not check it
     * because it is only reachable through a listener registered on this map.
     */
    private GoogleMap map;
    /**
     * At most one marker exists at a time: long presses reuse it and resetToListMode removes it.
     */
    private Marker marker;
    private LocationSelectListener callback;
    /**
     * Written by moveCameraToLocation and onLocationLoaded, and cleared at the start of each long
     * press so an older location cannot be delivered while a new lookup is running.
     */
    private LocationModel selectedLocation;
    /**
     * Both camera moves use this zoom.
     */
    private int zoomLevel = 6;
    private boolean isNormalMap = false;
    /**
     * Set only by the map-loaded callback and never cleared, so once set, showMapMode stays
     * enabled.
     */
    private boolean isMapLoaded = false;
    /**
     * Holds the lookup still in flight so that a newer long press or onDestroy can cancel it.
     */
    private Disposable locationDisposable;

    /**
     * Forwards only after a lookup has succeeded since the last long press; otherwise the tap is
     * ignored.
     */
    private void onMarkerInfoClicked(Marker marker) {
        if (callback != null && selectedLocation != null) {
            callback.onLocationSelected(selectedLocation);
        }
    }

    /**
     * A result that arrives after resetToListMode removed the marker is dropped, because marker is
     * null by then.
     */
    private void onLocationLoaded(LocationModel locationModel) throws Exception {
        if (locationModel != null && marker != null) {
            this.selectedLocation = locationModel;
            marker.setTitle(locationModel.getLocationName());
            marker.setSnippet(buildSnippet());
            marker.showInfoWindow();
        }
    }

    /**
     * On the first press the marker is created at the point with no title. Later presses move it
     * and show the placeholder. Cancelling the previous subscription before starting a new one
     * stops a slower earlier lookup from labelling the marker with the wrong place.
     */
    private void onMapLongPress(LatLng latLng) {
        // query location
        selectedLocation = null;
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions()
                    .draggable(false)
                    .position(latLng));
        } else {
            marker.setPosition(latLng);
            marker.setTitle("Querying!");
            marker.setSnippet("");
            marker.hideInfoWindow();
        }

        if (locationDisposable != null && locationDisposable.isDisposed() == false) {
            locationDisposable.dispose();
        }
        // findLocation requires exactly one result, so an empty or multi-item answer goes to the
        // error handler instead of onLocationLoaded.
        locationDisposable = viewModel.findLocation(latLng.latitude, latLng.longitude)
                .subscribe(this::onLocationLoaded, throwable -> {
                    // Lookup failed; the marker keeps its placeholder and nothing is selected.
                });
    }

    /**
     * The listener is stored only on this instance and not in the arguments Bundle. An instance
     * created any other way keeps callback null, and onMarkerInfoClicked then does nothing.
     */
    public static CityMapFragment newInstance(LocationSelectListener listener) {
        CityMapFragment instance = new CityMapFragment();
        instance.callback = listener;
        return instance;
    }

    @SuppressLint("CheckResult")
    private void observeSelectedLocation() {
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed. Each emitted
        // location moves the camera and becomes the selection.
        viewModel.getSelectedLocation()
                .observe(this, this::moveCameraToLocation);
    }

    /**
     * Prefixes each non-empty name field with ", " and then drops the first character. For
     * example, with only the first field "Kent" and the third "UK", the builder holds ", Kent, UK"
     * (10 chars) and the result is " Kent, UK". When all three fields are empty the length is 0,
     * which is not above 2, so "" is returned.
     */
    private String buildSnippet() {
        if (selectedLocation == null) {
            return "";
        }
        String country = selectedLocation.getCountyName();
        String adminName = selectedLocation.getAdminName();
        String detailInfo = selectedLocation.getCountryName();

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(country)) {
            sb.append(", ");
            sb.append(country);
        }
        if (!TextUtils.isEmpty(adminName)) {
            sb.append(", ");
            sb.append(adminName);
        }
        if (!TextUtils.isEmpty(detailInfo)) {
            sb.append(", ");
            sb.append(detailInfo);
        }
        String snippet = "";
        if (sb.length() > 2) {
            snippet = sb.substring(1, sb.length());
        }
        return snippet;
    }

    /**
     * Sets the collapsed preview state, where only the open area is visible, and wires the two
     * controls that switch between the modes.
     */
    private void setupViews() {
        // 隐藏按钮
        bindingHolder.get().btnClose.setVisibility(View.GONE);
        bindingHolder.get().btnStyle.setVisibility(View.GONE);
        bindingHolder.get().tvTip.setVisibility(View.GONE);
        bindingHolder.get().lyOpenAction.setVisibility(View.VISIBLE);
        bindingHolder.get().btnClose.setOnClickListener(this::resetToListMode);
        bindingHolder.get().lyOpenAction.setOnClickListener(this::showMapMode);
    }

    /**
     * Moves the camera at once and replaces the selection, but leaves any existing marker where it
     * is.
     */
    private void moveCameraToLocation(LocationModel model) {
        if (model != null && map != null) {
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
            map.moveCamera(cameraUpdate);
            selectedLocation = model;
        }
    }

    /**
     * Undoes showMapMode: removes the marker and the map padding, restores the controls, shrinks
     * the container to 100dp and puts back 10dp side margins on lyMap.
     */
    private void resetToListMode(View view) {
        // 隐藏按钮
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (map != null) {
            map.setPadding(0, 0, 0, 0);
        }
        bindingHolder.get().btnClose.setVisibility(View.GONE);
        bindingHolder.get().btnStyle.setVisibility(View.GONE);
        bindingHolder.get().tvTip.setVisibility(View.GONE);
        bindingHolder.get().lyOpenAction.setVisibility(View.VISIBLE);

        bindingHolder.get().mapContainer.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 100);
        bindingHolder.get().mapContainer.requestLayout();
        int padding = DisplayUtils.dpToPx(getContext(), 10);
        // The cast assumes lyMap sits inside a FrameLayout; showMapMode relies on the same layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bindingHolder.get().lyMap.getLayoutParams();
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        bindingHolder.get().lyMap.requestLayout();
    }

    /**
     * Runs as a posted task, so it rechecks getContext and map in case the fragment was detached
     * or destroyed in between. A marker already placed by a long press is kept, and a new one is
     * added only when none exists.
     */
    private void focusMarker() {
        if (selectedLocation != null && map != null && getContext() != null) {
            LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
            map.moveCamera(cameraUpdate);
            map.setPadding(0, 0, 0, DisplayUtils.dpToPx(getContext(), 20));
            if (marker == null) {
                marker = map.addMarker(new MarkerOptions()
                        .draggable(false)
                        .position(latLng)
                        .title(selectedLocation.getLocationName())
                        .snippet(buildSnippet()));
            }
        }
    }

    /**
     * Before the map-loaded callback fires, this only shows a toast and the layout stays
     * collapsed.
     */
    private void showMapMode(View view) {
        if (!isMapLoaded) {
            Toast.makeText(getContext(), "Map not loaded!", Toast.LENGTH_SHORT).show();
            return;
        }
        bindingHolder.get().btnClose.setVisibility(View.VISIBLE);
        bindingHolder.get().btnStyle.setVisibility(View.VISIBLE);
        bindingHolder.get().tvTip.setVisibility(View.VISIBLE);
        bindingHolder.get().lyOpenAction.setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bindingHolder.get().lyMap.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        bindingHolder.get().lyMap.requestLayout();

        bindingHolder.get().mapContainer.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        bindingHolder.get().mapContainer.requestLayout();
        // Posting delays focusMarker until after the layout requested above, so the camera centres
        // in the expanded map instead of the 100dp preview.
        bindingHolder.get().mapContainer.post(this::focusMarker);
    }

    private void markMapLoaded() {
        isMapLoaded = true;
    }

    /**
     * onViewCreated has already run at this point, so viewModel is set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.loadTopCities();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CitySelectMapsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_select_maps, container, false);
        bindingHolder = new BindingHolder<>(this, binding);
        // A new map fragment is created on every view creation and put into map_container through
        // the child manager. onMapReady arrives later, after this method returns.
        SupportMapFragment mapFragment = new SupportMapFragment();
        mapFragment.getMapAsync(this);

        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the binding and map references and cancels a pending lookup so that no late result
        // touches the released views.
        super.onDestroy();
        bindingHolder = null;
        map = null;
        if (locationDisposable != null && locationDisposable.isDisposed() == false) {
            locationDisposable.dispose();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.map = googleMap;

        // Loading finishes after onMapReady, and only then can showMapMode expand the map.
        googleMap.setOnMapLoadedCallback(this::markMapLoaded);
        int mode = AppSettings.getMapModeStyle(getContext());
        isNormalMap = (mode != 3);
        // map style 3 shows the hybrid map, any other the normal one
        this.map.setMapType(isNormalMap ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        // One adapter, inflated from the hosting activity, serves every marker on this map.
        this.map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getActivity()));
        this.map.setOnInfoWindowClickListener(this::onMarkerInfoClicked);
        this.map.setOnMapLongClickListener(this::onMapLongPress);
        // Starting observation here means the first emitted location already finds a map to move.
        this.observeSelectedLocation();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and built through the injected factory, which
        // must be set before this point.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CitySelectViewModel.class);
        this.setupViews();
    }

    public interface LocationSelectListener {

        void onLocationSelected(LocationModel model);
    }

    /**
     * Reuses one inflated view for every marker and refills the title and snippet on each request.
     * Because getInfoWindow returns a view rather than null, the map uses it as the whole window
     * and does not consult getInfoContents.
     */
    public static class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        View infoView;
        Activity activity;

        MarkerInfoWindowAdapter(Activity activity) {
            this.activity = activity;
            // Getting view from the layout file
            infoView = activity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {

            fillInfoWindow(marker);
            return infoView;
        }

        @Override
        public View getInfoContents(Marker marker) {

            fillInfoWindow(marker);
            return infoView;
        }

        private void fillInfoWindow(final Marker marker) {
            TextView tvTitle = infoView.findViewById(R.id.title);
            TextView tvSnippet = infoView.findViewById(R.id.snippet);
            tvTitle.setText(marker.getTitle());
            tvSnippet.setText(marker.getSnippet());
        }
    }
}
