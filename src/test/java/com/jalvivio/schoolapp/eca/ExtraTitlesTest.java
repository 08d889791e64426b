/*
 * Opens the extra-title list from each option of the ECA/portfolio chooser and checks its page
 * title and the titles the server holds. It then checks that an empty list shows CustomErrorView
 * and that tapping the view reloads. titles is shared with ECAProcessTest to read any list's rows
 * as one comma-joined string.
 */
package com.jalvivio.schoolapp.eca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.ECAPortofolioOptionChooserActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.ExtraTitleChooserActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExtraTitlesTest extends AppTest {

    /**
     * Robolectric records the intent the chooser starts without launching it, so the next screen
     * is built from that intent here.
     */
    private ExtraTitleChooserActivity open(int option) throws Exception {
        ECAPortofolioOptionChooserActivity chooser = Robolectric.buildActivity(ECAPortofolioOptionChooserActivity.class).setup().get();
        chooser.findViewById(option).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        return Robolectric.buildActivity(ExtraTitleChooserActivity.class, next).setup().get();
    }

    static String titles(final RecyclerView list) throws Exception {
        // Waits for at least one row, so an empty list times out instead of giving an empty
        // string. Only rows currently laid out are read, and each must be a TextView; for example,
        // Music and Sports give "Music,Sports".
        waitUntil("the titles", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            shown.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i)).getText());
        return shown.toString();
    }

    @Test
    public void ecaAndPortfolioShowTheirOwnTitles() throws Exception {
        login("admin", "admin123");
        ExtraTitleChooserActivity eca = open(R.id.tv_attendance_summary);
        assertEquals("ECA List", ((TextView) eca.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals("Music,Sports", titles((RecyclerView) eca.findViewById(R.id.passedfailedtxt)));
        ExtraTitleChooserActivity portfolio = open(R.id.tv_exam_filter);
        assertEquals("Portfolio List", ((TextView) portfolio.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals("Art Project", titles((RecyclerView) portfolio.findViewById(R.id.passedfailedtxt)));
    }

    @Test
    public void emptyTitlesShowTheErrorViewAndATapReloads() throws Exception {
        login("admin", "admin123");
        // server.data() is the server's live JSON, so changes apply to the next request. The
        // original ECA array is kept so it can be restored.
        JsonObject titles = server.data().getAsJsonObject("titles");
        JsonArray eca = titles.getAsJsonArray("ECA");
        titles.add("ECA", new JsonArray());
        ExtraTitleChooserActivity activity = open(R.id.tv_attendance_summary);
        // Child 1 is the message, because CustomErrorView adds the image, the message and then the
        // retry hint.
        final CustomErrorView error = activity.findViewById(R.id.edit);
        waitUntil("the error view", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("No Titles Found", ((TextView) error.getChildAt(1)).getText().toString());

        // The array goes back before the tap, so the reload gets both titles and the error view is
        // hidden.
        titles.add("ECA", eca);
        error.performClick();
        assertEquals("Music,Sports", titles((RecyclerView) activity.findViewById(R.id.passedfailedtxt)));
        assertEquals(View.GONE, error.getVisibility());
    }
}
