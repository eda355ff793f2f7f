/*
 * Holds the registration endpoint as a constant, and a static check that an active network exists
 * and reports itself connected; neither keeps state.
 */
package com.elrivel.farmtech.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The server's endpoints, and the connection check made before a request is built.
 */
public class UrlConstants {
    // The registration server on this machine (stubs/registration_server.py).
    public static final String REGISTRATION = "http://localhost:8080/registration";

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the call gives null, which counts as offline instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
