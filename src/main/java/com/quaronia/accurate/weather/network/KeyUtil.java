/*
 * Static helpers: one returns a fixed Base64 string, and the other decodes Base64 text into a
 * String.
 */
package com.quaronia.accurate.weather.network;

import android.util.Base64;

public final class KeyUtil {
    private KeyUtil() {
    }

    public static String getPublicKey() {
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6q9C5++FZoHXbi83fOlL/t+Q/eq2PSULjMx+GqmTRoDt5Quoz80kOa0URrDxm+qe+r6CQD0LtFfLV91/WcXaYgqWAGbCuVVkQgYfEAgnCSkY4TPZ6WORtg8kmpuwakKCtGCqPJtk9VdK2zOX1/cPVEVxKqYp+k0H5ysHQGNevih6KJbNR+L0RiC7RGSqnsnk+U9kB/H6MzLf6dfhJ29Q1L3HoTyuO6Fijm7bvZpgDeVgUvyl/7kxVKPJN6mEld+x5ArWXrNmyEsLV5ZBgIRXFxyzT+uqJ9mu93I3N5O9ZmqgnOyEWhGh8LnnUQNu40TcaoHtPx+TwRG+TNploLMamQIDAQAB";
    }

    public static String decodeBase64(String key) {
        // Decodes with the standard alphabet (Base64.DEFAULT), then builds the String using the
        // platform default charset.
        return new String(Base64.decode(key, Base64.DEFAULT));
    }
}
