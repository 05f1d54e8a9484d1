/*
 * Tests the frame sheet opened from a Facebook player's report: the order and prices of its rows,
 * choosing a free frame, and getting the picture back when a frame image fails to load. openFrames
 * opens the sheet and fills the frames field that visibility reads, so each test calls it before
 * reading any row.
 */
package com.soldezo.halant.report.bottomsheets;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.services.FrameService;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;
import com.soldezo.halant.report.adapter.FrameAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FrameChangeSheetTest extends ReportTestBase {

    private RecyclerView frames;

    private Dialog openFrames(ReportActivity report) {
        Dialog sheet = openSheet(report, R.id.btn_change_frame);
        frames = sheet.findViewById(R.id.rv_main);
        // Five rows: the no-frame entry at id 0 plus four frames.
        waitUntil(() -> frames.getChildCount() == 5);
        return sheet;
    }

    private int visibility(int position, int view) {
        return frames.getChildAt(position).findViewById(view).getVisibility();
    }

    @Test
    public void listsNoFrameFirstThenOwnedThenUnownedWithTheCoins() {
        storeFacebookPlayer("frames");
        // Buying frame 2 before the sheet opens makes it owned and stores the player with the
        // coins left after the purchase.
        store(call(api(FrameService.class).buyFrame(2)));
        Dialog sheet = openFrames(openReport());

        List<Integer> ids = new ArrayList<>();
        for (Frame frame : ((FrameAdapter) frames.getAdapter()).getFrames()) {
            ids.add(frame.getId());
        }
        // The no-frame entry comes first, then owned frame 2, then the unowned frames 1, 3 and 4.
        assertEquals(List.of(0, 2, 1, 3, 4), ids);
        // A fresh player starts with 100 coins, as the preview test shows, and frame 2 costs 50,
        // which leaves 50.
        assertEquals("50", ((TextView) sheet.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(View.VISIBLE, visibility(0, R.id.fl_selected));
        // Owned frames show no price.
        assertEquals(View.GONE, visibility(1, R.id.tv_price));
        // Row 3 holds unowned frame 3 at 150 coins.
        assertEquals("150", ((TextView) frames.getChildAt(3).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void freeFrameIsSelectedAndComposedOntoThePicture() {
        storeFacebookPlayer("free");
        ReportActivity report = openReport();
        openFrames(report);

        // For this fresh player, row 1 is a free frame, so a click selects it at once and moves
        // the mark off the no-frame row.
        frames.getChildAt(1).performClick();
        waitUntil(() -> visibility(1, R.id.fl_selected) == View.VISIBLE);
        assertEquals(View.GONE, visibility(0, R.id.fl_selected));
        View picture = report.findViewById(R.id.img_profile);
        // The frame is composed onto the picture as a bitmap background, asynchronously.
        waitUntil(() -> picture.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, picture.getVisibility());
    }

    @Test
    public void aFrameThatCannotLoadGivesThePictureBack() {
        Glide.tearDown(); // no frame mask cached by an earlier test
        storeFacebookPlayer("offline");
        ReportActivity report = openReport();
        openFrames(report);

        // Stopping the backend after the list has loaded makes the image request for the clicked
        // frame fail.
        stopBackend();
        frames.getChildAt(1).performClick();
        View picture = report.findViewById(R.id.img_profile);
        View spinner = report.findViewById(R.id.pr_loading_image);
        waitUntil(() -> picture.getVisibility() == View.VISIBLE && spinner.getVisibility() == View.GONE);
    }
}
