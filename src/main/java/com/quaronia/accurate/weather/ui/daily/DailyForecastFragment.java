/*
 * Shows the daily forecast list for one location and shares DailyForecastViewModel with the host
 * activity. onCreateView inflates the binding, onViewCreated builds the adapter whose item click
 * opens DailyDetailActivity, and onActivityCreated wires the observers and starts loading for the
 * location's key. The forecast observer trims the result to 15 or 30 days by VIP type and caches
 * it. The settings observer re-trims that cache and toggles the upgrade UI when the VIP type
 * changes. The AQI and condition observers only cache values that are later passed to the detail
 * screen.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.FragmentDailyForecastBinding;
import com.quaronia.accurate.weather.ads.AdLauncher;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.cards.DailyForecastAdapter;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import java.util.Locale;

/**
 * daily forecast
 */
public class DailyForecastFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentDailyForecastBinding binding;
    private DailyForecastViewModel viewModel;
    /**
     * Set only by newInstance and not kept in a Bundle; when it is null, no time zone is set and
     * no load starts.
     */
    private LocationModel location;
    private FragmentScopedValue<DailyForecastAdapter> adapterHolder;
    /**
     * Last successful forecast, kept untrimmed so the settings observer can re-slice it; it stays
     * null until the first success.
     */
    private DailyForecastModel dailyForecast;
    private ForecastAqiV2Model aqi;
    private int weatherIconId;

    public static DailyForecastFragment newInstance(LocationModel location) {
        DailyForecastFragment fragment = new DailyForecastFragment();
        fragment.location = location;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity that uses this class gets the
        // same view model and the same LiveData.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DailyForecastViewModel.class);
        if (location != null) {
            // adapterHolder is already set here because onViewCreated runs before
            // onActivityCreated.
            adapterHolder.getValue().setTimeZone(location.getTimeZone().toTimeZone());
        }

        viewModel.getSettingLiveData().observe(getViewLifecycleOwner(), integer -> {
            boolean isVip = AppSettings.getVipType(getContext()) != 0;
            binding.subscriptionButton.setVisibility(isVip ? View.GONE : View.VISIBLE);
            binding.recyclerView.setPadding(0, 0, 0, isVip ? 0 : DensityUtils.dp2px(getContext(), 100.0F));
            if (!isVip) {
                binding.upgradeText.setText(String.format(Locale.getDefault(), App.getAppContext().getString(R.string.upgrade_daily_forecast_format), 30));
                binding.upgradeText.setOnClickListener(v -> AdLauncher.getInstance().launch(getContext()));
            }
            if (dailyForecast != null && dailyForecast.dailyForecasts != null) {
                // The emitted VIP type picks the length: 0 gives 15 and anything else gives 30,
                // capped at the list size; for example, a VIP user with 20 days sees 20.
                int len = (integer == 0 ? 15 : 30);
                len = Math.min(len, dailyForecast.dailyForecasts.size());
                adapterHolder.getValue().setItems(dailyForecast.dailyForecasts.subList(0, len));
            }
        });

        viewModel.getDailyForecastLiveData().observe(getViewLifecycleOwner(), resource -> {
            binding.loadingView.hide();
            if (AppSettings.isRated(getContext())) {
                BidInterstitialManager.getInstance().showBid();
            }
            // Any failure, missing body or missing day list goes to the toast, and the list keeps
            // what it showed before.
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null && resource.data.dailyForecasts != null) {
                int len = AppSettings.getVipType(getContext()) == 0 ? 15 : 30;
                len = Math.min(len, resource.data.dailyForecasts.size());
                adapterHolder.getValue().setItems(resource.data.dailyForecasts.subList(0, len));
                // Cached after the list is set, so the settings observer, which may have fired
                // earlier with no data, can trim it again later.
                this.dailyForecast = resource.data;
            } else {
                Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getAqiLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                this.aqi = resource.data;
            }
        });

        viewModel.getConditionLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                // Stays 0 until a successful condition arrives; the value is passed to
                // DailyDetailActivity on click.
                this.weatherIconId = WeatherResources.getWeatherBackgroundRaw(resource.data.getIconId(), resource.data.isDayTime());
            }
        });
        if (location != null) {
            viewModel.loadForecast(location.getKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click lambda reads dailyForecast, aqi, location and weatherIconId at tap time, so it
        // passes the latest cached values rather than those present when the adapter was built.
        adapterHolder = new FragmentScopedValue<>(this, new DailyForecastAdapter(daily -> DailyDetailActivity.start(getContext(), dailyForecast, aqi, location, daily.getEpochDate(), weatherIconId)));
        binding.recyclerView.setAdapter(adapterHolder.getValue());
    }
}
