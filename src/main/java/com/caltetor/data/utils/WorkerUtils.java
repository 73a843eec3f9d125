package com.caltetor.data.utils;

import java.util.concurrent.TimeUnit;

/** Timing of the app's background work. */
public class WorkerUtils {
    /** Unit of the workers' backoff delays. */
    public static final TimeUnit GLOBAL_WORKER_BACKOFF_TIMEUNIT = TimeUnit.MINUTES;

    public static class WorkTag {
        public static class AssetOne {
            /** The API gateway access is refreshed every API_REFRESH_INTERVAL, the shortest period WorkManager runs. */
            public static final long API_REFRESH_INTERVAL = 15;
            public static final TimeUnit API_REFRESH_INTERVAL_TIMEUNIT = TimeUnit.MINUTES;
        }
    }
}
