/*
 * Fetches the titles for one type and reports the outcome to the view: a non-empty list goes to
 * onResponseSuccess, while an empty list or a failed request goes to onErrorResponse.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ExtraTitleChooserPresenter implements ExtraTitleChooserContractor.Presenter {
    Activity activity;
    ExtraTitleChooserContractor.View view;

    public ExtraTitleChooserPresenter(Activity activity, ExtraTitleChooserContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(String type) {
        // The request is built from the service's getexternaltitle call for the given type and
        // started with callbacks; nothing is returned, so results reach the screen only through
        // the view.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getexternaltitle(type)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.ExternalTitleResponse responseObject = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ExternalTitleResponse.class);
                // An empty list is reported as an error with the text "No Titles Found", so the
                // screen shows the retryable error view rather than a blank list.
                if (responseObject.getResponse().getExternalTitleObjects().size() != 0) {
                    view.onResponseSuccess(responseObject.getResponse().getExternalTitleObjects());
                } else {
                    view.onErrorResponse("No Titles Found", R.drawable.ic_logout);
                }

            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                view.onErrorResponse(message, imageRes);
            }
        });
    }
}
