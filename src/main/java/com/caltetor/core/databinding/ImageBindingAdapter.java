package com.caltetor.core.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Binding adapters for images: an image fetched from a url off the main thread. */
public class ImageBindingAdapter {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    /** The user's avatar, from the session's avatar endpoint. */
    public static void loadAvatar(ImageView view, String userKey) {
        loadImageUrl(view, com.caltetor.data.session.SessionManager.getInstance().getAvatarEndpoint() + userKey);
    }

    public static void loadImageUrl(ImageView view, String url) {
        // the view remembers the url it waits for, so a recycled row shows only its latest image
        view.setTag(url);
        view.setImageDrawable(null);
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (IOException | IllegalArgumentException e) {
                // no image: the view stays empty
            }
            Bitmap image = bitmap;
            view.post(() -> {
                if (image != null && url.equals(view.getTag())) {
                    view.setImageBitmap(image);
                }
            });
        });
    }

    /** A form field's site-doc image: the local file, else the server's copy through the viewer. */
    public static void setFormFieldImage(ImageView view, com.caltetor.data.local.computed.projectone.FormFieldImage image) {
        if (image == null) {
            view.setTag(null);
            view.setImageDrawable(null);
        } else if (image.isLocal()) {
            view.setTag(image.getPath());
            view.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        } else {
            loadImageUrl(view, com.caltetor.data.session.SessionManager.getInstance().getViewerEndpoint() + image.getPath());
        }
    }
}
