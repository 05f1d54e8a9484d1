/*
 * Runs one quiz session. getExtras reads the quiz id and an optional challenge code; onViewReady
 * asks the server to start the quiz, shuffles its questions and shows them one at a time through
 * the shared cursor mCurrentQuestion. Choosing one of two answers sends it to the server, then
 * shows how players split between the answers as bar weights and percentages, and enables Next. On
 * the last question Next shows an interstitial if one is loaded and then either opens the single
 * report or, with a challenge code, submits the challenge result and opens the challenge report.
 */
package com.soldezo.halant.quiz;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.soldezo.halant.App;
import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Answer;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.PlayerQuiz;
import com.soldezo.halant.api.models.Question;
import com.soldezo.halant.api.models.Quizz;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.api.services.QuizService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityQuizBinding;
import com.soldezo.halant.report.ChallengeReportActivity;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.BusHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Collections;

public class QuizActivity extends BaseActivity {
    /**
     * The same tag is used by MainActivity when logging token failures.
     */
    public static final String TAG = "QuizActivity";
    /**
     * Taken from the app object and may be null, in which case the result page opens right away
     * with no ad.
     */
    private InterstitialAd mInterAd;

    /**
     * Starts at -1 because setAnswer increments before reading, so the first call shows index 0.
     */
    private int mCurrentQuestion = -1;
    /**
     * Each question must have at least two answers; only the first two are read and shown.
     */
    private Answer mAnswerA;
    private Answer mAnswerB;

    ActivityQuizBinding binding;

    private PlayerQuiz mPlayerQuiz;
    private Quizz mQuiz;
    private int mQuizId;
    /**
     * Empty means a single-player quiz; any non-empty value makes the finish path submit a
     * challenge result.
     */
    private String mChallengeCode;


    @Override
    public void getExtras() {
        // The intent must carry extras, and a missing "quiz_id" reads as 0.
        mQuizId = getIntent().getExtras().getInt("quiz_id");

        // Defaults to "" so nextPage treats a missing code as the single-player path.
        mChallengeCode = getIntent().getExtras().getString("code", "");
    }

