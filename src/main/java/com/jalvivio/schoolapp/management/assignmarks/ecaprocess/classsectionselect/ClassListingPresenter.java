/*
 * Runs the class-list and class-section network requests for ClassListingFragment and turns each
 * result into one view callback. Each request goes through SetRequest with a service call from
 * AppController. The JSON reply is parsed with the shared Gson into a ResponseClass type, and
 * empty lists are reported differently from non-empty ones. Errors with code "D" are shown with
 * the ic_exam image; any other code keeps the image passed in by OnError.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ClassListingPresenter implements ClassListingContractor.Presenter {
    ClassListingContractor.View view;
    Activity activity;

    public ClassListingPresenter(ClassListingContractor.View view,Activity activity)
    {
        this.view=view;
        this.activity=activity;
    }
    @Override
    public void requestClassListing() {
        // The request runs asynchronously; the view learns the outcome only through one of the
        // OnResponse callbacks.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassOnly("")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The JsonObject is turned back into a string and parsed into ClassOnlyResponse
                // with the app's Gson instance.
                ResponseClass.ClassOnlyResponse response=AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class);
                // An empty class list becomes an error with ic_class and "No class found", so
                // onClassListingResponse never receives an empty list.
                if(response.getResponse().size()!=0)
                    view.onClassListingResponse(response.getResponse());
                else
                    view.onErrorResponse("No class found",R.drawable.ic_class);
            }

            @Override
            public void OnError(String message, String code, int errcode, int image) {
                // Only the image changes with the code; the message is passed through unchanged in
                // both branches.
                if(code.equals("D"))
                    view.onErrorResponse(message,R.drawable.ic_exam);
                else
                    view.onErrorResponse(message,image);
            }
        });
    }

    @Override
    public void requestClassSection(String classid) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassSection(classid)).start(
                new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassSectionsResponse response=AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassSectionsResponse.class);
                        // An empty section list goes to onNoSectionsFound, so
                        // onClassSectionResponse is only called with at least one section.
                        if(response.getResponse().size()!=0)
                            view.onClassSectionResponse(response.getResponse());
                        else
                            view.onNoSectionsFound();
                    }

                    @Override
                    public void OnError(String message, String code, int errcode, int image) {
                        // Section errors use onClassSectionError, keeping them apart from
                        // class-list errors, which replace the whole screen in the fragment.
                        if(code.equals("D"))
                            view.onClassSectionError(message,R.drawable.ic_exam);
                        else
                            view.onClassSectionError(message,image);

                    }
                }
        );
    }


}
