/*
 * Runs the ECA/portfolio selection as a chain of fragments in one container: the option chooser
 * first, then the title step, then a class step picked by the class-teacher preference. The steps
 * share state through static fields: the three header status TextViews that steps restyle, and
 * examSaveObject, which is created here with the default exam and then filled step by step.
 * activityCreated has to run before any step touches these fields.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher.ClassSectionForClassTeacherFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.ClassListingFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;

/**
 * Hosts the ECA process steps (type, title, class) that fill examSaveObject before marks entry.
 * The status header shows which step is active.
 */
public class ECAProcessActivity extends BaseActivity {
    public static TextView tv_type_select_status;
    public static TextView tv_title_select_status;
    public static TextView tv_class_select_status;
    /**
     * Recreated on every activityCreated, so choices from an earlier visit are dropped; only exam
     * id and name are set here.
     */
    public static ExamSaveObject examSaveObject;

    @Override
    protected void activityCreated() {
        pageTitle("ECA / Portfolio", true);
        tv_type_select_status = findViewById(R.id.tv_type_select_status);
        tv_title_select_status = findViewById(R.id.tv_title_select_status);
        tv_class_select_status = findViewById(R.id.tv_class_select_status);
        examSaveObject = new ExamSaveObject();
        examSaveObject.setExam_id(getPref(SharedKeys.DefaultExamId));
        examSaveObject.setExam_name(getPref(SharedKeys.DefaultExamName));
        // The first step is not put on the back stack, so Back from it leaves the activity instead
        // of emptying the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new ECAPortofolioOptionChooserFragment())
                .commit();
    }

    public void replaceTitleChooser() {
        replaceStep(new ExtraTitleChooserFragment());
    }

    public void replaceClassChooser() {
        // Only the exact stored value "y" counts as class teacher and gets the class-and-section
        // step for that teacher; any other value gets the full class list.
        if (getPref(SharedKeys.IsClassTeacher).equals("y"))
            replaceStep(new ClassSectionForClassTeacherFragment());
        else
            replaceStep(new ClassListingFragment());
    }

    /**
     * Later steps go on the back stack, so a popBackStack, as in the title step's goBack, returns
     * to the step that opened them.
     */
    private void replaceStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_eca_process;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
