/*
 * Shows a two-option screen whose taps open the title list screen, passing "ECA" or "Portfolio" as
 * the "type" extra that ExtraTitleChooserActivity switches on and sends with its request.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.ExtraTitleChooserActivity;

public class ECAPortofolioOptionChooserActivity extends BaseActivity {
    @Override
    protected void activityCreated() {
        pageTitle("Extra",true);
    }
    @OnClick(R.id.tv_attendance_summary)
    public void openEcaTitles() {
        openActivity("ECA");
    }
    @OnClick(R.id.tv_exam_filter)
    public void openPortfolioTitles() {
        openActivity("Portfolio");
    }

    /**
     * The type string must match the cases ExtraTitleChooserActivity checks, or that screen gets
     * no page title.
     */
    public void openActivity(String type) {
        Intent intent = new Intent(getActivityContext(), ExtraTitleChooserActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_date_picker;
    }
}
