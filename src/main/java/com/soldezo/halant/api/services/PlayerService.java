/*
 * Retrofit endpoints for the player account: social login, login after a guest session, logout,
 * guest creation, FCM token registration and gender updates. Every call except logout returns a
 * Player.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.Player;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlayerService {

    @FormUrlEncoded
    @POST("user/login")
    RetrofitCall<Player> login(@Field("social_id") String socialId, @Field("id_token") String idToken);

    @FormUrlEncoded
    @POST("user/login-after-guest")
    RetrofitCall<Player> loginAfterGuest(@Field("social_id") String socialId, @Field("id_token") String idToken);

    /**
     * Takes no form fields, so unlike the other POSTs it carries no FormUrlEncoded, and it yields
     * a Boolean.
     */
    @POST("user/logout")
    RetrofitCall<Boolean> logout();

    @POST("user/guest")
    RetrofitCall<Player> guest();

    @FormUrlEncoded
    @POST("user/fcm")
    RetrofitCall<Player> fcm(@Field("fcm") String fcmToken);

    @FormUrlEncoded
    @POST("user/update-gender")
    RetrofitCall<Player> updateGender(@Field("gender") int gender);

}
