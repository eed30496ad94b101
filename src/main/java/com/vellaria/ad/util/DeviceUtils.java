package com.vellaria.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Device facts the ad module and the settings read.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Upper-case ISO country of the SIM, else of the mobile network, else of the default locale.
     * Never null; empty only when the locale has no country.
     */
    public static String getCountryCode(Context context) {
        String code = null;
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    code = tm.getSimCountryIso();
                    if (TextUtils.isEmpty(code)) {
                        code = tm.getNetworkCountryIso();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code.toUpperCase(Locale.ENGLISH);
    }
}
