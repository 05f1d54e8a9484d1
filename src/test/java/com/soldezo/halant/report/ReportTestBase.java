package com.soldezo.halant.report;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.PlayerQuiz;
import com.soldezo.halant.api.models.Question;
import com.soldezo.halant.api.services.QuizService;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the quiz and report tests: a run finished through the API, an open report. */
public abstract class ReportTestBase extends AppTestBase {

    /** Finishes a run of the quiz for the stored player, choosing the answer at that index. */
    protected void finishRun(int quizId, int answer) {
        QuizService quizzes = api(QuizService.class);
        PlayerQuiz run = call(quizzes.startQuiz(quizId));
        for (Question q : run.getQuizz().getQuestions()) {
            call(quizzes.answerQuestion(run.getId(), q.getAnswers().get(answer).getId()));
        }
    }

    /** The report of a finished run of quiz 1 (first answers), once its title shows. */
    protected ReportActivity openReport() {
        finishRun(1, 0);
        ReportActivity report = launch(ReportActivity.class,
                new Intent(context, ReportActivity.class).putExtra("quiz_id", 1));
        TextView title = report.findViewById(R.id.tv_title);
        waitUntil(() -> title.length() > 0);
        return report;
    }

    /** Clicks the report's button and returns the sheet or popup that it shows. */
    protected Dialog openSheet(ReportActivity report, int button) {
        report.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
