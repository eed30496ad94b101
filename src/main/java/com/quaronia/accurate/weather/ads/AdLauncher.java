package com.quaronia.accurate.weather.ads;

import android.app.Activity;
import android.content.Context;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.weather.ZWeather.R;

import java.util.Locale;

/**
 * Entry to the premium upsell: opens the billing page, gives its prices and trial days as the
 * billing client reports them, and starts the purchase or the subscription. The screen that asks
 * is logged as the source of the page.
 */
public final class AdLauncher {
    private static AdLauncher instance;

    private AdLauncher() {
    }

    public static AdLauncher getInstance() {
        if (instance == null) {
            synchronized (AdLauncher.class) {
                if (instance == null) {
                    instance = new AdLauncher();
                }
            }
        }
        return instance;
    }

    private static String sourceOf(Context context) {
        return context.getClass().getSimpleName();
    }

    /**
     * Opens the upsell (billing) page, HomeActivity's start included, while premium is offered and
     * not bought (vip type 0), the condition the screens show their upgrade buttons under.
     */
    public void launch(Context context) {
        if (AppSettings.getVipType(context) != 0) {
            return;
        }
        BillingHelper.getInstance().showBillingPage(context, sourceOf(context));
    }

    public void launchInContext(Context context) {
        launch(context);
    }

    public void show(Activity activity) {
        launch(activity);
    }

    /**
     * "Try N days free", N being the trial of the yearly subscription.
     */
    public String getTitleText() {
        return String.format(Locale.getDefault(), App.getAppContext().getString(R.string.try_free_format), getTrialDays());
    }

    public int getTrialDays() {
        return BillingHelper.getInstance().getYearlyDays();
    }

    public String getYearPrice() {
        return BillingHelper.getInstance().getYearlyPrice();
    }

    public String getForeverPrice() {
        return BillingHelper.getInstance().getLifetimePrice();
    }

    /**
     * Buys the lifetime product.
     */
    public void startPurchase(Activity activity) {
        BillingHelper.getInstance().buyLifetime(activity, sourceOf(activity));
    }

    /**
     * Subscribes to the yearly plan.
     */
    public void startSubscription(Activity activity) {
        BillingHelper.getInstance().buyYearly(activity, sourceOf(activity));
    }
}
