/*
 * Robolectric tests of sending feedback from the feedback landing screen, either to the school or
 * to a teacher chosen from a list. Each test checks the reply message and what the server stored,
 * and further tests cover an empty message and a refused teacher. Screens are chained by taking
 * the intent a tap started and building the next activity from it, because Robolectric records
 * started activities without launching them. Replies that need the server are awaited by polling
 * for a showing alert that is not the progress dialog.
 */
package com.jalvivio.schoolapp.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.rating.landing.CreateNewFeedbackActivity;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedbackTest extends AppTest {

    /**
     * Taps the view and starts the activity the tap asked for.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands its extras, such as a teacher id, to the new
        // screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Types the text, sends it and returns the message the screen shows for the server's reply.
     */
    private static String send(Activity screen, String text) throws Exception {
        ((EditText) screen.findViewById(R.id.et_feedback)).setText(text);
        screen.findViewById(R.id.btn_send).performClick();
        // ProgressDialog is an AlertDialog too, so it is skipped. isShowing rules out an earlier
        // dialog that has already closed.
        waitUntil("the reply", () -> latestAlert() != null && !(latestAlert() instanceof ProgressDialog) && latestAlert().isShowing());
        return shadowOf(latestAlert()).getMessage().toString();
    }

    /**
     * This is the live list the server appends sent feedback to. The tests expect it to be empty
     * at the start, so index 0 is the feedback just sent.
     */
    private JsonArray feedbacks() {
        return server.data().getAsJsonArray("feedbacks");
    }

    @Test
    public void schoolFeedbackReachesTheServer() throws Exception {
        login("parent", "parent123");
        CreateNewFeedbackActivity landing = Robolectric.buildActivity(CreateNewFeedbackActivity.class).setup().get();
        SchoolFeedbackActivity school = open(landing, R.id.card_feedback_school, SchoolFeedbackActivity.class);

        assertEquals("Thank you for your feedback", send(school, "More library hours"));
        JsonObject sent = feedbacks().get(0).getAsJsonObject();
        assertEquals("School", sent.get("type").getAsString());
        assertEquals("More library hours", sent.get("feedback").getAsString());
        // The sender recorded is the logged-in username.
        assertEquals("parent", sent.get("sender").getAsString());
        // Acknowledging the thank-you dialog is expected to close the school screen.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(school.isFinishing());
    }

    @Test
    public void feedbackOnAChosenTeacherReachesTheServer() throws Exception {
        login("student", "student123");
        CreateNewFeedbackActivity landing = Robolectric.buildActivity(CreateNewFeedbackActivity.class).setup().get();
        SelectTeacherActivity select = open(landing, R.id.card_feedback_teacher, SelectTeacherActivity.class);
        final RecyclerView list = select.findViewById(R.id.recyclerview);
        // Teachers load from the server, so the test waits until the adapter holds the two
        // expected rows.
        waitUntil("the teachers", () -> list.getAdapter().getItemCount() == 2);
        // RecyclerView creates row views only on layout, so the list is measured and laid out by
        // hand before its children are read. A measure spec of 0 is UNSPECIFIED.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 1 is the second row.
        assertEquals("Hari Thapa", ((TextView) list.getChildAt(1).findViewById(R.id.tv_teacher_name)).getText().toString());

        // The row click is expected to start the teacher feedback screen at once, with no idling,
        // carrying the staff id as the extra named id.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals("12", next.getStringExtra("id"));
        TeachersFeedbackActivity teacher = Robolectric.buildActivity(TeachersFeedbackActivity.class, next).setup().get();
        assertEquals("Hari Thapa", ((TextView) teacher.findViewById(R.id.tv_staff_name)).getText().toString());

        assertEquals("Thank you for your feedback", send(teacher, "Great maths classes"));
        JsonObject sent = feedbacks().get(0).getAsJsonObject();
        assertEquals("Teacher", sent.get("type").getAsString());
        // Teacher feedback stores the chosen staff id, while school feedback stores an empty one.
        assertEquals("12", sent.get("id").getAsString());
        assertEquals("Great maths classes", sent.get("feedback").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeSending() throws Exception {
        login("parent", "parent123");
        SchoolFeedbackActivity school = Robolectric.buildActivity(SchoolFeedbackActivity.class).setup().get();
        // There is no wait here. The refusal is expected to show as soon as the looper idles, and
        // nothing reaches the server's list.
        school.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter your feedback.", shadowOf(latestAlert()).getMessage().toString());
        assertEquals(0, feedbacks().size());
    }

    @Test
    public void refusedFeedbackShowsTheMessageAndKeepsTheText() throws Exception {
        login("parent", "parent123");
        // Id 99 is expected to match no teacher on the server. The image extra is left empty.
        Intent intent = new Intent().putExtra("id", "99").putExtra("name", "Nobody").putExtra("image", "");
        TeachersFeedbackActivity teacher = Robolectric.buildActivity(TeachersFeedbackActivity.class, intent).setup().get();

        assertEquals("Teacher not found", send(teacher, "Hello"));
        // After a refusal the typed text stays and the screen stays open.
        assertEquals("Hello", ((EditText) teacher.findViewById(R.id.et_feedback)).getText().toString());
        assertFalse(teacher.isFinishing());
        assertEquals(0, feedbacks().size());
    }
}
