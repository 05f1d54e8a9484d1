/*
 * Holds one lazily created Otto Bus and the event classes posted on it. Otto routes events by
 * class, so the empty UnAuth and QuizDataChanged classes act as signals by their type alone.
 */
package com.soldezo.halant.utils;

import com.soldezo.halant.api.models.Player;
import com.squareup.otto.Bus;

public class BusHelper {

    public static Bus instance;

    public static Bus provideBus() {
        if (instance == null)
            instance = new Bus();
        return instance;
    }

    public static class PlayerDataChanged {
        /**
         * Stays true when the one-argument constructor is used.
         */
        boolean reload = true;
        Player player;

        public PlayerDataChanged(Player player) {

            this.player = player;
        }

        public PlayerDataChanged(Player player, boolean reload) {
            this.player = player;
            this.reload = reload;
        }

        public void setPlayer(Player player) {
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public void setReload(boolean reload) {
            this.reload = reload;
        }

        public boolean isReload() {
            return reload;
        }
    }

    public static class UnAuth {

    }

    public static class QuizDataChanged {

    }
}
