package com.caltetor.data.utils;

import com.google.gson.Gson;

/** The app's shared Gson. */
public class NXOGsonUtils {
    private static final Gson GSON = new Gson();

    private NXOGsonUtils() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
