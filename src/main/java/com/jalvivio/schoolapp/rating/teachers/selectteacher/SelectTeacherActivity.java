/*
 * Shows the school's teachers in a list. The adapter is bound to mlist while it is still empty.
 * The getteachers reply's "response" array is parsed with the app's Gson into TeacherObjects,
 * appended to that same list, and the adapter is told to redraw. A failed request shows its
 * message in an OkDialog and leaves the list empty. The request is sent once, when the activity is
 * created.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the school's teachers from the server so the user can choose whom to give feedback.
 */
public class SelectTeacherActivity extends BaseActivity {
    /**
     * Shared with the adapter by reference, so whatever is added here is what the list displays.
     */
    List<TeacherObject> mlist = new ArrayList<>();
    SelectTeacherAdapter adapter;

    @Override
    protected void activityCreated() {
        pageTitle("Select Teacher", true);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectTeacherAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService().getteachers()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The TypeToken keeps the element type List<TeacherObject> at run time, so Gson
                // builds TeacherObjects rather than generic maps.
                List<TeacherObject> teachers = AppController.get(getActivityContext()).getGson().fromJson(object.get("response"), new TypeToken<List<TeacherObject>>() {
                }.getType());
                mlist.addAll(teachers);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                new OkDialog(message, getActivityContext());
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_teacher;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
