/*
 * Gson maps one coin pack by the annotated keys; price stays a String, so nothing here does
 * arithmetic or currency handling with it.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * A coin pack of the store. The price comes as display text.
 */
public class Store {

    @SerializedName("image")
    private String image;
    @SerializedName("coins")
    private int coins;
    @SerializedName("price")
    private String price;

    public String getImage() {
        return image;
    }

    public int getCoins() {
        return coins;
    }

    public String getPrice() {
        return price;
    }
}
