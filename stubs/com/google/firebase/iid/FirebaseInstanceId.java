/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The served library cannot
 * run here: without Google Play services and a Firebase project its getInstance() throws, and its
 * token comes from Google's servers. This one makes an id once, a random UUID, and keeps handing it
 * out.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        // Never null, unlike the library's getToken(), which gives null until a token is
        // available.
        return token;
    }
}
