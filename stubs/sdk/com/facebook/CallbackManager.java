// Stand-in for the Facebook SDK (a sign-in and sharing service): hands an activity result to the handler registered
// for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    /**
     * Returns true when a handler was registered for the request code and took the result.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * This registration hook belongs to the stub; the SDK's CallbackManager interface declares
     * only onActivityResult.
     */
    void registerHandler(int requestCode, ResultHandler handler);

    interface ResultHandler {

        void onResult(int resultCode, Intent data);
    }

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {

                private final Map<Integer, ResultHandler> mHandlers = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    ResultHandler handler = mHandlers.get(requestCode);
                    if (handler == null) {
                        return false;
                    }
                    handler.onResult(resultCode, data);
                    return true;
                }

                @Override
                public void registerHandler(int requestCode, ResultHandler handler) {
                    mHandlers.put(requestCode, handler);
                }
            };
        }
    }
}
