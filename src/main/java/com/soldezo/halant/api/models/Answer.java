/*
 * Gson fills one answer option by the annotated keys; a missing key leaves id and totalPlayers at
 * 0 and name null, and all three are read only through getters.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of a question. total_players counts the runs that chose it.
 */
public class Answer {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("total_players")
    private int totalPlayers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalPlayers() {
        return totalPlayers;
    }
}
