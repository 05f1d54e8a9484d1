/*
 * Plays QuizActivity against the server's quizzes. On quiz 1's four questions, Next is enabled
 * after every answer, and after the last one the report opens only once the interstitial has been
 * handled. It also checks the retry panel for an unknown quiz, and a refused challenge result that
 * keeps the quiz on screen with the server's message. It checks the answer percentages shown after
 * a pick, too. The quiz field holds the activity launched last.
 */
package com.soldezo.halant.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.soldezo.halant.App;
import com.soldezo.halant.R;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizActivityTest extends ReportTestBase {

    private QuizActivity quiz;

    /** Opens the quiz and waits for its first question. */
    private View open(int quizId) {
        return open(new Intent(context, QuizActivity.class).putExtra("quiz_id", quizId));
    }

    private View open(Intent intent) {
        quiz = launch(QuizActivity.class, intent);
        View next = quiz.findViewById(R.id.btn_next);
        // Next becomes visible only once the first question has loaded, which marks the quiz as
        // ready.
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        return next;
    }

    /** Picks the first answer of each of the four questions and presses Next after each. */
    private void answerAll(View next) {
        for (int i = 1; i <= 4; i++) {
            // tv_info shows the question's position out of four, so a skipped or repeated question
            // fails here.
            assertEquals(i + "/4", text(R.id.tv_info));
            quiz.findViewById(R.id.mv_answer1).performClick();
            waitUntil(next::isEnabled);
            next.performClick();
        }
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void answeringEveryQuestionShowsTheReportAfterTheInterstitial() {
        App app = (App) context;
        app.initAds();
        waitUntil(() -> app.getInterAd() != null);
        InterstitialAd ad = app.getInterAd();
        storeGuest();
        View next = open(1);
        answerAll(next);
        assertEquals(context.getString(R.string.quiz_show_result), text(R.id.btn_next));
        // Nothing has started right after the last Next: the report waits for the interstitial.
        assertNull(shadowOf(quiz).peekNextStartedActivity());

        waitUntil(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        // A different ad in App shows the interstitial was shown and a new one loaded before the
        // report started.
        assertNotSame(ad, app.getInterAd());
        ReportActivity report = (ReportActivity) follow(quiz);
        TextView title = report.findViewById(R.id.tv_title);
        // The report's title is the result text that picking the first answers leads to.
        waitUntil(() -> "مغامر بالفطرة".contentEquals(title.getText()));
    }

    @Test
    public void aQuizTheServerDoesNotHaveShowsTheRetryPanel() {
        storeGuest();
        quiz = launch(QuizActivity.class, new Intent(context, QuizActivity.class).putExtra("quiz_id", 99));
        waitUntil(() -> quiz.findViewById(R.id.include_err_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aChallengeResultTheServerRefusesKeepsTheQuizWithItsMessage() {
        storeFacebookPlayer("maker");
        finishRun(1, 0);
        // The maker's challenge is redeemed first by a second player, so the taker later finds it
        // already taken.
        String code = call(api(ChallengeService.class).createChallengeRequest(1, 1)).getCode();
        storeFacebookPlayer("quicker");
        finishRun(1, 1);
        call(api(ChallengeService.class).setResult(code));

        storeFacebookPlayer("taker");
        View next = open(new Intent(context, QuizActivity.class).putExtra("quiz_id", 1).putExtra("code", code));
        answerAll(next);
        // The wait ends when Next is shown again after the refused result.
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        assertEquals("هذا التحدي الخاص قبله لاعب آخر", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.cl_content).getVisibility());
        assertNull(shadowOf(quiz).peekNextStartedActivity());
    }

    @Test
    public void percentagesSplitEvenlyWithoutAnswersElseByCounts() {
        storeGuest();
        open(2);
        quiz.findViewById(R.id.mv_answer1).performClick();
        waitUntil(() -> quiz.findViewById(R.id.ll_percent).getVisibility() == View.VISIBLE);
        // With no finished runs both answers get an even share: 100 / 2 = 50%.
        assertEquals("50%", text(R.id.tv_percent1));
        assertEquals("50%", text(R.id.tv_percent2));

        finishRun(2, 0);
        open(2);
        quiz.findViewById(R.id.mv_answer1).performClick();
        waitUntil(() -> quiz.findViewById(R.id.ll_percent).getVisibility() == View.VISIBLE);
        // After one finished run that chose the first answer, counts 1 and 0 give 1/1 = 100% and
        // 0%.
        assertEquals("100%", text(R.id.tv_percent1));
        assertEquals("0%", text(R.id.tv_percent2));
    }
}
