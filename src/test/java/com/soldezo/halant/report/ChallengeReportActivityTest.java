/*
 * Checks the challenge report screen, which shows two players' results for one quiz side by side.
 * The challenge helper builds the data through the API: a maker finishes quiz 1 and creates a
 * request, then a taker finishes the same quiz with other answers and settles it, and the taker
 * stays the stored player. open launches the activity with the challenge id and waits for its
 * content; share clicks a share button and unwraps the chooser. maker and taker are filled only by
 * challenge, so a test must call it before reading them.
 */
package com.soldezo.halant.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.ChallengeRequest;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.ChallengeService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChallengeReportActivityTest extends AppTestBase {

    /**
     * Null until challenge runs.
     */
    private Player maker;
    private Player taker;

    @Test
    public void showsBothPlayersWithTheViewersOwnSideFirst() {
        Challenge challenge = challenge();

        ChallengeReportActivity asTaker = open(challenge.getId());
        // The taker is the stored player after challenge, so the taker's name and title fill the
        // first side.
        assertSides(asTaker, taker.getName(), "محب للهدوء", maker.getName(), "مغامر بالفطرة");
        assertEquals(challenge.getDescription(), text(asTaker, R.id.tv_challenge_note));
        // The quiz picture loads asynchronously, so the test polls for a drawable instead of
        // asserting at once.
        waitUntil(() -> ((ImageView) asTaker.findViewById(R.id.img_image)).getDrawable() != null);

        // Storing the maker and reopening swaps the sides, so the order follows who is viewing and
        // not who made the challenge.
        store(maker);
        assertSides(open(challenge.getId()), maker.getName(), "مغامر بالفطرة", taker.getName(), "محب للهدوء");
    }

    @Test
    public void sharesAScreenshotToAnyAppOrToTheFacebookAppOnly() {
        ChallengeReportActivity report = open(challenge().getId());

        Intent any = share(report, R.id.btn_share);
        // With no package set, the chooser may offer any app.
        assertNull(any.getPackage());
        assertEquals("image/jpeg", any.getType());
        Uri image = any.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot is passed as a content URI from the app's FileProvider authority.
        assertEquals("com.soldezo.halant.fileprovider", image.getAuthority());

        // The Facebook button puts the same send intent on the Facebook app's package.
        assertEquals("com.facebook.katana", share(report, R.id.btn_facebook).getPackage());
    }

    @Test
    public void aFrameThatCannotLoadGivesThePictureBack() {
        Glide.tearDown(); // no frame mask cached by an earlier test
        ChallengeReportActivity report = open(challenge().getId());
        report.findViewById(R.id.btn_change_frame).performClick();
        RecyclerView frames = ShadowDialog.getLatestDialog().findViewById(R.id.rv_main);
        // Five rows in the sheet's list mean the frames have loaded.
        waitUntil(() -> frames.getChildCount() == 5);

        // Stopping the backend after the list has loaded makes the image request for the clicked
        // frame fail.
        stopBackend();
        frames.getChildAt(1).performClick();
        View picture = report.findViewById(R.id.img_profile1);
        View spinner = report.findViewById(R.id.pr_loading_image);
        // After the failed load, the first profile picture must be visible again and the spinner
        // hidden.
        waitUntil(() -> picture.getVisibility() == View.VISIBLE && spinner.getVisibility() == View.GONE);
    }

    private Intent share(ChallengeReportActivity report, int button) {
        report.findViewById(button).performClick();
        // The chooser starts asynchronously, so the test polls for it before taking it.
        waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(View.INVISIBLE, report.findViewById(R.id.img_watermark).getVisibility());
        // Returns the wrapped send intent, which carries the package, type and image stream.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void assertSides(ChallengeReportActivity report, String name1, String title1, String name2, String title2) {
        assertEquals(name1, text(report, R.id.tv_name1));
        assertEquals(title1, text(report, R.id.tv_title1));
        assertEquals(name2, text(report, R.id.tv_name2));
        assertEquals(title2, text(report, R.id.tv_title2));
    }

    private static String text(ChallengeReportActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    private ChallengeReportActivity open(int id) {
        ChallengeReportActivity report = launch(ChallengeReportActivity.class,
                new Intent(context, ChallengeReportActivity.class).putExtra("challenge", id));
        // cl_content becoming visible marks the challenge as loaded.
        waitUntil(() -> report.findViewById(R.id.cl_content).getVisibility() == View.VISIBLE);
        return report;
    }

    /** Quiz 1 challenge: the maker picks the bold answers, the taker (left stored) the calm ones. */
    private Challenge challenge() {
        maker = storeFacebookPlayer("maker");
        finishRun(1, 0);
        // As the maker, who has just finished quiz 1, this creates a request with first argument
        // 0, the public form, for quiz 1.
        ChallengeRequest request = call(api(ChallengeService.class).createChallengeRequest(0, 1));
        taker = storeFacebookPlayer("taker");
        // The taker answers quiz 1 with the second answers, so the two sides get different titles.
        finishRun(1, 1);
        // setResult with the request's code settles the challenge as the taker, who is now stored,
        // and returns it.
        return call(api(ChallengeService.class).setResult(request.getCode()));
    }
}
