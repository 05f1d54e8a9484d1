/*
 * Gson-mapped question carrying its answers and totals for score and players. It has only getters,
 * so every value comes from deserialization.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    /**
     * Null when the JSON lacks answers, since no default list is created.
     */
    @SerializedName("answers")
    private List<Answer> answers;
    @SerializedName("total_score")
    private int totalScore;
    @SerializedName("total_players")
    private int totalPlayers;
    @SerializedName("id")
    private int id;

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getTotalPlayers() {
        return totalPlayers;
    }

    public int getId() {
        return id;
    }

}
