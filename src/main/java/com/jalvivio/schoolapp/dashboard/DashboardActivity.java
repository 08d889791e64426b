/*
 * Builds the home screen from stored preferences. The user type decides what the two main buttons
 * open and which settings menu is listed. activityCreated wires the buttons and gives a
 * SettingAdapter the menu list once. onResume clears and refills that same list, then notifies the
 * adapter, so the adapter always holds the list object it was given. Staff rows use ids 1 to 8 and
 * the others 11 to 15, so the two sets never share an id. The second argument "3" marks the
 * Defaults and Account rows, which have no subtitle or icon.
 */
package com.jalvivio.schoolapp.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.ECAPortofolioOptionChooserActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetActivity;
import com.jalvivio.schoolapp.rating.landing.CreateNewFeedbackActivity;
import com.jalvivio.schoolapp.settings.SettingActivity;
import com.jalvivio.schoolapp.settings.SettingAdapter;
import com.jalvivio.schoolapp.settings.SettingMenuObject;
import com.jalvivio.schoolapp.utils.SharedKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen after login: the screens of the user's type and the user's settings menu.
 * Teachers and management (t, s) grade ECA and Portfolio; parents and students (p, n) see the
 * marksheet and give feedback.
 */
public class DashboardActivity extends BaseActivity {

    List<SettingMenuObject> menu = new ArrayList<>();
    SettingAdapter adapter;
    boolean isStaff;

    @Override
    protected void activityCreated() {
        String userType = getPref(SharedKeys.CurrentUserType);
        // Any other stored type, including the empty default, gets the parent and student layout.
        isStaff = userType.equals("t") || userType.equals("s");
        // false hides the back arrow, since nothing sits behind this screen in the app's own flow.
        pageTitle("Welcome, " + getPref(SharedKeys.FirstName), false);

        Button first = findViewById(R.id.btn_first);
        Button second = findViewById(R.id.btn_second);
        first.setText(isStaff ? "Assign ECA / Portfolio Grades" : "Marksheet");
        second.setText(isStaff ? "ECA / Portfolio Titles" : "Feedback");
        // The target class is chosen once here and captured by the listener, so a later change of
        // user type shows only when the screen is created again.
        openOnClick(first, isStaff ? ECAProcessActivity.class : MarksheetActivity.class);
        openOnClick(second, isStaff ? ECAPortofolioOptionChooserActivity.class : CreateNewFeedbackActivity.class);
        openOnClick(findViewById(R.id.btn_settings), SettingActivity.class);

        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter holds this list itself, which is why onResume refills it in place instead of
        // replacing it.
        adapter = new SettingAdapter(menu, getActivityContext());
        recyclerview.setAdapter(adapter);
    }

    /**
     * The menu is built anew each time the screen shows, so a choice made in a settings screen
     * shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String name = getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName);
        // Without clearing first, the rows would double on every return to the screen.
        menu.clear();
        if (isStaff) {
            String defaultClass = getPref(SharedKeys.DefaultClassName);
            // The section is appended only when stored. Class "Five" with section "A" shows "Five
            // (A)"; with no section it shows "Five". An empty class with section "A" gives " (A)",
            // which is not empty, so it is shown rather than "Not set".
            if (getPref(SharedKeys.DefaultSectionName).length() != 0)
                defaultClass += " (" + getPref(SharedKeys.DefaultSectionName) + ")";
            menu.add(new SettingMenuObject("1", "0", name, "View your profile", R.drawable.ic_student));
            menu.add(new SettingMenuObject("2", "3", "Defaults", "", 0));
            menu.add(new SettingMenuObject("3", "1", "Default Class", orNotSet(defaultClass), R.drawable.ic_class));
            menu.add(new SettingMenuObject("4", "1", "Default Exam", orNotSet(getPref(SharedKeys.DefaultExamName)), R.drawable.ic_exam));
            menu.add(new SettingMenuObject("5", "3", "Account", "", 0));
            menu.add(new SettingMenuObject("6", "2", "Change Password", "", R.drawable.ic_edit));
            menu.add(new SettingMenuObject("7", "2", "Change Language", "", R.drawable.ic_info));
            menu.add(new SettingMenuObject("8", "2", "Logout", "", R.drawable.ic_logout));
        } else {
            // The non-staff menu offers the same account actions in another order and has no
            // Defaults group.
            menu.add(new SettingMenuObject("11", "0", name, "View your profile", R.drawable.ic_student));
            menu.add(new SettingMenuObject("12", "3", "Account", "", 0));
            menu.add(new SettingMenuObject("13", "2", "Change Language", "", R.drawable.ic_info));
            menu.add(new SettingMenuObject("14", "2", "Change Password", "", R.drawable.ic_edit));
            menu.add(new SettingMenuObject("15", "2", "Logout", "", R.drawable.ic_logout));
        }
        // Needed because the list was changed in place.
        adapter.notifyDataSetChanged();
    }

    private String orNotSet(String value) {
        // An empty stored value, which is getPref's default, is shown as "Not set".
        return value.length() != 0 ? value : "Not set";
    }

    private void openOnClick(View view, final Class<? extends Activity> screen) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new screen on top; the dashboard stays below it on the back
                // stack.
                startActivity(new Intent(getActivityContext(), screen));
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_dashboard;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
