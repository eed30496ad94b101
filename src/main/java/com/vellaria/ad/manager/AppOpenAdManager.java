/*
 * Keeps at most one AdMob app open ad in a process-wide singleton, loads it on demand and shows it
 * as an AppOpenAdView laid over an activity. loadAd stores the ad with its load time, and
 * isAdAvailable treats it as usable for four hours after that. showAdWithCallback starts a load
 * when nothing usable is held. Otherwise it shows the held ad, reports the outcome to the optional
 * callback, and on close drops the ad and starts the next load.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class AppOpenAdManager {

    /**
     * isShowing blocks a second show until the close callback clears it.
     */
    private static boolean isShowing;
    private static boolean isLoading;

    private static final String AD_TAG = "appopenad";

    private AppOpenAd appOpenAd;
    private long loadTime = 0;

    private static AppOpenAdManager instance;

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    private AppOpenAdManager() {
    }

    /**
     * With loadTime still 0 the difference is the whole current epoch time, far over four hours,
     * so nothing counts as fresh before the first load.
     */
    private boolean isFresh() {
        long now = new Date().getTime();
        long diff = now - loadTime;
        long hours = 4;
        return diff < TimeUnit.HOURS.toMillis(hours);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isFresh();
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable() || isLoading) {
            return;
        }
        isLoading = true;
        // Clears isLoading after two seconds whatever the load outcome, so a callback that never
        // arrives cannot block later loads; a load slower than that can overlap a new request.
        Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(l -> {
            isLoading = false;
        });
        AppOpenAd.load(
                AdManager.appContext, AdManager.channel, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {
                        isLoading = false;
                        String errorMessage = "adFailedToLoad: " + errorCode;
                    }
                });
    }


    public void showAd(Activity activity) {
        showAdWithCallback(activity, null);
    }

    public void showAdWithCallback(Activity activity, Function<Boolean, Void> callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (activity == null) {
            return;
        }
        if (isShowing) {
            return;
        }

        // With no ad or a stale one, a load is started and nothing is shown on this call, and the
        // callback is not invoked at all.
        if (!isAdAvailable()) {
            loadAd();
            return;
        }

        // play-services-ads 19.0.1 shows an app open ad through an AppOpenAdView laid over the
        // activity, which reports only the close.
        AppOpenAdView adView = new AppOpenAdView(activity);
        adView.setAppOpenAdPresentationCallback(new AppOpenAdPresentationCallback() {
            @Override
            public void onAppOpenAdClosed() {
                // Called when fullscreen content is dismissed.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // The ad is cleared before loadAd because isAdAvailable would otherwise still
                // report the shown ad and the new load would be skipped.
                appOpenAd = null;
                isShowing = false;
                loadAd();
            }
        });
        try {
            adView.setAppOpenAd(appOpenAd);
            activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Called when fullscreen content is shown.
            isShowing = true;
            // The callback gets true once the view is attached; an exception it throws is caught
            // here, so it does not reach the show-failure branch below.
            if (callback != null) {
                try {
                    callback.apply(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception showError) {
            // Called when fullscreen content failed to show.
            if (callback != null) {
                // False is reported when setting the ad or attaching the view threw; isShowing is
                // still false, so a later call can try again.
                try {
                    callback.apply(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String errorMessage = "onAdFailedToShowFullScreenContent:" + showError.getMessage();
        }

    }

}
