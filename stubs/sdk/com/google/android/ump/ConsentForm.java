// Stand-in for the User Messaging Platform (not served here): a consent form; none is ever needed.
package com.google.android.ump;

/**
 * Has no show method, which the SDK's ConsentForm declares.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
