/*
 * MainThreadDisposable for a Tencent location subscription. On dispose it marks the owning
 * TencentLocationObservable finished and unregisters the listener from the manager, printing any
 * exception.
 */
package com.quaronia.accurate.weather.location;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.android.MainThreadDisposable;

class RemoveUpdatesDisposable extends MainThreadDisposable {
    final TencentLocationObservable outer;
    final TencentLocationManager manager;
    final TencentLocationListener listener;

    RemoveUpdatesDisposable(TencentLocationObservable outer, TencentLocationManager manager, TencentLocationListener listener) {
        this.outer = outer;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    protected void onDispose() {
        try {
            // The finished flag is set before removal, so it is recorded even if removeUpdates
            // throws.
            outer.finished = true;
            manager.removeUpdates(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
