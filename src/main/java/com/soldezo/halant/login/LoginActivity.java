/*
 * Entry login screen that offers a Facebook sign-in and a guest sign-in, each ending in a Player
 * returned by PlayerService and stored through SharedPrefrenceManager. On the Facebook path,
 * signInFacebook starts the SDK and onActivityResult passes its result to the callback registered
 * in setUpLoginWithFacebook, which calls login with the user id and access token. A returned
 * player without a gender, and every guest player, goes through showGenderPopup, which re-opens
 * the popup until updateGender succeeds. Both paths end in startSplash, which opens SplashActivity
 * and closes this screen. The frLoading overlay is shown and hidden along the way.
 */
package com.soldezo.halant.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityLoginBinding;
import com.soldezo.halant.splash.SplashActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class LoginActivity extends BaseActivity {
    public static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Permission name requested from Facebook at sign-in.
     */
    private static final String EMAIL = "email";


    ActivityLoginBinding binding;
    /**
     * Created in setUpLoginWithFacebook and read by onActivityResult, so it must exist before a
     * sign-in result comes back.
     */
    CallbackManager callbackManager;

    @Override
    public void setUpBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Facebook button goes through the SDK first, while the guest button calls the server
        // directly with no credentials.
        binding.btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signInFacebook();
            }
        });
        binding.btnGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginGuest();
            }
        });
    }

    @Override
    public void onViewReady() {
        // Registers the Facebook callback only once the views exist, since the callback touches
        // binding.frLoading.
        setUpLoginWithFacebook();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Hands the result to callbackManager, which is what calls onSuccess, onCancel or onError
        // of the registered callback; without this the sign-in would never complete on this
        // screen.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);


    }

    private String printKeyHash() {
        PackageInfo packageInfo;
        String key = null;
        try {
            String packageName = "com.soldezo.halant";
            packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;

            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = Base64.encodeToString(md.digest(), Base64.DEFAULT);

                Log.d("KeyHash:", "");
                return key;
            }

        } catch (PackageManager.NameNotFoundException e) {

            Log.e("KeyHash:", e.toString());
        } catch (NoSuchAlgorithmException e) {

            Log.e("KeyHash:", e.toString());
        }


        return null;

    }

    private void signInFacebook() {
        // The overlay stays visible until a callback or the server reply hides it.
        binding.frLoading.setVisibility(View.VISIBLE);
        LoginManager.getInstance().logIn(this, Arrays.asList(EMAIL));
    }


    public void setUpLoginWithFacebook() {

        callbackManager = CallbackManager.Factory.create();


        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {

                    @Override

                    public void onSuccess(LoginResult loginResult) {
                        // The Facebook user id becomes the social id and the access token string
                        // the token for the server login; the overlay is left visible for login's
                        // reply to hide.
                        login(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                        Log.i("llll", "onSuccess: ");
                    }

                    @Override

                    public void onCancel() {
                        // Cancelling only hides the overlay, leaving the user on this screen to
                        // try again.
                        binding.frLoading.setVisibility(View.GONE);
                    }

                    @Override

                    public void onError(FacebookException error) {
                        error.fillInStackTrace();
                        binding.frLoading.setVisibility(View.GONE);
                        Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });

    }

    private void showGenderPopup() {
        // Each choice shows the overlay and sends the gender; a server error or a missing
        // connection opens the popup again, so the user cannot move on until the update succeeds.
        new PopupGender(this).show(new PopupGender.GenderListener() {
            @Override
            public void onGenderSelected(int gender) {
                binding.frLoading.setVisibility(View.VISIBLE);
                APIClient.getInstance(LoginActivity.this).create(PlayerService.class).updateGender(gender).enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player object) {
                        // The player returned by the update replaces the one saved at login.
                        saveUser(object);
                        startSplash();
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


    private void login(String socailId, String idToken) {

        // The player is saved before the gender check, so a player without a gender is already
        // stored when the popup appears.
        APIClient.getInstance(this).create(PlayerService.class).login(socailId, idToken).enqueue(new BaseCallback<Player>() {
            @Override
            public void onSuccess(Player object) {
                binding.frLoading.setVisibility(View.GONE);
                saveUser(object);
                // A player with no gender must pick one first; otherwise the flow goes straight to
                // the splash screen.
                if (object.getGender() == null) {
                    showGenderPopup();
                } else {
                    startSplash();
                }
            }

            @Override
            public void onNoInternetConnection() {
                binding.frLoading.setVisibility(View.GONE);
                showToastNoInternet();
            }

            @Override
            public void onError(HttpError httpError) {
                binding.frLoading.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loginGuest() {
        // Unlike the Facebook path, a successful guest login always leads to the gender popup,
        // whatever gender the reply holds.
        APIClient.getInstance(this).create(PlayerService.class).guest().enqueue(new BaseCallback<Player>() {
            @Override
            public void onSuccess(Player object) {
                binding.frLoading.setVisibility(View.GONE);
                saveUser(object);
                showGenderPopup();
            }

            @Override
            public void onNoInternetConnection() {
                binding.frLoading.setVisibility(View.GONE);
                showToastNoInternet();
            }

            @Override
            public void onError(HttpError httpError) {
                binding.frLoading.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveUser(Player object) {
        // Every success path in this class stores the server's player here before moving on.
        SharedPrefrenceManager.with(this).setPlayer(object);
    }

    private void startSplash() {
        Log.i(TAG, "startSplash: jhiuj");
        // finish removes this screen from the back stack, so going back from the splash screen
        // does not return here.
        ActivityNavigator.startActivity(this, new Intent(this, SplashActivity.class));
        finish();
    }
}
