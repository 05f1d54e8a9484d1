/*
 * Tests the daily-video popup, opened from the main screen's ad button and from the store's ad
 * tile. loaded takes the dialog just opened and waits for its main panel to show, which happens
 * once the remaining count has arrived. slot reads which drawable resource a slot's background was
 * inflated from, so the three slots can be compared with the empty and filled shapes. Videos are
 * watched either through the popup's button or straight through DailyVideoService, and each test
 * checks the popup, coins and server count that follow.
 */
package com.soldezo.halant.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.services.DailyVideoService;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.splash.SplashActivity;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PopupAdTest extends AppTestBase {

    @Test
    public void watchingAVideoEarnsCoinsShownOnTheMainScreen() {
        storeGuest();
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) follow(splash);
        main.findViewById(R.id.btn_ad).performClick();
        Dialog popup = loaded();

        popup.findViewById(R.id.btn_watch_ad).performClick();
        TextView coins = main.findViewById(R.id.tv_coins);
        // A guest starts at 100 coins, as StoreActivityTest shows, so one watched video must lift
        // the label to 120.
        waitUntil(() -> coins.getText().toString().equals("120"));
        assertEquals(120, SharedPrefrenceManager.with(context).getPlayer().getCoin());
        // Three videos a day with one watched, so the service must report 2 left.
        assertEquals(2, (int) call(api(DailyVideoService.class).get()));
        waitUntil(() -> slot(popup, R.id.fr_ad1) == R.drawable.shape_ad_1_filled);
    }

    @Test
    public void theSlotsFillAsTheDaysVideosAreWatched() {
        storeGuest();
        StoreActivity store = launch(StoreActivity.class, null);
        // Row n holds the expected backgrounds of slots 1 to 3 after n videos have been watched
        // today.
        int[][] slots = {
                {R.drawable.shape_ad_1_empty, R.drawable.shape_ad_2_empty, R.drawable.shape_ad_3_empty},
                {R.drawable.shape_ad_1_filled, R.drawable.shape_ad_2_empty, R.drawable.shape_ad_3_empty},
                {R.drawable.shape_ad_1_filled, R.drawable.shape_ad_2_filled, R.drawable.shape_ad_3_empty},
                {R.drawable.shape_ad_1_filled, R.drawable.shape_ad_2_filled, R.drawable.shape_ad_3_filled}};
        for (int watched = 0; watched <= 3; watched++) {
            store.findViewById(R.id.mv_ad).performClick();
            Dialog popup = loaded();
            assertEquals(slots[watched][0], slot(popup, R.id.fr_ad1));
            assertEquals(slots[watched][1], slot(popup, R.id.fr_ad2));
            assertEquals(slots[watched][2], slot(popup, R.id.fr_ad3));
            // The watch button stays enabled only while fewer than three videos are watched: it is
            // on for rows 0 to 2 and off at 3.
            assertEquals(watched < 3, popup.findViewById(R.id.btn_watch_ad).isEnabled());
            // Closing first makes the next click open a new dialog, which getLatestDialog then
            // returns.
            popup.findViewById(R.id.btn_close).performClick();
            if (watched < 3) {
                // Watched through the API rather than the popup, so the next opening must show one
                // more filled slot. There is no watch after the third, as the table ends there.
                call(api(DailyVideoService.class).watch());
            }
        }
    }

    /** The popup shown last, once the remaining count has arrived. */
    private Dialog loaded() {
        Dialog popup = ShadowDialog.getLatestDialog();
        waitUntil(() -> popup.findViewById(R.id.cl_main).getVisibility() == View.VISIBLE);
        return popup;
    }

    private static int slot(Dialog popup, int id) {
        // The shadow records the resource id the background drawable was created from, which is
        // why R.drawable ids can be compared directly.
        return shadowOf(popup.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
