/*
 * Receives Tencent location updates for a TencentLocationObservable and forwards them to its
 * observer as Location objects. A null or failed update unregisters the callback and completes. A
 * valid fix is emitted, and when the observable's useCache flag is off the callback also
 * unregisters and completes after that first fix.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.Observer;

class TencentLocationCallback implements TencentLocationListener {
    final TencentLocationObservable outer;
    /**
     * Raw Observer type, so onNext takes the Location without a generic cast.
     */
    final Observer observer;
    final TencentLocationManager manager;


    TencentLocationCallback(TencentLocationObservable outer, Observer observer, TencentLocationManager manager) {
        this.outer = outer;
        this.observer = observer;
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String reason) {
        if (tencentLocation == null || code != TencentLocation.ERROR_OK) {
            manager.removeUpdates(this);
            try {
                // Wrapped so that an exception from a downstream observer does not escape the SDK
                // callback.
                observer.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Tagged with BAIDU_SDK_SOURCE, which callers see as the provider name.
        Location location = new Location(LocationSourceNames.BAIDU_SDK_SOURCE);
        location.setLatitude(tencentLocation.getLatitude());
        location.setLongitude(tencentLocation.getLongitude());

        String lat = "getLatitude: " + tencentLocation.getLatitude();
        String lon = "getLongitude: " + tencentLocation.getLongitude();

        // A fix that LocationValidator rejects, such as exactly 0,0, is dropped without
        // completing, so the callback stays registered for the next update.
        if (LocationValidator.isValid(location.getLatitude(),
                location.getLongitude())) {
            observer.onNext(location);
            if (!outer.useCache) {
                manager.removeUpdates(this);
                observer.onComplete();
            }
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
