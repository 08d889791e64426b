/*
 * Loads the classes through ClassListingPresenter into mlist, which the list adapter displays.
 * Tapping a class records its position and asks the presenter for that class's sections. The reply
 * either opens a dialog listing them or, when there are none, saves the class at once. A section
 * tap closes the dialog and saves the class together with that section. A failed class listing
 * shows a tappable error view that retries; a failed section request only shows a message and
 * keeps the screen open.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.ClassListFragmentAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.ClassListingContractor;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.ClassListingPresenter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.SectionAdapter;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the default class: the classes, then the sections of the tapped one. Stores the choice
 * (section "" for a class without sections) and returns RESULT_OK.
 */
public class SetDefaultClass extends BaseActivity implements ClassListingContractor.View {

    RecyclerView recyclerview;
    CustomErrorView error_view;
    ClassListingPresenter presenter;
    ClassListFragmentAdapter adapter;
    List<ClassOnlyFilterObject> mlist = new ArrayList<>();
    List<ClassSectionObject> seclist = new ArrayList<>();
    Dialog dialog;
    /**
     * Position of the last tapped class; saveDefault reads it, so it is set before the section
     * request is sent.
     */
    int current_class_position = 0;

    @Override
    protected void activityCreated() {
        pageTitle("Set Default Class", true);
        recyclerview = findViewById(R.id.recyclerview);
        error_view = findViewById(R.id.error_view);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassListFragmentAdapter(this, mlist, this);
        recyclerview.setAdapter(adapter);
        presenter = new ClassListingPresenter(this, this);
        requestData();
    }

    /**
     * Hides any earlier error and shows progress; onClassListingResponse or onErrorResponse
     * dismisses it.
     */
    public void requestData() {
        error_view.setVisibility(View.GONE);
        CustomProgressDialog.showDialog("Please wait...", "Loading", this);
        presenter.requestClassListing();
    }

    @Override
    public void onClassListingResponse(List<ClassOnlyFilterObject> response) {
        CustomProgressDialog.dismissDialog();
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing first keeps a retry from appending a second copy of the classes.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int image) {
        CustomProgressDialog.dismissDialog();
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The whole error view is the retry target; each tap starts a new listing request.
        error_view.setImage(image, message, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        current_class_position = position;
        CustomProgressDialog.showDialog("Please wait...", "Loading", this);
        // The progress shown here is dismissed by whichever of the three section callbacks
        // answers.
        presenter.requestClassSection(mlist.get(position).getClassid());
    }

    @Override
    public void onClassSectionResponse(List<ClassSectionObject> response) {
        CustomProgressDialog.dismissDialog();
        // seclist is reused, and the SectionAdapter reports positions into it, so onSectionSelect
        // reads the same list the dialog shows.
        seclist.clear();
        seclist.addAll(response);
        // A new dialog is built for each class tapped; the field keeps the latest one so
        // onSectionSelect can close it.
        dialog = new Dialog(this, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_list);
        RecyclerView dialog_rv = dialog.findViewById(R.id.recylerview);
        dialog_rv.setLayoutManager(new LinearLayoutManager(this));
        dialog_rv.setAdapter(new SectionAdapter(this, seclist, this));
        dialog.show();
    }

    @Override
    public void onSectionSelect(int position) {
        dialog.dismiss();
        saveDefault(seclist.get(position).getSectionid(), seclist.get(position).getClasssectionname());
    }

    @Override
    public void onNoSectionsFound() {
        CustomProgressDialog.dismissDialog();
        saveDefault("", "");
    }

    @Override
    public void onClassSectionError(String message, int image) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);
    }

    /**
     * Writes all four keys together from the class at current_class_position, so the class and
     * section stored come from the same pick. RESULT_OK tells the settings screen to read them
     * again.
     */
    private void saveDefault(String sectionid, String sectionname) {
        setPref(SharedKeys.DefaultClassId, mlist.get(current_class_position).getClassid());
        setPref(SharedKeys.DefaultClassName, mlist.get(current_class_position).getClassname());
        setPref(SharedKeys.DefaultSectionId, sectionid);
        setPref(SharedKeys.DefaultSectionName, sectionname);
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
