/*
 * Robolectric tests for the three profile screens, run after logging in as the matching role. They
 * read the labels each screen fills in, switch it into edit mode, change a field through the edit
 * dialog, and then check the new value in three places: on screen, in shared preferences and in
 * the server's data. The click and save helpers idle the main looper, so whatever a tap posted has
 * run before the next assertion. Server round trips are awaited with waitUntil. A refused change
 * and logout from every role are covered too.
 */
package com.jalvivio.schoolapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the users array of the server's live data for the username and reads one field as a
     * string. A username absent from the data throws an AssertionError naming it, which fails the
     * test.
     */
    private String serverUser(String username, String field) {
        for (JsonElement user : server.data().getAsJsonArray("users"))
            if (user.getAsJsonObject().get("username").getAsString().equals(username))
                return user.getAsJsonObject().get(field).getAsString();
        throw new AssertionError(username);
    }

    private static void save(AlertDialog dialog) {
        // Presses the dialog's positive button and idles. The save it starts may still be waiting
        // on the server, so callers poll afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parentProfileShowsStoredDetailsAndSavesAnEditedEmail() throws Exception {
        login("parent", "parent123");
        final ParentProfileActivity profile = Robolectric.buildActivity(ParentProfileActivity.class).setup().get();
        assertEquals("Aarav Adhikari", text(profile, R.id.tv_name));
        assertEquals("Gita Adhikari", text(profile, R.id.tv_role));
        assertEquals("Five (A)", text(profile, R.id.tv_class_section));
        assertEquals("AB+", text(profile, R.id.tv_blood_group));
        // The email edit control stays hidden until edit mode is on.
        assertEquals(View.GONE, profile.findViewById(R.id.edit_email).getVisibility());

        // Tapping the edit label turns on edit mode, which relabels it DONE and shows the edit
        // controls.
        click(profile, R.id.tv_edit);
        assertEquals("DONE", text(profile, R.id.tv_edit));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.edit_email).getVisibility());
        click(profile, R.id.edit_email);
        AlertDialog dialog = latestAlert();
        // The dialog's text field is expected to start with the current email.
        EditText field = dialog.findViewById(R.id.et_profile_value);
        assertEquals("gita.adhikari@example.com", field.getText().toString());
        field.setText("gita@mail.np");
        save(dialog);

        // Saving waits on a server reply, so the test polls until the label changes instead of
        // asserting at once.
        waitUntil("the saved email", () -> text(profile, R.id.tv_email).equals("gita@mail.np"));
        // The dialog closes on success; in the refusal test it stays open.
        assertFalse(dialog.isShowing());
        // The new email must reach the stored preferences and the server's user record as well as
        // the label.
        assertEquals("gita@mail.np", SharedPrefsHelper.getSharedPreferences(profile, SharedKeys.Email, ""));
        assertEquals("gita@mail.np", serverUser("parent", "email"));
    }

    @Test
    public void teacherProfileSavesABloodGroupChosenFromTheList() throws Exception {
        login("teacher", "teacher123");
        final TeacherProfileActivity profile = Robolectric.buildActivity(TeacherProfileActivity.class).setup().get();
        assertEquals("Sita Sharma", text(profile, R.id.tv_name));
        assertEquals("Teacher", text(profile, R.id.tv_role));
        assertEquals("Five (A)", text(profile, R.id.tv_class_section));
        assertEquals("B+", text(profile, R.id.tv_blood_group));

        // The teacher screen turns on edit mode through this card rather than the tv_edit label
        // that the parent and management screens use.
        click(profile, R.id.card_edit_done);
        click(profile, R.id.edit_blood_group);
        // Position 7 is the eighth spinner entry, zero-based, which the test expects to be O-.
        AlertDialog dialog = latestAlert();
        ((Spinner) dialog.findViewById(R.id.sp_profile_value)).setSelection(7);
        save(dialog);

        waitUntil("the saved blood group", () -> text(profile, R.id.tv_blood_group).equals("O-"));
        assertFalse(dialog.isShowing());
        assertEquals("O-", SharedPrefsHelper.getSharedPreferences(profile, SharedKeys.UserBloodGroup, ""));
        // The server keeps this field under the key bloodgroup.
        assertEquals("O-", serverUser("teacher", "bloodgroup"));
    }

    @Test
    public void refusedEmailShowsTheServersMessageAndKeepsTheOldOne() throws Exception {
        login("admin", "admin123");
        ManagementProfileActivity profile = Robolectric.buildActivity(ManagementProfileActivity.class).setup().get();
        assertEquals("Ramesh Koirala", text(profile, R.id.tv_name));
        assertEquals("Management", text(profile, R.id.tv_role));

        click(profile, R.id.tv_edit);
        click(profile, R.id.edit_email);
        // The value typed below has no @ sign, and the test expects the server to refuse it.
        AlertDialog dialog = latestAlert();
        ((EditText) dialog.findViewById(R.id.et_profile_value)).setText("ramesh.school.np");
        save(dialog);

        // Waits for a new dialog that is not the progress dialog. ProgressDialog is itself an
        // AlertDialog, so it would otherwise be taken for the reply.
        waitUntil("the refusal", () -> latestAlert() != dialog && !(latestAlert() instanceof ProgressDialog));
        assertEquals("Please enter a valid email", shadowOf(latestAlert()).getMessage().toString());
        // After a refusal the edit dialog stays open.
        assertTrue(dialog.isShowing());
        // Nothing changes anywhere: the label, the preferences and the server record all keep the
        // seeded email.
        assertEquals("ramesh.koirala@school.edu.np", text(profile, R.id.tv_email));
        assertEquals("ramesh.koirala@school.edu.np", SharedPrefsHelper.getSharedPreferences(profile, SharedKeys.Email, ""));
        assertEquals("ramesh.koirala@school.edu.np", serverUser("admin", "email"));
    }

    @Test
    public void logoutClearsTheStoredDataAndLeavesOnlyLogin() throws Exception {
        // The three arrays are parallel by index. They hold the role's credentials, the profile
        // screen it opens and that screen's logout view id, which differs on the teacher screen.
        String[][] roles = {{"parent", "parent123"}, {"teacher", "teacher123"}, {"admin", "admin123"}};
        Class<?>[] profiles = {ParentProfileActivity.class, TeacherProfileActivity.class, ManagementProfileActivity.class};
        int[] logouts = {R.id.tv_logout, R.id.logout, R.id.tv_logout};
        for (int i = 0; i < roles.length; i++) {
            login(roles[i][0], roles[i][1]);
            Activity profile = Robolectric.buildActivity(profiles[i].asSubclass(Activity.class)).setup().get();
            click(profile, logouts[i]);
            // Confirms the logout prompt, then idles so the confirmation's work runs.
            latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(profile).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // Masking with both flags checks that NEW_TASK and CLEAR_TASK are both set while
            // ignoring any other flags. The class name serves as the failure message.
            int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(profiles[i].getName(), newTask, next.getFlags() & newTask);
            assertTrue(profile.isFinishing());
            // With "" as the default, these pass whether the keys were removed or emptied.
            assertEquals("", SharedPrefsHelper.getSharedPreferences(profile, SharedKeys.Token, ""));
            assertEquals("", SharedPrefsHelper.getSharedPreferences(profile, SharedKeys.Email, ""));
        }
    }
}
