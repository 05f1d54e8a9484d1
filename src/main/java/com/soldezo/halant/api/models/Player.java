/*
 * Gson-mapped player profile with access token, coins, image, name, gender and int timestamps.
 * isGuest derives guest status from the social id.
 */
package com.soldezo.halant.api.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Player {

    /**
     * A boxed Integer, so an absent gender stays null, unlike the int fields that default to 0.
     */
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("updated_at")
    private int updatedAt;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("coin")
    private int coin;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("name")
    private String name;
    @SerializedName("social_id")
    private String socialId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getImage() {
        return image;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public String getName() {
        return name;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so a player parsed without
     * social_id counts as a guest.
     */
    public boolean isGuest() {
        return TextUtils.isEmpty(socialId);
    }
}
