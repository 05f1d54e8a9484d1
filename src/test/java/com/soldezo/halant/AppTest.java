/*
 * Checks that App.initAds loads both an interstitial and a rewarded ad, and that each dismissed
 * interstitial is replaced by a new one while the custom dismiss listener fires only once.
 */
package com.soldezo.halant;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class AppTest extends AppTestBase {

    @Test
    public void initAdsLoadsBothAdsAndEachDismissReloadsWhileTheListenerRunsOnce() {
        App app = (App) context;
        app.initAds();
        waitUntil(() -> app.getInterAd() != null && app.getRewarded() != null);

        AtomicInteger dismissed = new AtomicInteger();
        app.setCustomInterstitialDismiss(dismissed::incrementAndGet);
        for (int show = 0; show < 2; show++) {
            InterstitialAd shown = app.getInterAd();
            shown.show(null);
            // A different instance held by App means the dismissal led to a reload.
            waitUntil(() -> app.getInterAd() != null && app.getInterAd() != shown);
        }
        assertEquals(1, dismissed.get());
    }
}
