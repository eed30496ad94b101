/*
 * Adapts TencentLocationManager callbacks to an RxJava Observer for TencentLocationObservable. A
 * null location or any error code unregisters the listener and completes without an error. A valid
 * fix is emitted, and unless the owner's useCache is set, the listener then unregisters and
 * completes after that first fix.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.Observer;

class TencentListener implements TencentLocationListener {
    /**
     * Read only for useCache, which decides whether updates keep flowing after the first fix.
     */
    final TencentLocationObservable owner;
    final Observer observer;
    final TencentLocationManager locationManager;

    TencentListener(TencentLocationObservable owner, Observer observer, TencentLocationManager locationManager) {
        this.owner = owner;
        this.observer = observer;
        this.locationManager = locationManager;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (tencentLocation == null || error != TencentLocation.ERROR_OK) {
            locationManager.removeUpdates(this);
            // An exception from onComplete is printed rather than thrown back into the location
            // callback.
            try {
                observer.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        Location location = new Location(LocationSource.SOURCE_BAIDU_SDK);
        location.setLatitude(tencentLocation.getLatitude());
        location.setLongitude(tencentLocation.getLongitude());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("getLatitude: ");
        stringBuilder.append(tencentLocation.getLatitude());
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("getLongitude: ");
        stringBuilder2.append(tencentLocation.getLongitude());
        // Out-of-range or (0, 0) fixes are dropped silently, and the listener stays registered for
        // the next update.
        if (!LocationUtils.isValidCoordinate(location.getLatitude(), location.getLongitude()))
            return;
        observer.onNext(location);
        if (!owner.useCache) {
            locationManager.removeUpdates(this);
            observer.onComplete();
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }
}
