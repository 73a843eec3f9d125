/*
 * Each execute call queues a file read on one background thread shared by all instances, so
 * conversions run one at a time in call order. The outcome is posted to the main thread through
 * the callback given at construction: success with the Base64 text, or failure with the exception
 * message. The callback stays referenced until its result is delivered.
 */
package com.caltetor.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reads a photo file in the background and gives its content as Base64 on the main thread. */
public class Base64PhotoConverter {
    /**
     * Static and single-threaded, so a long read delays every later conversion, whichever instance
     * asked for it.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onResult(Result result);
    }

    public static class Result {
        private final boolean success;
        /**
         * Base64 text on success, or the exception message on failure, which can be null.
         */
        private final String data;

        Result(boolean success, String data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        /** The Base64 text, or the error message. */
        public String getData() {
            return data;
        }
    }

    private final Callback callback;

    public Base64PhotoConverter(Callback callback) {
        this.callback = callback;
    }

    public void execute(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            Result result;
            try {
                // NO_WRAP keeps the text on one line, with no newline every 76 characters. The
                // whole file is held in memory along with text about 4/3 its size: a 3 MB photo
                // becomes a 4 MB string.
                result = new Result(true, Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP));
            } catch (IOException | RuntimeException e) {
                result = new Result(false, e.getMessage());
            }
            // result is assigned in two branches, so an effectively final copy is needed for the
            // lambda.
            Result converted = result;
            main.post(() -> callback.onResult(converted));
        });
    }
}
