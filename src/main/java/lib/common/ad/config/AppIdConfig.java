package lib.common.ad.config;

/**
 * Interstitial ids from the remote ad config: appName the Facebook placement, appKey the AdMob
 * unit, extraId the bid unit.
 */
public class AppIdConfig {
    public String appName;
    public String appKey;
    public String extraId;
}
