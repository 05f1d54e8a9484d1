// Stand-in for the Google Mobile Ads SDK (not served here): the reward a rewarded ad grants, which the app only
// receives.
package com.google.android.gms.ads.rewarded;

/**
 * Declares no methods, unlike the SDK's RewardItem, which gives getAmount and getType.
 */
public interface RewardItem {
}
