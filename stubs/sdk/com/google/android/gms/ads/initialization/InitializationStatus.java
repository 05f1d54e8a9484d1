// Stand-in for the Google Mobile Ads SDK (not served here): the outcome of initialisation, which the app only
// receives.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's interface declares getAdapterStatusMap; this one declares nothing.
 */
public interface InitializationStatus {
}
