/*
 * Wraps one Retrofit call as a small builder. get stores the activity used to reach AppController,
 * set stores the call, and start enqueues it, so both must be called before start. AppController's
 * callback executor posts to the main thread, so OnResponse methods run there. Every caller shown
 * builds a new SetRequest for each call.
 */
package com.jalvivio.schoolapp.base.retrofit;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one server call and hands its outcome to an OnResponse: a 2xx reply to OnSuccess, a
 * refusal or an unreachable server to OnError.
 */
public class SetRequest {
    private Activity activity;
    private Call<JsonObject> call;

    public SetRequest get(Activity activity) {
        this.activity = activity;
        return this;
    }

    public SetRequest set(Call<JsonObject> call) {
        this.call = call;
        return this;
    }

    public void start(final OnResponse onResponse) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A 2xx reply with no body takes the error path, so OnSuccess is never handed
                // null.
                if (response.isSuccessful() && response.body() != null) {
                    onResponse.OnSuccess(response.body());
                    return;
                }
                // These defaults stand when the body cannot be read: the general message, and the
                // HTTP status as text, for example "500".
                String message = "Something went wrong. Please try again.";
                String code = String.valueOf(response.code());
                try {
                    // Reading errorBody consumes it. message is assigned before code, so a body
                    // with a message but no code keeps that message while code stays the status
                    // text.
                    JsonObject error = AppController.get(activity).getGson().fromJson(response.errorBody().string(), JsonObject.class);
                    message = error.get("message").getAsString();
                    code = error.get("code").getAsString();
                } catch (Exception ignored) {
                    // A body that is not the server's error object keeps the general message.
                }
                onResponse.OnError(message, code, response.code(), R.drawable.ic_error);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Retrofit also routes conversion failures of a successful reply here, so those
                // report code N and httpCode 0 as well.
                onResponse.OnError("Could not reach the server. Please check your connection.", "N", 0, R.drawable.ic_error);
            }
        });
    }
}
