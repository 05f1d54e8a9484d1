// Stand-in for the Facebook SDK (a sign-in and sharing service): the signed-in user's id and token.
package com.facebook;

/**
 * Keeps only a token and user id; the SDK's AccessToken also carries an application id,
 * permissions and expiry dates.
 */
public class AccessToken {

    private final String mToken;
    private final String mUserId;

    public AccessToken(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }
}
