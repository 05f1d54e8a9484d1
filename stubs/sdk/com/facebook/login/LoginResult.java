// Stand-in for the Facebook SDK (a sign-in and sharing service): the result of a sign-in.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Only the token; the SDK's LoginResult also lists the granted and denied permissions.
 */
public class LoginResult {

    private final AccessToken mAccessToken;

    LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
