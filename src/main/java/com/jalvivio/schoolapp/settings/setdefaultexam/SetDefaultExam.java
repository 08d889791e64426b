/*
 * Requests the exams with getexams, parses the reply's "response" array into mlist and shows it
 * through ExamListAdapter. A failed request hides the list and shows an error view; tapping that
 * view sends the request again. Choosing an exam writes its id and name to preferences, where
 * SettingActivity reads the name after the RESULT_OK.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the default exam from the server's exams, stores it and returns RESULT_OK.
 */
public class SetDefaultExam extends BaseActivity {

    RecyclerView recyclerview;
    CustomErrorView error_view;
    ExamListAdapter adapter;
    /**
     * Owned here but shared with the adapter; the row positions the adapter reports index this
     * list in onExamSelected.
     */
    List<ExamObject> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Set Default Exam", true);
        recyclerview = findViewById(R.id.recyclerview);
        error_view = findViewById(R.id.error_view);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExamListAdapter(this, mlist);
        recyclerview.setAdapter(adapter);
        requestExams();
    }

    public void requestExams() {
        // Hiding the error first matters on a retry, when it is still showing.
        error_view.setVisibility(View.GONE);
        CustomProgressDialog.showDialog("Please wait...", "Loading", this);
        new SetRequest().get(this).set(AppController.get(this).getService().getexams()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                CustomProgressDialog.dismissDialog();
                // The TypeToken carries List<ExamObject> to Gson, which otherwise cannot see the
                // generic element type.
                List<ExamObject> exams = AppController.get(getActivityContext()).getGson()
                        .fromJson(object.get("response"), new TypeToken<List<ExamObject>>() {
                        }.getType());
                recyclerview.setVisibility(View.VISIBLE);
                // Cleared before adding, so a repeated request replaces the list instead of
                // doubling it.
                mlist.clear();
                mlist.addAll(exams);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                CustomProgressDialog.dismissDialog();
                recyclerview.setVisibility(View.GONE);
                error_view.setVisibility(View.VISIBLE);
                error_view.setImage(imageRes, message, true);
                // Each failure sets a fresh listener that replaces the old one, so one tap sends
                // one new request.
                error_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestExams();
                    }
                });
            }
        });
    }

    public void onExamSelected(int position) {
        // position comes from the tapped row and indexes mlist directly; the stored name is what
        // the settings screen shows as the default exam.
        setPref(SharedKeys.DefaultExamId, mlist.get(position).getExamid());
        setPref(SharedKeys.DefaultExamName, mlist.get(position).getExamname());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_set_default_list;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
