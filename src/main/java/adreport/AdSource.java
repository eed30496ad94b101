package adreport;

/**
 * The SDK through which a reported ad was loaded.
 */
public enum AdSource {
    ADMOB
}
