/*
 * Follows LoginActivity's two sign-in paths end to end. A guest or Facebook sign-in stores the
 * player and asks for a gender only when the account has none. The activity then finishes and
 * starts SplashActivity, which goes on to MainActivity. A failed connection must leave nothing
 * stored and show the no-internet toast. Gender dialogs and toasts are read through Robolectric's
 * shadows of the latest one shown.
 */
package com.soldezo.halant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.splash.SplashActivity;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void opensFromItsManifestEntryWithBothSignInButtons() {
        Intent intent = new Intent().setClassName(context, LoginActivity.class.getName());
        // Exactly one manifest entry must resolve the explicit intent, so the activity can be
        // started by class name.
        assertTrue(context.getPackageManager().queryIntentActivities(intent, 0).size() == 1);

        LoginActivity activity = launch(LoginActivity.class, intent);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_guest).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_fb).getVisibility());
    }

    @Test
    public void guestSignInStoresPlayerAsksGenderAndReachesMain() {
        LoginActivity login = launch(LoginActivity.class, new Intent());

        login.findViewById(R.id.btn_guest).performClick();
        pickGender(R.id.btn_male);
        // Waiting for the finish is enough before reading prefs, since the player must be stored
        // by then.
        waitUntil(login::isFinishing);

        Player stored = SharedPrefrenceManager.with(context).getPlayer();
        assertTrue(stored.isGuest());
        // The male button maps to gender 10.
        assertEquals(Integer.valueOf(10), stored.getGender());
        Activity splash = follow(login);
        assertEquals(SplashActivity.class, splash.getClass());
        // Splash itself finishes once it has started MainActivity.
        waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookSignInAsksGenderOnlyWhenTheAccountHasNone() {
        LoginActivity first = signInWithFacebook("fb-100");
        pickGender(R.id.btn_female);
        waitUntil(first::isFinishing);
        Player stored = SharedPrefrenceManager.with(context).getPlayer();
        assertFalse(stored.isGuest());
        assertEquals(Integer.valueOf(20), stored.getGender());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Deleting the local player makes the second sign-in start from an empty device, while the
        // server still knows fb-100 with its gender.
        SharedPrefrenceManager.with(context).deletePlayer();
        // The dialog shown for the first sign-in; if it is still the latest afterwards, no new
        // gender picker opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        LoginActivity again = signInWithFacebook("fb-100");
        waitUntil(again::isFinishing);
        assertEquals(picker, ShadowDialog.getLatestDialog());
        // Same id: the server returned the existing account rather than a new one.
        assertEquals(stored.getId(), SharedPrefrenceManager.with(context).getPlayer().getId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSignInWithoutConnectionShowsNoInternet() {
        // Stopped before the click, so the guest request fails to connect.
        stopBackend();
        LoginActivity login = launch(LoginActivity.class, new Intent());

        login.findViewById(R.id.btn_guest).performClick();

        waitUntil(() -> login.getString(R.string.no_internet).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharedPrefrenceManager.with(context).getPlayer());
    }

    /** Signs in through the Facebook stand-in's answer to the started sign-in. */
    private LoginActivity signInWithFacebook(String userId) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        signInWithFacebook(login, userId);
        return login;
    }

    private void pickGender(int button) {
        // Waits for a showing dialog, since it opens only after the sign-in answer arrives.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }
}
