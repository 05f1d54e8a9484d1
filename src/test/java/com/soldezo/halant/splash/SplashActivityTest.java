/*
 * Checks where the splash screen sends the user, both for a shared challenge link and for each
 * push "type" extra. Every case goes through route, which launches the splash, waits until it
 * finishes and returns its shadow. Each test then reads the activities it started one by one, in
 * start order, with getNextStartedActivity. The second test calls storeGuest only after its first
 * assertion, so that assertion alone runs with no stored player.
 */
package com.soldezo.halant.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.soldezo.halant.App;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.login.LoginActivity;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.report.ChallengeReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void challengeLinkLaunchInitialisesAdsKeepsCodeAndOpensMain() {
        storeGuest();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?challenge_code=ABC12"));
        // Exactly one activity must match this bare VIEW link through its intent filters. The
        // explicit class is set only afterwards, for the launch itself.
        assertEquals(1, context.getPackageManager().queryIntentActivities(link, 0).size());

        Intent next = route(link.setClassName(context, SplashActivity.class.getName())).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        App app = (App) context;
        // The challenge_code query value must be kept on the App after routing: ABC12 goes in and
        // ABC12 comes out.
        assertEquals("ABC12", app.getChallengeCode());
        // Polled rather than asserted, since the ad loads finish on later main-looper tasks and
        // not during the launch.
        waitUntil(() -> app.getInterAd() != null && app.getRewarded() != null);
    }

    @Test
    public void routesByStoredPlayerAndPushType() {
        assertEquals(LoginActivity.class.getName(),
                route(splash()).getNextStartedActivity().getComponent().getClassName());

        storeGuest();
        assertEquals(MainActivity.class.getName(),
                route(splash().putExtra("type", "open_app")).getNextStartedActivity().getComponent().getClassName());

        // The challenge id arrives as the string "7" but must reach the report as the int 7. The
        // report is started first and MainActivity right after it, so both are read in that order.
        ShadowActivity result = route(splash().putExtra("type", "open_challenge_result").putExtra("challenge", "7"));
        Intent report = result.getNextStartedActivity();
        assertEquals(ChallengeReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(7, report.getIntExtra("challenge", 0));
        assertEquals(MainActivity.class.getName(), result.getNextStartedActivity().getComponent().getClassName());

        // These types leave the app with a data URI. The app id goes into a market details link,
        // the fb id is appended to the Facebook address, and a link passes through unchanged.
        assertEquals(Uri.parse("market://details?id=com.example.other"),
                route(splash().putExtra("type", "app").putExtra("app", "com.example.other")).getNextStartedActivity().getData());
        assertEquals(Uri.parse("https://www.facebook.com/12345"),
                route(splash().putExtra("type", "fb").putExtra("fb", "12345")).getNextStartedActivity().getData());
        assertEquals(Uri.parse("https://example.org/news"),
                route(splash().putExtra("type", "link").putExtra("link", "https://example.org/news")).getNextStartedActivity().getData());
    }

    private Intent splash() {
        return new Intent(context, SplashActivity.class);
    }

    /** Launches the splash screen and waits until it has moved on. */
    private ShadowActivity route(Intent intent) {
        SplashActivity splash = launch(SplashActivity.class, intent);
        waitUntil(splash::isFinishing);
        ShadowActivity shadow = shadowOf(splash);
        // Peek rather than get, so the caller's first getNextStartedActivity still returns this
        // start.
        assertNotNull(shadow.peekNextStartedActivity());
        return shadow;
    }
}
