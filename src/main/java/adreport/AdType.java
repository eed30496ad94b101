package adreport;

/**
 * Ad formats as the revenue report names them.
 */
public enum AdType {
    BANNER, NATIVE, INTERSTITIAL, APP_OPEN, REWARDED, REWARDED_INTERSTITIAL
}
