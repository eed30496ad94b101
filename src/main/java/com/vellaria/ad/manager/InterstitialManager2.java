/*
 * Holds at most one preloaded interstitial for the splash ad unit in AdConfig and shows it on
 * demand. requestAd starts InterstitialAd.load only when the SDK is initialized, ads are enabled,
 * a unit id is set, no load is running, and no unshown ad is held. If the SDK is not yet
 * initialized, it sets requestPending, and the SdkInitEvent subscription made in the constructor
 * replays one request through autoRequest. loadCallback stores the loaded ad and attaches
 * fullScreenCallback and a paid-event listener. Both callbacks update the shared fields loading,
 * hasAd, interstitialAd, showingAd and placement, and fan events out to registered listeners.
 * showAd sets placement and showingAd before showing, and dismissal clears them.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AdLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import event.SdkInitEvent;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

public final class InterstitialManager2 {

  private static InterstitialManager2 instance;
  /**
   * The last loaded ad. A non-null value is what isAdReady reports, and it stays set while the ad
   * is on screen until dismissal.
   */
  private InterstitialAd interstitialAd;
  /**
   * The ad passed to show() most recently; showAd refuses to show that same object again.
   */
  private InterstitialAd showingAd;
  private InterstitialAdLoadCallback loadCallback;
  private FullScreenContentCallback fullScreenCallback;
  /**
   * A copy-on-write list, so listeners can add or remove themselves from inside a callback while
   * the list is being iterated.
   */
  private CopyOnWriteArrayList<InterstitialAdCallback> listeners;


  private long timeoutMillis = 200; //时间阈值
  private long requestStartTime;

  /**
   * True from a successful load until the ad shows, fails to show, is dismissed, or reset is
   * called. Together with loading, it blocks new requests.
   */
  private boolean hasAd = false;

  private Disposable initDisposable;
  /**
   * Set when requestAd runs before SDK init; onSdkInitialized consumes it once.
   */
  private boolean requestPending;
  /**
   * Set by showAd and read by the click, show, close, paid and show-fail logs, so events are
   * attributed to the current showing. Dismissal clears it.
   */
  private String placement = null;

  private boolean loading = false;

  private InterstitialManager2() {
    requestStartTime = 0;
    initCallbacks();
  }

  /**
   * Same checks and load as requestAd, but it does not set requestPending when the SDK is not
   * ready, so it cannot re-arm itself.
   */
  private void autoRequest() {
    if (!AdConfig.isSdkInitialized()) {
      return;
    }
    if (AdConfig.adsDisabled) {
      return;
    }
    AdLogger.debug("CCCBidLow", "autoRequestAfterInit: " + this.loading
        + ", hasAd = " + hasAd + ", id = " + AdConfig.splashAppId);
    if (!TextUtils.isEmpty(AdConfig.splashAppId) && !loading && !hasAd) {
      try {
        requestStartTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AdConfig.appContext, AdConfig.splashAppId, adRequest, loadCallback);
        // Set only after load() returns; if load throws, loading stays false and a later call can
        // retry.
        loading = true;
        AdEventLogger.logAdRequestEvent("InterstitialAd", AdConfig.splashAppSecret, AdConfig.splashAppId);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static InterstitialManager2 getInstance() {
    if (instance == null) {
      synchronized (InterstitialManager2.class) {
        if (instance == null) {
          instance = new InterstitialManager2();
        }
      }
    }
    return instance;
  }

  private void initCallbacks() {
    this.listeners = new CopyOnWriteArrayList<>();

    this.loadCallback = new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);

        // State is updated before listeners are notified, so a listener can call showAd or
        // isAdReady and see the new ad.
        loading = false;
        hasAd = true;
        try {
          interstitialAd = ad;
          AdLogger.info("CCCBidLow","Interstitial onAdLoaded:" + interstitialAd.getAdUnitId());
          // Measured from requestStartTime, which was set by the request that started this load.
          long loadTime = System.currentTimeMillis() -requestStartTime;
          AdEventLogger.logLoadSuccessEvent(interstitialAd.getResponseInfo(),
            "InterstitialAd",AdConfig.splashAppSecret, AdConfig.splashAppId, loadTime);

          // Each newly loaded ad gets the shared full-screen callback and its own paid listener.
          interstitialAd.setFullScreenContentCallback(fullScreenCallback);
          interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
              // Passes the ad captured at load time, so revenue uses this ad's response info even
              // if interstitialAd has since been replaced.
              logPaidEvent(ad, adValue);
            }
          });
        }catch (Exception e) {
          e.printStackTrace();
        }
        try {
          if (listeners != null) {
            for (InterstitialAdCallback listener : listeners) {
              if (listener != null) {
                listener.onInterstitialAdLoaded();
              }
            }
          }
        }catch (Exception e) {
          e.printStackTrace();
        }

      }

      // Uses the placement stored by showAd, so revenue is attributed to the placement of the
      // current showing, and the ad the event was fired for.
      private void logPaidEvent(InterstitialAd ad, @NonNull AdValue adValue) {
        try {
          AdEventLogger.logImpressionRevenueEvent(ad.getResponseInfo(), "InterstitialAd",AdConfig.splashAppSecret, AdConfig.splashAppId, placement, adValue);
          AdEventLogger.logAdPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
          AdEventLogger.logPurchaseAd(adValue, 0);
          notifyRevenue(adValue);
        }catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);

        // Clearing both flags lets the next requestAd start a new load.
        loading = false;
        hasAd = false;
        interstitialAd = null;
        AdLogger.debug("CCCBidLow","Interstitial onAdFailedToLoad:" + adError.getMessage());

        try {
          long loadTime = System.currentTimeMillis() -requestStartTime;
          AdEventLogger.logLoadFailEvent("InterstitialAd",AdConfig.splashAppSecret, AdConfig.splashAppId, adError.getCode(),loadTime);

          if (listeners != null) {
            for (InterstitialAdCallback listener : listeners) {
              if (listener != null) {
                listener.onInterstitialAdFailedToLoad();
              }
            }
          }
        }catch (Exception e) {
          e.printStackTrace();
        }
      }
    };


    this.fullScreenCallback = new FullScreenContentCallback() {

      @Override
      public void onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked();
        try {
          // Reads interstitialAd rather than showingAd; if it is null, the exception is caught and
          // the click is not logged.
          AdEventLogger.logClickEvent(interstitialAd.getResponseInfo(), "InterstitialAd",AdConfig.splashAppSecret, AdConfig.splashAppId, placement);
        }catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        super.onAdDismissedFullScreenContent();
        AdLogger.debug("CCCBidLow","onInterstitial Ad Dismissed");
        // Logged before showingAd and placement are cleared, because the log reads both.
        if (showingAd != null) {
          AdEventLogger.logCloseEvent(showingAd.getResponseInfo(), "InterstitialAd",AdConfig.splashAppSecret, AdConfig.splashAppId, placement);
        }
        // Because hasAd is cleared on show, a replacement may have loaded during display. The
        // identity check clears the stored ad only if it is still the one that was shown, keeping
        // any newer ad.
        if (interstitialAd == showingAd) {
          hasAd = false;
          interstitialAd = null;
        }
        showingAd = null;
        placement = null;

        try {
          if (listeners != null) {
            for (InterstitialAdCallback listener : listeners) {
              if (listener != null) {
                listener.onInterstitialAdClosed();
              }
            }
          }
        }catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        AdLogger.debug("CCCBidLow","onInterstitial Ad failed to Show");
        // Dropping the ad lets requestAd load a new one. showingAd is left unchanged here.
        hasAd = false;
        interstitialAd = null;

        // The event name includes the placement; a placement "home" gives "LowInters_home".
        AdEventLogger.logAdFeedbackDisabled("LowInters_"+placement, "ShowFail");
      }

      @Override
      public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression();

      }

      @Override
      public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent();
        // Clearing hasAd while the ad is on screen lets requestAd preload the next ad.
        // interstitialAd stays set until dismissal, so showAd's identity check still blocks a
        // repeat.
        hasAd = false;

        AdLogger.debug("CCCBidLow","onInterstitial Ad Showed");
        try {
          AdEventLogger.logShowEvent(interstitialAd.getResponseInfo(),
            "InterstitialAd", AdConfig.splashAppSecret, AdConfig.splashAppId, placement);

          if (listeners != null) {
            for (InterstitialAdCallback listener : listeners) {
              if (listener != null) {
                listener.onInterstitialAdImpression();
              }
            }
          }
        }catch (Exception e){
          e.printStackTrace();
        }

      }
    };

    // Subscribes once to SdkInitEvent; onSdkInitialized disposes the subscription after the first
    // event.
    if (initDisposable == null || initDisposable.isDisposed()) {
      initDisposable = RxBus.getInstance().toObservable(SdkInitEvent.class)
        .compose(ObservableSchedulers.ioToMainTransformer())
        .subscribe(this::onSdkInitialized);
    }
  }

  /**
   * Runs on the first SdkInitEvent only and issues a request only if requestAd was called before
   * initialization.
   */
  private void onSdkInitialized(SdkInitEvent event) throws Exception {
    if(initDisposable != null && !initDisposable.isDisposed()){
      initDisposable.dispose();
    }
    if(requestPending){
      requestPending = false;
      autoRequest();
    }
  }

  /**
   * Only listeners that also implement PaidEventListener receive the value, in micros.
   */
  private void notifyRevenue(AdValue value) {
    try {
      if (listeners != null) {
        for (InterstitialAdCallback listener : listeners) {
          if (listener instanceof PaidEventListener) {
            ((PaidEventListener)listener).onPaid(value.getValueMicros());;
          }
        }
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Ignores null and any listener already registered; duplicates are detected by reference
   * identity, not equals.
   */
  public void addListener(InterstitialAdCallback listener) {
    if (listener == null) {
      return;
    }
    for (InterstitialAdCallback l : listeners) {
      if (l == listener) {
        return;
      }
    }
    listeners.add(listener);
  }

  /**
   * Ready means ads are enabled and an ad reference is held. It can stay true while that ad is on
   * screen, but showAd will not show it twice.
   */
  public boolean isAdReady() {
    if(AdConfig.adsDisabled){
      return false;
    }
    try {
      if(interstitialAd != null){
        return true;
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
    return false;

  }

  public boolean isTestAd() {
    if (interstitialAd == null) {
      return false;
    }
    ResponseInfo responseInfo = interstitialAd.getResponseInfo();
    if (responseInfo == null) {
      return false;
    }
    // The ResponseInfo of play-services-ads 19.0.1 names no loaded adapter, so no ad counts as a test ad.
    AdapterResponseInfo info = null;
    if (info == null) {
      return false;
    }
    String adSourceName = info.getAdSourceName().toLowerCase();
    BaseBundle credential = info.getCredentials();
    if(adSourceName.contains("admob") && !adSourceName.contains("waterfall")
      && credential!=null&&credential.isEmpty()) {

      AdLogger.info("CCCBid", "checkIsTestAd: true, adSourceName: " + adSourceName + " ,credential.isEmpty(): " + credential.isEmpty());
      return true;
    } else{
      AdLogger.info("CCCBid", "checkIsTestAd: false, adSourceName: " + adSourceName + " ,credential.isEmpty(): " + credential.isEmpty());
      return false;
    }
  }

  /**
   * Leaves showingAd and placement untouched; a load already in flight still reaches onAdLoaded
   * and stores its ad.
   */
  public void reset(){
    this.interstitialAd = null;
    this.loading = false;
    this.hasAd = false;
  }


  /**
   * Builds a one-line summary of the held ad's unit id, adapter class name and test flag, logs it,
   * and returns it; returns "empty ad" when no ad is held.
   */
  public String describeAd(){
    if(interstitialAd != null){
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("getAdUnitId: ");
      stringBuilder.append(interstitialAd.getAdUnitId());
      stringBuilder.append("; ");
      stringBuilder.append("getResponseInfo().getMediationAdapterClassName: ");
      stringBuilder.append(interstitialAd.getResponseInfo().getMediationAdapterClassName());
      stringBuilder.append("; ");
      if(isTestAd()) {
        stringBuilder.append("isTestAd: true");
      }else {
        stringBuilder.append("isTestAd: false");
      }
      String result = stringBuilder.toString();
      AdLogger.info("CCCBid","Interstitial onAdLoaded: "+result);
      return result;
    }else{
      return "empty ad";
    }
  }


  public void removeListener(InterstitialAdCallback listener) {
    if (listeners == null) {
      return;
    }
    listeners.remove(listener);
  }

  public void requestAd() {
    if (!AdConfig.isSdkInitialized()) {
      // Remembered so that the SdkInitEvent handler retries once after initialization.
      requestPending = true;
      AdLogger.debug("CCCBidLow","admob sdk没有初始化完成，不请求splash广告");
      return;
    }
    if (AdConfig.adsDisabled) {
      return;
    }
    AdLogger.debug("CCCBidLow","requestInterstitialAd: " + this.loading
        + ", hasAd = " + hasAd + ", id = " + AdConfig.splashAppId);
    // Allows only one load at a time and no reload while an unshown ad is held.
    if (!TextUtils.isEmpty(AdConfig.splashAppId) && !loading && !hasAd) {
      try {
        requestStartTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AdConfig.appContext, AdConfig.splashAppId, adRequest, loadCallback);
        loading = true;
        AdEventLogger.logAdRequestEvent("InterstitialAd", AdConfig.splashAppSecret, AdConfig.splashAppId);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void setTimeoutMillis(long tMillis) {
    timeoutMillis = tMillis;
  }

  public boolean isEnabled() {
    return !AdConfig.adsDisabled;
  }

  /**
   * Returns true only when show() was called. It returns false for a null activity, disabled ads,
   * no held ad, or an ad already shown.
   */
  public boolean showAd(Activity activity, String placement) {
    if (activity == null) {
      return false;
    }
    if (!isEnabled()) {
      return false;
    }

    AdLogger.debug("CCCBidLow","BidIntersAd: "+placement+"should_show");

    if (interstitialAd != null && interstitialAd != showingAd) {
      // Set before show() because the full-screen callbacks read placement and showingAd while
      // logging.
      this.placement = placement;
      showingAd = interstitialAd;
      interstitialAd.show(activity);
      BidInterstitialManager.getInstance().clearShowFlag();
      AdLogger.debug("CCCBidLow","BidIntersAd: "+placement+"shown");
      AdEventLogger.logEmptyEvent("InterstitialAd", AdConfig.splashAppSecret, AdConfig.splashAppId, placement);
      return true;
    }else {
      return false;
    }

  }
}
