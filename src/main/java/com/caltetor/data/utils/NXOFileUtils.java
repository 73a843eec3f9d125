package com.caltetor.data.utils;

import java.net.URLConnection;
import java.util.Locale;

/** File helpers for uploads. */
public class NXOFileUtils {
    private NXOFileUtils() {
    }

    /** Whether the file's name marks it as a video (else it is sent as an image). */
    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        if (type != null) {
            return type.startsWith("video");
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv") || lower.endsWith(".webm")
                || lower.endsWith(".mov") || lower.endsWith(".m4v");
    }
}
