/*
 * Drives the home list of MainActivity against the test backend: each test stores a player, may
 * record finished runs, then launches the activity and waits for the list's three rows before
 * clicking rows and checking their views. openHome sets the list field that row reads, so row
 * works only after openHome has run, or after a test assigns list itself as the offline test does.
 * Finished runs decide which rows carry the played check, and bus events make the list reload.
 */
package com.soldezo.halant.quiz.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;
import com.soldezo.halant.utils.BusHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;



public class HomeFragmentTest extends ReportTestBase {

    /**
     * Set by openHome or by the offline test; row dereferences it, so calling row before either of
     * them throws.
     */
    private RecyclerView list;

    private MainActivity openHome() {
        MainActivity main = launch(MainActivity.class, new Intent(context, MainActivity.class));
        list = main.findViewById(R.id.rv_main);
        // Three children means the quiz list has loaded; asserting earlier could find no view
        // holder for a row.
        waitUntil(() -> list.getChildCount() == 3);
        return main;
    }

    private View row(int position, int view) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // the three loaded rows can be read here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    @Test
    public void unplayedRowExpandsToChallengeErrorAndPlay() {
        storeGuest();
        MainActivity main = openHome();
        assertEquals("هل أنت مغامر؟", ((TextView) row(0, R.id.tv_name)).getText().toString());

        // The first click on an unplayed row expands it in place instead of opening another
        // screen.
        list.getChildAt(0).performClick();
        assertEquals(View.GONE, row(0, R.id.ll_name).getVisibility());
        assertEquals(View.VISIBLE, row(0, R.id.cl_after_click).getVisibility());
        row(0, R.id.btn_challenge).performClick();
        // The guest stored above gets the challenge error toast rather than a challenge.
        assertEquals(context.getString(R.string.quiz_challenge_error), ShadowToast.getTextOfLatestToast());

        row(0, R.id.btn_play).performClick();
        // Play starts the quiz; a step counter of 1/4 shows that its first question has loaded.
        Activity quiz = follow(main);
        TextView step = quiz.findViewById(R.id.tv_info);
        waitUntil(() -> "1/4".contentEquals(step.getText()));
    }

    @Test
    public void playedRowOpensItsReport() {
        storeGuest();
        // The second argument picks the answers, as in openReport; finishing quiz 2 marks the
        // second row, at position 1, as played.
        finishRun(2, 1);
        MainActivity main = openHome();
        assertEquals(View.VISIBLE, row(1, R.id.img_check).getVisibility());

        // A played row opens its report on the first click, with no expanding step.
        list.getChildAt(1).performClick();
        ReportActivity report = (ReportActivity) follow(main);
        TextView title = report.findViewById(R.id.tv_title);
        waitUntil(() -> title.length() > 0);
    }

    @Test
    public void offlineShowsRetryPanelWhoseButtonLoadsTheList() {
        storeGuest();
        // With the backend down the first load fails, so the retry panel must appear.
        stopBackend();
        MainActivity main = launch(MainActivity.class, new Intent(context, MainActivity.class));
        View panel = main.findViewById(R.id.include_err_msg);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);

        startBackend();
        // The guest is stored again after the restart, before the retry button asks for the list.
        storeGuest();
        main.findViewById(R.id.err_btn).performClick();
        list = main.findViewById(R.id.rv_main);
        waitUntil(() -> list.getChildCount() == 3);
        // A successful reload hides the retry panel again.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void reloadsWhenQuizOrPlayerDataChange() {
        Player player = storeGuest();
        openHome();
        assertEquals(View.GONE, row(0, R.id.img_check).getVisibility());

        // The run is recorded first so that the reload triggered by the QuizDataChanged event
        // below sees it.
        finishRun(1, 0);
        BusHelper.provideBus().post(new BusHelper.QuizDataChanged());
        waitUntil(() -> row(0, R.id.img_check).getVisibility() == View.VISIBLE);

        finishRun(2, 0);
        // PlayerDataChanged, carrying the stored guest, is the second event that reloads the list;
        // this time quiz 2's row gains its check.
        BusHelper.provideBus().post(new BusHelper.PlayerDataChanged(player));
        waitUntil(() -> row(1, R.id.img_check).getVisibility() == View.VISIBLE);
    }
}
