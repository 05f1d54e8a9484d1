// Stand-in for the User Messaging Platform (not served here): debug settings, kept but never applied.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    /**
     * Kept but never read here; the SDK uses it to simulate that region in consent updates.
     */
    private final int mDebugGeography;

    private ConsentDebugSettings(int debugGeography) {
        mDebugGeography = debugGeography;
    }

    public static class DebugGeography {

        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static class Builder {

        private int mDebugGeography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            mDebugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(mDebugGeography);
        }
    }
}
