/*
 * Fills a card with five index texts, each fed by its own index LiveData in the view model. Each
 * observer stores its index's text when a SUCCESS or LOADING resource carries data, and then calls
 * refreshIfStarted. Other statuses, or resources without data, leave the stored text unchanged.
 * updateUi writes each stored text to its own view and skips any text that is null or empty, so a
 * view keeps its last text until a new non-empty one arrives.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.TextUtils;

import com.quaronia.accurate.weather.databinding.HolderIndicesBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndicesCardHolder extends BaseBindingHolder<HolderIndicesBinding> {

    /**
     * 五个index的text
     */
    private String firstIndexText;

    private String secondIndexText;

    private String thirdIndexText;

    private String fourthIndexText;

    private String fifthIndexText;

    public IndicesCardHolder(WeatherViewModel viewModel, HolderIndicesBinding databinding) {
        super(viewModel, databinding);
        // 监听五个indices
        observeIndices();
    }

    private void observeIndices() {
        // The first to fifth LiveData feed titleText, runningText, commonColdText,
        // flightDelaysText and drivingTravelText, in that order.
        viewModel.getIndexOne().observe(this, this::applyFirstIndex);

        viewModel.getIndexTwo().observe(this, this::applySecondIndex);

        viewModel.getIndexThree().observe(this, this::applyThirdIndex);

        viewModel.getIndexFour().observe(this, this::applyFourthIndex);

        viewModel.getIndexFive().observe(this, this::applyFifthIndex);
    }
    /**
     * 第一个数据
     */
    private void applyFirstIndex(Resource resource) {
        // LOADING with data is handled like SUCCESS, so text delivered during a load is shown
        // right away.
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.firstIndexText = ((IndicesModel) resource.data).getText();
                    refreshIfStarted();
                }
                break;
        }
    }

    /**
     * Follows the same rule as the first index, storing the text that updateUi puts into
     * runningText.
     */
    private void applySecondIndex(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.secondIndexText = ((IndicesModel) resource.data).getText();
                    refreshIfStarted();
                }
                break;
        }
    }

    /**
     * Stores the text for commonColdText under the same status and data rule.
     */
    private void applyThirdIndex(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.thirdIndexText = ((IndicesModel) resource.data).getText();
                    refreshIfStarted();
                }
                break;
        }
    }

    /**
     * Stores the text for flightDelaysText under the same status and data rule.
     */
    private void applyFourthIndex(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.fourthIndexText = ((IndicesModel) resource.data).getText();
                    refreshIfStarted();
                }
                break;
        }
    }

    /**
     * Stores the text for drivingTravelText under the same status and data rule.
     */
    private void applyFifthIndex(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.fifthIndexText = ((IndicesModel) resource.data).getText();
                    refreshIfStarted();
                }
                break;
        }
    }

    @Override
    protected void updateUi() {
        // TextUtils.isEmpty treats null and "" alike, so an index not yet received, or one with
        // empty text, does not replace what the view already shows.
        if (!TextUtils.isEmpty(firstIndexText)) {
            binding.titleText.setText(firstIndexText);
        }

        if (!TextUtils.isEmpty(secondIndexText)) {
            binding.runningText.setText(secondIndexText);
        }

        if (!TextUtils.isEmpty(thirdIndexText)) {
            binding.commonColdText.setText(thirdIndexText);
        }

        if (!TextUtils.isEmpty(fourthIndexText)) {
            binding.flightDelaysText.setText(fourthIndexText);
        }

        if (!TextUtils.isEmpty(fifthIndexText)) {
            binding.drivingTravelText.setText(fifthIndexText);
        }
    }
}
