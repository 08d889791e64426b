/*
 * Lists classes fetched from the server. Tapping a class loads its sections, then either shows a
 * section picker dialog or goes straight to ECAPortfolioMarksEntryActivity when there are none.
 * activityCreated builds the presenter and the adapter before requesting data. The presenter
 * reports back through the ClassListingContractor.View callbacks: onClassListingResponse or
 * onErrorResponse for classes, and onClassSectionResponse, onNoSectionsFound or
 * onClassSectionError for sections. The chosen class and section are written into the static
 * ECAProcessActivity.examSaveObject and passed as the "object" extra.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassListingFragment extends BaseFragment implements ClassListingContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    ClassListingPresenter presenter;
    ClassListFragmentAdapter adapter;
    /**
     * The same list instance is handed to ClassListFragmentAdapter, so it must be changed in place
     * (clear/addAll), not reassigned, or the adapter keeps showing the old list.
     */
    List<ClassOnlyFilterObject> mlist = new ArrayList<>();
    /**
     * Shared the same way with SectionAdapter; positions from onSectionSelect index into this
     * list.
     */
    List<ClassSectionObject> seclist = new ArrayList<>();
    SectionAdapter sectionAdapter;
    RecyclerView dialog_rv;
    Dialog dialog;
    /**
     * Index into mlist of the most recently tapped class. The section callbacks arrive later
     * without the class, so they read it from here.
     */
    int current_class_position = 0;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs, since requestData calls it directly.
        presenter = new ClassListingPresenter(this, getActivityContext());
        setupViews();
        requestData();
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.black));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassListFragmentAdapter(getActivityContext(), mlist, this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void requestData() {
        // During a swipe refresh the swipe spinner already shows progress, so the full-screen
        // loader and list hiding are skipped.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestClassListing();

    }

    @Override
    public void onItemSelected(int position) {
        current_class_position = position;

        // Records the position before the asynchronous section request, so the later callback can
        // resolve the class.
        requestSections(mlist.get(position).getClassid());


    }

    public void requestSections(String classid) {
        // The progress dialog is closed in each of the three section callbacks, whichever one the
        // presenter calls.
        CustomProgressDialog.showDialog("Please wait...", "Loading", getActivityContext());
        presenter.requestClassSection(classid);
    }

    @Override
    public void onSectionSelect(int position) {
        // dialog is the picker built by showDialogForSections, which is shown only when sections
        // exist.
        dialog.dismiss();
        ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
        ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
        ECAProcessActivity.examSaveObject.setSectionid(seclist.get(position).getSectionid());
        ECAProcessActivity.examSaveObject.setSectionname(seclist.get(position).getClasssectionname());
        Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
        intent.putExtra("object", ECAProcessActivity.examSaveObject);
        startActivity(intent);
    }

    @Override
    public void onClassListingResponse(List<ClassOnlyFilterObject> response) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // Replaces the contents in place so the adapter's shared reference sees the new data.
        this.mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int image) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        error_view.setImage(image, message, true);
        // Tapping the error view retries the class request; a new listener replaces the old one on
        // each error.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onClassSectionResponse(List<ClassSectionObject> response) {
        CustomProgressDialog.dismissDialog();
        seclist.clear();
        seclist.addAll(response);
        // A non-empty list opens the picker; an empty one sends the class with section id ""
        // straight to marks entry, the same as onNoSectionsFound.
        if (response.size() != 0) {
            showDialogForSections();
        } else {
            ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
            ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
            ECAProcessActivity.examSaveObject.setSectionid("");
            Intent intent=new Intent(getActivityContext(),ECAPortfolioMarksEntryActivity.class);
            intent.putExtra("object",ECAProcessActivity.examSaveObject);

            startActivity(intent);

        }
    }

    @Override
    public void onNoSectionsFound() {
        CustomProgressDialog.dismissDialog();
        ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
        ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
        ECAProcessActivity.examSaveObject.setSectionid("");
        Intent intent=new Intent(getActivityContext(),ECAPortfolioMarksEntryActivity.class);
        intent.putExtra("object",ECAProcessActivity.examSaveObject);

        startActivity(intent);
    }

    public void showDialogForSections() {
        // A new dialog and SectionAdapter are built on each call, and the dialog field is
        // overwritten with the latest one.
        dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_list);
        dialog_rv = dialog.findViewById(R.id.recylerview);
        dialog_rv.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        sectionAdapter = new SectionAdapter(getActivity(), seclist, this);
        dialog_rv.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
        dialog.show();
    }

    @Override
    public void onClassSectionError(String message, int image) {
        CustomProgressDialog.dismissDialog();
        // Section errors appear in an OkDialog; the class list stays visible so another class can
        // be tapped.
        new OkDialog(message, getActivityContext());
    }

    @OnClick(R.id.tv_previous)
    public void goBack()
    {
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
        // Indicator styling is reset before popping, the reverse of what activityCreated applied.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_class_listing;
    }
}
