/*
 * Shows the air-and-pollen entries of the first daily forecast in a RecyclerView card. The
 * constructor builds the list and adapter, then observes the host's daily forecast data. Each
 * LOADING or SUCCESS update caches the entries and asks the base class to render, which hands them
 * to the adapter once the holder is started. ERROR updates are ignored, so the last list shown
 * stays.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.AirAndPollenBinding;
import com.quaronia.accurate.weather.databinding.AirAndPollenItemBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class AirAndPollenHolder extends BaseMainCardHolder<AirAndPollenBinding> {

    private AirAndPollenAdapter adapter;

    public AirAndPollenHolder(MainViewModel viewModel,AirAndPollenBinding binding) {
        super(viewModel,binding);
        setupList();
        isStarted();
    }
    private void isStarted() {
        host.getDailyForecastData().observe(this, dailyForecastModelResource -> {
            // LOADING falls through to SUCCESS, so any data carried by a loading update is used as
            // well.
            switch (dailyForecastModelResource.status){
                case LOADING:
                case SUCCESS:
                    if (dailyForecastModelResource.data != null){
                        // Only the first forecast day is read; a null or empty forecast list
                        // leaves the previous entries in place, yet the render request below still
                        // runs.
                        if (dailyForecastModelResource.data!=null&&dailyForecastModelResource.data.dailyForecasts!=null&&!dailyForecastModelResource.data.dailyForecasts.isEmpty()){
                            airAndPollen = dailyForecastModelResource.data.dailyForecasts.get(0).getAirAndPollen();
                        }

                    }
                    renderIfStarted();
                    break;
                case ERROR:
                    break;
            }
        });
    }
    /**
     * Entries last taken from the forecast, and what render passes to the adapter; null until a
     * day with data arrives.
     */
    private List<DailyForecastBean.AirAndPollenBean> airAndPollen;

    private void setupList() {
        // Turning off nested scrolling lets the enclosing scroll container handle scroll gestures
        // for this list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext2())
                .drawable(R.drawable.white_line)
                .size(1)
                .build());
        adapter = new AirAndPollenAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void render() {
        adapter.updateItems(airAndPollen);
    }

    /**
     * Two entries count as the same item when their names are equal, and as having the same
     * content when both category and value are equal, each compared with ObjectUtils.equals.
     */
    private static final class AirAndPollenAdapter extends BaseListAdapter<DailyForecastBean.AirAndPollenBean, AirAndPollenItemBinding> {


        @Override
        protected boolean areItemsSame(DailyForecastBean.AirAndPollenBean old, DailyForecastBean.AirAndPollenBean m2) {
            return ObjectUtils.equals(old.getName(), m2.getName());
        }

        @NonNull
        @Override
        protected AirAndPollenItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_air_and_pollen, parent, false);
        }

        @Override
        protected void bindItem(AirAndPollenItemBinding binding, DailyForecastBean.AirAndPollenBean item) {
            binding.setAirAndPollen(item);
        }

        @Override
        protected boolean areContentsSame(DailyForecastBean.AirAndPollenBean old, DailyForecastBean.AirAndPollenBean m2) {
            return ObjectUtils.equals(old.getCategory(), m2.getCategory())
                    && ObjectUtils.equals(old.getValue(), m2.getValue());
        }
    }

}
