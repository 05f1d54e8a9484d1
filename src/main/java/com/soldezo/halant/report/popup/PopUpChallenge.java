/*
 * Shows a two-step dialog for challenging others on one quiz. The player picks private or public
 * and presses Next, or presses the Facebook or Share button directly. The server then creates a
 * challenge request for the quiz. The response is sent either as a Facebook game request or as a
 * Firebase short dynamic link inside a system share chooser. The fields mPrivate and mShareMethod
 * are set by the button handlers and read when the request is sent and when its response arrives.
 * show() must run first, because it creates the dialog and binding that every other method uses.
 */
package com.soldezo.halant.report.popup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.ChallengeRequest;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Quizz;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupChallengeBinding;
import com.facebook.gamingservices.GameRequestDialog;
import com.facebook.share.model.GameRequestContent;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class PopUpChallenge {
    /**
     * Values for mShareMethod. The response handler only tests for OTHER, so any other value,
     * FACEBOOK included, takes the Facebook path.
     */
    public static final int FACEBOOK = 10;
    public static final int OTHER = 20;

    private BaseActivity activity;
    private PopupChallengeBinding binding;
    private Quizz mQuizz;
    private Dialog dialog;
    /**
     * Set to 1 when the private radio button is checked, otherwise 0, and passed as the first
     * argument of createChallengeRequest. It stays 0 until Next is pressed.
     */
    private int mPrivate;
    /**
     * Read in the asynchronous success callback, not at send time, so the value set by the last
     * button press before the response arrives decides how the challenge is shared.
     */
    private int mShareMethod;

    public PopUpChallenge(BaseActivity activity, Quizz quizz) {
        this.activity = activity;
        mQuizz = quizz;
    }

    public void show(){
        // The dialog is not cancelable, so only btnClose or a successful link share closes it.
        dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = PopupChallengeBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();

        binding.llFirst.setVisibility(View.VISIBLE);
        binding.llSecond.setVisibility(View.GONE);
        binding.prLoading.setVisibility(View.GONE);
        // Next stays disabled until the radio group reports a checked button (listener below), so
        // the id read on Next is a real selection.
        binding.btnNext.setEnabled(false);

        binding.btnNext.setOnClickListener(v -> {
            int id = binding.rgChallenge.getCheckedRadioButtonId();
            // Any checked id other than rb_private counts as public.
            if(id == R.id.rb_private) {
                mPrivate = 1;
            } else {
                mPrivate = 0;
            }
            // The choices are hidden while the request runs, and showFirstStep restores them on
            // failure.
            binding.llFirst.setVisibility(View.GONE);
            mShareMethod = OTHER;
            requestChallenge();
        });

        // Facebook and Share leave mPrivate untouched, so they send the last value chosen with
        // Next, or 0.
        binding.btnFacebook.setOnClickListener(v -> {
            mShareMethod = FACEBOOK;
            requestChallenge();
        });

        binding.btnShare.setOnClickListener(v -> {
            mShareMethod = OTHER;
            requestChallenge();
        });

        binding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.rgChallenge.setOnCheckedChangeListener((group, checkedId) -> {
            binding.btnNext.setEnabled(true);
        });
    }

    /**
     * The game request's object id is the challenge id turned into a string by concatenation, e.g.
     * id 42 becomes "42".
     */
    private void inviteFb(ChallengeRequest model) {
        GameRequestDialog requestDialog = new GameRequestDialog(activity);
        GameRequestContent content = new GameRequestContent.Builder()
                .setMessage("Come play this level with me")
                .setObjectId(model.getId() + "").build();
        requestDialog.show(content);
    }

    private void requestChallenge() {
        // The spinner stays up until a failure callback calls showFirstStep or the share path
        // finishes.
        binding.llSecond.setVisibility(View.GONE);
        binding.prLoading.setVisibility(View.VISIBLE);
        APIClient.getInstance(activity).create(ChallengeService.class)
                .createChallengeRequest(mPrivate, mQuizz.getId())
                .enqueue(new BaseCallback<ChallengeRequest>() {

                    @Override
                    public void onSuccess(ChallengeRequest res) {
                        if(mShareMethod == PopUpChallenge.OTHER) {
                            generateFirebaseCode(res);
                        } else {
                            inviteFb(res);
                        }
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        showFirstStep();
                        Toast.makeText(activity, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoInternetConnection() {
                        showFirstStep();
                        activity.showToastNoInternet();
                    }
                });
    }


    /**
     * The long link carries the challenge code as a query parameter. Firebase shortens it under
     * the given domain prefix, with Android parameters set to this app's package name. The short
     * link arrives asynchronously on one of the two listeners.
     */
    public void generateFirebaseCode(ChallengeRequest request) {
        String sharableLink = "https://links.example/?challenge_code=" + request.getCode();

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(sharableLink))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                                new DynamicLink.AndroidParameters.Builder(
                                activity.getPackageName()).build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // No image is passed, so share takes its text-only branch and sends the
                        // link inside the composed message.
                        share(null, "", shortDynamicLink.getShortLink().toString());
                        // The dialog closes only after the chooser is launched. If link creation
                        // fails, it stays open on its first step.
                        dialog.dismiss();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.i("TAG", "onFailure: ");
                        e.printStackTrace();
                        showFirstStep();
                    }
                });
    }

    /**
     * After a failed step, the choices come back without the spinner so the player can try again.
     */
    private void showFirstStep() {
        binding.prLoading.setVisibility(View.GONE);
        binding.llFirst.setVisibility(View.VISIBLE);
    }

    private void share(Uri imagePath, String text, String openQuestLink) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // The message is built from fixed lines, the quiz name and the link, each separated by a
        // newline.
        String textToSend = "أدعوك لتتحداني في مسابقة\n" + mQuizz.getName() + "\n";
        textToSend += "إلعب الآن:" + "\n";
        textToSend +=  openQuestLink;

        intent.putExtra(Intent.EXTRA_TEXT, textToSend);

        if(imagePath == null) {
            // sharing text only
            intent.setType("text/plain");
        } else {
            // sharing image and text
            intent.setType("image/png");
            // The read grant lets the app picked from the chooser open the image URI passed as
            // EXTRA_STREAM.
            intent.putExtra(Intent.EXTRA_STREAM, imagePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Wrapping the intent in a chooser makes the user pick the target app each time instead of
        // using a default.
        activity.startActivity(Intent.createChooser(intent, " Shared via "));
    }
}
