/*
 * Loads and holds one interstitial ad and one rewarded ad in the Application, so any activity can
 * fetch them through the getters. initAds must be called first, because both loads start only once
 * the Mobile Ads SDK reports it has finished initializing. A failed load of either ad retries
 * every 3 seconds without limit. A dismissed interstitial is cleared and reloaded, then fires a
 * one-shot dismissal listener. The class also keeps a challenge code string that callers set and
 * read.
 */
package com.soldezo.halant;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class App extends Application {

    public static final String TAG = App.class.getSimpleName();

    /**
     * Null until a load succeeds, and null again after a dismissal or a failed load, so callers of
     * getInterAd must check for null before showing.
     */
    private InterstitialAd mInterAd;

    private String mChallengeCode;

    private RewardedAd mRewardedAd;

    /**
     * Fires at most once, because it is cleared after it runs in the dismissal callback.
     */
    private customInterstitialDismiss mCustomInterstitialDismiss;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * No ad exists before this runs, and the getters return null until the SDK completes and each
     * load callback arrives.
     */
    public void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterAd();
                loadRewarded();
            }
        });
    }

    public String getChallengeCode() {
        return mChallengeCode;
    }

    public void setChallengeCode(String challengeCode) {
        mChallengeCode = challengeCode;
    }

    private void loadInterAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // isTest picks the test ad unit ids in debug builds and the live ids otherwise.
        InterstitialAd.load(
                this,
                getString(isTest() ? R.string.inter_id_test : R.string.inter_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        mInterAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // The reference is cleared before the reload, so getInterAd never
                                // hands out an ad that has already been shown.
                                mInterAd = null;
                                loadInterAd();

                                // The listener runs once and is then dropped, so a caller must
                                // register it again before each show.
                                if (mCustomInterstitialDismiss != null) {
                                    mCustomInterstitialDismiss.onDismiss();
                                    mCustomInterstitialDismiss = null;
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i(TAG, loadAdError.getMessage());
                        mInterAd = null;
                        // The Handler posts to the calling thread's Looper and retries after 3000
                        // ms, repeating as long as loads keep failing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadInterAd();
                            }
                        }, 3000);
                    }
                });
    }

    public InterstitialAd getInterAd() {
        return mInterAd;
    }

    public RewardedAd getRewarded() {
        return mRewardedAd;
    }

    /**
     * No full-screen callback is attached, so mRewardedAd still holds the ad after it is shown. A
     * fresh ad loads only when a caller invokes this method again.
     */
    public void loadRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this,
                getString(isTest() ? R.string.rewarded_id_test : R.string.rewarded_id),
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadRewarded();
                            }
                        }, 3000);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * There is a single slot, so a new listener replaces any one still pending.
     */
    public void setCustomInterstitialDismiss(customInterstitialDismiss customInterstitialDismiss) {
        mCustomInterstitialDismiss = customInterstitialDismiss;
    }

    public boolean isTest() {
        return BuildConfig.DEBUG;
    }

    public interface customInterstitialDismiss {
        void onDismiss();
    }
}
