package adreport;

import android.content.Context;
import android.util.Log;

import com.vellaria.ad.manager.AdConfig;

/**
 * Debug report of ad revenue: each paid impression is written to the log with its unit, format,
 * network, install source and value.
 */
public final class AdReporter {
    private static final String TAG = "AdReporter";

    private AdReporter() {
    }

    public static void logAdRevenue(String adUnitId, AdType adType, AdNetwork network, String networkPlacement,
                                    String source, double value, String currency, String precisionType,
                                    String country, String entrance, AdSource adSource, String placement) {
        Log.d(TAG, "revenue " + value + " " + currency + " (" + precisionType + ") unit=" + adUnitId
                + " type=" + adType + " network=" + network + " networkPlacement=" + networkPlacement
                + " source=" + source + " country=" + country + " entrance=" + entrance
                + " adSource=" + adSource + " placement=" + placement);
    }

    /**
     * The package of the store that installed the app, or null when unknown.
     */
    public static String getSource() {
        Context context = AdConfig.appContext;
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
}
