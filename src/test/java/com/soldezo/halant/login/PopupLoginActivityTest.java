/*
 * Checks PopupLoginActivity, which links a stored guest to a Facebook account. The title and
 * message come from intent extras, and the linked player keeps the guest's id. A guest without a
 * gender is asked for one before the popup closes. An open MainActivity's drawer must follow the
 * change without being relaunched.
 */
package com.soldezo.halant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PopupLoginActivityTest extends AppTestBase {

    @Test
    public void guestLinksFacebookAndTheMainScreenFollows() {
        Player guest = storeGuest();
        // Launched before the popup so the test can see its drawer update while it stays open.
        MainActivity main = launch(MainActivity.class, new Intent());
        PopupLoginActivity popup = launch(PopupLoginActivity.class, new Intent(context, PopupLoginActivity.class)
                .putExtra("title", "عنوان").putExtra("message", "رسالة"));
        assertEquals("عنوان", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("رسالة", ((TextView) popup.findViewById(R.id.tv_msg)).getText().toString());

        signInWithFacebook(popup, "fb-18");
        waitUntil(popup::isFinishing);

        Player linked = SharedPrefrenceManager.with(context).getPlayer();
        // Same id: linking upgrades the guest rather than replacing it.
        assertEquals(guest.getId(), linked.getId());
        assertFalse(linked.isGuest());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertFalse(drawer.findItem(R.id.nav_login).isVisible());
        assertTrue(drawer.findItem(R.id.nav_logout).isVisible());
    }

    @Test
    public void guestWithoutGenderPicksOneAfterLinking() {
        // Only the guest call is made, so this player has no gender yet.
        store(call(api(PlayerService.class).guest()));
        PopupLoginActivity popup = launch(PopupLoginActivity.class,
                new Intent(context, PopupLoginActivity.class).putExtra("message", "رسالة"));
        // Without a title extra the title view is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.tv_title).getVisibility());

        signInWithFacebook(popup, "fb-19");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The popup waits on the gender dialog instead of finishing right after linking.
        assertFalse(popup.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_male).performClick();
        waitUntil(popup::isFinishing);

        Player linked = SharedPrefrenceManager.with(context).getPlayer();
        assertFalse(linked.isGuest());
        // btn_male gives 10, as in the guest sign-in.
        assertEquals(Integer.valueOf(10), linked.getGender());
    }
}
