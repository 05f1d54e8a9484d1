/*
 * Gson-mapped challenge that pairs two players, their titles and a description with the
 * ChallengeRequest it belongs to. Only the scalar fields have setters, so the request and both
 * players come only from deserialization.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

public class Challenge {

    @SerializedName("title1")
    private String title1;
    @SerializedName("description")
    private String description;
    @SerializedName("title2")
    private String title2;
    /**
     * A primitive int, so a JSON object without an id parses as 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    /**
     * Gson fills this only from the exact key in the annotation; changing that string leaves the
     * field null after parsing.
     */
    @SerializedName("challenegeRequest")
    private ChallengeRequest challenegeRequest;
    @SerializedName("player1")
    private Player player1;
    @SerializedName("player2")
    private Player player2;

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle1() {
        return title1;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle2() {
        return title2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ChallengeRequest getChallenegeRequest() {
        return challenegeRequest;
    }

    public Player getPlayer1() {
        return player1;
    }

    public Player getPlayer2() {
        return player2;
    }
}
