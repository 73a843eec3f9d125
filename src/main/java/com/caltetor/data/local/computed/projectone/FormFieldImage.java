package com.caltetor.data.local.computed.projectone;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One site-doc image of a form field: a local file (its absolute path) not yet uploaded, or a file on the
 * server (its server filename). A field's value is the comma-separated list of these paths.
 */
public class FormFieldImage {
    private static final String SITE_DOCS_DIR = "sitedocs";

    private final String path;
    private final boolean local;

    public FormFieldImage(String path, boolean local) {
        this.path = path;
        this.local = local;
    }

    public String getPath() {
        return path;
    }

    public boolean isLocal() {
        return local;
    }

    /** Where the app keeps its copy of a server file; null for a local image. */
    public File generateLocalFile(Context context) {
        if (local || TextUtils.isEmpty(path)) {
            return null;
        }
        File dir = new File(context.getFilesDir(), SITE_DOCS_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, path);
    }

    /** The images of a stored value: absolute paths are local files, other names server files; null when empty. */
    public static List<FormFieldImage> fromStringList(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<FormFieldImage> images = new ArrayList<>();
        for (String entry : text.split(",")) {
            String path = entry.trim();
            if (!path.isEmpty()) {
                images.add(new FormFieldImage(path, path.startsWith("/")));
            }
        }
        return images;
    }

    public static String toCommaSeparated(List<FormFieldImage> images) {
        List<String> paths = new ArrayList<>();
        if (images != null) {
            for (FormFieldImage image : images) {
                paths.add(image.getPath());
            }
        }
        return TextUtils.join(",", paths);
    }

    /** What the server takes for a site-doc field: the array of the server filenames. */
    public static Object toSubmissionJson(List<FormFieldImage> images) {
        JSONArray names = new JSONArray();
        if (images != null) {
            for (FormFieldImage image : images) {
                names.put(image.getPath());
            }
        }
        return names;
    }
}
