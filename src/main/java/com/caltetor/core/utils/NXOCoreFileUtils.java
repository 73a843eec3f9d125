package com.caltetor.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Files of photos taken or edited on the device. */
public class NXOCoreFileUtils {
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public interface CompressCallback {
        void onCompressed(String path);
    }

    /**
     * Writes the image as a JPEG no larger than 1280 px on its longer side into the cache and gives its path
     * on the main thread (the original path when it cannot be read). deleteSource removes the original, as
     * for a camera's temporary file.
     */
    public static void compressImage(Context context, String path, boolean deleteSource, CompressCallback callback) {
        File cacheDir = context.getCacheDir();
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            String result = path;
            Bitmap bitmap;
            try (FileInputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
            if (bitmap != null) {
                float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                if (scale < 1f) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                            Math.round(bitmap.getHeight() * scale), true);
                }
                File out = new File(cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    result = out.getAbsolutePath();
                    if (deleteSource) new File(path).delete();
                } catch (IOException e) {
                    result = path;
                }
            }
            String compressed = result;
            main.post(() -> callback.onCompressed(compressed));
        });
    }
}
