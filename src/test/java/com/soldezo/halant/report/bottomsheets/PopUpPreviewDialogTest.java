/*
 * Covers the preview dialog that a priced frame opens: buying it with enough coins, and being sent
 * to the store without them. preview stores a fresh Facebook player, opens the report and the
 * frame sheet, clicks a row, waits for the composed preview and checks the 100-coin balance; it
 * also sets the report field that the tests read afterwards.
 */
package com.soldezo.halant.report.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.services.FrameService;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;
import com.soldezo.halant.store.StoreActivity;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PopUpPreviewDialogTest extends ReportTestBase {

    /**
     * Set by preview; the tests read the picture or follow the next activity from it.
     */
    private ReportActivity report;

    /** Opens the preview of the frame at that place in the sheet, once its picture is composed. */
    private Dialog preview(int position) {
        storeFacebookPlayer("buyer");
        report = openReport();
        RecyclerView frames = openSheet(report, R.id.btn_change_frame).findViewById(R.id.rv_main);
        waitUntil(() -> frames.getChildCount() == 5);
        frames.getChildAt(position).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        waitUntil(() -> preview.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        assertEquals("100", ((TextView) preview.findViewById(R.id.tv_coin)).getText().toString());
        return preview;
    }

    @Test
    public void enoughCoinsBuyTheFrameSaveThePlayerAndApplyIt() {
        // The subscriber is registered before the purchase so that it records the
        // PlayerDataChanged event that the purchase posts.
        AtomicReference<BusHelper.PlayerDataChanged> posted = new AtomicReference<>();
        BusHelper.provideBus().register(new Object() {
            @Subscribe
            public void on(BusHelper.PlayerDataChanged event) {
                posted.set(event);
            }
        });
        Dialog preview = preview(2);
        // The frame at row 2 costs 50 of the 100 coins shown.
        assertEquals("50", ((TextView) preview.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(preview.findViewById(R.id.img_main).getBackground() instanceof BitmapDrawable);

        preview.findViewById(R.id.btn_buy).performClick();
        waitUntil(() -> !preview.isShowing());
        // 100 minus 50 leaves 50, both in the posted player and in the saved one.
        assertEquals(50, posted.get().getPlayer().getCoin());
        assertFalse(posted.get().isReload());
        assertEquals(50, SharedPrefrenceManager.with(context).getPlayer().getCoin());
        List<Frame> frames = call(api(FrameService.class).getFrames());
        assertEquals(1, frames.get(1).getOwned());
        View picture = report.findViewById(R.id.img_profile);
        // The bought frame is then composed onto the report's picture.
        waitUntil(() -> picture.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void tooFewCoinsOfferTheStore() {
        // Row 3's frame costs 150, more than the 100 coins, so Buy opens the no-coins dialog
        // instead.
        preview(3).findViewById(R.id.btn_buy).performClick();
        Dialog noCoins = ShadowDialog.getLatestDialog();
        noCoins.findViewById(R.id.btn_store).performClick();
        Activity store = follow(report);
        assertTrue(store instanceof StoreActivity);
        // Going to the store also closes that dialog.
        assertFalse(noCoins.isShowing());
    }
}
