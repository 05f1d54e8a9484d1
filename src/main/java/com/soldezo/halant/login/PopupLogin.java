/*
 * Dialog version of the Facebook sign-in, shown over an existing BaseActivity, that sends the
 * Facebook credentials to PlayerService.loginAfterGuest. show registers a Facebook callback and
 * then builds the dialog: its Facebook button starts the SDK sign-in and its close button only
 * dismisses it. A successful login closes the dialog. The player is stored at once if it has a
 * gender, and otherwise only after the gender popup's updateGender call succeeds. Failures only
 * show a toast and leave the dialog open.
 */
package com.soldezo.halant.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupLoginBinding;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class PopupLogin {

    private BaseActivity activity;
    /**
     * Title and message for the dialog; an empty or null value hides its text view.
     */
    private String mMessage, mTitle;
    private Dialog dialog;
    private PopupLoginBinding binding;
    /**
     * Created anew on every show call, so each show registers a fresh callback with the
     * LoginManager singleton.
     */
    CallbackManager callbackManager;

    public PopupLogin(BaseActivity activity, String title, String message) {
        this.activity = activity;
        mMessage = message;
        mTitle = title;
    }

    public void show() {
        // Registered before the dialog exists; the callback's login later uses the dialog field,
        // which is set on the next line.
        setUpLoginWithFacebook();
        dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = PopupLoginBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        if (TextUtils.isEmpty(mMessage)) {
            binding.tvMsg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setVisibility(View.GONE);
        }
        // Text is set even on hidden views; an empty title or message only changes visibility.
        binding.tvMsg.setText(mMessage);
        binding.tvTitle.setText(mTitle);
        binding.btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginFb();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    private void loginFb() {
        // Starts the SDK sign-in from the host activity and asks for the email permission.
        LoginManager.getInstance().logIn(activity, Arrays.asList("email"));
    }

    private void setUpLoginWithFacebook() {

        callbackManager = CallbackManager.Factory.create();


        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {

                    @Override

                    public void onSuccess(LoginResult loginResult) {
                        // The Facebook user id and access token string go to the server as the
                        // social id and token.
                        login(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                        Log.i("llll", "onSuccess: ");
                    }

                    @Override

                    public void onCancel() {
                    }

                    @Override

                    public void onError(FacebookException error) {
                        error.fillInStackTrace();
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });

    }

    private void login(String socialId, String idToken) {
        APIClient.getInstance(activity).create(PlayerService.class).loginAfterGuest(socialId, idToken).enqueue(new BaseCallback<Player>() {
            @Override
            public void onSuccess(Player object) {
                // The dialog closes before the gender check, so the gender popup appears on its
                // own.
                dialog.dismiss();
                if (object.getGender() == null) {
                    showGenderPopup();
                } else {
                    // With a gender already set the player is stored immediately; without one,
                    // storing waits for updateGender's reply, which is what gets saved.
                    saveUser(object);
                }
            }

            @Override
            public void onError(HttpError httpError) {
                // The dialog stays open so the user can try the Facebook button again.
                Toast.makeText(activity, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showGenderPopup() {
        new PopupGender(activity).show(new PopupGender.GenderListener() {
            @Override
            public void onGenderSelected(int gender) {
                APIClient.getInstance(activity).create(PlayerService.class).updateGender(gender).enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player object) {
                        // Only a successful update stores the player; a failed one leaves storage
                        // as it was and shows nothing.
                        saveUser(object);
                    }

                    @Override
                    public void onError(HttpError httpError) {
                    }
                });
            }
        });
    }

    private void saveUser(Player player) {
        SharedPrefrenceManager.with(activity).setPlayer(player);

    }


}
