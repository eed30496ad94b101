/*
 * Serves the city search screen with two streams. Queries pushed through submitQuery go into a
 * PublishSubject, are debounced, searched in LocationRepository and mapped to suggestions. Top
 * cities from WeatherRemoteRepository land in locationsSource. A MediatorLiveData then merges them
 * with the selected location from WeatherRepository into one list: cities sorted by name, with an
 * auto-location entry at index 0 when a selected location exists. Adding, removing and selecting
 * cities are passed straight to LocationRepository and AppSettings.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.search.CitySuggestionMapper;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CitySearchViewModel extends ViewModel {
    /**
     * Receives raw query strings. A PublishSubject replays nothing, so a subscriber only sees
     * queries submitted after it subscribes.
     */
    private PublishSubject<String> queryProcessor;

    private MediatorLiveData<Resource<List<LocationModel>>> locationsLiveData = new MediatorLiveData<>();
    private MutableLiveData<Resource<List<LocationModel>>> locationsSource = new MutableLiveData<>();

    private WeatherRemoteRepository weatherRepository;
    private LocationRepository locationRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    private AppSettings preferences;

    @Inject
    CitySearchViewModel(AppSettings appSettings, WeatherRemoteRepository weatherRepository, LocationRepository locationRepository, WeatherRepository appRepository) {
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.queryProcessor = PublishSubject.create();
        this.preferences = appSettings;
        // Copies the list so the source's own list is not reordered. Names are compared with
        // compareTo, and a pair counts as equal if either name is null. A non-null Resource with
        // null data emits nothing.
        locationsLiveData.addSource(locationsSource, listResource -> {
            if (listResource == null) {
                return;
            }
            if (listResource.data != null) {
                List<LocationModel> cities = new ArrayList<>(listResource.data);
                Collections.sort(cities, (a, b) -> {
                    if (a.getLocationName() == null || b.getLocationName() == null) {
                        return 0;
                    }
                    return a.getLocationName().compareTo(b.getLocationName());
                });
                // The current selected location, if any, becomes the auto-location entry at index
                // 0, ahead of the sorted cities.
                LocationModel autoLocation = appRepository.getSelectedLocation().getValue();
                if (autoLocation != null) {
                    cities.add(0, autoLocation.toAutoLocationCity());
                }
                locationsLiveData.setValue(Resource.success(cities));
            }
        });

        // Fires when the selected location changes and only updates a list that has already been
        // published. It re-sorts everything after an existing auto entry in place and refreshes
        // that entry, but never inserts one at index 0. The same Resource object is then set
        // again.
        locationsLiveData.addSource(appRepository.getSelectedLocation(), locationModel -> {
            Resource<List<LocationModel>> value = locationsLiveData.getValue();
            if (value == null || value.data == null || value.data.size() < 1) {
                return;
            }
            boolean hasAuto = value.data.get(0).isAutoLocationCity();
            Collections.sort(value.data.subList(hasAuto ? 1 : 0, value.data.size()), (a, b) -> {
                if (a.getLocationName() == null || b.getLocationName() == null) {
                    return 0;
                }
                return a.getLocationName().compareTo(b.getLocationName());
            });
            if (locationModel != null && value.data.get(0).isAutoLocationCity()) {
                value.data.set(0, locationModel.toAutoLocationCity());
            }
            locationsLiveData.setValue(value);
        });
    }

    /**
     * Typing "L", "Lo" and "Lon" within 200 ms yields one search, for "Lon", and a query equal to
     * the previous one is skipped. Each call builds a new chain over the shared subject.
     */
    Observable<List<CitySearchSuggestion>> searchSuggestions() {
        return queryProcessor
                .debounce(200, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap(query ->
                        locationRepository
                                .searchCities(query)
                                .compose(EmptyOnErrorTransformer.getInstance())
                                .map(new CitySuggestionMapper(query))
                ).compose(ObservableSchedulers.mainOnlyTransformer());
    }

    /**
     * Asks for 50 top cities; the subscription is kept in disposables so onCleared can stop it.
     */
    void loadLocations() {
        addDisposable(weatherRepository
                .getTopCities(50)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(locations -> locationsSource.setValue(locations)));
    }

    public void submitQuery(String query) {
        // Null or blank queries never reach the subject, so they start no search.
        if (query == null || query.trim().equals("")) return;
        queryProcessor.onNext(query);
    }

    LiveData<Resource<List<LocationModel>>> getLocations() {
        return locationsLiveData;
    }

    void removeCity(CityModel city) {
        locationRepository.removeCity(city);
    }

    /**
     * Stores the key as the pager location in AppSettings.
     */
    void setSelectedKey(String selectedKey) {
        preferences.setPagerLocation(selectedKey);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    private void addDisposable(Disposable d) {
        disposables.add(d);
    }

    void addCity(CityModel city) {
        locationRepository.addCity(city);
    }
}
