// Stand-in for the Facebook SDK (a sign-in and sharing service): sign-in starts an activity for a result under
// LOGIN_REQUEST_CODE; the answering activity returns RESULT_OK with EXTRA_USER_ID and EXTRA_TOKEN,
// or RESULT_CANCELED.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.stub.LOGIN";
    public static final String EXTRA_PERMISSIONS = "com.facebook.stub.PERMISSIONS";
    public static final String EXTRA_USER_ID = "com.facebook.stub.USER_ID";
    public static final String EXTRA_TOKEN = "com.facebook.stub.TOKEN";
    public static final int LOGIN_REQUEST_CODE = 0xFB01;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK runs its own sign-in screen or the Facebook app here; this stub only starts a bare
     * ACTION_LOGIN intent for a result.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
                String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
                if (resultCode == Activity.RESULT_OK && userId != null && token != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(token, userId)));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("Sign-in failed (result " + resultCode + ")"));
                }
            }
        });
    }
}
