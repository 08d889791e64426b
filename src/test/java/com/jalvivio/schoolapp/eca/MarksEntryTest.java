/*
 * Opens the marks entry screen directly with the ExamSaveObject the ECA process would pass for
 * Music in Five(A), and exercises saving. One test enters grades for two students, pages forward,
 * saves, confirms and reopens to see the server return them. The other enters a grade the server
 * refuses and checks that the screen stays open with the message and a clickable save control.
 */
package com.jalvivio.schoolapp.eca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MarksEntryTest extends AppTest {

    private ECAPortfolioMarksEntryActivity open() throws Exception {
        // Uses the same exam, title, class and section that ECAProcessTest expects for its
        // first-row choices; the extra type is left unset.
        ExamSaveObject object = new ExamSaveObject();
        object.setExam_id("1");
        object.setExam_name("First Terminal");
        object.setExternalMarksSetupTitle("Music");
        object.setExternalmarkssetupid("1");
        object.setClassid("1");
        object.setClassname("Five");
        object.setSectionid("1");
        object.setSectionname("A");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ECAPortfolioMarksEntryActivity.class).putExtra("object", object);
        ECAPortfolioMarksEntryActivity entry = Robolectric.buildActivity(ECAPortfolioMarksEntryActivity.class, intent).setup().get();
        // The save card becoming visible is taken as the sign that the students have loaded.
        waitUntil("the students", () -> entry.findViewById(R.id.card_save).getVisibility() == View.VISIBLE);
        return entry;
    }

    /** The grade field on the page of the named student. */
    private static EditText grade(ECAPortfolioMarksEntryActivity entry, String name) {
        ViewPager pager = entry.findViewById(R.id.viewpager);
        // Searches only the pages the pager holds as children, matching on the shown name. With
        // the default offscreen limit of one, both students' pages are held from the start.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tv_student_name)).getText().toString().equals(name))
                return page.findViewById(R.id.et_grade);
        }
        throw new AssertionError("no page for " + name);
    }

    private static AlertDialog saveAndWait(ECAPortfolioMarksEntryActivity entry) throws Exception {
        // Remembering the earlier alert lets the wait skip it. ProgressDialog is excluded because
        // it is itself an AlertDialog, shown while the request runs.
        AlertDialog before = latestAlert();
        entry.findViewById(R.id.card_save).performClick();
        waitUntil("the save reply", () -> latestAlert() != before && !(latestAlert() instanceof ProgressDialog));
        return latestAlert();
    }

    @Test
    public void gradesAreSavedAndReadBack() throws Exception {
        login("admin", "admin123");
        ECAPortfolioMarksEntryActivity entry = open();
        assertEquals("Music", ((TextView) entry.findViewById(R.id.tv_subjectname)).getText().toString());
        assertEquals("Class: Five(A)", ((TextView) entry.findViewById(R.id.tv_classsection)).getText().toString());
        grade(entry, "Aarav Adhikari").setText("A+");
        grade(entry, "Priya Shrestha").setText("B");
        // Saving after paging to item 1 still sends the grade typed on page 0, as the reopened
        // screen shows.
        entry.findViewById(R.id.tv_next).performClick();
        assertEquals(1, ((ViewPager) entry.findViewById(R.id.viewpager)).getCurrentItem());

        AlertDialog done = saveAndWait(entry);
        assertEquals("Grades has been saved", shadowOf(done).getMessage().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());

        // A fresh screen loads the students again from the server, so the grades read back are the
        // saved ones.
        ECAPortfolioMarksEntryActivity again = open();
        assertEquals("A+", grade(again, "Aarav Adhikari").getText().toString());
        assertEquals("B", grade(again, "Priya Shrestha").getText().toString());
    }

    @Test
    public void refusedSaveKeepsTheScreenWithTheMessage() throws Exception {
        login("admin", "admin123");
        ECAPortfolioMarksEntryActivity entry = open();
        grade(entry, "Aarav Adhikari").setText("Z");
        AlertDialog refused = saveAndWait(entry);
        // Z is outside the listed grades, so the server's refusal names the student and the
        // allowed grades.
        assertEquals("Invalid grade \"Z\" for Aarav Adhikari. Use A+, A, B+, B, C+, C, D or E.", shadowOf(refused).getMessage().toString());
        assertFalse(entry.isFinishing());
        assertTrue(entry.findViewById(R.id.card_save).isClickable());
    }
}
