/*
 * Reads and writes the current Player as Gson JSON under the "player" key in a private
 * SharedPreferences file. Each with call builds a new manager over that same file.
 */
package com.soldezo.halant.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.halant.api.models.Player;
import com.google.gson.Gson;

public class SharedPrefrenceManager {
    SharedPreferences sharedPreferences;
    Context context;
    Gson gson;

    private SharedPrefrenceManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("amazinginfo", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public static SharedPrefrenceManager with(Context context) {
        return new SharedPrefrenceManager(context);
    }

    public Player getPlayer() {
        // With no stored value Gson receives null and returns null.
        return gson.fromJson(sharedPreferences.getString("player", null), Player.class);
    }

    public void setPlayer(Player player) {
        // commit writes synchronously and its boolean result is ignored.
        sharedPreferences.edit().putString("player", gson.toJson(player)).commit();
    }

    public void deletePlayer() {
        sharedPreferences.edit().putString("player", "").commit();
    }

}
