/*
 * Tests the store screen: its coin label, the two-column grid of packs, and what tapping a pack
 * does for a guest and for a player stored by storeFacebookPlayer. It also checks the retry panel
 * shown when the backend is down at launch. packsShown waits until the list holds exactly three
 * pack views, and every test goes through it, so all of them assume the server lists three packs.
 */
package com.soldezo.halant.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.login.PopupLoginActivity;

import org.junit.Test;

public class StoreActivityTest extends AppTestBase {

    @Test
    public void showsCoinsAndPacksInTwoColumnsAndAGuestIsAskedToSignIn() {
        storeGuest();
        StoreActivity store = launch(StoreActivity.class, null);
        RecyclerView packs = packsShown(store);

        assertEquals("100", ((TextView) store.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(2, ((GridLayoutManager) packs.getLayoutManager()).getSpanCount());
        // A guest's pick opens PopupLoginActivity, showing the login_msg text, instead of starting
        // a purchase.
        packs.getChildAt(0).performClick();
        Activity login = follow(store);
        assertTrue(login instanceof PopupLoginActivity);
        assertEquals(context.getString(R.string.login_msg),
                ((TextView) login.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void aRegisteredPlayersPickShowsTheLoadingOverlay() {
        storeFacebookPlayer("buyer");
        StoreActivity store = launch(StoreActivity.class, null);

        // A registered player's pick of the second pack starts no new activity; it only shows the
        // loading overlay.
        packsShown(store).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, store.findViewById(R.id.fl_loading).getVisibility());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownTheRetryPanelLoadsTheListOnceItIsBack() {
        storeGuest();
        // Stopped before launch, so the first list load fails and the error panel appears.
        stopBackend();
        StoreActivity store = launch(StoreActivity.class, null);
        View err = store.findViewById(R.id.include_err_msg);
        waitUntil(() -> err.getVisibility() == View.VISIBLE);

        // The stand-in comes back with fresh state, so the player signs in again.
        startBackend();
        storeGuest();
        // The panel's retry button must reload the list and hide the panel once three packs
        // arrive.
        err.findViewById(R.id.err_btn).performClick();
        packsShown(store);
        assertEquals(View.GONE, err.getVisibility());
    }

    private RecyclerView packsShown(StoreActivity store) {
        RecyclerView packs = store.findViewById(R.id.rv_main);
        waitUntil(() -> packs.getChildCount() == 3);
        return packs;
    }
}
