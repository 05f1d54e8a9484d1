// Stand-in for Firebase Messaging (not served here): topic subscriptions complete, and the token
// is this install's, made once and kept for the life of the process (the app hands in no context).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private static String sToken;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public synchronized Task<String> getToken() {
        if (sToken == null) {
            // Random for each process; the Firebase token persists across launches until it is
            // refreshed.
            sToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(sToken);
    }
}
