/*
 * Retrofit endpoints for daily videos: a GET returning a bare Integer and a bodyless POST
 * returning a Player.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.Player;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DailyVideoService {

    @GET("daily-video/get-remaining")
    RetrofitCall<Integer> get();

    @POST("daily-video/watch")
    RetrofitCall<Player> watch();

}
