// Stand-in for the User Messaging Platform (not served here): an update always succeeds, and ads may be requested
// from then on.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private boolean mUpdated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mUpdated = true;
                successListener.onConsentInfoUpdateSuccess();
            }
        });
    }

    /**
     * Stays false until an update here, whereas the SDK also answers from consent kept from
     * earlier sessions.
     */
    public boolean canRequestAds() {
        return mUpdated;
    }

    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
