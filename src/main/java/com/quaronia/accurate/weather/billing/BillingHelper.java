/*
 * Keeps the app's VIP state and the purchase prices shown to the user in step with Google Play
 * Billing for two products: the "vip_yearly" subscription and the one-time "vip_lifetime"
 * purchase. A single instance creates a BillingManager and registers itself as that manager's
 * UpdatesListener. Once billing is ready it queries product details, or legacy SKU details, to
 * replace the default price and trial strings. Purchase and restore callbacks then map each
 * product id to VIP type 1 or 2 and switch ads through AdConfig. The utmSource field decides
 * whether analytics are logged and whether a failed restore is reported to the one-shot
 * PurchaseCallback. initBillingManager, prepare or a buy method must create the manager before
 * refreshPurchases or queryPurchasesWithListener, which call it directly.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdEventLogger;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.ProductTypeParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every UpdatesListener method below runs inside a runnable that BillingManager hands to
 * DelayUtils.post, not directly inside the Play Billing callback.
 */
public class BillingHelper implements BillingManager.UpdatesListener {
    public static final String RETAIN = "Retain";
    public static final String BACK = "Back";
    private static final String logTag = "BillingHelper--->call: ";
    /**
     * Created lazily by getInstance under a class-level lock, so later calls return the same
     * object.
     */
    private static BillingHelper instance;
    private BillingManager billingManager;
    /**
     * Set by buyYearly and buyLifetime, and reset to null by prepare and
     * queryPurchasesWithListener. A non-empty value turns on purchase analytics. It also stops
     * clearPendingPurchase from calling onFailure.
     */
    private String utmSource;
    /**
     * These three strings are shown until a successful details response replaces them.
     * yearlyPeriod is an ISO-8601 period, the same form getBillingPeriod returns, and
     * ProductTypeParser reads it in getYearlyDays.
     */
    private String lifetimePrice = "$9.99";
    private String yearlyPrice = "$5.99";
    private String yearlyPeriod = "P1W";
    /**
     * Fixed amounts sent to AdEventLogger.logPurchaseAd. They do not follow the fetched price
     * strings.
     */
    private final float yearlyPriceValue = 5.99f;
    private final float lifetimePriceValue = 9.99f;
    /**
     * One-shot callback: the first onSuccess or onFailure sets it back to null, so later purchases
     * in the same list cannot notify it again.
     */
    private PurchaseCallback listener;

