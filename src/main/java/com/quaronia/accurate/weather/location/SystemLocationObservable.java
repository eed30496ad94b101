/*
 * An Observable that emits the device's last known location once, without requesting a new fix. It
 * needs fine or coarse location permission. It then asks LocationManager for the last fix of the
 * enabled GPS, network and passive providers, in that order, and keeps the first one that is not
 * null. That fix is renamed "ANDROID_SDK_LOCATION" and emitted, followed by onComplete, only if it
 * is at most an hour old. Every failure ends the stream with onError instead, and all work runs
 * synchronously on the subscribing thread.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import io.reactivex.android.MainThreadDisposable;

import java.util.List;

public class SystemLocationObservable extends io.reactivex.Observable<Location> {

    /**
     * The application context is held to avoid keeping an activity alive; dispose sets it to null.
     */
    private Context appContext;

    SystemLocationObservable(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super Location> observer) {
        // onSubscribe comes first, so the observer holds its disposable before any onError or
        // onNext arrives.
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                //the dispose callback
                appContext = null;
            }
        });
        // Only a dispose from an earlier subscription can leave this null, so a disposed instance
        // fails every later subscribe.
        if (appContext == null) {
            observer.onError(new Throwable("context null"));
            return;
        }
        // Either permission is enough; coarse is checked only when fine is missing.
        int fine = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (fine != PackageManager.PERMISSION_GRANTED) {

            int coarse = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission
                    .ACCESS_COARSE_LOCATION);
            if (coarse != PackageManager.PERMISSION_GRANTED) {

                observer.onError(new Throwable("no gps permission"));
                return;
            }
        }

        // Stays null if getSystemService throws, which leads to the error below.
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) appContext.getSystemService(Context
                    .LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locationManager == null) {
            observer.onError(new Throwable("locationmanager error"));
            return;
        }
        // getProviders(true) returns only enabled providers, so a provider the user has switched
        // off is never consulted.
        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            observer.onError(new Throwable("providers not exist"));
        } else {
            Location location = null;
            // Each getLastKnownLocation call is wrapped in its own try, so a failure from one
            // provider falls through to the next one in the order.
            if (providers.contains(LocationManager.GPS_PROVIDER)) {

                try {
                    location = locationManager.getLastKnownLocation(LocationManager
                            .GPS_PROVIDER);
                } catch (Exception ignored) {
                }
            }
            if (location == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
                try {
                    location = locationManager.getLastKnownLocation(LocationManager
                            .NETWORK_PROVIDER);
                } catch (Exception ignored) {
                }
            }

            if (location == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                try {
                    location = locationManager.getLastKnownLocation(LocationManager
                            .PASSIVE_PROVIDER);
                } catch (Exception ignored) {
                }
            }

            // A null result means none of the enabled providers of the three had a cached fix.
            if (location == null) {
                observer.onError(new Throwable("location is null"));
            } else {
                // Overwrites the real provider name, so callers cannot tell which of the three
                // supplied the fix.
                location.setProvider("ANDROID_SDK_LOCATION");
                // The age limit is 60 * 60 * 1000 = 3,600,000 ms. A fix taken 61 minutes ago gives
                // an error, and one taken 59 minutes ago is emitted. A fix time in the future
                // gives a negative difference and passes.
                if (System.currentTimeMillis() - location.getTime() > 60 * 60 * 1000L) {
                    observer.onError(new Throwable("gps location data expires"));
                } else {
                    // The success path emits exactly one item and then completes.
                    observer.onNext(location);
                    observer.onComplete();
                }
            }

        }
    }
}