    @Override
    public void setUpBinding() {
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    public void onViewReady() {
        mInterAd = getApp().getInterAd();
        setBackButton(binding.include.btnBack);

        // The retry button on the error panel repeats the whole start request.
        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQuiz();
            }
        });
        getQuiz();
    }


    /**
     * Hides the content, Next and the error panel while loading; success stores the session and
     * starts it, failure shows the error panel for retry, and onFinish hides the loader in every
     * case.
     */
    public void getQuiz() {
        binding.flLoading.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.GONE);
        binding. includeErrMsg.getRoot().setVisibility(View.GONE);
        QuizService service = APIClient.getInstance(this).create(QuizService.class);
        service.startQuiz(mQuizId).enqueue(new BaseCallback<PlayerQuiz>() {
            @Override
            public void onSuccess(PlayerQuiz object) {
                mPlayerQuiz = object;
                mQuiz = object.getQuizz();
                // Shuffled in place, so mCurrentQuestion indexes this session's random order.
                Collections.shuffle(mQuiz.getQuestions());
                startQuiz();

            }

            @Override
            public void onNoInternetConnection() {
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(HttpError error) {
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.flLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chooses the end screen by whether a challenge code was passed in.
     */
    private void nextPage() {
        if (TextUtils.isEmpty(mChallengeCode)) {
            showSingleReport();
        } else {
            showChallengeReport();
        }
    }

    /**
     * Shows the first question and installs the Next handler once; later questions reuse the same
     * handler.
     */
    public void startQuiz() {
        binding.prLoading.setVisibility(View.GONE);
        binding.clContent.setVisibility(View.VISIBLE);
        binding.btnNext.setVisibility(View.VISIBLE);
        setAnswer();

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor equals the last index only after the last question has been shown;
                // with 5 questions that is index 4.
                if (mCurrentQuestion == mQuiz.getQuestions().size() - 1) {

                    if (mInterAd != null) {
                        // The app object stores this callback so closing the ad runs nextPage;
                        // navigation waits until the ad is dismissed.
                        getApp().setCustomInterstitialDismiss(new App.customInterstitialDismiss() {
                            @Override
                            public void onDismiss() {
                                nextPage();
                            }
                        });
                        mInterAd.show(QuizActivity.this);
                    } else {
                        nextPage();
                    }

                    // Posted as soon as Next is pressed on the last question, before the result
                    // page opens when an ad is shown.
                    BusHelper.provideBus().post(new BusHelper.QuizDataChanged());
                } else {
                    setAnswer();
                }
            }
        });
    }

    /**
     * Hides the quiz while the result is submitted; success opens the challenge report with the
     * returned challenge id and closes the quiz, and a network failure brings the quiz view and
     * Next back so the user can retry.
     */
    private void showChallengeReport() {

        binding.prLoading.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.GONE);

        ChallengeService service = APIClient.getInstance(this).create(ChallengeService.class);
        service.setResult(mChallengeCode).enqueue(new BaseCallback<Challenge>() {
            @Override
            public void onSuccess(Challenge object) {
                Intent intent = new Intent(QuizActivity.this, ChallengeReportActivity.class);
                intent.putExtra("challenge", object.getId());
                ActivityNavigator.startActivity(QuizActivity.this, intent);
                finish();
            }

            @Override
            public void onNoInternetConnection() {
                binding.prLoading.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                showToastNoInternet();

            }

            @Override
            public void onError(HttpError error) {
                // The server's reason is shown, with the quiz view and Next back for a retry.
                binding.prLoading.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                Toast.makeText(QuizActivity.this, error.getmMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The report receives the quiz id and the quiz screen is closed, so Back does not return to a
     * finished quiz.
     */
    private void showSingleReport() {
        Intent intent = new Intent(QuizActivity.this, ReportActivity.class);
        intent.putExtra("quiz_id", mQuizId);
        ActivityNavigator.startActivity(this, intent);
        finish();
    }

    /**
     * Advances to the next question and resets the screen: Next is disabled until an answer is
     * accepted, both answers are enabled, and the percentage bars are hidden. It must not run past
     * the last question, where get would throw; the Next handler prevents this.
     */
    public void setAnswer() {
        binding.btnNext.setEnabled(false);
        binding.mvAnswer1.setEnabled(true);
        binding.mvAnswer2.setEnabled(true);

        binding.mvOr.setVisibility(View.VISIBLE);
        binding.llPercent.setVisibility(View.GONE);

        mCurrentQuestion += 1;
        Question question = mQuiz.getQuestions().get(mCurrentQuestion);
        mAnswerA = question.getAnswers().get(0);
        mAnswerB = question.getAnswers().get(1);
        binding.tvAnswer1.setText(mAnswerA.getName());
        binding.tvAnswer2.setText(mAnswerB.getName());

        binding.include.tvInfo.setVisibility(View.VISIBLE);
        // Shows a one-based counter, so index 2 of 5 reads "3/5".
        binding.include.tvInfo.setText((mCurrentQuestion + 1) + "/" + mQuiz.getQuestions().size());

        // The last question's button says show result, matching the Next handler's end check.
        if ((mQuiz.getQuestions().size() - 1) == mCurrentQuestion) {
            binding.btnNext.setText(getString(R.string.quiz_show_result));
        } else {
            binding.btnNext.setText(getString(R.string.quiz_next));
        }

        // Listeners are set again for each question but read mAnswerA and mAnswerB at click time,
        // so they always send the current answers.
        binding.mvAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling both answers first blocks a second submission while the request is
                // pending.
                binding.mvAnswer1.setEnabled(false);
                binding.mvAnswer2.setEnabled(false);
                answerQuestion(mAnswerA);
            }
        });

        binding.mvAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mvAnswer1.setEnabled(false);
                binding.mvAnswer2.setEnabled(false);
                answerQuestion(mAnswerB);
            }
        });
    }

    /**
     * Sends the session id and the chosen answer id; success reveals the split and enables Next, a
     * network failure re-enables the answers with Next kept off, and onFinish always hides the
     * spinner and restores the "or" label.
     */
    public void answerQuestion(Answer answer) {
        binding.tvOr.setVisibility(View.GONE);
        binding.prLoadingAnswer.setVisibility(View.VISIBLE);

        QuizService service = APIClient.getInstance(this).create(QuizService.class);
        service.answerQuestion(mPlayerQuiz.getId(), answer.getId()).enqueue(new BaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                // The returned number is not used; the split comes from the answer totals loaded
                // with the quiz.
                showPercentage();
                binding.btnNext.setEnabled(true);

            }

            @Override
            public void onNoInternetConnection() {
                binding.btnNext.setEnabled(false);
                binding.mvAnswer1.setEnabled(true);
                binding.mvAnswer2.setEnabled(true);
                showToastNoInternet();
            }

            @Override
            public void onError(HttpError error) {
                // Both answers are re-enabled, as offline, and the server's reason is shown.
                binding.mvAnswer1.setEnabled(true);
                binding.mvAnswer2.setEnabled(true);
                Toast.makeText(QuizActivity.this, error.getmMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                binding.prLoadingAnswer.setVisibility(View.GONE);
                binding.tvOr.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPercentage() {

        binding.mvOr.setVisibility(View.GONE);
        // Answer A gets the rounded-down share and B the rest, so the two always add to 100:
        // totals 30 and 10 give 3000 / 40 = 75 and 25, and totals 1 and 2 give 33 and 67.
        int total = mAnswerA.getTotalPlayers() + mAnswerB.getTotalPlayers();
        // no answers yet: split evenly instead of dividing by zero
        int w1 = total == 0 ? 50 : mAnswerA.getTotalPlayers() * 100 / total;
        int w2 = 100 - w1;
        Log.i(TAG, "showPercentage: " + w2 + " " + w1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.frPercent1.getLayoutParams();
        // Both bars sit in one LinearLayout, so these weights make their widths proportional to
        // the percentages.
        params.weight = w1;
        binding.frPercent1.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.frPercent2.getLayoutParams();
        params2.weight = w2;
        binding.frPercent2.setLayoutParams(params2);
        binding.llPercent.setVisibility(View.VISIBLE);
        binding.tvPercent1.setText(w1 + "%");
        binding.tvPercent2.setText(w2 + "%");
    }
}
