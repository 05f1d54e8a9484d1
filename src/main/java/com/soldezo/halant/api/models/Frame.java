/*
 * Gson-mapped frame with image, price, ownership, status and type, plus a selection flag and a
 * check for the no-frame entry.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

public class Frame {

    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private int price;
    /**
     * Stored as an int rather than a boolean, and setOwned lets the client change it after
     * parsing.
     */
    @SerializedName("owned")
    private int owned;

    @SerializedName("frame100")
    private String frame100;
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;

    /**
     * Has no SerializedName; it starts false and is changed through setSelected.
     */
    private boolean selected = false;

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public int getOwned() {
        return owned;
    }

    public String getFrame100() {
        return frame100;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * An id of 0 marks the no-frame entry; because id is a primitive int, a frame parsed without
     * an id also reports true here.
     */
    public boolean isNoFrame() {
        return id == 0;
    }


}
