// Stand-in for the Facebook SDK (a sign-in and sharing service): told how a sign-in ended.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
