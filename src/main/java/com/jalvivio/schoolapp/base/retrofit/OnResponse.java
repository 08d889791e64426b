package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

/**
 * The outcome of one server call: exactly one of the two runs, on the main thread.
 */
public interface OnResponse {
    void OnSuccess(JsonObject object);

    /**
     * @param message  what to tell the user
     * @param code     the server's error code ("D": no data found), or "N" when the server was not reached
     * @param httpCode the HTTP status, 0 when the server was not reached
     * @param imageRes the drawable to show with the message
     */
    void OnError(String message, String code, int httpCode, int imageRes);
}
