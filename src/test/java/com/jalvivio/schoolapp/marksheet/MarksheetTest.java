/*
 * Opens the parent marksheet after a fresh login and compares its whole overview at once. figures
 * waits for the child's name, joins eight texts in a fixed order with '|' and appends the resource
 * id the pass/fail image came from.
 */
package com.jalvivio.schoolapp.marksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetActivity;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


public class MarksheetTest extends AppTest {

    static MarksheetActivity open(String user, String password) throws Exception {
        // Clearing first keeps the previous account's stored child from carrying over when open is
        // called twice in one test.
        SharedPrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        login(user, password);
        return Robolectric.buildActivity(MarksheetActivity.class).setup().get();
    }

    static String figures(MarksheetActivity screen) throws Exception {
        final TextView name = screen.findViewById(R.id.childname);
        waitUntil("the overview", () -> name.getText().length() != 0);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.childname, R.id.childclassno, R.id.childrollno, R.id.percentagenum,
                R.id.passedfailedtxt, R.id.gradenum, R.id.tv_rank, R.id.tv_attendance_fraction})
            shown.append(((TextView) screen.findViewById(id)).getText()).append('|');
        ImageView status = screen.findViewById(R.id.passstatusimg);
        return shown.append(shadowOf(status.getDrawable()).getCreatedFromResId()).toString();
    }

    @Test
    public void eachChildGetsItsOwnFigures() throws Exception {
        MarksheetActivity screen = open("parent", "parent123");
        // The joined string runs: name, class (section), roll, percentage, result, grade, rank,
        // attendance, then the image id.
        assertEquals("Aarav Adhikari|Five (A)|1|82.5%|Passed|A|3|172/180|" + R.drawable.ic_passed, figures(screen));
        screen.findViewById(R.id.infoImg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("Attendance"));
        // The second account's child has no section and failed, so the class reads Six alone and
        // the image is ic_failed.
        assertEquals("Nisha Rai|Six|1|31%|Failed|E|28|121/180|" + R.drawable.ic_failed, figures(open("parent2", "parent123")));
    }

    @Test
    public void unpublishedResultShowsTheServersMessage() throws Exception {
        // The student account's result is unpublished, so the server's refusal message is shown.
        open("student", "student123");
        waitUntil("the refusal", () -> latestAlert() != null && !(latestAlert() instanceof ProgressDialog) && latestAlert().isShowing());
        assertEquals("Result has not been published yet", shadowOf(latestAlert()).getMessage().toString());
    }
}
