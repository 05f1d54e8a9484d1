/*
 * Checks MainActivity for a stored player. The drawer header shows name and coins, the login or
 * logout item follows whether the player is a guest, a banner ad sits in its slot, and a
 * notification prompt asks for POST_NOTIFICATIONS. Drawer items either switch the navigation
 * destination or start external intents. Logout clears the stored player, returns to LoginActivity
 * and ends the session on the server. Drawer rows are clicked through the NavigationView's list as
 * a user would, so items off screen need scrolling.
 */
package com.soldezo.halant.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.login.LoginActivity;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivityTest extends AppTestBase {

    @Test
    public void showsPlayerBannerAndNotificationPrompt() {
        Player guest = storeGuest();
        MainActivity main = launch(MainActivity.class, new Intent());
        NavigationView nav = main.findViewById(R.id.nav_view);

        assertEquals(guest.getName(), text(nav.getHeaderView(0), R.id.tv_name));
        // A new guest holds 100 coins in the server's answer.
        assertEquals("100", text(nav.getHeaderView(0), R.id.tv_coins));
        assertLoginItem(nav.getMenu(), true);
        assertTrue(((ViewGroup) main.findViewById(R.id.include_banner)).getChildAt(0) instanceof AdView);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Idling lays out the dialog, so a zero width would mean a button is hidden or squeezed
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompt.findViewById(R.id.btn_ok).getWidth() > 0);
        assertTrue(prompt.findViewById(R.id.btn_cancel).getWidth() > 0);
        prompt.findViewById(R.id.btn_ok).performClick();
        // The OK button leads straight to the runtime permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void drawerItemsNavigateShareAndOpenLinks() {
        storeGuest();
        MainActivity main = launch(MainActivity.class, new Intent());

        for (int destination : new int[]{R.id.nav_challenge, R.id.nav_store, R.id.nav_home}) {
            clickDrawerItem(main, destination);
            // Each drawer item id is also the id of a navigation destination, so the current
            // destination must match the item clicked.
            assertEquals(destination, Navigation.findNavController(main, R.id.nav_host_fragment_content_main)
                    .getCurrentDestination().getId());
        }

        clickDrawerItem(main, R.id.nav_share);
        // Share starts a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.soldezo.halant"));

        clickDrawerItem(main, R.id.nav_our_apps);
        // These items open external links, so only each intent's data is checked.
        assertEquals(Uri.parse("market://developer?id=Example+Studio"), shadowOf(main).getNextStartedActivity().getData());
        clickDrawerItem(main, R.id.nav_rate_us);
        assertEquals(Uri.parse("market://details?id=com.soldezo.halant"), shadowOf(main).getNextStartedActivity().getData());
        clickDrawerItem(main, R.id.nav_privacy);
        assertEquals(Uri.parse("https://apps.example/privacy-policy-halant.html"),
                shadowOf(main).getNextStartedActivity().getData());

        clickDrawerItem(main, R.id.nav_login);
        // The guest's login item opens PopupLoginActivity with the login title.
        Activity login = follow(main);
        assertEquals(PopupLoginActivity.class, login.getClass());
        assertEquals(main.getString(R.string.login_title), text(login.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        Player player = storeFacebookPlayer("fb-5");
        MainActivity main = launch(MainActivity.class, new Intent());
        // A Facebook player sees logout instead of login.
        assertLoginItem(((NavigationView) main.findViewById(R.id.nav_view)).getMenu(), false);

        clickDrawerItem(main, R.id.nav_logout);

        assertNull(SharedPrefrenceManager.with(context).getPlayer());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Putting the old player back makes requests carry the token that logout was meant to end.
        store(player);
        AtomicBoolean refused = new AtomicBoolean();
        AtomicBoolean asking = new AtomicBoolean();
        // The 401 need not come at once, so requests are repeated until the server refuses the old
        // token.
        waitUntil(() -> {
            // asking keeps at most one request in flight, and onFinish clears it so the next poll
            // may send another. A 401 sets refused, which ends the wait.
            if (!refused.get() && asking.compareAndSet(false, true)) {
                api(PlayerService.class).fcm("x").enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player p) {
                    }

                    @Override
                    public void onError(HttpError e) {
                    }

                    @Override
                    public void onUnAuthorized() {
                        refused.set(true);
                    }

                    @Override
                    public void onFinish() {
                        asking.set(false);
                    }
                });
            }
            return refused.get();
        });
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertLoginItem(Menu menu, boolean guest) {
        // Login shows only for guests and logout only for signed-in accounts.
        assertEquals(guest, menu.findItem(R.id.nav_login).isVisible());
        assertEquals(!guest, menu.findItem(R.id.nav_logout).isVisible());
    }

    /** Clicks a drawer row as the user does, scrolling the drawer's list when the row is below. */
    private static void clickDrawerItem(MainActivity main, int id) {
        // The NavigationView's first child is the RecyclerView that holds the menu rows; only rows
        // on screen are its children.
        RecyclerView list = (RecyclerView) ((NavigationView) main.findViewById(R.id.nav_view)).getChildAt(0);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows are matched by the menu item id behind them, not by position, since rows of
                // other view types are skipped.
                if (row instanceof NavigationMenuItemView
                        && ((NavigationMenuItemView) row).getItemData().getItemId() == id) {
                    row.performClick();
                    return;
                }
            }
            // After a miss the list is scrolled one screen down before the second scan.
            list.scrollBy(0, list.getHeight() * (pass == 0 ? 1 : -2));
        }
        fail("no drawer row " + id);
    }
}
