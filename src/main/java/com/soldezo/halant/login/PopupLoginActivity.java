/*
 * Activity version of the Facebook sign-in prompt, with an optional title and message passed as
 * intent extras. getExtras reads the extras, setUpBinding inflates the layout and registers the
 * Facebook callback, and onViewReady fills in the texts and wires the buttons; the close button
 * just finishes. After Facebook returns, login sends the credentials to
 * PlayerService.loginAfterGuest and stores the returned player. Once the player has a gender,
 * possibly after the gender popup, it posts BusHelper.PlayerDataChanged and finishes. Failures
 * restore the screen for another try.
 */
package com.soldezo.halant.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityPopupLoginBinding;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class PopupLoginActivity extends BaseActivity {
    public static final String TAG = PopupLoginActivity.class.getSimpleName();
    private static final String EMAIL = "email";

    ActivityPopupLoginBinding binding;
    CallbackManager callbackManager;
    /**
     * Filled from the intent extras by getExtras; both stay null when the intent has no extras.
     */
    String mMessage, mTitle;

    @Override
    public void getExtras() {
        Log.i(TAG, "getExtras: ");
        if (getIntent().getExtras() != null) {
            // Missing keys default to the empty string, which later hides the matching text view.
            mTitle = getIntent().getExtras().getString("title", "");
            mMessage = getIntent().getExtras().getString("message", "");
        }
    }

    @Override
    public void setUpBinding() {
        Log.i(TAG, "setUpBinding: ");
        binding = ActivityPopupLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered right after inflating, so callbackManager exists before any result can reach
        // onActivityResult.
        setUpLoginWithFacebook();
    }

    @Override
    public void onViewReady() {

        // Reads values set by getExtras, so that must have run first; an empty or null value hides
        // its text view.
        if (TextUtils.isEmpty(mMessage)) {
            binding.tvMsg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setVisibility(View.GONE);
        }
        binding.tvMsg.setText(mMessage);
        binding.tvTitle.setText(mTitle);
        binding.btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signInFacebook();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult: 1");
        // Forwards the result so the Facebook SDK can call the registered callback; without this
        // the sign-in never finishes here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void signInFacebook() {
        // The spinner is hidden by onCancel or onError; on success it stays on into login.
        binding.prLoading.setVisibility(View.VISIBLE);
        LoginManager.getInstance().logIn(this, Arrays.asList(EMAIL));
    }

    public void setUpLoginWithFacebook() {
        Log.i(TAG, "setUpLoginWithFacebook: ");
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i(TAG, "onSuccess: ");
                        // The Facebook user id and access token string become the social id and
                        // token for the server.
                        login(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "onCancel: ");
                        // Cancelling hides only the spinner; the main view was never hidden, so
                        // the prompt is usable again at once.
                        binding.prLoading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.i(TAG, "onError: ");
                        error.fillInStackTrace();
                        Log.i("llll", "onError:" + error.getMessage());
                        binding.prLoading.setVisibility(View.GONE);
                        Toast.makeText(PopupLoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });


    }

    private void showGenderPopup() {
        // Each choice shows the spinner and sends the gender; a failed or offline update re-opens
        // the popup, so the screen stays until an update succeeds.
        new PopupGender(this).show(new PopupGender.GenderListener() {
            @Override
            public void onGenderSelected(int gender) {
                binding.prLoading.setVisibility(View.VISIBLE);
                APIClient.getInstance(PopupLoginActivity.this).create(PlayerService.class).updateGender(gender).enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player object) {
                        saveUser(object);
                        // Posts the updated player on the shared bus, then closes this screen.
                        BusHelper.provideBus().post(new BusHelper.PlayerDataChanged(object));
                        finish();
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        showGenderPopup();
                    }

                    @Override
                    public void onNoInternetConnection() {
                        showGenderPopup();
                        showToastNoInternet();
                    }
                });
            }
        });
    }

    /**
     * The main view is hidden while the request runs and restored on a connection failure or a
     * server error, letting the user try again. The player is saved before the gender check.
     */
    private void login(String socailId, String idToken) {
        binding.prLoading.setVisibility(View.VISIBLE);
        binding.mvMain.setVisibility(View.GONE);
        APIClient.getInstance(this).create(PlayerService.class).loginAfterGuest(socailId, idToken).enqueue(new BaseCallback<Player>() {
            @Override
            public void onSuccess(Player object) {
                binding.prLoading.setVisibility(View.GONE);
                saveUser(object);
                // With no gender, the screen stays open behind the gender popup, and the bus post
                // and finish happen in showGenderPopup instead.
                if (object.getGender() == null) {
                    showGenderPopup();
                } else {
                    BusHelper.provideBus().post(new BusHelper.PlayerDataChanged(object));
                    finish();
                }
            }

            @Override
            public void onNoInternetConnection() {
                binding.prLoading.setVisibility(View.GONE);
                // Restoring the main view lets the user press the Facebook button again.
                binding.mvMain.setVisibility(View.VISIBLE);
                showToastNoInternet();
            }

            @Override
            public void onError(HttpError httpError) {
                binding.prLoading.setVisibility(View.GONE);
                binding.mvMain.setVisibility(View.VISIBLE);
                Toast.makeText(PopupLoginActivity.this, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveUser(Player object) {
        // Called before each bus post, so storage already holds the player when the event goes
        // out.
        SharedPrefrenceManager.with(this).setPlayer(object);
    }


}
