// Stand-in for the Google Mobile Ads SDK (not served here): an ad error with its message.
package com.google.android.gms.ads;

/**
 * Only a message; the SDK's AdError also has a code and domain.
 */
public class AdError {

    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
