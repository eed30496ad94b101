/*
 * Reads the device's cached last position synchronously during subscription, trying the enabled
 * providers in the order GPS, network, passive, then emits it once and completes. Each failure
 * along the way ends the stream with onError and a plain Throwable message. The failures are a
 * context cleared by an earlier dispose, missing permission, no location service, no enabled
 * provider, no cached fix, and a fix more than two hours old.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.List;

public class LastKnownLocationObservable extends Observable<Location> {

    private Context context;

    LastKnownLocationObservable(Context context) {
        // Keeps the application context, so the observable does not hold on to a caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
            }
        };

        observer.onSubscribe(disposable);
        // A dispose issued inside onSubscribe stops here, before any system call.
        if (disposable.isDisposed()) {
            return;
        }

        if (context == null) {
            observer.onError(new Throwable("context null"));
            return;
        }

        try {
            if (!LocationUtils.hasLocationPermission(context)) {
                observer.onError(new Throwable("no gps permission"));
                return;
            }
        } catch (Exception e) {
            observer.onError(new Throwable("check gps permission fail"));
            return;
        }

        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locationManager == null) {
            observer.onError(new Throwable("locationmanager error"));
            return;
        }

        // The true argument limits the list to enabled providers.
        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            observer.onError(new Throwable("providers not exist"));
            return;
        }

        Location location = null;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            try {
                // A provider that throws or has no cached fix leaves location null, so the next
                // provider in the list is tried.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }
        }

        if (location == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }
        }

        if (location == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (Exception ignored) {
            }
        }

        if (location == null) {
            observer.onError(new Throwable("location is null"));
            return;
        }

        // Replaces the provider name reported by the system with the SOURCE_ANDROID_SDK tag.
        location.setProvider(LocationSource.SOURCE_ANDROID_SDK);

        // Reject last known locations older than two hours
        if (System.currentTimeMillis() - location.getTime() > (1000L * 60 * 60 * 2)) {
            // Example: a fix taken three hours ago gives 10,800,000 ms, which is above the
            // 7,200,000 ms limit, so it errors.
            observer.onError(new Throwable("gps location data expires"));
            return;
        }

        // Exactly one value is emitted before completion.
        observer.onNext(location);
        observer.onComplete();
    }
}
