/*
 * Asks the system LocationManager for one fresh fix from the network and GPS providers, whichever
 * answers first, and emits it tagged as a real-time SDK location. Setup runs as a main-thread
 * task: it checks context, permission and manager, registers a listener for each enabled provider,
 * and adds a disposable that unregisters both. The first callback emits, completes and disposes
 * the composite. A task posted for 8000 ms later reports a timeout error if nothing arrived, then
 * unregisters both listeners. The locationReceived field is shared by the listeners and that task,
 * and is reset on every subscribe.
 */
package com.quaronia.accurate.weather.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.quaronia.accurate.weather.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

public class RealTimeLocationObservable extends Observable<Location> {
    private static final String TAG = "RealTimeLocationObservable";
    /**
     * Set by whichever listener fires first and read by the timeout task. It is reset per
     * subscriber, so concurrent subscriptions to one instance share it.
     */
    private boolean locationReceived = false;
    private Context context;

    public RealTimeLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> emitter) {

        final CompositeDisposable disposables = new CompositeDisposable();
        // The composite goes to the subscriber before any setup, so the subscriber can dispose
        // early; the listeners check isDisposed before emitting.
        emitter.onSubscribe(disposables);

        if (context == null) {
           emitter.onError(new Throwable("context null"));
            return;
        }
        locationReceived = false;
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {

                if (context == null) {
                    emitter.onError(new Throwable("context null"));
                    return;
                }

                final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                // Either fine or coarse permission is enough; the stream fails only when both are
                // missing.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    emitter.onError(new Throwable("no gps permission"));
                    return;
                }

                if (locationManager == null) {
                    emitter.onError(new Throwable("locationmanager error"));
                    return;
                }

                final LocationListener networkListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        // After completion or cancellation, late callbacks are ignored.
                        if (disposables.isDisposed()) {
                            return;
                        }
                        //观察者模式，onLocationChanged 会多次回调
                        locationManager.removeUpdates(this);

                        // A null location still completes the stream with no item.
                        // getRealTimeLocation then looks empty, and a switchIfEmpty chain moves on
                        // to the next source.
                        if (location != null) {
                            location.setProvider(LocationSourceNames.SDK_REALTIME_SOURCE);
                            emitter.onNext(location);
                        }

                        emitter.onComplete();
                        locationReceived = true;
                        // Disposing runs the removal disposable added below, which unregisters
                        // both listeners.
                        disposables.dispose();
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };

                // Same handling as the network listener; if both providers report, the second sees
                // the composite already disposed and returns.
                final LocationListener gpsListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        if (disposables.isDisposed()) {
                            return;
                        }
                        //观察者模式，onLocationChanged 会多次回调
                        locationManager.removeUpdates(this);

                        if (location != null) {
                            location.setProvider(LocationSourceNames.SDK_REALTIME_SOURCE);
                            emitter.onNext(location);
                        }

                        emitter.onComplete();
                        locationReceived = true;
                        disposables.dispose();
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };

                boolean hasListener = false;
                // getProviders(true) lists only the enabled providers.
                final List<String> providers = locationManager.getProviders(true);
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    try {
                        // Minimum interval 3000 ms and minimum distance 100 m; only the first
                        // update counts, because the listener unregisters itself.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 100, networkListener);
                        hasListener = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 100, gpsListener);
                        hasListener = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // No listener was registered, so the stream fails; RxLocation.getRealTimeLocation
                // turns this into an empty result.
                if (!hasListener) {
                    emitter.onError(new Throwable("no gps providers exist"));
                    return;
                }

                // Added after registration, so any disposal, whether from a listener or from the
                // subscriber, unregisters both listeners.
                disposables.add(Disposables.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        locationManager.removeUpdates(networkListener);
                        locationManager.removeUpdates(gpsListener);
                    }
                }));

                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reports a timeout only if no fix arrived and nothing disposed the
                            // stream; the removal calls below run in every case.
                            if (emitter != null && !locationReceived && !disposables.isDisposed()) {
                                emitter.onError(new Throwable("timeout > 8s"));
                            }
                            locationManager.removeUpdates(networkListener);
                            locationManager.removeUpdates(gpsListener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },8000);
            }
        });
    }
}
