package com.caltetor.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Brings a picked, captured or edited photo into the app's files. */
public class NXOCoreFileUtils {
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public interface CompressCallback {
        void onCompressed(String path);
    }

    /**
     * Writes the image (a path or a content/file uri) into the app's files as a JPEG no larger than 1280 px on
     * its longer side (a copy of its bytes when it does not decode) and gives the new file's path on the main
     * thread; an image that cannot be read gives no call. deleteSource removes the original, as for a camera's
     * temporary file.
     */
    public static void compressImage(Context context, String pathOrUri, boolean deleteSource, CompressCallback callback) {
        Uri uri = pathOrUri.startsWith("/") ? Uri.fromFile(new File(pathOrUri)) : Uri.parse(pathOrUri);
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            byte[] bytes;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bytes = in.readAllBytes();
            } catch (IOException | RuntimeException e) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
            File target;
            try {
                // a name of its own: several picks are copied at once
                target = File.createTempFile("image_", ".jpg", context.getFilesDir());
            } catch (IOException e) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                if (bitmap == null) {
                    out.write(bytes);
                } else {
                    float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    if (scale < 1f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                                Math.round(bitmap.getHeight() * scale), true);
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            } catch (IOException e) {
                return;
            }
            if (deleteSource && "file".equals(uri.getScheme())) {
                new File(uri.getPath()).delete();
            }
            main.post(() -> callback.onCompressed(target.getAbsolutePath()));
        });
    }
}
