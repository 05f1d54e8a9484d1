/*
 * Tests accepting a challenge by its code. The code sits in App, either read from a link by
 * SplashActivity or set directly; MainActivity then fetches the request and shows the popup, whose
 * button opens the challenge report for a quiz already played or starts the quiz with the code. A
 * guest is sent to login with the code kept, and refusals from the server appear in the popup's
 * error text. player logs in through the API and stores the result, so each switch of player
 * changes who the following calls act as.
 */
package com.soldezo.halant.report.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.soldezo.halant.App;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.quiz.QuizActivity;
import com.soldezo.halant.report.ChallengeReportActivity;
import com.soldezo.halant.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PopupAcceptChallengeTest extends AppTestBase {

    @Test
    public void theLinkOpensTheChallengeAndAPlayedQuizGoesToTheReportAfterTheAd() {
        // The maker gets gender 20, which gives the female intro wording checked below; gender 10
        // in the next tests gives the plain wording.
        Player maker = player("maker", 20);
        finishRun(1, 0);
        String code = call(api(ChallengeService.class).createChallengeRequest(0, 1)).getCode();
        player("taker", 10);
        // The taker has played quiz 1 too, so accepting leads to the report instead of the quiz.
        finishRun(1, 0);

        // The splash reads the challenge_code query parameter of the link and moves on to
        // MainActivity.
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.example/?challenge_code=" + code)));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) follow(splash);
        Dialog popup = shownPopup();
        assertTrue(text(popup, R.id.tv_challnger_name).contains(context.getString(R.string.challenge_intro1_female)));
        assertTrue(text(popup, R.id.tv_challnger_name).contains(maker.getName()));
        assertEquals("هل أنت مغامر؟", text(popup, R.id.tv_name));

        // The interstitial held now is shown before the report; a different instance afterwards
        // shows that it was used and replaced.
        InterstitialAd ad = ((App) context).getInterAd();
        assertNotNull(ad);
        popup.findViewById(R.id.btn_challenge_now).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ChallengeReportActivity.class.getName(), report.getComponent().getClassName());
        // The report opens on the challenge created by accepting, the first one the API lists.
        assertEquals(call(api(ChallengeService.class).get()).get(0).getId(), report.getIntExtra("challenge", 0));
        assertNotSame(ad, ((App) context).getInterAd());
        assertFalse(popup.isShowing());
    }

    @Test
    public void aGuestIsAskedToSignInAndTheCodeIsKept() {
        storeGuest();
        ((App) context).setChallengeCode("ABC123");
        // A null intent is passed; the code stored in App is what makes MainActivity send the
        // guest to login.
        MainActivity main = launch(MainActivity.class, null);

        Activity login = follow(main);
        assertTrue(login instanceof PopupLoginActivity);
        assertEquals(context.getString(R.string.login__challenge_msg),
                ((TextView) login.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("ABC123", ((App) context).getChallengeCode());
    }

    @Test
    public void anUnplayedQuizStartsWithTheCode() {
        player("maker", 10);
        // A request for quiz 2, which the taker never finishes.
        String code = call(api(ChallengeService.class).createChallengeRequest(1, 2)).getCode();
        player("taker", 20);

        MainActivity main = mainWithCode(code);
        Dialog popup = shownPopup();
        assertTrue(text(popup, R.id.tv_challnger_name).contains(context.getString(R.string.challenge_intro1)));
        popup.findViewById(R.id.btn_challenge_now).performClick();

        // Without a quiz result there is no ad or server wait, so the quiz intent is already there
        // when the click returns.
        Intent quiz = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(2, quiz.getIntExtra("quiz_id", 0));
        assertEquals(code, quiz.getStringExtra("code"));
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        player("maker", 10);
        // The maker then opens their own code, which the server refuses.
        String ownCode = call(api(ChallengeService.class).createChallengeRequest(0, 1)).getCode();

        mainWithCode(ownCode);
        // The popup is found by its error view, because it never shows the ll_main that shownPopup
        // waits for.
        Dialog popup = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tv_err_msg) != null).findFirst().get();
        waitUntil(() -> popup.findViewById(R.id.tv_err_msg).getVisibility() == View.VISIBLE);
        assertEquals("لا يمكنك قبول تحديك", text(popup, R.id.tv_err_msg));
        assertEquals(View.GONE, popup.findViewById(R.id.ll_main).getVisibility());
    }

    @Test
    public void aPrivateChallengeTakenMeanwhileShowsTheServersMessage() {
        player("maker", 10);
        finishRun(1, 0);
        String code = call(api(ChallengeService.class).createChallengeRequest(1, 1)).getCode();
        player("taker", 20);
        finishRun(1, 0);
        mainWithCode(code);
        Dialog popup = shownPopup();

        // Another player takes the private challenge first; switching back to the taker before the
        // click makes the server refuse the acceptance.
        player("quicker", 10);
        finishRun(1, 1);
        call(api(ChallengeService.class).setResult(code));
        player("taker", 20);
        popup.findViewById(R.id.btn_challenge_now).performClick();
        waitUntil(() -> popup.findViewById(R.id.tv_err_msg).getVisibility() == View.VISIBLE);
        assertEquals("هذا التحدي الخاص قبله لاعب آخر", text(popup, R.id.tv_err_msg));
        // The spinner is hidden again once the error shows.
        assertEquals(View.GONE, popup.findViewById(R.id.pr_loading).getVisibility());
    }

    /** Main as Splash leaves it after reading a link with the code. */
    private MainActivity mainWithCode(String code) {
        ((App) context).setChallengeCode(code);
        return launch(MainActivity.class, null);
    }

    /** The challenge popup once its request has loaded. */
    private Dialog shownPopup() {
        // Picks the shown dialog that has the accept button, since other dialogs may be shown as
        // well; get throws if there is none.
        Dialog popup = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btn_challenge_now) != null).findFirst().get();
        waitUntil(() -> popup.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        return popup;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Player player(String socialId, int gender) {
        // Login is stored first so that updateGender acts as that player; the player stored after
        // the update is returned.
        store(call(api(PlayerService.class).login(socialId, "token")));
        return store(call(api(PlayerService.class).updateGender(gender)));
    }
}
