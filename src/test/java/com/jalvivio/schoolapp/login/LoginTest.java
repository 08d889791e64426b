/*
 * Logs in through the real login screen as a teacher, as a parent and with a wrong password. Each
 * test checks what the login leaves in preferences and which screen follows. A last test checks
 * that a missing password is refused on the device, with no screen started. The parent test also
 * shows a later login screen going straight to the dashboard.
 */
package com.jalvivio.schoolapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.dashboard.DashboardActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends AppTest {

    @Test
    public void teacherReachesTheStaffDashboard() throws Exception {
        DashboardActivity dashboard = login("teacher", "teacher123");
        assertEquals("Welcome, Sita", ((TextView) dashboard.findViewById(R.id.tv_page_title)).getText().toString());
        // Login stores the user type, "t" for this teacher, and the class-teacher class.
        assertEquals("t", SharedPrefsHelper.getSharedPreferences(dashboard, SharedKeys.CurrentUserType, ""));
        assertEquals("Five", SharedPrefsHelper.getSharedPreferences(dashboard, SharedKeys.ClassTeacherClassName, ""));
        // The same btn_first opens the ECA process for a teacher but the marksheet for a parent.
        dashboard.findViewById(R.id.btn_first).performClick();
        assertEquals(ECAProcessActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void parentReachesTheFamilyDashboardAndStaysLoggedIn() throws Exception {
        DashboardActivity dashboard = login("parent", "parent123");
        assertEquals("Welcome, Gita", ((TextView) dashboard.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals("Aarav Adhikari", SharedPrefsHelper.getSharedPreferences(dashboard, SharedKeys.Studentname, ""));
        assertEquals("Marksheet", ((Button) dashboard.findViewById(R.id.btn_first)).getText().toString());
        dashboard.findViewById(R.id.btn_first).performClick();
        assertEquals(MarksheetActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // With the parent's values still stored, a new login screen finishes at once and starts
        // the dashboard.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // submitLogin returns once the alert is showing, because a refused login does not finish
        // the screen.
        LoginActivity login = submitLogin("teacher", "wrong");
        assertFalse(login.isFinishing());
        assertEquals("Invalid username or password", shadowOf(latestAlert()).getMessage().toString());
        // The "" default comes back, so the refused login stored no token.
        assertEquals("", SharedPrefsHelper.getSharedPreferences(login, SharedKeys.Token, ""));
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyCall() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_username)).setText("teacher");
        // Only the username is filled, so the alert appears on the click itself, without waiting
        // for the server.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter your username and password.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
