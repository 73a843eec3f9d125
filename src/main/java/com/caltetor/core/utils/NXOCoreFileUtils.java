package com.caltetor.core.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Brings a picked or captured image into the app's files and hands back the local file's path. */
public class NXOCoreFileUtils {
    public interface Callback {
        void onCompressed(String fileName);
    }

    /**
     * Copies the image (a path or a content/file uri) into the app's files directory and calls back
     * with the copy's absolute path, or does not call back when the image cannot be read.
     */
    public static void compressImage(Context context, String pathOrUri, boolean fromCamera, Callback callback) {
        Uri uri = pathOrUri.startsWith("/") ? Uri.fromFile(new File(pathOrUri)) : Uri.parse(pathOrUri);
        File target = new File(context.getFilesDir(), (fromCamera ? "camera_" : "image_") + System.currentTimeMillis()
                + "_" + new File(uri.getPath() == null ? "image" : uri.getPath()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return;
        }
        callback.onCompressed(target.getAbsolutePath());
    }
}
