/*
 * Sends one feedback through the sendfeedback service call and reports the outcome to the view
 * given at construction. On success the view gets the reply's "message" string; on error it gets
 * the message passed to OnError. The activity is used only to build the request and reach the
 * service.
 */
package com.jalvivio.schoolapp.rating;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Posts a feedback to the server and hands the server's message to the view.
 */
public class FeedbackSendPresenter implements FeedbackSendContractor.Presenter {
    FeedbackSendContractor.View view;
    Activity activity;

    public FeedbackSendPresenter(FeedbackSendContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void sendFeedback(String type, String id, String text) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().sendfeedback(type, id, text)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The success reply must carry a string "message"; that text goes to the view
                // unchanged.
                view.onFeedBackSuccess(object.get("message").getAsString());
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                view.onFeedbackError(message);
            }
        });
    }
}
