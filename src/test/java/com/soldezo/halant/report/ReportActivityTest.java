/*
 * Checks the single-quiz report screen: the title, picture and screenshot sharing, closing when no
 * finished run exists, the retry panel on a server error, replaying through a rewarded ad, and the
 * login prompt a guest gets for the extra features. Most tests reach a loaded report through
 * openReport, which finishes a run of quiz 1 first, so the player has to be stored before it is
 * called.
 */
package com.soldezo.halant.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldezo.halant.App;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.quiz.QuizActivity;

import org.junit.Test;

import java.io.File;

public class ReportActivityTest extends ReportTestBase {

    @Test
    public void showsTheResultAndSharesItsScreenshot() {
        Player player = storeFacebookPlayer("report");
        ReportActivity report = openReport();
        ImageView picture = report.findViewById(R.id.img_profile);
        ImageView quizImage = report.findViewById(R.id.img_image);
        // Both images load asynchronously, so the text checks come after them.
        waitUntil(() -> picture.getDrawable() != null && quizImage.getDrawable() != null);
        assertEquals("مغامر بالفطرة", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(player.getName(), ((TextView) report.findViewById(R.id.tv_name)).getText().toString());

        report.findViewById(R.id.btn_share).performClick();
        waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing writes a fixed file under the cache directory and exposes it through the
        // FileProvider; the next line checks that the file is not empty.
        assertEquals("content://com.soldezo.halant.fileprovider/images/shared_image.jpg", image.toString());
        assertTrue(new File(context.getCacheDir(), "images/shared_image.jpg").length() > 0);
    }

    @Test
    public void closesWithoutAFinishedRun() {
        storeGuest();
        // No run of quiz 3 was finished, so the report finishes itself.
        ReportActivity report = launch(ReportActivity.class,
                new Intent(context, ReportActivity.class).putExtra("quiz_id", 3));
        waitUntil(report::isFinishing);
    }

    @Test
    public void aServerErrorShowsTheRetryPanelAndShareWaitsForTheResult() {
        storeGuest();
        // Quiz 99 draws an error from the server instead of a result, which brings up the retry
        // panel.
        ReportActivity report = launch(ReportActivity.class,
                new Intent(context, ReportActivity.class).putExtra("quiz_id", 99));
        waitUntil(() -> report.findViewById(R.id.include_err_msg).getVisibility() == View.VISIBLE);

        report.findViewById(R.id.btn_share).performClick();
        // Idling the main looper runs the queued work, so a null next activity means that share
        // started nothing while no result was loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(report).peekNextStartedActivity());
    }

    @Test
    public void replayWatchesARewardedAdThenOpensTheQuizAgain() {
        App app = (App) context;
        // Ads are set up and the rewarded ad is awaited first, because replay goes through it.
        app.initAds();
        waitUntil(() -> app.getRewarded() != null);
        storeGuest();
        ReportActivity report = openReport();

        report.findViewById(R.id.btn_replay).performClick();
        // Replay closes the report, then the quiz it opens starts at step 1 of 4.
        waitUntil(report::isFinishing);
        Activity quiz = follow(report);
        assertTrue(quiz instanceof QuizActivity);
        TextView step = quiz.findViewById(R.id.tv_info);
        waitUntil(() -> "1/4".contentEquals(step.getText()));
    }

    @Test
    public void guestIsAskedToLogInForFrameColourAndChallenge() {
        storeGuest();
        ReportActivity report = openReport();
        // Each of the three buttons must lead to the same login popup with the general login
        // message.
        for (int button : new int[]{R.id.btn_change_frame, R.id.btn_change_color, R.id.btn_challenge}) {
            report.findViewById(button).performClick();
            Activity login = follow(report);
            assertTrue(login instanceof PopupLoginActivity);
            assertEquals(context.getString(R.string.login_msg),
                    ((TextView) login.findViewById(R.id.tv_msg)).getText().toString());
        }
    }
}
