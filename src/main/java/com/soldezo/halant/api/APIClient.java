/*
 * Builds one Retrofit instance on first use and reuses it for the rest of the process. Every
 * request it makes passes through withToken, which reads the stored player each time, so a login
 * or logout applies to the next request without a rebuild.
 */
package com.soldezo.halant.api;

import android.content.Context;

import com.soldezo.halant.BuildConfig;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API: base URL from BuildConfig, Gson bodies, services
 * returning RetrofitCall, and the stored player's access token on each request.
 */
public class APIClient {

    /**
     * Null until the first getInstance call, and guarded by the class lock that getInstance holds.
     */
    private static Retrofit sRetrofit;
    /**
     * The application context of the latest getInstance call; the token is read through it.
     */
    private static volatile Context sContext;

    public static synchronized Retrofit getInstance(Context context) {
        // Set on every call, even after the instance exists; the application context outlives any
        // activity that is passed in.
        sContext = context.getApplicationContext();
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    // Retrofit makes the OkHttp call in enqueue, on the caller's thread, so the
                    // token is read there: a logout that deletes the player right after
                    // enqueue still sends it.
                    .callFactory(request -> client.newCall(withToken(request)))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new RetrofitCall.Factory())
                    .build();
        }
        return sRetrofit;
    }

    /**
     * Returns a copy of the request with the bearer header, or the request untouched when no
     * player or no token is stored; for example, token abc gives Authorization: Bearer abc.
     */
    private static Request withToken(Request request) {
        Player player = SharedPrefrenceManager.with(sContext).getPlayer();
        if (player == null || player.getAccessToken() == null) {
            return request;
        }
        return request.newBuilder().header("Authorization", "Bearer " + player.getAccessToken()).build();
    }
}
