/*
 * Reports whether the active network is connected, returning false when the context, the
 * ConnectivityManager or an active network is missing.
 */
package com.caltetor.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtils {
    /** Whether the device has a connected network; false without a context. */
    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // A network that is still connecting gives false.
        return network != null && network.isConnected();
    }
}
