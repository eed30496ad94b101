/*
 * Wraps the User Messaging Platform consent flow behind a lazily created shared instance.
 * requestConsent asks UMP for a consent info update and logs how long it took. On success it loads
 * and shows the consent form if one is required; a dismissal without error records a flag in a
 * private preferences file. The failure path, the form dismissal, and a check of canRequestAds
 * right after the request each post a ConsentStatusEvent on RxBus so subscribers can re-check
 * consent. canShowAds combines the IAB TCF purpose-consents string with that flag, and
 * getConsentInformation, requestConsentThen and requestConsent share one cached
 * ConsentInformation.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.util.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import event.ConsentStatusEvent;
import com.quaronia.accurate.weather.rx.RxBus;

public class ConsentManager {

  private final String canShowAdsKey = "UMPCanShowAds";
  private final String cannotShowAdsKey = "UMPCannotShowAds";
  /**
   * Set to true only by saveRequestedConsent after a consent form is dismissed without error, and
   * read by hasRequestedConsent.
   */
  private final String requestedConsentKey = "HAS_REQUEST_CONSENT";

  /**
   * Static, so every ConsentManager instance shares one handle, created on the first getPrefs call
   * from AdConfig.appContext.
   */
  private static SharedPreferences prefsHolder;

  private SharedPreferences getPrefs() {
    try {
      if(prefsHolder == null){
        prefsHolder = AdConfig.appContext.getSharedPreferences("ump_config_sp",
          Context.MODE_PRIVATE);
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
    return prefsHolder;
  }
  /**
   * Country codes that isEEA treats as in-region; the comparison ignores case.
   */
  private final String[] eeaCountryCodes = new String[]{"DE", "FR", "IT", "BE", "BG", "CZ", "DK", "EE", "IE", "GR",
    "ES", "HR", "CY", "LV", "LT", "LU", "HU", "MT", "NL", "AT", "PL", "PT", "RO", "SI", "SK", "FI", "SE", "GB",
    "NO", "IS", "LI"};

  private static ConsentManager instance;

  private ConsentInformation consentInfo;
  private WeakReference<Activity> activityRef;

  /**
   * Lazily creates the shared instance. The constructor is public, so other instances can exist,
   * but they share only the static preferences handle.
   */
  public static ConsentManager getInstance() {
    if (instance == null) {
      synchronized (ConsentManager.class) {
        if (instance == null) {
          instance = new ConsentManager();
        }
      }
    }
    return instance;
  }

  public ConsentManager() {
  }

  /**
   * Returns true when the consent SDK has written a non-empty purpose-consents string into the
   * default preferences, or when a form was earlier dismissed without error. For example, with no
   * TCF string but the flag set, the result is still true.
   */
  public boolean canShowAds(Context context) {
    String key = "IABTCF_PurposeConsents";
    String string = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    return !TextUtils.isEmpty(string) || hasRequestedConsent();
  }

  /**
   * Logs the device country code, then compares it with each listed code ignoring case, so "fr"
   * matches "FR". A null or empty code returns false.
   */
  public boolean isEEA(Context context) {
    String code = DeviceUtils.getCountryCode(context);
    AdEventLogger.logSingleParamEvent("DeviceCountryCode","code",code);
    if (!TextUtils.isEmpty(code)) {
      for (int i = 0; i < eeaCountryCodes.length; i++) {
        if (eeaCountryCodes[i].toLowerCase(Locale.ENGLISH).equalsIgnoreCase(code.toLowerCase(Locale.ENGLISH))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Caches the first ConsentInformation obtained; later calls ignore their context argument.
   */
  public ConsentInformation getConsentInformation(Context context) {
    if (consentInfo == null) {
      consentInfo = com.google.android.ump.UserMessagingPlatform.getConsentInformation(context);
    }
    return consentInfo;
  }

  public boolean isPrivacyOptionsRequired(Context context) {
    return getConsentInformation(context).getPrivacyOptionsRequirementStatus() ==
      ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  /**
   * Clears only the UMP-stored consent; the HAS_REQUEST_CONSENT flag stays set, so canShowAds can
   * still return true afterwards.
   */
  public void resetConsent(Context context) {
    getConsentInformation(context).reset();;
  }

  private static void runIfNotNull(@Nullable Runnable runnable) {
    if (runnable != null) {
      runnable.run();
    }
  }

  private static void ignoreError(FormError ignored) {
    // Unused formError parameter is ignored.
  }

  private static void logPrivacyOptionsError(FormError formError) {
    if (formError != null) {
      String message = "showPrivacyOptionsForm error: "+formError.getMessage();
    }
  }

  /**
   * Runs complete only when the update succeeds; on failure the error is dropped and complete is
   * not run. The request forces EEA debug geography for the listed test device.
   */
  public void requestConsentThen(Activity activity, @Nullable Runnable complete) {
    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
      .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
      .addTestDeviceHashedId("43CF251F99214E631B625DD00EC58765")
      .build();

    ConsentRequestParameters params = new ConsentRequestParameters
      .Builder()
      .setTagForUnderAgeOfConsent(false)
      .setConsentDebugSettings(debugSettings)
      .build();

    if (consentInfo == null) {
      consentInfo = com.google.android.ump.UserMessagingPlatform.getConsentInformation(activity);
    }

    consentInfo.requestConsentInfoUpdate(
      activity,
      params,
      () -> ConsentManager.runIfNotNull(complete),
      (formError) -> ConsentManager.ignoreError(formError));
  }

  public boolean hasRequestedConsent() {
    return getPrefs().getBoolean(requestedConsentKey,  false);
  }

  public void saveRequestedConsent() {
    getPrefs().edit().putBoolean(requestedConsentKey, true).apply();
  }

  public void requestConsent(Activity activity) {
    // Keeps an earlier activity while it is still alive; the activity passed in is still the one
    // used for the request and the form below.
    if (activityRef == null || activityRef.get() == null) {
      activityRef = new WeakReference<Activity>(activity);
    }

    if (activityRef.get() == null) {
      return;
    }

    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
      .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
      .addTestDeviceHashedId("3DC49247E2C9A67FDCDFB1350E8195C1")
      .build();

    // Set tag for under age of consent. Here false means users are not under
    // age.
    ConsentRequestParameters params = new ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build();
    if (consentInfo == null) {
      consentInfo = com.google.android.ump.UserMessagingPlatform.getConsentInformation(activity);
    }
    // Captured before the asynchronous request so that both listeners can measure its duration.
    long startTime = System.currentTimeMillis();
    consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
              @Override
              public void onConsentInfoUpdateSuccess() {
                // Durations of 15 seconds or less are sent as-is, e.g. "15". For 23 seconds,
                // timeGroup is 4 and the string becomes "20_25".
                long timeInSecond = (System.currentTimeMillis() - startTime) / 1000;
                String timeString = String.valueOf(timeInSecond);
                // Durations above 15 seconds are reported in 5-second buckets.
                if (timeInSecond > 15) {
                  long timeGroup = timeInSecond / 5;
                  timeString = "" + timeGroup * 5 +"_"+ (timeGroup + 1) * 5;
                }
                AdEventLogger.logTwoParamEvent("UMP_Request", "request_result", "suc",
                  "request_time", timeString);

                // Only the success path goes on to the form; its dismissal listener posts the
                // status event.
                showConsentFormIfRequired(activity);
              }
            },
            new ConsentInformation.OnConsentInfoUpdateFailureListener() {
              @Override
              public void onConsentInfoUpdateFailure(@NonNull FormError formError) {

                long timeInSecond = (System.currentTimeMillis() - startTime) / 1000;
                String timeString = String.valueOf(timeInSecond);
                if (timeInSecond > 15) {
                  long timeGroup = timeInSecond / 5;
                  timeString = "" + timeGroup * 5 +"_"+ (timeGroup + 1) * 5;
                }
                AdEventLogger.logTwoParamEvent("UMP_Request", "request_result", "fail",
                  "request_time", timeString);
                // Posts on failure too, so subscribers waiting for a consent result are still
                // notified.
                RxBus.getInstance().post(ConsentStatusEvent.create());
              }
            });

    // Checked right after the request is issued, using consent already stored, so a returning user
    // gets an event at once; a second event may follow from the listeners.
    if(this.consentInfo.canRequestAds()){
      RxBus.getInstance().post(ConsentStatusEvent.create());
    }
  }

  /**
   * The dismissal listener always posts ConsentStatusEvent. Only a null formError marks consent as
   * requested.
   */
  private void showConsentFormIfRequired(Activity activity) {
    // Load the consent form and display it if required.
    UserMessagingPlatform.
      loadAndShowConsentFormIfRequired(
        activity,
        new ConsentForm.OnConsentFormDismissedListener() {
          @Override
          public void onConsentFormDismissed(@Nullable FormError formError) {
            if (formError != null) {
              String.format("onConsentFormDismissed %s: %s",formError.getErrorCode(),
                  formError.getMessage());
            }else {
              saveRequestedConsent();
            }

            RxBus.getInstance().post(ConsentStatusEvent.create());
          }
        });
  }

  /**
   * Any error reported by the privacy options form is passed to logPrivacyOptionsError.
   */
  public void showPrivacyOptionsForm(Activity activity) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
      if (formError != null) {
        logPrivacyOptionsError(formError);
      }
    });
  }
}
