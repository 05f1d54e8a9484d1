/*
 * Tests the challenge popup reached from a report. Next with the private or the public radio
 * creates a request and shares a link, the Facebook button sends a game request to the Facebook
 * app, and a failed request brings back the first step. The codes taken from the shared links are
 * read back through the API as a second player, to check the private flag and the quiz.
 */
package com.soldezo.halant.report.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.gamingservices.GameRequestDialog;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.ChallengeRequest;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PopUpChallengeTest extends ReportTestBase {

    @Test
    public void nextCreatesAPrivateOrPublicChallengeAndSharesItsLink() {
        storeFacebookPlayer("maker");
        ReportActivity report = openReport();
        // Each call opens a new popup from the same report and consumes its chooser.
        String privateCode = shareThroughNext(report, R.id.rb_private);
        String publicCode = shareThroughNext(report, R.id.rb_public);

        storeFacebookPlayer("friend");
        // Read as another stored player; the private flag comes back as the string 1 for private
        // and 0 for public.
        ChallengeRequest priv = call(api(ChallengeService.class).getChallengeByCode(privateCode));
        ChallengeRequest pub = call(api(ChallengeService.class).getChallengeByCode(publicCode));
        assertEquals("1", priv.getIsPrivate());
        assertEquals("0", pub.getIsPrivate());
        // Both requests come from the quiz 1 report.
        assertEquals(1, pub.getQuizz().getId());
    }

    @Test
    public void facebookSendsAGameRequestToTheFacebookApp() {
        storeFacebookPlayer("maker");
        ReportActivity report = openReport();
        report.findViewById(R.id.btn_challenge).performClick();
        View facebook = ShadowDialog.getLatestDialog().findViewById(R.id.btn_facebook);
        // A Facebook player must see the Facebook option.
        assertTrue(facebook.isShown());
        facebook.performClick();

        waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent sent = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.facebook.katana", sent.getPackage());
        // The fresh server's first challenge request has id 1.
        assertEquals("1", sent.getStringExtra(GameRequestDialog.EXTRA_OBJECT_ID));
    }

    @Test
    public void aFailedRequestBringsTheChoicesBack() {
        storeFacebookPlayer("maker");
        ReportActivity report = openReport();
        report.findViewById(R.id.btn_challenge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_public).performClick();

        // Stopping the backend after the pick makes the request sent by Next fail.
        stopBackend();
        dialog.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> dialog.findViewById(R.id.pr_loading).getVisibility() == View.GONE);
        // On failure the popup goes back to its first step instead of closing.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_first).getVisibility());
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    /** Picks the radio, presses Next and returns the challenge_code of the shared link. */
    private String shareThroughNext(ReportActivity report, int radio) {
        report.findViewById(R.id.btn_challenge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View next = dialog.findViewById(R.id.btn_next);
        // Next stays disabled until one of the radios is picked.
        assertFalse(next.isEnabled());
        dialog.findViewById(radio).performClick();
        next.performClick();

        waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The popup closes once the link has been shared.
        assertFalse(dialog.isShowing());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The share text ends with the short link on its last line; a last line whose link
        // parameter is a URI carrying challenge_code=ABC yields ABC.
        Uri shortLink = Uri.parse(text.substring(text.lastIndexOf('\n') + 1));
        return Uri.parse(shortLink.getQueryParameter("link")).getQueryParameter("challenge_code");
    }
}
