// Stand-in for the Google Mobile Ads SDK (not served here): events of a full-screen ad; each does nothing unless
// overridden.
package com.google.android.gms.ads;

/**
 * The SDK's callback also has impression and click events.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
