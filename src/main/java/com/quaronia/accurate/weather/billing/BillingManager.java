/*
 * Wraps a Play Billing BillingClient: it connects, queries product details, launches purchase
 * flows, verifies signatures, acknowledges or consumes purchases, lists owned purchases and
 * reports results through UpdatesListener. Each asynchronous client result is handed to
 * DelayUtils.post, and caching and listener calls happen inside that posted runnable. isReady(),
 * meaning the client supports PRODUCT_DETAILS, chooses between the ProductDetails API and the
 * deprecated SkuDetails API for queries and purchase flows. Several pieces of state are shared
 * between paths. The purchases list is filled by both the purchase-update path and the
 * owned-purchase query, and is emptied after each restore report. The details caches feed
 * launchPurchaseFlow, and the connected flag gates runWhenReady. The constructor connects at once,
 * and a successful setup calls onBillingReady and then queries all owned purchases.
 */
package com.quaronia.accurate.weather.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.network.KeyUtil;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DelayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers itself as the listener for purchase updates, details responses and acknowledgements,
 * so those client results come back through the override methods below.
 */
public class BillingManager implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    public static final int NO_RESPONSE_CODE = -1;
    private static final String LOG_TAG = "BillingManager";
    /**
     * Read once when the class loads. isSignatureValid checks every purchase against it.
     */
    private static final String publicKey = KeyUtil.getPublicKey();

    /**
     * Verified purchases with state 1. Both handlePurchasesUpdated and onPurchasesQueried add to
     * it, and only a completed restore round clears it.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Records which purchase queries ("inapp", "subs") have answered in the current round. A round
     * ends only when both are present.
     */
    private final List<String> queriedTypes = new ArrayList<>();
    private final UpdatesListener updatesListener;
    private BillingClient billingClient;
    private boolean connected;
    /**
     * Product ids that are consumed rather than acknowledged. BillingHelper passes an empty list,
     * so every purchase it sees is acknowledged.
     */
    private List<String> consumeSkuList = new ArrayList<>();
    @Deprecated
    private final List<SkuDetails> skuDetailsList = new ArrayList<>();
    private final List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Created on first use. Tokens are never removed, so a token is consumed at most once for the
     * life of this manager.
     */
    private Set<String> consumingTokens;
    @Deprecated
    private SkuDetailsResponseListener inappListener;
    private ProductDetailsResponseListener productListener;
    private int responseCode = NO_RESPONSE_CODE;

    public BillingManager(Context context, List<String> consumeSkuList, final UpdatesListener updatesListener) {
        this.updatesListener = updatesListener;
        // Turns on pending purchases for one-time products. setListener(this) routes every
        // purchase result to onPurchasesUpdated.
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder();
        builder.enableOneTimeProducts();
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases(builder.build()).setListener(this).build();
        this.consumeSkuList = consumeSkuList;
        // On a setup response of 0 this runs onSetupFinished, which tells the listener that
        // billing is ready and then queries owned purchases.
        startConnection(this::onSetupFinished);
    }

    /**
     * When not connected, the runnable runs only if the new setup returns a response code of 0; otherwise it
     * is dropped.
     */
    private void runWhenReady(Runnable runnable) {
        if (this.connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * Maps a response code to a name. For example, 7 gives "ITEM_ALREADY_OWNED" and 12 gives
     * "unknow". Both -3 and 1 give "USER_CANCELED", and both -2 and 3 give "BILLING_UNAVAILABLE".
     */
    private String describeResponseCode(int code) {
        if (code == -3) {
            return "USER_CANCELED";
        } else if (code == -2) {
            return "BILLING_UNAVAILABLE";
        } else if (code == -1) {
            return "SERVICE_DISCONNECTED";
        } else if (code == 0) {
            return "OK";
        } else if (code == 1) {
            return "USER_CANCELED";
        } else if (code == 2) {
            return "SERVICE_UNAVAILABLE";
        } else if (code == 3) {
            return "BILLING_UNAVAILABLE";
        } else if (code == 4) {
            return "ITEM_UNAVAILABLE";
        } else if (code == 5) {
            return "DEVELOPER_ERROR";
        } else if (code == 6) {
            return "ERROR";
        } else if (code == 7) {
            return "ITEM_ALREADY_OWNED";
        } else if (code == 8) {
            return "ITEM_NOT_OWNED";
        }
        return "unknow";
    }

    /**
     * Searches the cache in order, ignoring case. It returns null when the id is not cached, and
     * also when the lookup throws, for example on a null sku, after recording the exception.
     */
    private ProductDetails findProductDetails(String sku) {
        try {
            if (productDetailsList.size() > 0) {
                for (ProductDetails productDetails : productDetailsList) {
                    if (sku.equalsIgnoreCase(productDetails.getProductId())) {
                        return productDetails;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (skuDetailsList.size() > 0) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (sku.equalsIgnoreCase(skuDetails.getSku())) {
                        return skuDetails;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    // Prefers an offer that carries an offer id when several are available
    private ProductDetails.SubscriptionOfferDetails pickOffer(ProductDetails productDetails) {
        // Example: offers [base plan without id, intro offer with id] return the intro offer. A
        // single offer is returned whether or not it has an id.
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        if (offers.size() > 1) {
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (!TextUtils.isEmpty(offer.getOfferId())) {
                    return offer;
                }
            }
        }
        return offers.get(0);
    }

    /**
     * Purchases whose purchase state is not 1, or whose signature fails, never reach purchases and are not
     * acknowledged here.
     */
    private void handlePurchase(Purchase purchase) {
        // State 1 is Purchase.PurchaseState.PURCHASED, so pending and unspecified purchases stop
        // here.
        if (purchase.getPurchaseState() != 1) {
            new StringBuilder().append("Got a purchase: ").append(purchase).append("; but PurchaseState is PENDING. Skipping...");
            return;
        }

        if (!isSignatureValid(purchase.getOriginalJson(), purchase.getSignature())) {
            new StringBuilder().append("Got a purchase: ").append(purchase).append("; but signature is bad. Skipping...");
            return;
        }
        // Acknowledge or consume only while isAcknowledged() is false, using the first entry of getProducts() as the
        // product id.
        if (!purchase.isAcknowledged()) {
            String sku = purchase.getProducts().get(0);
            if (consumeSkuList.contains(sku)) {
                consumeOnce(purchase.getPurchaseToken(), sku);
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }
        new StringBuilder().append("Got a verified purchase: ").append(purchase);
        // Added even if the same purchase is already in the list, so repeated update callbacks can
        // leave duplicates.
        purchases.add(purchase);
    }

    private void notifyConsumed(final String sku, BillingResult billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumeFinished(sku, billingResult.getResponseCode());
        }
    }

    private void postConsumeResult(final String sku, final BillingResult billingResult, String token) {
        // The result is delivered later through DelayUtils.post. The sku, not the purchase token,
        // goes into onConsumeFinished's first argument.
        DelayUtils.post(() -> notifyConsumed(sku, billingResult));
    }

    private void consumePurchaseAsync(String token, ConsumeResponseListener listener) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        billingClient.consumeAsync(consumeParams, listener);
    }

    private void launchPurchaseFlow(ArrayList<String> oldSkusList, final String productId, final Activity activity, final String billingType) {
        // oldSkusList is only used to build this message and has no effect on the flow.
        new StringBuilder().append("Launching in-app purchase flow. Replace old SKU? ").append((oldSkusList != null));

        if (isReady()) {
            ProductDetails productDetails = findProductDetails(productId);
            if (productDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder builder1 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                ProductDetails.SubscriptionOfferDetails offer = pickOffer(productDetails);
                // Offers exist only when getSubscriptionOfferDetails() returns a non-empty list; otherwise no offer token is
                // set.
                if (offer != null) {
                    builder1.setOfferToken(offer.getOfferToken());
                }

                // Each flow carries exactly one product.
                ImmutableList productList = ImmutableList.of(builder1.build());
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();

                BillingResult responseCode = this.billingClient.launchBillingFlow(activity, flowParams);
                new StringBuilder().append("Launch billing flow suc = ").append(responseCode.getResponseCode() == 0);
                AnalyticsHelper.logEventParam("PurchaseFlow", "val", String.valueOf(responseCode.getResponseCode()));
            } else {
                // A cache miss only starts a details query. Its response fills the cache through
                // cacheProductDetails and goes to the current productListener. Nothing is launched
                // in this call.
                queryProductDetailsFor(billingType, Collections.singletonList(productId), productListener);
            }
        } else {
            SkuDetails skuDetails = findSkuDetails(productId);
            if (skuDetails != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                BillingResult responseCode = this.billingClient.launchBillingFlow(activity, flowParams);
                new StringBuilder().append("Launch billing flow suc = ").append(responseCode.getResponseCode() == 0);
                AnalyticsHelper.logEventParam("PurchaseFlow", "val", String.valueOf(responseCode.getResponseCode()));
            } else {
                // The legacy path does the same with the SkuDetails cache and inappListener.
                querySkuDetailsFor(billingType, Arrays.asList(productId), inappListener);
            }
        }
    }

    /**
     * The listener hears first, so BillingHelper sends its price queries before the owned-purchase
     * queries go out.
     */
    private void onSetupFinished() {
        if (updatesListener != null) {
            updatesListener.onBillingReady();
        }
        queryAllPurchases();
    }

    /**
     * Adds entries not already cached, compared with equals. The listener is called even on
     * failure or with an empty list, so it can check the code itself.
     */
    private void cacheProductDetails(BillingResult billingResult, List list) {

        // Unlike cacheSkuDetails, list is not checked for null here.
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            for (Object obj : list) {
                ProductDetails detail = (ProductDetails) obj;
                if (!productDetailsList.contains(detail)) {
                    productDetailsList.add(detail);
                }
            }
        }

        if (productListener != null) {
            productListener.onProductDetailsResponse(billingResult, list);
        }
    }

    /**
     * A response code of 1 is reported with the USER_CANCELED constant; other failures pass their own code
     * on.
     */
    private void handlePurchasesUpdated(BillingResult billingResult, List list) {

        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Object purchase : list) {
                handlePurchase((Purchase) purchase);
            }

            if (updatesListener != null) {
                updatesListener.onPurchasesUpdated2(purchases);
            }
        } else if (billingResult.getResponseCode() == 1) {
            if (updatesListener != null) {
                updatesListener.onPurchaseError(BillingResponseCode.USER_CANCELED, describeResponseCode(BillingResponseCode.USER_CANCELED), list);
            }
        } else {
            new StringBuilder().append("onPurchasesUpdated() got unknown resultCode: ").append(billingResult.getResponseCode()).append(" errorMsg = ").append(billingResult.getDebugMessage());
            if (updatesListener != null) {
                updatesListener.onPurchaseError(billingResult.getResponseCode(), describeResponseCode(billingResult.getResponseCode()), list);
            }
        }

    }

    // Reports restored purchases once both the in-app and the subscription queries have answered
    private void onPurchasesQueried(boolean success, List<Purchase> list, String itemType) {
        if (success && list != null) {
            for (Object product : list) {
                handlePurchase((Purchase) product);
            }
        }

        // The type counts as answered even when the query failed. Example: in-app succeeds and
        // subscriptions are unsupported, so a synthetic "subs" failure completes the round with
        // only the in-app purchases.
        queriedTypes.add(itemType);

        if (queriedTypes.contains(BillingClient.SkuType.INAPP) && queriedTypes.contains(BillingClient.SkuType.SUBS)) {
            if (updatesListener != null) {
                // The listener gets this same list object, which is emptied right after the call
                // returns. BillingHelper reads it only during the call.
                updatesListener.onPurchasesRestored(purchases);
            }
            queriedTypes.clear();
            purchases.clear();
        }
    }

    private void cacheSkuDetails(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Object o : list) {
                SkuDetails details = (SkuDetails) o;
                if (!skuDetailsList.contains(details)) {
                    skuDetailsList.add(details);
                }
            }
        }

        if (inappListener != null) {
            inappListener.onSkuDetailsResponse(billingResult, list);
        }
    }

    /**
     * Each entry of productTypes is sent as a SKU id of type itemType. The response goes to
     * onSkuDetailsResponse.
     */
    private void querySkuDetails(List<String> productTypes, String itemType) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(productTypes).setType(itemType);
        billingClient.querySkuDetailsAsync(builder.build(), this);
    }


    /**
     * Each entry of productTypes becomes one product id with type itemType. All are sent in a
     * single request answered by onProductDetailsResponse.
     */
    private void queryProductDetails(List<String> productTypes, String itemType) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String type : productTypes) {
            QueryProductDetailsParams.Product prod = QueryProductDetailsParams.Product.newBuilder().setProductId(type).setProductType(itemType).build();
            productList.add(prod);
        }
        QueryProductDetailsParams builder = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(builder, this);
    }

    /**
     * Success means response code 0. Any other code still completes this type's half of the round,
     * with no purchases handled.
     */
    private void onInappQueryResponse(BillingResult billingResult, List list) {
        new StringBuilder().append("INAPP onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, "inapp", list);
    }

    private void onSubsQueryResponse(BillingResult billingResult, List list) {
        new StringBuilder().append("SUBS onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, "subs", list);
    }

    private void onInappQueryResponseSync(BillingResult billingResult, List list) {
        new StringBuilder().append("INAPP onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, "inapp", list);
    }

    private void onSubsQueryResponseSync(BillingResult billingResult, List list) {
        new StringBuilder().append("SUBS onQueryPurchasesResponse:").append(billingResult.getResponseCode());
        notifyPurchasesQueried(billingResult.getResponseCode() == 0, "subs", list);
    }

    /**
     * Both branches always produce an "inapp" response and a "subs" response, real or synthetic,
     * so onPurchasesQueried can finish the round. The else branch uses the deprecated String-typed
     * overload.
     */
    private void queryAllPurchases() {
        if (this.billingClient == null) {
            return;
        }
        if (isReady()) {
            this.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                    (billingResult, list) -> {
                        onInappQueryResponse(billingResult, list);
                    });

            if (areSubscriptionsSupported2()) {
                this.billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(),
                        (billingResult, list) -> {
                            onSubsQueryResponse(billingResult, list);
                        });
            } else {
                // Stands in for the subscription response when subscriptions are not supported, so
                // the round can still finish.
                notifyPurchasesQueried(false, "subs", null);
            }
        } else {
            this.billingClient.queryPurchasesAsync(
                    BillingClient.SkuType.INAPP,
                    (billingResult, list) -> {
                        onInappQueryResponseSync(billingResult, list);
                    });

            if (areSubscriptionsSupported2()) {
                this.billingClient.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                        (billingResult, list) -> {
                            onSubsQueryResponseSync(billingResult, list);
                        });
            } else {
                notifyPurchasesQueried(false, "subs", null);
            }
        }
    }

    private static void logMessageResult(InAppMessageResult result) {
        // Codes 0 and 1 are not logged.
        if (result.getResponseCode() != 0 && result.getResponseCode() != 1) {
            new StringBuilder().append("showInAppMessages:>>> ").append(result.getResponseCode());
        }
    }

    private void notifyPurchasesQueried(boolean success, String itemType, List<Purchase> purchases) {
        // Synthetic results go through the same deferred path as real query responses.
        DelayUtils.post(() -> onPurchasesQueried(success, purchases, itemType));
    }

    /**
     * An IOException counts as an invalid signature, so the purchase is skipped.
     */
    private boolean isSignatureValid(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyPurchase(publicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append("Got an exception trying to validate a purchase: ").append(e);
            return false;
        }
    }

    /**
     * The client is ended and cleared only when isReady() is true; otherwise it is kept.
     */
    public void endConnection() {
        // Ends and clears the client only when it reports isReady(); otherwise the client is left
        // as it is.
        if (this.billingClient != null && this.billingClient.isReady()) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
    }

    /**
     * Holds -1 until the first setup result, then the response code of the latest setup.
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * Returns the pricing phases of the offer chosen by pickOffer. It returns null when pickOffer
     * finds no offer or the phase list is empty.
     */
    public List<ProductDetails.PricingPhase> getSubscriptionOffers(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offer = pickOffer(productDetails);
        if (offer != null) {
            ProductDetails.PricingPhases phases = offer.getPricingPhases();
            List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();
            if (!phaseList.isEmpty()) {
                return phaseList;
            }
        }
        return null;
    }

    public void launchPurchase(final String productId, final String productType, final Activity activity) {
        launchPurchaseWithOldSkus(productId, null, productType, activity);
    }

    public void launchPurchaseWithOldSkus(final String productId, final ArrayList<String> oldSkusList, final String productType, final Activity activity) {

        // The flow waits for a connection. If setup fails, the request is dropped.
        runWhenReady(() -> launchPurchaseFlow(oldSkusList, productId, activity, productType));
    }

    public boolean isReady() {
        // Reports support for the PRODUCT_DETAILS feature, not whether the client is connected.
        // That result decides which API generation every other method uses.
        return this.billingClient != null && this.billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode() == 0;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // The response is handled later through DelayUtils.post, like every other client result
        // here.
        DelayUtils.post(() -> cacheProductDetails(billingResult, list));
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        DelayUtils.post(() -> cacheSkuDetails(billingResult, list));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        DelayUtils.post(() -> handlePurchasesUpdated(billingResult, list));
    }

    public void queryProductDetailsFor(String itemType, final List<String> productList, ProductDetailsResponseListener listener) {

        // The listener is stored before the request is sent, so a second call made before the
        // response arrives replaces it.
        this.productListener = listener;
        runWhenReady(() -> this.queryProductDetails(productList, itemType));
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        new StringBuilder().append("onAcknowledgePurchaseResponse: ").append(billingResult.getDebugMessage());
    }

    @Deprecated
    public void querySkuDetailsFor(String itemType, final List<String> productList, SkuDetailsResponseListener listener) {

        // Same pattern as queryProductDetailsFor: a later call replaces the stored listener.
        this.inappListener = listener;
        runWhenReady(() -> this.querySkuDetails(productList, itemType));
    }

    public void refreshAll() {
        // Starts a new round of owned-purchase queries, reconnecting first if needed. The result
        // arrives at onPurchasesRestored.
        runWhenReady(this::queryAllPurchases);
    }

    public void showInAppMessages(Activity activity) {

        // A feature check that returns -2 ends the method without showing messages.
        BillingResult billingResult = this.billingClient.isFeatureSupported("bbb");
        new StringBuilder().append("showInAppMessages:").append(billingResult.getResponseCode()).append(", ").append(billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == -2) {
            return;
        }

        InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(2)
                .build();

        // The result of showing the messages is only logged.
        this.billingClient.showInAppMessages(activity, inAppMessageParams, result -> {
            logMessageResult(result);
        });
    }

    /**
     * connected turns true only on a response code of 0, while responseCode records every setup result. A
     * disconnect clears connected, so the next runWhenReady reconnects.
     */
    public void startConnection(final Runnable onReady) {
        // Each call registers a new state listener that carries its own onReady runnable.
        this.billingClient.startConnection(new BillingClientStateListener() {
            private void handleSetup(BillingResult billingResult, Runnable onReady) {
                new StringBuilder().append("Setup finished. Response code: ").append(billingResult.getResponseCode());
                if (billingResult.getResponseCode() == 0) {
                    connected = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                responseCode = billingResult.getResponseCode();

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The setup result is handled later through DelayUtils.post, so connected and
                // responseCode are updated in that posted runnable.
                DelayUtils.post(() -> handleSetup(billingResult, onReady));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Set straight from the client callback, without posting.
                connected = false;
            }
        });
    }

    public void acknowledgePurchase(String token) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        // The result is delivered to onAcknowledgePurchaseResponse on this manager.
        this.billingClient.acknowledgePurchase(params, this);
    }

    public boolean areSubscriptionsSupported2() {
        // Asked again on every purchase query, so the answer follows the current client.
        BillingResult billingResult = this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingResponseCode.OK) {
            new StringBuilder().append("areSubscriptionsSupported() got an error response: ").append(responseCode);
        }
        return responseCode == BillingResponseCode.OK;
    }

    // Each purchase token is consumed at most once
    public void consumeOnce(final String token, final String sku) {
        // A repeated token returns before any request is made. For example, if an unacknowledged
        // consumable reaches handlePurchase from both an update and a restore, only the first
        // consumes it.
        if (this.consumingTokens == null) {
            this.consumingTokens = new HashSet<>();
        } else if (this.consumingTokens.contains(token)) {
            return;
        }

        this.consumingTokens.add(token);
        // The consume result goes through postConsumeResult, so onConsumeFinished also runs inside
        // a posted runnable.
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> postConsumeResult(sku, billingResult, purchaseToken);
        runWhenReady(() -> consumePurchaseAsync(token, listener));
    }

    /**
     * Each method is called from a runnable posted through DelayUtils.post, never straight from
     * the client callback.
     */
    public interface UpdatesListener {
        void onConsumeFinished(String token, @BillingResponseCode int result);

        void onPurchasesRestored(List<Purchase> purchases);

        void onPurchaseError(int errCode, String err, List<Purchase> purchases);

        void onBillingReady();

        void onPurchasesUpdated2(List<Purchase> purchases);
    }

    public interface ShowCallback {
        void onResult(int result);
    }

}
