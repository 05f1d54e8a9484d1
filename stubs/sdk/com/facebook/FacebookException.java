// Stand-in for the Facebook SDK (a sign-in and sharing service): a failed sign-in.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
