/*
 * Shows the storm nearest to the current location as a card, or hides the card when none is within
 * range. Each hurricane list from the view model is sorted by distance from the location and
 * trimmed to the storms within maxDistance. The nearest storm and its distance are cached for
 * updateUi. The location is read once at construction, while the distance unit is observed and
 * redraws the card when it changes. Tapping the card opens the storm detail screen with the
 * in-range list.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderHurricaneBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.util.GeoUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HurricaneHolder extends BaseBindingHolder<HolderHurricaneBinding> {

    private LocationModel location;
    private HurricaneInfoBean hurricane;
    /**
     * Holds the in-range storms, nearest first; this is the list passed to the detail screen.
     */
    private ArrayList<HurricaneInfoBean> hurricanes = new ArrayList<>();
    private float distanceMeters = 0f;
    /**
     * Compared with the output of GeoUtils.distance, the same value that updateUi prints with the
     * km label.
     */
    private final int maxDistance = 8000;
    /**
     * 0 selects the km label; any other value converts to miles.
     */
    private int unitSystem = 0;

    public HurricaneHolder(WeatherViewModel viewModel, HolderHurricaneBinding binding) {
        super(viewModel, binding);
        hideItem();
        setupClick();
        observeData();
    }

    private void observeData() {
        viewModel.getHurricanes().observe(this, this::onHurricanesLoaded);
        // Read once. If it is null, updateHurricanes and updateUi return early, so the card never
        // shows.
        location = viewModel.getLocation().getValue();
        unitSystem = AppSettings.getVisibilityUnit(getContext2());
        viewModel.getVisibilityUnit().observe(this, this::onUnitChanged);
    }

    private void updateHurricanes(List<HurricaneInfoBean> hurricanes) {
        if (hurricanes == null || hurricanes.size() == 0 || location == null) {
            return;
        }
        // Sorts the caller's list in place, nearest first, so the loop can stop at the first storm
        // out of range. For example, distances 1200, 9000, 3000 and 5000 sort to 1200, 3000, 5000,
        // 9000, and the first three are kept.
        Collections.sort(hurricanes, this::compareByDistance);
        this.hurricanes.clear();
        // Keep the nearest storms, stopping at the first one out of range
        for (int i = 0; i < hurricanes.size(); i++) {
            StormDetailModel.PositionBean position = hurricanes.get(i).getLatestStormDetail().getPosition();
            float distance = GeoUtils.distance(location.getLatitude(), location.getLongitude(), position.getLatitude(), position.getLongitude());
            if (distance > maxDistance) {
                break;
            } else {
                this.hurricanes.add(hurricanes.get(i));
            }
        }
        // If nothing is in range, the previously shown storm is dropped and the card is hidden.
        if (this.hurricanes.size() > 0) {
            hurricane = this.hurricanes.get(0);
            distanceMeters = GeoUtils.distance(location.getLatitude(), location.getLongitude(), hurricane.getLatestStormDetail().getPosition().getLatitude(), hurricane.getLatestStormDetail().getPosition().getLongitude());
        } else {
            hurricane = null;
            distanceMeters = 0f;
            hideItem();
        }
    }

    private void setupClick() {
        binding.getRoot().setOnClickListener(this::onDetailClick);
    }

    private void onHurricanesLoaded(Resource<List<HurricaneInfoBean>> resource) {
        try {
            // Any status other than SUCCESS, including LOADING, hides the card. The cached storm
            // and distance are kept.
            if (resource == null || resource.status != ResourceStatus.SUCCESS || resource.data == null) {
                hideItem();
            } else {
                updateHurricanes(resource.data);
                // Calls updateUi directly rather than through refreshIfStarted.
                updateUi();
            }
        } catch (Exception e) {
            // An exception from sorting, distance math or drawing is printed here, and the card
            // keeps its prior state.
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isPrimaryObserved() {
        return false;
    }

    private void onUnitChanged(Integer unitSystem) {
        // Redraws only when the unit actually changes.
        if (unitSystem != this.unitSystem) {
            this.unitSystem = unitSystem;
            updateUi();
        }
    }

    @Override
    protected boolean isSecondaryObserved() {
        return false;
    }

    protected boolean isCollapsible() {
        return false;
    }

    @Override
    protected void updateUi() {
        if (hurricane == null || hurricane.getLatestStormDetail() == null || location == null) {
            return;
        }
        try {
            showItem();
            StormDetailModel stormDetailModel = hurricane.getLatestStormDetail();
            binding.tvTyphoonName.setText(hurricane.getBasicStormModel().getName());
            binding.tvStatus.setText(stormDetailModel.getLocalizedStatus());
            if (unitSystem == 0) {
                // Two decimals are used, so a distance of 1234.5 shows as "1234.50" followed by
                // the km or mile label.
                binding.tvDistance.setText(String.format("%.2f%s", distanceMeters, getString2(R.string.km)));
            } else {
                binding.tvDistance.setText(String.format("%.2f%s", UnitConverter.kmToMi(distanceMeters), getString2(R.string.mile)));
            }
            binding.tvDirection.setText(stormDetailModel.getMovement().getDirection().getLocalized());
            // The compass is rotated to the storm's movement direction in degrees.
            binding.iconCompass.setRotation(stormDetailModel.getMovement().getDirection().getDegrees());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int compareByDistance(HurricaneInfoBean bean1, HurricaneInfoBean bean2) {
        // Maps the float difference to -1, 0 or 1 instead of casting it. A cast would turn a
        // difference of 0.4 into 0 and call two different distances equal. Both distances are
        // recomputed on every comparison.
        float result = GeoUtils.distance(location.getLatitude(), location.getLongitude(), bean1.getLatestStormDetail().getPosition().getLatitude(), bean1.getLatestStormDetail().getPosition().getLongitude()) - GeoUtils.distance(location.getLatitude(), location.getLongitude(), bean2.getLatestStormDetail().getPosition().getLatitude(), bean2.getLatestStormDetail().getPosition().getLongitude());
        return result == 0 ? 0 : result > 0 ? 1 : -1;
    }

    private void onDetailClick(View view) {
        // Passes the in-range list as it stands, which may be empty if the card was tapped before
        // any storm qualified.
        StormDetailActivity.start(getContext2(), location, hurricanes);
    }
}
