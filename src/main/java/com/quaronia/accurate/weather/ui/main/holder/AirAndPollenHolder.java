/*
 * Shows the air-quality and pollen entries of the first forecast day as a list. The constructor
 * creates the list adapter and then subscribes to the view model's daily forecast. Each loading or
 * successful emission copies the first day's entries into airAndPollenList and calls
 * refreshIfStarted. updateUi then passes that list to the adapter.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.AirAndPollenBinding;
import com.quaronia.accurate.weather.databinding.AirAndPollenItemBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.ObjectUtil;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.List;

public class AirAndPollenHolder extends BaseBindingHolder<AirAndPollenBinding> {
    /**
     * Holds the entries from the last emission that had a non-empty day list. An empty or missing
     * payload keeps the earlier value, and the field stays null until the first data arrives.
     */
    private List<DailyForecastBean.AirAndPollenBean> airAndPollenList;
    private AirAndPollenAdapter airAndPollenAdapter;

    public AirAndPollenHolder(WeatherViewModel mainViewModel, AirAndPollenBinding binding) {
        super(mainViewModel, binding);
        // Must run before observeData because updateUi uses the adapter that setupRecycler
        // creates.
        setupRecycler();
        observeData();
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> listResource) {
        switch (listResource.status) {
            case LOADING:
            // LOADING is handled like SUCCESS, so data that comes with a loading state is shown at
            // once. Any other status is ignored.
            case SUCCESS:
                if (listResource.data != null && listResource.data.dailyForecasts != null && !listResource.data.dailyForecasts.isEmpty()) {
                    airAndPollenList = listResource.data.dailyForecasts.get(0).getAirAndPollen();
                }
                // Runs even when nothing new was copied, so the adapter receives whatever list is
                // currently held.
                refreshIfStarted();
                break;
            default:
        }
    }

    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onDailyForecastChanged);
    }

    private void setupRecycler() {

        // Nested scrolling is turned off so this inner list does not run its own nested scroll
        // inside the scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        airAndPollenAdapter = new AirAndPollenAdapter();
        binding.recyclerView.setAdapter(airAndPollenAdapter);
    }


    @Override
    protected void updateUi() {
        airAndPollenAdapter.updateItems(airAndPollenList);
    }

    private static final class AirAndPollenAdapter extends BaseListAdapter<DailyForecastBean.AirAndPollenBean, AirAndPollenItemBinding> {
        @Override
        protected boolean areItemsSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            // Two entries count as the same item only when both category and value match, compared
            // through ObjectUtil.isEqual.
            return ObjectUtil.isEqual(oldItem.getCategory(), newItem.getCategory()) && ObjectUtil.isEqual(oldItem.getValue(), newItem.getValue());
        }

        @Override
        protected boolean areContentsSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            // Contents are judged by the name alone.
            return ObjectUtil.isEqual(oldItem.getName(), newItem.getName());
        }

        @Override
        protected void bindItem(AirAndPollenItemBinding binding, DailyForecastBean.AirAndPollenBean item) {
            binding.setAirAndPollen(item);
        }

        @NonNull
        @Override
        protected AirAndPollenItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_air_and_pollen, parent, false);
        }
    }


}
