package com.caltetor.data.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The app's shared Gson, and readers of a JSON object's member that take a missing or unreadable one as empty. */
public class NXOGsonUtils {
    private static final Gson GSON = new Gson();

    private NXOGsonUtils() {
    }

    public static Gson getInstance() {
        return GSON;
    }

    /** The member as a string; null when it is missing, null or not a plain value. */
    public static String getStringValue(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    /** The member as a number; 0 when it is missing or not a number. */
    public static long getLongValue(JsonObject object, String key) {
        String value = getStringValue(object, key);
        try {
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getIntValue(JsonObject object, String key) {
        return (int) getLongValue(object, key);
    }
}
