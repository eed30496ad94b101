/*
 * Gives every InterstitialAdCallback method an empty body, so subclasses override only the events
 * they handle.
 */
package com.vellaria.ad.manager;

/***
 * 插屏广告展示简单适配器
 */
public abstract class InterstitialAdAdapter implements InterstitialAdCallback {

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdClicked() {}

    @Override
    public void onInterstitialAdLoaded() {}

    @Override
    public void onInterstitialAdFailedToLoad() {}

    @Override
    public void onInterstitialAdImpression() {}
}
