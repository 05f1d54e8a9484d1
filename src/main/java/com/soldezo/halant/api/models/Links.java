/*
 * Gson wrapper holding the Self object parsed from the JSON key self.
 */
package com.soldezo.halant.api.models;

import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("self")
    private Self mSelf;

    public Self getSelf() {
        return mSelf;
    }

    public void setSelf(Self self) {
        mSelf = self;
    }

}
