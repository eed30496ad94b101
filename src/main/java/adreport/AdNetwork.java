package adreport;

/**
 * The network that served a reported ad.
 */
public enum AdNetwork {
    ADMOB
}
