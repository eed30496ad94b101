/*
 * An Observable that emits the coordinates of the app's current location as a Location with
 * provider "CACHE_LOCATION", without asking the device for a fix. On each subscription it injects
 * its repository from the app component. It then uses the location selected in WeatherRepository,
 * or, if none is selected, looks up the key last stored in AppSettings through the remote
 * repository. Neither path calls onComplete on the observer. Disposing clears the context, so any
 * later subscription to the same instance fails.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class CacheLocationObservable extends io.reactivex.Observable<Location> {

    private static final String TAG = "CacheLocationObservable";
    /**
     * Set by injectCacheLocation at the start of each subscription, so it stays null until the
     * first subscribe.
     */
    @Inject
    WeatherRemoteRepository repository;
    /**
     * The application context is held rather than the caller's, so an activity is not kept alive;
     * dispose sets it to null.
     */
    private Context appContext;

    CacheLocationObservable(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super Location> observer) {
        // Injection runs on every subscribe, not in the constructor, so App's component must
        // already be built when the first subscriber arrives.
        App.getInstance().getAppComponent().injectCacheLocation(this);
        io.reactivex.disposables.CompositeDisposable innerDisposables = new io.reactivex.disposables.CompositeDisposable();
        // MainThreadDisposable runs onDispose on the main thread. Disposing cancels the repository
        // lookup, so its callback cannot reach an observer that is gone.
        observer.onSubscribe(new io.reactivex.android.MainThreadDisposable() {
            @Override
            protected void onDispose() {
                //the dispose callback
                innerDisposables.dispose();
                appContext = null;
            }
        });
        // The constructor always sets the context, so it can only be null here after an earlier
        // subscription was disposed.
        if (appContext == null) {
            observer.onError(new Throwable("context null"));
            return;
        }

        // getValue() reads the current selection once, so a selection made after this point is not
        // seen by this subscription.
        LocationModel model = WeatherRepository.getInstance().getSelectedLocation().getValue();
        // When nothing is selected, the stored key is resolved through WeatherRemoteRepository and
        // the result is delivered through ObservableSchedulers.computationToMainTransformer().
        if (model == null) {
            //判断本地是否有缓存的数据
            innerDisposables.add(repository.getLocationByKey(AppSettings.getLastLocalKey(appContext))

                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .subscribe(locationModel -> {
                        // Only latitude and longitude are copied. The new Location keeps a zero
                        // time, so a consumer that checks its age sees it as very old.
                        Location location = new Location("CACHE_LOCATION");

                        location.setLatitude(locationModel.getGeoPosition().getLatitude());
                        location.setLongitude(locationModel.getGeoPosition().getLongitude());
                        String message = "subscribeActualRequest: " + locationModel.getLocationName();
                        observer.onNext(location);
                    }));

        } else {
            // Same conversion as the lookup path, but done synchronously on the subscribing
            // thread.
            Location location = new Location("CACHE_LOCATION");
            location.setLatitude(model.getGeoPosition().getLatitude());
            location.setLongitude(model.getGeoPosition().getLongitude());
            String message = "subscribeActual: " + model.getLocationName();
            observer.onNext(location);
        }
    }
}
