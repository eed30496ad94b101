// Stand-in for com.google.android.gms.ads.LoadAdError (not served: play-services-ads 19.0.1 has no LoadAdError): the error a stand-in ad load reports.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message, @NonNull String domain, @Nullable AdError cause, @Nullable ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
