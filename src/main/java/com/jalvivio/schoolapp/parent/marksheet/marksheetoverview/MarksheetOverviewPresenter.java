/*
 * Sends a single request to getmarksheetoverview through SetRequest and passes the outcome to the
 * view. On success the "response" member of the JSON body is parsed with the app's Gson into a
 * MarksheetOverviewObject; on error only the message is passed on, and the code, HTTP status and
 * image resource are dropped.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Fetches the logged-in family's child's result overview and hands it to the view.
 */
public class MarksheetOverviewPresenter implements MarksheetOverviewContractor.Presenter {
    MarksheetOverviewContractor.View view;
    Activity activity;

    public MarksheetOverviewPresenter(MarksheetOverviewContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestOverview() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getmarksheetoverview()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // If the body has no "response" member, Gson's fromJson gets null and returns
                // null, so the view receives null.
                view.onOverviewResponse(AppController.get(activity).getGson().fromJson(object.get("response"), MarksheetOverviewObject.class));
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                view.onOverviewError(message);
            }
        });
    }
}
