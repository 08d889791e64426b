/*
 * Robolectric tests of the settings screen and the screens it opens: profile, change password,
 * language, default class and default exam. Password change, the switch to Nepali and logout are
 * covered too. The static helpers tap views and idle the main looper, find and tap list rows by
 * exact text, read the next intent started for a result, and wait for a reply alert. Picked
 * defaults land in shared preferences, and the test hands the result back to the settings screen
 * with receiveResult so that it refreshes its labels. The language lives in the static
 * AppController.current_language, which the @After method resets.
 */
package com.jalvivio.schoolapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.dashboard.DashboardActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class SettingsTest extends AppTest {

    @After
    public void resetLanguage() {
        // Without this, a switch to Nepali would carry over into the next test through the static
        // field.
        AppController.current_language = "english";
    }

    /** Lays the list out and taps the row showing text. */
    static void tapRow(final RecyclerView list, final String text) throws Exception {
        // Retries until the row exists, since rows may arrive after a server reply. Each try
        // measures and lays the list out at exactly 1080 by 1920 so that its row views are
        // created.
        waitUntil("row " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                // FIND_VIEWS_WITH_TEXT matches any text containing the given text, ignoring case,
                // so the loop below keeps only an exact match. Otherwise tapping A could hit a
                // different row.
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View view : found)
                    if (((TextView) view).getText().toString().equals(text)) {
                        // Taps the row view itself, so the row's own click listener runs.
                        // Returning true ends the wait.
                        tap(list.getChildAt(i));
                        return true;
                    }
            }
            return false;
        });
    }

    /** Taps the view and runs what the tap posted, such as the re-enabling of bound clicks. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Removes the next intent started for a result, checks its target class and request code, and
     * returns it so the caller can build that screen from it.
     */
    static Intent startedFor(Activity from, Class<?> screen, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    static String alertMessage() throws Exception {
        // Skips the progress dialog, which is an AlertDialog too, and waits until the reply dialog
        // is actually showing.
        waitUntil("a message", () -> latestAlert() != null && !(latestAlert() instanceof ProgressDialog) && latestAlert().isShowing());
        return shadowOf(latestAlert()).getMessage().toString();
    }

    @Test
    public void settingsTargetsOpenAndDefaultsShowOnReturn() throws Exception {
        login("teacher", "teacher123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Sita Sharma", text(settings, R.id.user_name));
        assertEquals("Teacher", text(settings, R.id.infotxt));
        // Before any default class is stored, the label reads Not set.
        assertEquals("Not set", text(settings, R.id.selectedclasstxt));

        // These three targets are plain starts, read with getNextStartedActivity. The default
        // class and default exam screens below are started for a result instead.
        tap(settings.findViewById(R.id.profile_panel));
        assertEquals(TeacherProfileActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings.findViewById(R.id.changepswdpanel));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings.findViewById(R.id.changelanguagepanel));
        assertEquals(SwitchLanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        tap(settings.findViewById(R.id.setrDefaultClassPanel));
        // Default class is requested with code 100 and default exam with code 200. Building from
        // the captured intent keeps the flow as in the app.
        SetDefaultClass setClass = Robolectric.buildActivity(SetDefaultClass.class, startedFor(settings, SetDefaultClass.class, 100)).setup().get();
        tapRow(setClass.findViewById(R.id.recyclerview), "Five");
        // Choosing class Five opens a dialog of its sections. The wait polls until that dialog's
        // list exists, then section A is picked, which finishes the screen with RESULT_OK.
        waitUntil("the sections", () -> ShadowDialog.getLatestDialog().findViewById(R.id.recylerview) != null);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recylerview), "A");
        assertTrue(setClass.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setClass).getResultCode());
        // Section A is stored with id 1.
        assertEquals("1", SharedPrefsHelper.getSharedPreferences(settings, SharedKeys.DefaultSectionId, ""));
        // Robolectric does not pass a result between separately built activities, so the result is
        // delivered by hand. Settings then rereads the stored class and shows it as Five (A).
        shadowOf(settings).receiveResult(new Intent(settings, SetDefaultClass.class), Activity.RESULT_OK, null);
        assertEquals("Five (A)", text(settings, R.id.selectedclasstxt));

        tap(settings.findViewById(R.id.setDefaultExampanel));
        SetDefaultExam setExam = Robolectric.buildActivity(SetDefaultExam.class, startedFor(settings, SetDefaultExam.class, 200)).setup().get();
        tapRow(setExam.findViewById(R.id.recyclerview), "Second Terminal");
        assertTrue(setExam.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setExam).getResultCode());
        shadowOf(settings).receiveResult(new Intent(settings, SetDefaultExam.class), Activity.RESULT_OK, null);
        assertEquals("Second Terminal", text(settings, R.id.selectedexamtxt));
        // Building the marks entry screen shows the stored default exam reaching its static
        // examSaveObject. Second Terminal is expected to carry exam id 2.
        Robolectric.buildActivity(ECAProcessActivity.class).setup();
        assertEquals("2", ECAProcessActivity.examSaveObject.getExam_id());
    }

    @Test
    public void classWithoutSectionsIsStoredWithAnEmptySection() throws Exception {
        login("admin", "admin123");
        SetDefaultClass setClass = Robolectric.buildActivity(SetDefaultClass.class).setup().get();
        // Class Six has no sections, so no section dialog is expected. The screen finishes only
        // after an asynchronous step, hence the wait.
        tapRow(setClass.findViewById(R.id.recyclerview), "Six");
        waitUntil("the class to be stored", setClass::isFinishing);
        assertEquals("2", SharedPrefsHelper.getSharedPreferences(setClass, SharedKeys.DefaultClassId, ""));
        // The section name is stored empty, so settings shows the class name alone, without a
        // bracketed section.
        assertEquals("", SharedPrefsHelper.getSharedPreferences(setClass, SharedKeys.DefaultSectionName, ""));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Six", text(settings, R.id.selectedclasstxt));
        assertEquals("Management", text(settings, R.id.infotxt));
    }

    @Test
    public void dashboardMenuRowsOpenTheSettingsScreens() throws Exception {
        // login returns the dashboard it lands on. Its menu rows open the same screens as
        // settings, with Default Exam under the same request code, 200.
        DashboardActivity dashboard = login("teacher", "teacher123");
        RecyclerView menu = dashboard.findViewById(R.id.recyclerview);
        tapRow(menu, "Default Exam");
        startedFor(dashboard, SetDefaultExam.class, 200);
        tapRow(menu, "Change Password");
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a fresh screen, fills the three fields and taps change, without waiting. Callers read
     * local refusals straight away and use alertMessage for server replies.
     */
    static ChangePasswordActivity changePassword(String current, String newPassword, String repeat) {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.et_repeat_password)).setText(repeat);
        tap(screen.findViewById(R.id.btn_change_password));
        return screen;
    }

    @Test
    public void changedPasswordIsTheOneLoginNeeds() throws Exception {
        Context context = login("parent", "parent123");
        ChangePasswordActivity screen = changePassword("parent123", "secret9", "secret9");
        assertEquals("Password changed", alertMessage());
        tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());

        // Clearing the preferences drops the stored login, so the next attempt has to go through
        // the login form again.
        SharedPrefsHelper.clearAll(context);
        // The old password is now refused and the login screen stays open.
        assertFalse(submitLogin("parent", "parent123").isFinishing());
        assertEquals("Invalid username or password", shadowOf(latestAlert()).getMessage().toString());
        // The new password works, and the login stores user type p for this parent.
        assertEquals("p", SharedPrefsHelper.getSharedPreferences(login("parent", "secret9"), SharedKeys.CurrentUserType, ""));
    }

    @Test
    public void passwordChangeRefusals() throws Exception {
        login("teacher", "teacher123");
        // The first two refusals are read without waiting, since the app is expected to raise them
        // before calling the server. The wrong current password needs the server's answer, hence
        // alertMessage.
        changePassword("teacher123", "", "");
        assertEquals("Please fill in all the fields.", shadowOf(latestAlert()).getMessage().toString());
        changePassword("teacher123", "abc1", "abc2");
        assertEquals("The new passwords do not match.", shadowOf(latestAlert()).getMessage().toString());
        ChangePasswordActivity screen = changePassword("wrong", "abc1", "abc1");
        assertEquals("Current password is incorrect", alertMessage());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void switchingToNepaliRelabelsTheSettings() throws Exception {
        login("teacher", "teacher123");
        // The controller is kept so that this same settings screen can be paused and resumed after
        // the language changes.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        assertEquals("Logout", text(settings, R.id.logouttxt));
        SwitchLanguageActivity language = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        // Tapping Nepali is expected to set the static language and finish the picker.
        tap(language.findViewById(R.id.tv_nepali));
        assertTrue(language.isFinishing());
        assertEquals("nepali", AppController.current_language);
        // The test relies on settings relabeling itself when it resumes, so pausing and resuming
        // the still-open screen triggers the new labels.
        controller.pause().resume();
        assertEquals(NepaliLanguage.logout, text(settings, R.id.logouttxt));
        // This label comes from a string resource rather than from NepaliLanguage.
        assertEquals(settings.getString(R.string.setting_language_np), text(settings, R.id.languagetxt));
    }

    @Test
    public void logoutKeepsOnlyTheLanguageAndLeavesOnlyLogin() throws Exception {
        // Way 0 logs out from the settings panel and way 1 from the dashboard's Logout row. Each
        // round logs in and picks Nepali first, so there is a stored language for logout to keep.
        for (int way = 0; way < 2; way++) {
            login("parent", "parent123");
            tap(Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get().findViewById(R.id.tv_nepali));
            Activity from;
            if (way == 0) {
                from = Robolectric.buildActivity(SettingActivity.class).setup().get();
                tap(from.findViewById(R.id.logoutpanel));
            } else {
                from = Robolectric.buildActivity(DashboardActivity.class).setup().get();
                tapRow((RecyclerView) from.findViewById(R.id.recyclerview), "Logout");
            }
            tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
            // The screen finishes asynchronously after the confirmation, hence the wait.
            waitUntil("the logout", from::isFinishing);
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(newTask, next.getFlags() & newTask);
            // The preferences file named schoolapp must hold exactly the two language keys, so
            // every other stored value, the token included, is gone.
            assertEquals(new HashSet<>(Arrays.asList(SharedKeys.IsLanguageSelected, SharedKeys.SelectedLanguage)),
                    from.getSharedPreferences("schoolapp", Context.MODE_PRIVATE).getAll().keySet());
            assertEquals("nepali", SharedPrefsHelper.getSharedPreferences(from, SharedKeys.SelectedLanguage, ""));
        }
    }
}
