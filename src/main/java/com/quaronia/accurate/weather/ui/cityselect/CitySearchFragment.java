/*
 * City search screen. Typing in the floating search view submits queries to CitySearchViewModel,
 * whose debounced results come back as suggestions, while top cities are listed below through
 * TopCityAdapter. Picking a suggestion or a top city goes through addCity, which may switch the
 * app off its automatic location, saves the city, makes it the pager's selected key and closes the
 * activity. The lifecycle fixes the order: onCreateView makes the binding, onViewCreated gets the
 * view model and builds the adapter, and onActivityCreated, which runs after both, starts
 * observing and loading.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.quaronia.accurate.weather.databinding.CitySearchFragmentBinding;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.Callback;
import com.quaronia.accurate.weather.ui.setting.LocationTipDialog;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.TypefaceCache;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class CitySearchFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the binding made in onCreateView; every view access goes through getValue().
     */
    FragmentScopedValue<CitySearchFragmentBinding> autoClearedBinding;
    CitySearchViewModel viewModel;

    private TopCityAdapter topCityAdapter;

    private void checkCurrentCity(CityModel cityModel) {
        if (LocationTipDialog.shouldShow()) {
            String settingLocation = AppSettings.getInstance().getSettingLocation();
            String key = cityModel.getKey();
            if (key != null && key.equals(settingLocation)) {
            }
        }
    }

    @SuppressLint("CheckResult")
    private void observeData() {
        // A result can arrive after the user has cleared the text. When the query is empty at that
        // moment, the result is dropped and the suggestions are cleared.
        viewModel.searchSuggestions().compose(Live.bindLifecycle(this)).subscribe(cities -> {
            if (TextUtils.isEmpty(autoClearedBinding.getValue().searchView.getQuery())) {
                autoClearedBinding.getValue().searchView.clearSuggestions();
            } else {
                autoClearedBinding.getValue().searchView.swapSuggestions(cities);
                autoClearedBinding.getValue().searchView.hideProgress();
            }
        });

        // Only non-null data reaches the adapter; otherwise the list keeps its previous items.
        viewModel.getLocations().observe(this, it -> {
            if (it.data != null) {
                topCityAdapter.setItems(it.data);
            }
        });
    }

    private void closeSearch() {
        finishActivity();
    }

    private void setupSearchView() {
        autoClearedBinding.getValue().searchView.setHintTextColor(getResources().getColor(R.color.transparent_50p));
        autoClearedBinding.getValue().searchView.setDividerColor(getResources().getColor(R.color.transparent_20));
        autoClearedBinding.getValue().searchView.setBackgroundColor(getResources().getColor(R.color.basic_black));
        autoClearedBinding.getValue().searchView.setLeftActionIconColor(getResources().getColor(R.color.white));
        autoClearedBinding.getValue().searchView.setClearBtnColor(getResources().getColor(R.color.white));
        ((android.widget.TextView) autoClearedBinding.getValue().searchView.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text)).setTypeface(TypefaceCache.getPoppinsRegularTitle());
        autoClearedBinding.getValue().searchView.setOnHomeActionClickListener(() -> closeSearch());
        // Going from text to an empty query clears the suggestions and the spinner. Any other
        // change, such as "" to "Lo" or "Lo" to "Lon", shows the spinner and submits the new text.
        autoClearedBinding.getValue().searchView.setOnQueryChangeListener((oldQuery, newQuery) -> {
            if (!oldQuery.equals("") && newQuery.equals("")) {
                autoClearedBinding.getValue().searchView.clearSuggestions();
                autoClearedBinding.getValue().searchView.hideProgress();
            } else {
                autoClearedBinding.getValue().searchView.showProgress();
                viewModel.submitQuery(newQuery);
            }
        });

        autoClearedBinding.getValue().searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Only CitySearchSuggestion carries a city model; other suggestion types are
                // ignored.
                if (searchSuggestion instanceof CitySearchSuggestion) {
                    addCity(((CitySearchSuggestion) searchSuggestion).getCityModel());
                }
            }

            @Override
            public void onSearchAction(String query) {
            }
        });

        showSearchBar();

        // Top cities arrive as LocationModel, so each is wrapped in a CityModel and then added the
        // same way as a search result.
        this.topCityAdapter = new TopCityAdapter(new Callback<LocationModel>() {
            @Override
            public void onResult(LocationModel locationModel) {
                if (locationModel != null) {
                    addCity(new CityModel(locationModel));
                }
            }
        });
        autoClearedBinding.getValue().recyclerView.setAdapter(topCityAdapter);
    }

    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    private void showSearchBar() {
        autoClearedBinding.getValue().container.setVisibility(View.VISIBLE);
        autoClearedBinding.getValue().searchView.setSearchFocused(true);
    }

    /**
     * Runs after onViewCreated, so viewModel and topCityAdapter already exist when the observers
     * are set up and the top cities are requested.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeData();
        viewModel.loadLocations();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CitySearchFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_search, container, false);
        autoClearedBinding = new FragmentScopedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the query and focus before the view goes away; the null check covers the case
        // where no binding is held.
        if (autoClearedBinding.getValue() != null) {
            autoClearedBinding.getValue().searchView.clearQuery();
            autoClearedBinding.getValue().searchView.setSearchFocused(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        autoClearedBinding.getValue().searchView.clearSearchFocus();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the injected factory, which must already be set when this
        // runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
        setupSearchView();
    }

    private void addCity(CityModel city) {
        if (city == null) {
            return;
        }
        // Runs before the city is saved because it reads the stored setting location, which may
        // still be the automatic key, and may remove the auto-location city. After that the city
        // is added, made the pager's selected key, and the activity is closed.
        switchFromAutoLocation(city.getKey());
        viewModel.addCity(city);
        viewModel.setSelectedKey(city.getKey());
        checkCurrentCity(city);
        closeSearch();
        AnalyticsLogger.logEventWithBundle("添加城市");
    }

    /**
     * Only acts when location use is off and the stored setting location is still the automatic
     * key. It then removes the auto-location city, moves the setting to the chosen key and schedules
     * a remote update.
     */
    private void switchFromAutoLocation(String selectedKey) {
        if (!AppSettings.isUseLocation(getContext())) {
            if (CityModel.isAutomaticLocationKey(AppSettings.getInstance().getSettingLocation())) {
                AppSettings.setUseLocation(getContext(), false);
                viewModel.removeCity(CityModel.autoLocationCity());
                AppSettings.getInstance().setSettingLocation(selectedKey);
                WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
            }
        }
    }
}
