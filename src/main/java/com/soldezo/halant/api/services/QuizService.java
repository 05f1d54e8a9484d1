/*
 * Retrofit endpoints for quizzes: list them, start one to get a PlayerQuiz, answer a question, and
 * fetch a result.
 */
package com.soldezo.halant.api.services;

import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.PlayerQuiz;
import com.soldezo.halant.api.models.Quizz;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuizService {

    @GET("quizz/index")
    RetrofitCall<ArrayList<Quizz>> index();

    @FormUrlEncoded
    @POST("quizz/start-quizz")
    RetrofitCall<PlayerQuiz> startQuiz(@Field("quizz_id") int quizzId);

    /**
     * Identifies the attempt by player_quizz_id and the choice by answer_id; the reply is a bare
     * Integer.
     */
    @FormUrlEncoded
    @POST("quizz/answer-question")
    RetrofitCall<Integer> answerQuestion(@Field("player_quizz_id") int playerQuistId, @Field("answer_id") int answerId);

    /**
     * Uses quizz_id as a query parameter, the same key that startQuiz sends as a form field.
     */
    @GET("quizz/get-result")
    RetrofitCall<PlayerQuiz> getResult(@Query("quizz_id") int quizzId);

}
