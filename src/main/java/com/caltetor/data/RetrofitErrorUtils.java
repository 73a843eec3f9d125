package com.caltetor.data;

import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** The message of a failed response: the body's "message", else the body, else the HTTP status. */
public class RetrofitErrorUtils {
    private RetrofitErrorUtils() {
    }

    public static String getError(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        String body = null;
        try {
            body = errorBody == null ? null : errorBody.string();
            JsonObject json = NXOGsonUtils.getInstance().fromJson(body, JsonObject.class);
            if (json != null && json.has("message")) {
                return json.get("message").getAsString();
            }
        } catch (IOException | RuntimeException e) {
            // not JSON: the body itself is the message
        }
        return body == null || body.isEmpty() ? "HTTP " + response.code() + " " + response.message() : body;
    }
}
