// Stand-in for com.google.android.ump.ConsentInformation (not served: the UMP consent SDK is not served): no consent is needed, so ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ConsentInformation {

    void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                  @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                  @NonNull OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    @NonNull
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void reset();

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
