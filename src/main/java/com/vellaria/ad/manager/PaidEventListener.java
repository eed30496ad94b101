/*
 * Listener variant that also receives each interstitial's paid value in micros.
 */
package com.vellaria.ad.manager;

public interface PaidEventListener extends InterstitialAdCallback {
    void onPaid(long valueMicros);
}
