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
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;

import org.junit.Test;

public class QuizActivityTest extends ReportTestBase {

    private QuizActivity quiz;

    /** Opens the quiz and waits for its first question. */
    private View open(int quizId) {
        quiz = launch(QuizActivity.class, new Intent(context, QuizActivity.class).putExtra("quiz_id", quizId));
        View next = quiz.findViewById(R.id.btn_next);
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        return next;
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
        for (int i = 1; i <= 4; i++) {
            assertEquals(i + "/4", text(R.id.tv_info));
            quiz.findViewById(R.id.mv_answer1).performClick();
            waitUntil(next::isEnabled);
            next.performClick();
        }
        assertEquals(context.getString(R.string.quiz_show_result), text(R.id.btn_next));
        assertNull(shadowOf(quiz).peekNextStartedActivity());

        waitUntil(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        assertNotSame(ad, app.getInterAd());
        ReportActivity report = (ReportActivity) follow(quiz);
        TextView title = report.findViewById(R.id.tv_title);
        waitUntil(() -> "مغامر بالفطرة".contentEquals(title.getText()));
    }

    @Test
    public void percentagesSplitEvenlyWithoutAnswersElseByCounts() {
        storeGuest();
        open(2);
        quiz.findViewById(R.id.mv_answer1).performClick();
        waitUntil(() -> quiz.findViewById(R.id.ll_percent).getVisibility() == View.VISIBLE);
        assertEquals("50%", text(R.id.tv_percent1));
        assertEquals("50%", text(R.id.tv_percent2));

        finishRun(2, 0);
        open(2);
        quiz.findViewById(R.id.mv_answer1).performClick();
        waitUntil(() -> quiz.findViewById(R.id.ll_percent).getVisibility() == View.VISIBLE);
        assertEquals("100%", text(R.id.tv_percent1));
        assertEquals("0%", text(R.id.tv_percent2));
    }
}
