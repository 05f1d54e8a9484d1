/*
 * Gson fills this in RetrofitCall.parseError; getmMessage is the only getter, and it returns null
 * when the body was empty or could not be parsed.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's error body: {"name":..,"message":..,"code":0,"status":N}. Only the message is
 * shown to the user.
 */
public class HttpError {

    @SerializedName("name")
    private String name;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private int status;

    public String getmMessage() {
        return mMessage;
    }
}
