/*
 * Walks the ECA marks process for two roles against the server's seeded data. pickMusic stores
 * exam 1, First Terminal, as the default, moves past the first step, checks the titles Music and
 * Sports and taps Music. From there an admin chooses a class and a section from lists, while a
 * class teacher is offered only their own class and section. started checks that the launched
 * marks entry screen received every chosen id and name in its ExamSaveObject extra.
 */
package com.jalvivio.schoolapp.eca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher.ClassSectionForClassTeacherFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ECAProcessTest extends AppTest {

    /** Opens the process with First Terminal as default exam and picks ECA, then Music. */
    private ECAProcessActivity pickMusic() throws Exception {
        // Stored before the activity is built, so the exam id and name can reach the
        // ExamSaveObject that started checks.
        SharedPrefsHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), SharedKeys.DefaultExamId, "1");
        SharedPrefsHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), SharedKeys.DefaultExamName, "First Terminal");
        ECAProcessActivity process = Robolectric.buildActivity(ECAProcessActivity.class).setup().get();
        process.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Music,Sports", ExtraTitlesTest.titles(process.findViewById(R.id.recyclerview)));
        ((RecyclerView) process.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // A back stack of two entries means the step after the title list is showing; waitUntil
        // keeps idling the main looper until then.
        waitUntil("the class step", () -> process.getSupportFragmentManager().getBackStackEntryCount() == 2);
        return process;
    }

    private void started(ECAProcessActivity process) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each launch can be
        // checked only once.
        Intent intent = shadowOf(process).getNextStartedActivity();
        assertEquals(ECAPortfolioMarksEntryActivity.class.getName(), intent.getComponent().getClassName());
        ExamSaveObject object = (ExamSaveObject) intent.getSerializableExtra("object");
        assertEquals("1", object.getExam_id());
        assertEquals("First Terminal", object.getExam_name());
        assertEquals("ECA", object.getExtra_type());
        assertEquals("Music", object.getExternalMarksSetupTitle());
        // Every id is "1" because the first row was tapped at each step: Music, class Five and
        // section A.
        assertEquals("1", object.getExternalmarkssetupid());
        assertEquals("1", object.getClassid());
        assertEquals("Five", object.getClassname());
        assertEquals("1", object.getSectionid());
        assertEquals("A", object.getSectionname());
    }

    @Test
    public void adminPicksClassAndSection() throws Exception {
        login("admin", "admin123");
        ECAProcessActivity process = pickMusic();
        // The admin's class step reuses the same list view, here listing Five and Six.
        assertEquals("Five,Six", ExtraTitlesTest.titles(process.findViewById(R.id.recyclerview)));
        ((RecyclerView) process.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // The sections appear in a dialog; the check for its list view skips any latest dialog
        // that lacks one.
        waitUntil("the sections", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recylerview) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView sections = dialog.findViewById(R.id.recylerview);
        assertEquals("A,B", ExtraTitlesTest.titles(sections));
        sections.getChildAt(0).performClick();
        started(process);
        // Choosing a section launches the entry screen and closes the sections dialog.
        assertFalse(dialog.isShowing());

        // Previous pops one step, which leaves one back-stack entry and shows the title list
        // again.
        process.findViewById(R.id.tv_previous).performClick();
        waitUntil("the title step", () -> process.getSupportFragmentManager().getBackStackEntryCount() == 1);
        assertEquals("Music,Sports", ExtraTitlesTest.titles(process.findViewById(R.id.recyclerview)));
    }

    @Test
    public void classTeacherGetsTheirOwnClass() throws Exception {
        login("teacher", "teacher123");
        ECAProcessActivity process = pickMusic();
        // For the teacher this step is the class-teacher fragment, showing the class and section
        // stored at login as Five(A). Tapping its card launches the entry screen with the same
        // values as the admin's choice.
        Fragment step = process.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(step instanceof ClassSectionForClassTeacherFragment);
        assertEquals("Five(A)", ((TextView) process.findViewById(R.id.tv_class_section)).getText().toString());
        process.findViewById(R.id.card_class_section).performClick();
        started(process);
    }
}
