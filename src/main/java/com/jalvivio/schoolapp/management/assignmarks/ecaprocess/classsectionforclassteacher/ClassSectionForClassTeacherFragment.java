/*
 * Shows the logged-in class teacher's own class and section, copies them into the shared static
 * ECAProcessActivity.examSaveObject, and opens ECAPortfolioMarksEntryActivity when the card is
 * tapped. All values come from getPref under the ClassTeacher and Attendance keys. activityCreated
 * marks the tv_class_select_status step indicator as active (black text on white). goBack reverses
 * that styling and pops the back stack. Because examSaveObject is static, whatever this fragment
 * writes is visible to the other ECA process screens until something overwrites it.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class ClassSectionForClassTeacherFragment extends BaseFragment {

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;
    @BindView(R.id.card_class_section)
    CardView card_class_section;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Highlight the step indicator on entry; goBack restores the gray on bg_color look, so the
        // two methods must stay paired.
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.black));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        Log.d("checker", "activityCreated: "+getPref(SharedKeys.SectionIdAttendance));
        // A non-null section name selects the "class(section)" label and fills all four fields;
        // for example class "5" and section "A" display as "5(A)".
        if(getPref(SharedKeys.ClassTeacherSectionName)!=null)
        {
            tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName)+"("+getPref(SharedKeys.ClassTeacherSectionName)+")");
            ECAProcessActivity.examSaveObject.setClassid(getPref(SharedKeys.ClassIdAttendance));
            ECAProcessActivity.examSaveObject.setClassname(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setSectionid(getPref(SharedKeys.SectionIdAttendance));
            ECAProcessActivity.examSaveObject.setSectionname(getPref(SharedKeys.ClassTeacherSectionName));
        }
        else
        {
            // Without a section name only the class is shown. The section id is set to "" and
            // sectionname is not written here, so any value already on the shared object stays.
            tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setClassid(getPref(SharedKeys.ClassIdAttendance));
            ECAProcessActivity.examSaveObject.setClassname(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setSectionid("");

        }

        // The listener reads examSaveObject when tapped rather than when activityCreated runs, so
        // the extra carries the object's state at the moment of the tap.
        card_class_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivityContext(),ECAPortfolioMarksEntryActivity.class);
                intent.putExtra("object",ECAProcessActivity.examSaveObject);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_previous)
    public void goBack()
    {
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
        // Returns to the previous step after the indicator styling is reset.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_classsection_for_classteacher;
    }
}
