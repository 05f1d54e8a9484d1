/*
 * Retrofit endpoints to list store items and to report a purchase by its sku id and purchase id,
 * which returns a Player.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.models.Store;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StoreService {

    @GET("store/index")
    RetrofitCall<ArrayList<Store>> get();

    @FormUrlEncoded
    @POST("store/purchase")
    RetrofitCall<Player> purchase(@Field("sku_id") String skuId, @Field("pur_id") String purId);

}
