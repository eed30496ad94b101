// Stand-in for com.google.android.ump.ConsentForm (not served: the UMP consent SDK is not served).
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
