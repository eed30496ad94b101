/*
 * Holds the city-selection state. Top cities, key-search results and reverse-geocoded addresses
 * are published as LiveData, while coordinate lookups and debounced text-search suggestions are
 * returned as Observables for the caller to subscribe to. The three load methods put their
 * subscriptions in one CompositeDisposable, which is released in onCleared. The selected location
 * is not kept here: it is read from and written to the shared WeatherCache, which is what
 * CityMapFragment observes.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.search.CitySuggestionMapper;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;


public class CitySelectViewModel extends ViewModel {

    private WeatherCache globalDataSource;
    private WeatherRepository2 weatherRepository;
    private LocationRepository locationRepository;
    private AppSettings appSettings;
    private MutableLiveData<Resource<List<LocationModel>>> topCities = new MutableLiveData<>();
    private MutableLiveData<Resource<List<LocationModel>>> cityResult = new MutableLiveData<>();
    private MutableLiveData<Resource<Address>> addressResult = new MutableLiveData<>();
    /**
     * Fed by submitQuery and read through observeSuggestions. A PublishSubject does not replay, so
     * queries submitted before anyone subscribes are lost.
     */
    private PublishSubject<String> queries;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    CitySelectViewModel(AppSettings appSettings, WeatherRepository2 weatherRepository, LocationRepository locationRepository, WeatherCache globalDataSource) {
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.queries = PublishSubject.create();
        this.appSettings = appSettings;
        this.globalDataSource = globalDataSource;
    }

    /**
     * Asks the Geocoder for at most one match. It emits one Resource (success with the first
     * address, or an error) and then completes, unless getFromLocation throws, in which case
     * requestAddress turns the exception into an error Resource.
     */
    private static void reverseGeocode(Context context, double lat, double lng, ObservableEmitter e) throws Exception {

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());
        addresses = geocoder.getFromLocation(lat, lng, 1);

        if (addresses != null && !addresses.isEmpty()) {
            e.onNext(Resource.success(addresses.get(0)));
        } else {
            e.onNext(Resource.error("No address found", null));
        }
        e.onComplete();

    }

    /**
     * A null name on either side compares as equal to anything. String.compareTo is
     * case-sensitive, so "athens" sorts after "Zurich".
     */
    private static int compareByName(LocationModel o1, LocationModel o2) {

        if (o1.getLocationName() != null && o2.getLocationName() != null) {
            return o1.getLocationName().compareTo(o2.getLocationName());
        }

        return 0;
    }

    /**
     * Whether geocoding fails or succeeds, observers receive exactly one value. postAddress uses
     * setValue, which LiveData allows only on the main thread, so the scheduling transformers must
     * deliver there.
     */
    public void requestAddress(Context context, double lat, double lng) {
        Observable.<Resource<Address>>create(e -> reverseGeocode(context, lat, lng, e))
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .compose(ObservableSchedulers.ioToMainTransformer())
                .onErrorReturn(t -> Resource.error("No address found", null))
                .doOnNext(this::postAddress)
                .subscribe();

    }

    private void postAddress(Resource<Address> ad) throws Exception {
        addressResult.setValue(ad);
    }

    private void postCityResult(Resource<List<LocationModel>> cities) throws Exception {
        cityResult.setValue(cities);
    }

    /**
     * Sorts the list inside the Resource in place before publishing it, and publishes the Resource
     * even when data is null.
     */
    private void handleTopCities(Resource<List<LocationModel>> cities) throws Exception {

        if (cities.data != null) {
            Collections.sort(cities.data, (o1, o2) -> compareByName(o1, o2));
        }

        topCities.setValue(cities);
    }

    private void addDisposable(Disposable d) {
        disposables.add(d);
    }

    /**
     * Each query's results are mapped with that same query, so suggestions are built against the
     * text that produced them. A failed search gives no suggestions and leaves later queries working.
     */
    private ObservableSource<List<CitySearchSuggestion>> searchCities(String query) throws Exception {

        return this.locationRepository.searchCities(query)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.ioToMainTransformer())
                .map(new CitySuggestionMapper(query));
    }

    /**
     * The coordinates are narrowed to float. Between 32 and 64 degrees a float step is 2^-18,
     * about 3.8e-6 degrees, so nearby inputs can reach the repository as the same value.
     */
    private ObservableSource<LocationModel> lookupLocation(Location location) throws Exception {
        return weatherRepository.getLocationByCoords((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    /**
     * Stores the key in settings and sets the shared selection. That selection is what
     * getSelectedLocation exposes and the map fragment follows. A null location is ignored.
     */
    private void saveSelectedLocation(Context context, LocationModel location) throws Exception {
        if (location != null) {
            AppSettings.setLastLocalKey(context, location.getKey());
            globalDataSource.setSelectedLocation(location);
        }
    }

    /**
     * singleOrError fails with NoSuchElementException when the repository emits nothing and with
     * IllegalArgumentException when it emits more than one item. This subscription is not tracked,
     * so the caller owns and disposes it.
     */
    Observable<LocationModel> findLocation(double latitude, double longitude) {

        return weatherRepository.getLocationByCoords((float) latitude, (float) longitude, false, false, false)
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .singleOrError()
                .toObservable();
    }

    Observable<LocationModel> findLocationByAlias(double latitude, double longitude, String alias) {

        return weatherRepository.getLocationByCoordsWithAlias((float) latitude, (float) longitude, alias, false, false)
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .singleOrError()
                .toObservable();
    }

    public Observable<LocationModel> getLocationByKey(String key) {
        return weatherRepository.getLocationByKey(key)
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .singleOrError()
                .toObservable();
    }

    Observable<List<CitySearchSuggestion>> observeSuggestions() {

        // Example: typing "Par", "Pari" and "Paris" with gaps under 200ms searches only "Paris".
        // flatMap lets searches overlap, so their results come out in the order they finish.
        return queries
                .debounce(200, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap(this::searchCities)
                .compose(ObservableSchedulers.mainOnlyTransformer());
    }

    void loadCityByKey(String key) {
        addDisposable(weatherRepository.searchLocations(key)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .subscribe(this::postCityResult));
    }

    /**
     * Each device location is looked up and saved. Nothing is posted to this class's LiveData; the
     * result surfaces only through the shared selection.
     */
    void loadCurrentLocation(Context context, boolean realtime) {

        Observable<Location> location;

        if (realtime) {
            location = locationRepository.getDeviceLocation(context);
        } else {
            location = locationRepository.getDeviceLocation(context);
        }

        addDisposable(
                location.flatMap(this::lookupLocation)
                        .compose(ObservableSchedulers.mainOnlyTransformer())
                        .compose(ObservableSchedulers.ioToMainTransformer())
                        .doOnNext(location1 -> saveSelectedLocation(context, location1))
                        .subscribe()
        );
    }

    void loadTopCities() {

        // Requests 50 cities; handleTopCities sorts them by name before publishing.
        addDisposable(weatherRepository.getTopCities(50)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(ObservableSchedulers.mainOnlyTransformer())
                .subscribe(this::handleTopCities));
    }

    /**
     * Null, empty and whitespace-only strings are dropped. Other strings are passed untrimmed, so
     * " Paris" and "Paris" count as different queries.
     */
    public void submitQuery(String query) {
        if (query != null && !query.trim().equals("")) {
            queries.onNext(query);
        }
    }

    void addCity(CityModel newCity) {
        this.locationRepository.addCity(newCity);
    }

    void removeCity(CityModel model) {
        this.locationRepository.removeCity(model);
    }

    void setLastSelectedKey(String key) {
        this.appSettings.setPagerLocation(key);
    }

    LiveData<Resource<Address>> getAddressResult() {
        return addressResult;
    }

    LiveData<LocationModel> getSelectedLocation() {
        return globalDataSource.getSelectedLocation();
    }

    LiveData<Resource<List<LocationModel>>> getCityResult() {
        return cityResult;
    }

    LiveData<Resource<List<LocationModel>>> getTopCities() {
        return topCities;
    }

    LiveData<Integer> getLocationCount() {
        return globalDataSource.getColor();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, the composite immediately disposes anything added to it, so any loader
        // called after clearing is cancelled at once.
        disposables.dispose();
    }
}
