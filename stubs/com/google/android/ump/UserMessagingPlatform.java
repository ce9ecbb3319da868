// Stand-in for Google's consent SDK: no consent form is required here, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real SDK, each consent update ignores its activity, parameters and failure listener,
 * then succeeds later on the main thread with NOT_REQUIRED, and the form method calls back
 * synchronously.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation() {
                private int status = ConsentStatus.UNKNOWN;

                @Override
                public int getConsentStatus() { return status; }

                @Override
                public boolean canRequestAds() { return status == ConsentStatus.NOT_REQUIRED; }

                @Override
                public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                    return status == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN
                            : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                }

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        status = ConsentStatus.NOT_REQUIRED;
                        onSuccess.onConsentInfoUpdateSuccess();
                    });
                }
            };
        }
        return information;
    }

    /** No form is required, so none is shown and the listener runs with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
