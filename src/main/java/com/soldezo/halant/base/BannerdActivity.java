/*
 * Activity base that adds an anchored adaptive banner ad. onCreate runs the BaseActivity setup
 * first. It then builds an AdView whose unit id depends on the app's test flag, adds it to the
 * banner binding's frame container, sizes it to the screen width and loads it. onDestroy releases
 * the view. A subclass must call setAdContainerView before super.onCreate returns, for example in
 * setUpBinding; otherwise the container is null when the ad is added.
 */
package com.soldezo.halant.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.soldezo.halant.App;
import com.soldezo.halant.R;
import com.soldezo.halant.databinding.IncludeBannerBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public abstract class BannerdActivity extends BaseActivity {

    // The banner ad view.
    private AdView mAdView;

    private boolean isTest() {
        return getApp().isTest();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first because BaseActivity.onCreate calls setUpBinding and onViewReady,
        // which is where includeBannerBinding gets supplied.
        super.onCreate(savedInstanceState);

        mAdView = new AdView(this);

        // Chooses between the test and production unit id in the string resources, based on
        // App.isTest.
        mAdView.setAdUnitId(getString(isTest() ? R.string.banner_id_test : R.string.banner_id));

        includeBannerBinding.frContainer.addView(mAdView);

        loadBanner();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the activity is torn down; it relies on onCreate having
        // built mAdView.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Set by subclasses through setAdContainerView and read only in onCreate.
     */
    private IncludeBannerBinding includeBannerBinding;

    public void setAdContainerView(IncludeBannerBinding includeBannerBinding) {
        this.includeBannerBinding = includeBannerBinding;
    }


    private void loadBanner() {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = adRequestBuilder.build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);
        // Load failures are only logged, with the error and the unit id; no retry is made.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(App.TAG, "onAdFailedToLoad: " + loadAdError.toString());
                Log.i(App.TAG, "onAdFailedToLoad: " + mAdView.getAdUnitId());
            }
        });

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    // Uses the full screen width, in dp, as the ad width.
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Example: a screen 1080 px wide at density 2.625 gives 411 dp after the int cast, and
        // that width is passed for the adaptive banner.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }
}
