/*
 * Gson-mapped quiz attempt holding its own id, a title and the nested Quizz it refers to.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

public class PlayerQuiz {

    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private int id;
    /**
     * Null when the JSON has no quizz key.
     */
    @SerializedName("quizz")
    private Quizz mQuizz;

    public int getId() {
        return id;
    }

    public Quizz getQuizz() {
        return mQuizz;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
