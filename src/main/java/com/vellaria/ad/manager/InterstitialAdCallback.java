/*
 * Declares interstitial ad events: load success or failure, impression, click, close.
 */
package com.vellaria.ad.manager;

/***
 * 插屏广告展示回调
 */
public interface InterstitialAdCallback {
    void onInterstitialAdClosed(); //广告被关闭
    void onInterstitialAdClicked(); //广告被点击
    void onInterstitialAdLoaded();
    void onInterstitialAdFailedToLoad();
    void onInterstitialAdImpression(); //广告展示
}
