/*
 * Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served): hits are logged,
 * not sent. README, "Stand-ins".
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + hit);
    }
}
