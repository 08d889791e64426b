/*
 * Sets the Marksheet title and places the overview fragment in marksheet_container; the layout and
 * context are given through the BaseActivity hooks myLayout and getActivityContext.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.marksheet.marksheetoverview.MarksheetOverviewView;

/**
 * Hosts the child's marksheet overview, for parents and students.
 */
public class MarksheetActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Marksheet", true);
        // Not added to the back stack, so Back closes the activity rather than leaving an empty
        // container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.marksheet_container, new MarksheetOverviewView())
                .commit();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marksheet;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
