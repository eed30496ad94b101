/*
 * Shows a card with up to five index rows, fed by five index lists from the WeatherViewModel. Each
 * observer keeps its list in its own field only when the resource carries usable data, then calls
 * refreshIfStarted. updateUi then shows or hides each row based on those fields. No handler ever
 * sets a stored list back to null, so a row keeps its last accepted data even when later emissions
 * are rejected. Tapping the card opens the allergy outlook screen with copies of all five lists.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.HolderAllergyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.allergy.AllergyOutlookActivity;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.util.ArrayList;
import java.util.List;

public class AllergyHolder extends BaseBindingHolder<HolderAllergyBinding> {
    /**
     * Each of the five lists is either null or was checked to be non-empty before it was stored,
     * so updateUi can read element 0 without a size check.
     */
    private List<IndicesModel> primaryIndices;
    private List<IndicesModel> secondaryIndices;
    private List<IndicesModel> tertiaryIndices;
    private List<IndicesModel> quaternaryIndices;
    private List<IndicesModel> allergyIndices;
    private boolean isLoading = false;
    /**
     * Gates updateUi: when false the card is hidden and the rows are left untouched.
     */
    private boolean isActive = true;

    public AllergyHolder(WeatherViewModel viewModel, HolderAllergyBinding binding) {
        super(viewModel, binding);
        // The card starts hidden; updateUi shows it only after at least one list has been
        // accepted.
        hideItem();
        binding.getRoot().setOnClickListener(view -> onAllergyClick(viewModel, view));
        observeIndices();
    }

    private void observeIndices() {
        viewModel.getIndexListOne().observe(this, this::onPrimaryIndicesChanged);
        viewModel.getIndexListTwo().observe(this, this::onSecondaryIndicesChanged);
        viewModel.getIndexListThree().observe(this, this::onTertiaryIndicesChanged);
        viewModel.getIndexListFour().observe(this, this::onQuaternaryIndicesChanged);
        viewModel.getIndexListFive().observe(this, this::onAllergyIndicesChanged);
    }

    /**
     * Returns true as soon as any value is above 1.0, and false for an empty list. For example,
     * values 0.5 and 1.0 give false, while 0.5 and 1.2 give true.
     */
    private boolean hasSignificantIndex(List<IndicesModel> indices) {
        for (IndicesModel indexModel : indices) {
            if (indexModel.getValue() > 1.f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps category levels 1 to 5 to their color resources. Any other level, such as 0 or 6, gives
     * 0, which as an ARGB int is fully transparent.
     */
    private int getAqiColor(int aqiLevel) {
        switch (aqiLevel) {
            case 1:
                return getContext2(
                ).getResources().getColor(R.color.aqi_0_50);
            case 2:
                return getContext2(
                ).getResources().getColor(R.color.aqi_50_100);
            case 3:
                return getContext2(
                ).getResources().getColor(R.color.aqi_101_150);
            case 4:
                return getContext2(
                ).getResources().getColor(R.color.aqi_151_200);
            case 5:
                return getContext2(
                ).getResources().getColor(R.color.aqi_201_300);
            default:
                return 0;
        }
    }

    /**
     * SUCCESS and LOADING share one branch, so data delivered with a loading status is shown too.
     * A list is stored only if it is non-null and passes hasSignificantIndex; otherwise the
     * previous list stays and no refresh happens. ERROR falls through to default and leaves the
     * stored list alone.
     */
    private void onPrimaryIndicesChanged(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                isLoading = true;
                if (resource.data != null && hasSignificantIndex(resource.data)) {
                    primaryIndices = resource.data;
                    refreshIfStarted();
                }
                break;
            case ERROR:
                isLoading = false;
            default:
                break;
        }
    }

    /**
     * Same acceptance rules as the primary handler, applied to the second list.
     */
    private void onSecondaryIndicesChanged(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                isLoading = true;
                if (resource.data != null && hasSignificantIndex(resource.data)) {
                    secondaryIndices = resource.data;
                    refreshIfStarted();
                }
                break;
            case ERROR:
                isLoading = false;
            default:
                break;
        }
    }

    /**
     * Same acceptance rules as the primary handler, applied to the third list.
     */
    private void onTertiaryIndicesChanged(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                isLoading = true;
                if (resource.data != null && hasSignificantIndex(resource.data)) {
                    tertiaryIndices = resource.data;
                    refreshIfStarted();
                }
                break;
            case ERROR:
                isLoading = false;
            default:
                break;
        }
    }

    /**
     * Same acceptance rules as the primary handler, applied to the fourth list.
     */
    private void onQuaternaryIndicesChanged(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                isLoading = true;
                if (resource.data != null && hasSignificantIndex(resource.data)) {
                    quaternaryIndices = resource.data;
                    refreshIfStarted();
                }
                break;
            case ERROR:
                isLoading = false;
            default:
                break;
        }
    }

    /**
     * Unlike the other four handlers, this one accepts any non-empty list with no value threshold.
     * So a list whose values are all 1.0 or lower is shown here, though it would be rejected for
     * the other rows.
     */
    private void onAllergyIndicesChanged(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                isLoading = true;
                if (resource.data != null && !resource.data.isEmpty()) {
                    allergyIndices = resource.data;
                    refreshIfStarted();
                }
                break;
            case ERROR:
                isLoading = false;
            default:
                break;
        }
    }

    private void onAllergyClick(WeatherViewModel viewModel, View view) {
        // Each stored list is copied into a new ArrayList before it is passed on, and a list not
        // yet accepted is passed as null. The location is whatever the view model holds at tap
        // time.
        AllergyOutlookActivity.start(getContext2(), viewModel.getLocation().getValue(),
                primaryIndices == null ? null : new ArrayList<>(primaryIndices),
                secondaryIndices == null ? null : new ArrayList<>(secondaryIndices),
                tertiaryIndices == null ? null : new ArrayList<>(tertiaryIndices),
                quaternaryIndices == null ? null : new ArrayList<>(quaternaryIndices),
                allergyIndices == null ? null : new ArrayList<>(allergyIndices));
    }

    @Override
    protected void updateUi() {
        // With nothing accepted yet, this returns early, so the card stays hidden and no row is
        // touched.
        if (primaryIndices == null && secondaryIndices == null && tertiaryIndices == null && quaternaryIndices == null && allergyIndices == null) {
            return;
        }
        if (isActive) {
            showItem();
        } else {
            hideItem();
            return;
        }
        // Each row shows the name and category of the list's first element. The category text is
        // colored by getAqiColor from its categoryValue; for example, categoryValue 3 picks
        // aqi_101_150. A row whose list is null is set to GONE.
        if (primaryIndices == null) {
            binding.lyTreePollen.setVisibility(View.GONE);
        } else {
            binding.lyTreePollen.setVisibility(View.VISIBLE);
            binding.tvTreePollenName.setText(primaryIndices.get(0).getName());
            binding.tvTreePollenCategory.setText(primaryIndices.get(0).getCategory());
            binding.tvTreePollenCategory.setTextColor(getAqiColor(primaryIndices.get(0).getCategoryValue()));
        }

        if (secondaryIndices == null) {
            binding.lyRagweedPollen.setVisibility(View.GONE);
        } else {
            binding.lyRagweedPollen.setVisibility(View.VISIBLE);
            binding.tvRagweedPollenName.setText(secondaryIndices.get(0).getName());
            binding.tvRagweedPollenCategory.setText(secondaryIndices.get(0).getCategory());
            binding.tvRagweedPollenCategory.setTextColor(getAqiColor(secondaryIndices.get(0).getCategoryValue()));
        }

        if (tertiaryIndices == null) {
            binding.lyMold.setVisibility(View.GONE);
        } else {
            binding.lyMold.setVisibility(View.VISIBLE);
            binding.tvMoldName.setText(tertiaryIndices.get(0).getName());
            binding.tvMoldCategory.setText(tertiaryIndices.get(0).getCategory());
            binding.tvMoldCategory.setTextColor(getAqiColor(tertiaryIndices.get(0).getCategoryValue()));
        }

        if (quaternaryIndices == null) {
            binding.lyGrassPollen.setVisibility(View.GONE);
        } else {
            binding.lyGrassPollen.setVisibility(View.VISIBLE);
            binding.tvGrassPollenName.setText(quaternaryIndices.get(0).getName());
            binding.tvGrassPollenCategory.setText(quaternaryIndices.get(0).getCategory());
            binding.tvGrassPollenCategory.setTextColor(getAqiColor(quaternaryIndices.get(0).getCategoryValue()));
        }

        if (allergyIndices == null) {
            binding.lyDustDander.setVisibility(View.GONE);
        } else {
            binding.lyDustDander.setVisibility(View.VISIBLE);
            binding.tvDustDanderName.setText(allergyIndices.get(0).getName());
            binding.tvDustDanderCategory.setText(allergyIndices.get(0).getCategory());
            binding.tvDustDanderCategory.setTextColor(getAqiColor(allergyIndices.get(0).getCategoryValue()));
        }
    }
}
