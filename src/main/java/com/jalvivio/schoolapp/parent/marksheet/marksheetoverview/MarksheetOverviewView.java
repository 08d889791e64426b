/*
 * Asks for the result overview as soon as the fragment is ready and covers the wait with a
 * progress dialog, which the success and error callbacks both close. On success the cached views
 * are filled and the content layout is shown; on error the message appears in an OK dialog and the
 * content is left untouched.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The child's result overview: photo, name, class and roll number, percentage, pass or fail,
 * grade, rank and attendance. The views are set by MarksheetOverviewView_ViewBinding.
 */
public class MarksheetOverviewView extends BaseFragment implements MarksheetOverviewContractor.View {

    ImageView passstatusimg;
    CircleImageView child_pic;
    ViewGroup passfailContainer;
    CardView gradeimg;
    TextView childname;
    TextView childclassno;
    TextView childrollno;
    TextView percentagenum;
    TextView passedfailedtxt;
    TextView tv_attendance_fraction;
    TextView gradenum;
    TextView tv_rank;
    FitChart attendancechart;
    RelativeLayout attendancelayout;
    LinearLayout animcontentlayout;
    RelativeLayout layout_grades;
    RelativeLayout layout_percent;
    MarksheetOverviewPresenter presenter;

    @Override
    public void activityCreated() {
        presenter = new MarksheetOverviewPresenter(this, getActivityContext());
        // Opened before the request starts so it covers the whole wait.
        CustomProgressDialog.showDialog("Please wait...", "Loading", getActivityContext());
        presenter.requestOverview();
    }

    @Override
    public void onOverviewResponse(MarksheetOverviewObject overview) {
        CustomProgressDialog.dismissDialog();
        // Made visible only here, so the error path leaves the content layout as it was.
        animcontentlayout.setVisibility(View.VISIBLE);
        // ic_student is shown in the circular view until the photo has loaded.
        Glide.with(getActivityContext())
                .load(overview.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(child_pic);
        childname.setText(overview.getStudentname());
        String section = overview.getSectionname();
        // The section is added in brackets only when it is non-empty: class "Five" with section
        // "A" shows "Five (A)", with an empty section just "Five".
        childclassno.setText(overview.getClassname() + (section.isEmpty() ? "" : " (" + section + ")"));
        childrollno.setText(overview.getRollno());
        // The server value is shown as given with a percent sign appended, e.g. "78.5" becomes
        // "78.5%"; it is not parsed or rounded.
        percentagenum.setText(overview.getPercentage() + "%");
        passedfailedtxt.setText(overview.getResult());
        // Only the exact text "Passed" selects the passed icon; any other result, including other
        // casing, shows the failed icon.
        passstatusimg.setImageResource(overview.getResult().equals("Passed") ? R.drawable.ic_passed : R.drawable.ic_failed);
        gradenum.setText(overview.getGrade());
        tv_rank.setText(overview.getRank());
        // Attendance appears as present/total text, e.g. 180/200, and the chart runs from 0 to
        // total and fills to present, so text and chart agree.
        tv_attendance_fraction.setText(overview.getPresent() + "/" + overview.getTotal());
        attendancechart.setMinValue(0);
        attendancechart.setMaxValue(overview.getTotal());
        attendancechart.setValue(overview.getPresent());
    }

    @Override
    public void onOverviewError(String message) {
        CustomProgressDialog.dismissDialog();
        // Only the message is shown, in an OK dialog; the content layout is not made visible.
        new OkDialog(message, getActivityContext());
    }

    public void onInfoImageClick() {
        new OkDialog("Percentage: the marks obtained out of the full marks.\n"
                + "Grade: the overall grade of the exam.\n"
                + "Rank: the position in the class.\n"
                + "Attendance: the days present out of the school days.", getActivityContext());
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marksheet_overview;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
}
