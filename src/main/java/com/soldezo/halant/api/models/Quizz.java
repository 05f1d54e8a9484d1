/*
 * Gson maps one quiz from JSON, and every field is read only through getters; a missing key leaves
 * numbers at 0 and strings or the list null.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A quiz as listed by quizz/index. questions is only filled when a run starts (quizz/start-quizz).
 */
public class Quizz {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("count")
    private int count;
    /**
     * 1 once the player has finished a run of this quiz, else 0.
     */
    @SerializedName("played")
    private int played;
    /**
     * Null rather than empty when the key is missing, so check it before iterating.
     */
    @SerializedName("questions")
    private List<Question> questions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public int getPlayed() {
        return played;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
