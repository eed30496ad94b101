// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (not served: play-services-ads 19.0.1 has none): the mediation source that served an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AdapterResponseInfo {
    private final String adSourceName;
    private final Bundle credentials;

    private AdapterResponseInfo(@NonNull String adSourceName, @NonNull Bundle credentials) {
        this.adSourceName = adSourceName;
        this.credentials = credentials;
    }

    @NonNull
    public String getAdSourceName() {
        return adSourceName;
    }

    @NonNull
    public Bundle getCredentials() {
        return credentials;
    }
}
