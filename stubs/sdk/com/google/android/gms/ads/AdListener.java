// Stand-in for the Google Mobile Ads SDK (not served here): banner events; each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has opened, closed, clicked and impression events.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
