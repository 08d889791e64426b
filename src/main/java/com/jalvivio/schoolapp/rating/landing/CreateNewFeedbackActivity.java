package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * Hosts CreateNewFeedbackFragment, where the user chooses feedback on a teacher or on the school.
 */
public class CreateNewFeedbackActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Feedback", true);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CreateNewFeedbackFragment()).commit();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_create_new_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
