/*
 * Landing screen that offers two feedback routes: tapping the teacher card opens
 * SelectTeacherActivity, and tapping the school card opens SchoolFeedbackActivity. When the base
 * fragment calls activityCreated, the card titles and descriptions switch to Nepali text if the
 * saved language preference is "nepali". Otherwise the layout's own text stays. The view fields
 * and the two click handlers are wired up by CreateNewFeedbackFragment_ViewBinding.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class CreateNewFeedbackFragment extends BaseFragment {


    @BindView(R.id.tv_feedback_school)
    TextView tv_feedback_school;
    @BindView(R.id.tv_feedback_school_description)
    TextView tv_feedback_school_description;
    @BindView(R.id.tv_feedback_teacher)
    TextView tv_feedback_teacher;
    @BindView(R.id.tv_feedback_teacher_description)
    TextView tv_feedback_teacher_description;
    @BindView(R.id.layout_container)
    LinearLayout layout_container;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        // Only the exact lowercase value "nepali" triggers translation, and there is no matching
        // branch for other values. Because equals is called on the stored value, getPref must
        // return a non-null string here.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_feedback_school.setText(NepaliLanguage.feedbackSchool);
            tv_feedback_school_description.setText(NepaliLanguage.feedbackSchoolDescription);
            tv_feedback_teacher.setText(NepaliLanguage.feedbackTeacher);
            tv_feedback_teacher_description.setText(NepaliLanguage.feedbackTeacherDescription);
        }
    }

    @OnClick(R.id.card_feedback_teacher)
    public void feedbackTeacher() {
        // No extras are attached, so the started activity gets nothing from this screen beyond the
        // launch itself.
        Intent i = new Intent(getActivityContext(), SelectTeacherActivity.class);
        startActivity(i);

    }

    @OnClick(R.id.card_feedback_school)
    public void feedbackSchool() {
        // This also starts without extras. The school screen supplies its own fixed id when it
        // sends.
        Intent i = new Intent(getActivityContext(), SchoolFeedbackActivity.class);
        startActivity(i);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_create_new_feedback;
    }
}
