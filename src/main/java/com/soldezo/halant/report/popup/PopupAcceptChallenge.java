/*
 * Looks up a challenge by its code as soon as the dialog opens, then shows the challenger, the
 * quiz image, its name, its question count and whether it was already played. "Challenge now"
 * opens the quiz with the code if the quiz has not been played. Otherwise it posts the result for
 * the code and opens the challenge report, after an interstitial ad when one is available. The
 * lookup result is kept in challengeRequest, which the display method and the button handler both
 * read.
 */
package com.soldezo.halant.report.popup;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.ChallengeRequest;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupAcceptChallengeBinding;
import com.soldezo.halant.quiz.QuizActivity;
import com.soldezo.halant.report.ChallengeReportActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.Constants;
import com.bumptech.glide.Glide;

public class PopupAcceptChallenge {
    private BaseActivity activity;
    private String mCode;
    private Dialog dialog;
    private PopupAcceptChallengeBinding binding;
    /**
     * Null until the lookup succeeds; showChallengeRequest is only called after it is assigned.
     */
    private ChallengeRequest challengeRequest;

    public PopupAcceptChallenge(BaseActivity activity, String code) {
        this.activity = activity;
        mCode = code;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = PopupAcceptChallengeBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();

        // The lookup starts as soon as the dialog is visible, and its onFinish hides the spinner
        // whatever the outcome.
        getChallengeByCode();

        binding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    private void getChallengeByCode() {

        APIClient.getInstance(activity).create(ChallengeService.class)
                .getChallengeByCode(mCode)
                .enqueue(new BaseCallback<ChallengeRequest>() {
                    @Override
                    public void onSuccess(ChallengeRequest res) {
                        binding.llMain.setVisibility(View.VISIBLE);
                        binding.tvErrMsg.setVisibility(View.GONE);
                        challengeRequest = res;
                        showChallengeRequest();
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        // On error the content is replaced by the server's message text.
                        binding.llMain.setVisibility(View.GONE);
                        binding.tvErrMsg.setVisibility(View.VISIBLE);
                        binding.tvErrMsg.setText(httpError.getmMessage());
                    }

                    @Override
                    public void onFinish() {
                        binding.prLoading.setVisibility(View.GONE);
                    }
                });
    }

    private void showChallengeRequest() {
        // The player's gender selects the intro string variant. The name is HTML-escaped before it
        // goes into the font tag, so a name such as "A<b>" shows literally as "A&lt;b&gt;" instead
        // of becoming markup when Html.fromHtml parses the string.
        String s = " " + ((challengeRequest.getPlayer().getGender() == Constants.MALE)? activity.getString(R.string.challenge_intro1) :
                activity.getString(R.string.challenge_intro1_female)) + " ";
        s += "<font color='#009cf9'>" + TextUtils.htmlEncode(String.valueOf(challengeRequest.getPlayer().getName())) + "</font> ";
        s += activity.getString(R.string.challenge_intro2);

        binding.tvChallngerName.setText(Html.fromHtml(s));
        // A played count of 0 hides the check mark; any other value shows it.
        if (challengeRequest.getQuizz().getPlayed() == 0) {
            binding.imgCheck.setVisibility(View.GONE);
        } else {
            binding.imgCheck.setVisibility(View.VISIBLE);
        }
        Glide.with(activity).load(challengeRequest.getQuizz().getImage()).into(binding.imgMain);
        binding.tvName.setText(challengeRequest.getQuizz().getName());
        // The count is followed by the question label, e.g. 10 gives "10 " plus that string.
        binding.tvCount.setText(challengeRequest.getQuizz().getCount() + " " + activity.getString(R.string.quiz_question));

        binding.btnChallengeNow.setOnClickListener(v -> {
            // An unplayed quiz is started with its id and this code as extras. An already played
            // quiz instead submits the result for the code.
            if (challengeRequest.getQuizz().getPlayed() == 0) {
                Intent intent = new Intent(activity, QuizActivity.class);
                intent.putExtra("quiz_id", challengeRequest.getQuizz().getId());
                intent.putExtra("code", mCode);
                ActivityNavigator.startActivity(activity, intent);
                dialog.dismiss();
            } else {
                setResult();
            }
        });
    }

    /**
     * Opens the report for the challenge id returned by setResult, then closes this dialog.
     */
    private void showChallengeReport(Challenge model) {
        Intent intent = new Intent(activity, ChallengeReportActivity.class);
        intent.putExtra("challenge", model.getId());
        ActivityNavigator.startActivity(activity, intent);
        dialog.dismiss();
    }

    private void setResult() {
        // The content is hidden while the result request runs, so the button cannot be pressed
        // again.
        binding.llMain.setVisibility(View.GONE);
        binding.prLoading.setVisibility(View.VISIBLE);

        APIClient.getInstance(activity).create(ChallengeService.class)
                .setResult(mCode)
                .enqueue(new BaseCallback<Challenge>() {

                    @Override
                    public void onSuccess(Challenge res) {
                        // When an interstitial ad is loaded, the report opens from the ad's
                        // dismiss callback. Otherwise it opens at once.
                        if (activity.getApp().getInterAd() != null) {
                            activity.getApp().setCustomInterstitialDismiss(() -> {
                                showChallengeReport(res);
                            });
                            activity.getApp().getInterAd().show(activity);

                        } else {
                            showChallengeReport(res);
                        }
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        // The server's message replaces the content, as for the lookup.
                        binding.prLoading.setVisibility(View.GONE);
                        binding.tvErrMsg.setVisibility(View.VISIBLE);
                        binding.tvErrMsg.setText(httpError.getmMessage());
                    }

                    @Override
                    public void onNoInternetConnection() {
                        // Without a connection the content comes back, so the player can press the
                        // button again.
                        binding.prLoading.setVisibility(View.GONE);
                        binding.llMain.setVisibility(View.VISIBLE);
                        activity.showToastNoInternet();
                    }
                });
    }

}
