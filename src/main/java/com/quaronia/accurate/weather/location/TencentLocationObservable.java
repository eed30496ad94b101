/*
 * An Observable that obtains a location through the Tencent location SDK. Subscribing schedules
 * the setup on the Android main thread. There a TencentLocationCallback is registered for updates,
 * and a five-second timer completes the stream and removes the callback unless finished is true by
 * then. The subscriber receives a RemoveUpdatesDisposable so it can stop updates. If setup throws,
 * the subscriber gets an empty disposable and an immediate completion.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

public class TencentLocationObservable extends io.reactivex.Observable<Location> {
    /**
     * Set from the constructor argument. TencentLocationCallback and RemoveUpdatesDisposable both
     * receive this instance and so can reach these flags.
     */
    boolean useCache = false;
    /**
     * Read by the five-second timer; when it is already true, the timer neither completes the
     * observer nor removes the callback.
     */
    boolean finished = false;
    private Context appContext;

    /**
     * With a null context both fields keep their defaults, so appContext stays null and useCache
     * stays false.
     */
    TencentLocationObservable(Context context, boolean useCache) {
        if (context != null) {
            this.useCache = useCache;
            appContext = context.getApplicationContext();
        }
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super Location> observer) {

        // Setup runs on the main thread, whose Looper the Handler below uses. onSubscribe is
        // therefore delivered from this task after the request starts, not during subscribe
        // itself.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            try {
                TencentLocationRequest locationRequest = TencentLocationRequest.create();
                locationRequest.setRequestLevel(0);
                TencentLocationManager locationManager = TencentLocationManager.getInstance(appContext);
                // The callback is given this observable, the observer and the manager, so it can
                // report locations and reach the shared flags.
                TencentLocationCallback locationCallback = new TencentLocationCallback(this, observer, locationManager);
                locationManager.requestLocationUpdates(locationRequest, locationCallback);

                // Complete after five seconds unless the request has already finished.
                new Handler().postDelayed(() -> {
                    try {
                        // The timer fires 5000 ms after the request is registered. The inner try
                        // keeps a throwing onComplete from skipping removeUpdates.
                        if (!finished) {
                            try {
                                observer.onComplete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            locationManager.removeUpdates(locationCallback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 5000);
                // On dispose, removing the callback is left to RemoveUpdatesDisposable, which also
                // receives this observable.
                observer.onSubscribe(new RemoveUpdatesDisposable(this, locationManager, locationCallback));
            } catch (Throwable e) {
                // This path is also taken when new Handler() finds no Looper on the current
                // thread, or when the SDK's classes cannot be loaded. The subscriber is given a
                // disposable first, then sees completion with no item.
                e.printStackTrace();
                try {
                    observer.onSubscribe(Disposables.empty());
                    observer.onComplete();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        });


    }


}
