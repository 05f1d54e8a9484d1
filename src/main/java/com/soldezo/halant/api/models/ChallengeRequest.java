/*
 * Gson-mapped challenge request holding a code, a privacy flag, the creating player, and the
 * target quiz as both an id string and a nested Quizz.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

public class ChallengeRequest {

    @SerializedName("code")
    private String code;
    @SerializedName("player")
    private Player mPlayer;
    /**
     * Read back as a String, while ChallengeService.createChallengeRequest sends is_private as an
     * int field; quizzId below has the same split.
     */
    @SerializedName("is_private")
    private String isPrivate;
    @SerializedName("id")
    private int id;
    @SerializedName("quizz_id")
    private String quizzId;
    @SerializedName("quizz")
    private Quizz mQuizz;

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setQuizzId(String quizzId) {
        this.quizzId = quizzId;
    }

    public String getQuizzId() {
        return quizzId;
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public Quizz getQuizz() {
        return mQuizz;
    }
}
