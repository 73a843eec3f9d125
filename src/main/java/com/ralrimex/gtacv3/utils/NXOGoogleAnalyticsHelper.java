package com.ralrimex.gtacv3.utils;

/** The Google Analytics property this build reports to; an empty id means none. */
public class NXOGoogleAnalyticsHelper {
    private static final String TRACKING_ID = "";

    private NXOGoogleAnalyticsHelper() {
    }

    public static boolean hasGAConfig() {
        return !TRACKING_ID.isEmpty();
    }

    public static String getConfig() {
        return TRACKING_ID;
    }
}