    public static BillingHelper getInstance() {
        if (instance == null) {
            synchronized (BillingHelper.class) {
                if (instance == null) {
                    instance = new BillingHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads getProducts() when isReady() is true and getSkus() otherwise. Returns null for a null purchase or an
     * empty list; callers then match neither product id.
     */
    private String getSku(Purchase purchase) {
        // isReady() is true only when the client supports PRODUCT_DETAILS. The same test picks the
        // query API in onBillingReady, so the accessor read here matches the API that produced the
        // purchase.
        if (billingManager.isReady()) {
            if (purchase != null && purchase.getProducts().size() > 0)
                return purchase.getProducts().get(0);
        } else {
            if (purchase != null && purchase.getSkus().size() > 0)
                return purchase.getSkus().get(0);
        }
        return null;
    }

    /**
     * Used on the path where isReady() is false. A null list or a response code other than 0 leaves the
     * current prices untouched. Ids match case-sensitively here, while purchases match ignoring
     * case.
     */
    private void handleInappDetails(BillingResult billingResult, List productDetailsList) {
        if (productDetailsList != null && billingResult.getResponseCode() == 0) {
            for (Object obj : productDetailsList) {
                SkuDetails skuDetails = (SkuDetails) obj;
                if (ObjectsCompat.equals(skuDetails.getSku(), "vip_lifetime")) {
                    lifetimePrice = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), "vip_yearly")) {
                    yearlyPrice = skuDetails.getPrice();
                    yearlyPeriod = skuDetails.getFreeTrialPeriod();
                }
            }
        }
    }

    /**
     * With several pricing phases, a phase with a positive getPriceAmountMicros() sets yearlyPrice and any other
     * phase sets yearlyPeriod. The last phase of each kind wins.
     */
    private void handleProductDetails(BillingResult billingResult, List productDetailsList) {
        if (!productDetailsList.isEmpty() && billingResult.getResponseCode() == 0) {
            for (Object obj : productDetailsList) {
                ProductDetails productDetails = (ProductDetails) obj;
                if (ObjectsCompat.equals(productDetails.getProductId(), "vip_yearly")) {
                    List<ProductDetails.PricingPhase> subscriptionOfferDetails = billingManager.getSubscriptionOffers(productDetails);
                    if (subscriptionOfferDetails != null) {
                        // Example: phases [free, P1W] then [$5.99, P1Y]. The free phase sets
                        // yearlyPeriod to "P1W", and the paid phase sets yearlyPrice to its
                        // formatted price.
                        for (ProductDetails.PricingPhase pricingPhases : subscriptionOfferDetails) {
                            if (pricingPhases.getPriceAmountMicros() > 0) {
                                yearlyPrice = pricingPhases.getFormattedPrice();
                            } else {
                                yearlyPeriod = pricingPhases.getBillingPeriod();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(productDetails.getProductId(), "vip_lifetime")) {
                    ProductDetails.OneTimePurchaseOfferDetails productOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if (productOfferDetails != null) {
                        lifetimePrice = productOfferDetails.getFormattedPrice();
                    }
                }
            }
        }
    }

    @Deprecated
    private void queryInappSkuDetails() {
        // One lambda serves both queries. querySkuDetailsFor keeps only the latest listener, so
        // both responses still reach handleInappDetails.
        SkuDetailsResponseListener onSkuDetailsResponseListener = (billingResult, list) -> {
            handleInappDetails(billingResult, list);
        };

        billingManager.querySkuDetailsFor(BillingClient.SkuType.INAPP, Arrays.asList("vip_lifetime"), onSkuDetailsResponseListener);

        billingManager.querySkuDetailsFor(BillingClient.SkuType.SUBS, Arrays.asList("vip_yearly"), onSkuDetailsResponseListener);
    }

    private void queryProductDetails() {
        // The second queryProductDetailsFor call replaces the manager's stored productListener
        // before the responses come in. Both lambdas call the same method, so either response
        // updates the prices the same way.
        ProductDetailsResponseListener lifetimeResponseListener = (billingResult, productDetailsList) -> {
            handleProductDetails(billingResult, productDetailsList);
        };

        ProductDetailsResponseListener yearlyResponseListener = (responseCode, productDetailsList) -> {
            handleProductDetails(responseCode, productDetailsList);
        };

        billingManager.queryProductDetailsFor(BillingClient.SkuType.INAPP, Arrays.asList("vip_lifetime"), lifetimeResponseListener);

        billingManager.queryProductDetailsFor(BillingClient.SkuType.SUBS, Arrays.asList("vip_yearly"), yearlyResponseListener);
    }

    /**
     * Resets to non-VIP and turns ads back on. The callback hears of the failure only when no
     * utmSource is set, which is the case after prepare or queryPurchasesWithListener.
     */
    private void clearPendingPurchase() {
        AppSettings.getInstance().setVipType(0);
        AdConfig.setAdsDisabled(false);
        if (TextUtils.isEmpty(utmSource) && listener != null) {
            listener.onFailure();
            listener = null;
        }
    }

    @Override
    public void onConsumeFinished(String token, @BillingClient.BillingResponseCode int result) {
    }

    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        // After release() the manager is null, and callbacks that arrive late are ignored.
        if (billingManager == null) {
            return;
        }

        // Purchases are applied in list order, so the last entry decides the VIP type. Example:
        // [vip_yearly, an unknown id]. The first entry sets type 1 and fires onSuccess, clearing
        // the listener. The second calls clearPendingPurchase, which sets type 0 and notifies no
        // one.
        if (purchases != null && !purchases.isEmpty()) {
            for (Object obj : purchases) {
                Purchase purchase = (Purchase) obj;
                if ("vip_yearly".equalsIgnoreCase(getSku(purchase))) {
                    AppSettings.getInstance().setVipType(1);
                    AdConfig.setAdsDisabled(true);
                    if (listener != null) {
                        listener.onSuccess();
                        listener = null;
                    }
                } else if ("vip_lifetime".equalsIgnoreCase(getSku(purchase))) {
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdsDisabled(true);
                    if (listener != null) {
                        listener.onSuccess();
                        listener = null;
                    }
                } else {
                    clearPendingPurchase();
                }
            }


        } else {
            // A null or empty restore result means nothing is owned, so the VIP state is cleared.
            clearPendingPurchase();
        }
    }

    @Override
    public void onPurchaseError(int errCode, String err, List<Purchase> purchases) {
        new StringBuilder().append("onPurchaseError:").append(err);
        // err is the name produced by BillingManager.describeResponseCode, for example
        // "USER_CANCELED".
        AnalyticsHelper.logEventParam("SubsFailed", "reason", err);
    }

    @Override
    public void onBillingReady() {
        if (billingManager == null)
            return;
        // Picks the current ProductDetails query or the deprecated SkuDetails query, matching the
        // branch that getSku and launchPurchaseFlow take.
        if (billingManager.isReady()) {
            queryProductDetails();
        } else {
            queryInappSkuDetails();
        }
        // Any exception from showing in-app messages is caught, so it cannot break the ready
        // callback after the price queries have been sent.
        try {
            if (App.getInstance().getCurrentActivity() != null) {
                billingManager.showInAppMessages(App.getInstance().getCurrentActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated2(List<Purchase> purchases) {
        if (billingManager == null) {
            return;
        }

        if (purchases != null && !purchases.isEmpty()) {
            for (Object obj : purchases) {
                Purchase purchase = (Purchase) obj;
                if ("vip_yearly".equalsIgnoreCase(getSku(purchase))) {
                    AppSettings.getInstance().setVipType(1);
                    AdConfig.setAdsDisabled(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsHelper.logEventParam("内购", "购买yearly", utmSource);
                        AdEventLogger.logPurchaseAd(null, yearlyPriceValue);
                        new StringBuilder().append("buy_yearly: ").append(utmSource);
                    }
                } else if ("vip_lifetime".equalsIgnoreCase(getSku(purchase))) {
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdsDisabled(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsHelper.logEventParam("内购", "购买lifetime", utmSource);
                        AdEventLogger.logPurchaseAd(null, lifetimePriceValue);
                        new StringBuilder().append("buy_lifetime: ").append(utmSource);
                    }
                } else {
                    AppSettings.getInstance().setVipType(0);
                    AdConfig.setAdsDisabled(false);
                }
            }


        } else {
            AppSettings.getInstance().setVipType(0);
            AdConfig.setAdsDisabled(false);
        }
    }


    /**
     * The source is only logged here. It is not stored, so it does not change purchase handling.
     */
    public void showBillingPage(Context context, String utmSource) {
        BillingActivity.start(context);
        AnalyticsHelper.logEventParam("内购", "展示内购页", utmSource);
        new StringBuilder().append("show: ").append(utmSource);
    }

    /**
     * Creates the manager only once. Its constructor starts the connection at once. Later calls
     * with a different Activity reuse the existing manager.
     */
    public void initBillingManager(Activity context) {
        if (billingManager == null) {
            billingManager = new BillingManager(context, new ArrayList<>(), this);
        }
    }

    /**
     * Ends the client and drops the manager, so callbacks return early until a new manager is
     * created.
     */
    public void release() {
        if (billingManager != null) {
            billingManager.endConnection();
            billingManager = null;
        }
    }

    /**
     * Falls back to 7 whenever parsing yearlyPeriod throws.
     */
    public int getYearlyDays() {
        try {
            return ProductTypeParser.parse(yearlyPeriod).getDays();
        } catch (Exception e) {
            return 7;
        }
    }

    public String getLifetimePrice() {
        return lifetimePrice;
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }

    /**
     * Unlike initBillingManager, this also clears utmSource, so a later restore that finds nothing
     * reports onFailure.
     */
    public void prepare(Activity context) {
        if (billingManager == null) {
            billingManager = new BillingManager(context, new ArrayList<>(), this);
        }
        utmSource = null;
    }

    public void refreshPurchases() {
        // Needs billingManager to be non-null; a restore round follows once the client is
        // connected.
        billingManager.refreshAll();
    }

    /**
     * The callback is answered from onPurchasesRestored after both the in-app and the subscription
     * queries finish. utmSource is cleared first so that onFailure can fire.
     */
    public void queryPurchasesWithListener(PurchaseCallback callback) {
        utmSource = null;
        listener = callback;
        billingManager.refreshAll();
    }

    public void showInAppMessages(Activity activity) {
        if (billingManager != null) {
            billingManager.showInAppMessages(activity);
        }
    }

    public void buyLifetime(final Activity activity, final String utmSource) {
        // Stored before the flow starts so that onPurchasesUpdated2 can credit the purchase to
        // this source.
        this.utmSource = utmSource;
        initBillingManager(activity);

        // launchPurchase waits for a connection. If the details are not cached yet it only queries
        // them, and a later call launches the flow.
        billingManager.launchPurchase("vip_lifetime", BillingClient.SkuType.INAPP, activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsHelper.logEventParam("内购", "点击lifetime", utmSource);
            new StringBuilder().append("click_lifetime: ").append(utmSource);
        }
    }

    public void buyYearly(final Activity activity, final String utmSource) {
        this.utmSource = utmSource;
        initBillingManager(activity);

        billingManager.launchPurchase("vip_yearly", BillingClient.SkuType.SUBS, activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsHelper.logEventParam("内购", "点击yearly", utmSource);
            new StringBuilder().append("click_yearly: ").append(utmSource);
        }
    }

    public interface PurchaseCallback {
        void onSuccess();

        void onFailure();
    }
}
