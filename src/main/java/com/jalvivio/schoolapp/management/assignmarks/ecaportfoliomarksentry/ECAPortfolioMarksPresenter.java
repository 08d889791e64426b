/*
 * Fetches and saves external marks for one exam, class, section and marks setup, and reports each
 * outcome to the view. requestData sends the ids through SetRequest and parses the reply with the
 * app's shared Gson. A non-empty entry list goes to onResponseSuccess, and anything else goes to
 * onErrorResponse. saveProcess turns the whole entry list into JSON, sends it with the same ids,
 * and maps the result to onSaveSuccess or onSaveFailure.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.app.Activity;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.google.gson.JsonObject;

import java.util.List;

public class ECAPortfolioMarksPresenter implements ECAPortofolioMarksEntryContractor.Presenter {

    ECAPortofolioMarksEntryContractor.View view;
    Activity activity;

    public ECAPortfolioMarksPresenter(ECAPortofolioMarksEntryContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(ExamSaveObject object) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getstudentexternalmarks(object.getClassid(),
                object.getExam_id(),
                object.getSectionid(),
                object.getExternalmarkssetupid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                try {
                    // Any exception while parsing or reading the nested response is reported as
                    // "No Students Found." with the marksheet image instead of crashing. The
                    // empty-list case uses the error image.
                    ResponseClass.ECAResponse response = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ECAResponse.class);
                    if (response.getResponse().getExternalMarks().size() != 0)
                        view.onResponseSuccess(response.getResponse().getExternalMarks());
                    else
                        view.onErrorResponse("No Students Found", R.drawable.ic_error);
                } catch (Exception ex) {
                    view.onErrorResponse("No Students Found.", R.drawable.ic_marksheet);
                }

            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                // The network layer's message and image are passed through unchanged.
                view.onErrorResponse(message, imageRes);
            }
        });
    }

    @Override
    public void saveProcess(List<ECAPortoflioMarksEntryObject> mlist, ExamSaveObject object) {

        // Every entry is included, whether or not the user opened its page.
        String json = AppController.get(activity).getGson().toJson(mlist);

        Log.d("checker", "saveProcess: " + json);

        // The master id is taken from the first entry, so the list must be non-empty. The activity
        // shows the save card only after a non-empty load.
        new SetRequest().get(activity).set(AppController.get(activity).getService().savestudentexternalmarks(
                object.getClassid(),
                object.getExam_id(),
                object.getExternalmarkssetupid(),
                mlist.get(0).getExternalmarksmasterid(),
                object.getSectionid(),
                json
        )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The body of the success reply is not read.
                view.onSaveSuccess();
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                view.onSaveFailure(message);
            }
        });

    }

}
