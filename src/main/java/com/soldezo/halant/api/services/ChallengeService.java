/*
 * Retrofit endpoint declarations for challenges: listing them, reading and setting results,
 * looking up a request by its code, and creating a request for a quiz.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.ChallengeRequest;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChallengeService {

    @GET("challenge/index")
    RetrofitCall<ArrayList<Challenge>> get();

    @GET("challenge/get-result")
    RetrofitCall<Challenge> getResult(@Query("id") int id);

    /**
     * A form-encoded POST keyed by the challenge code, whereas getResult takes a numeric id as a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("challenge/set-result")
    RetrofitCall<Challenge> setResult(@Field("code") String code);

    @FormUrlEncoded
    @POST("challenge/get-by-code")
    RetrofitCall<ChallengeRequest> getChallengeByCode(@Field("code") String code);

    /**
     * Both fields are sent as ints, while ChallengeRequest reads is_private and quizz_id back as
     * strings.
     */
    @FormUrlEncoded
    @POST("challenge/create")
    RetrofitCall<ChallengeRequest> createChallengeRequest(@Field("is_private") int isPrivate, @Field("quizz_id") int quizzId);

}
