/*
 * Retrofit endpoints to list frames and to buy one by id. A purchase returns a Player rather than
 * a Frame.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.models.Player;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FrameService {

    @GET("frame/index")
    RetrofitCall<ArrayList<Frame>> getFrames();

    /**
     * FormUrlEncoded is required here because frame_id travels as a Field.
     */
    @FormUrlEncoded
    @POST("frame/buy")
    RetrofitCall<Player> buyFrame(@Field("frame_id") int frameId);

}
