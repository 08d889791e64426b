/*
 * Serves as the template for the app's screens. onCreate sets the layout from myLayout(), binds
 * ButterKnife fields against it, and only then calls activityCreated(), so subclasses can use
 * their views there. The unbinder kept in onCreate is released in onDestroy. pageTitle fills a
 * shared title bar, and getPref and setPref wrap SharedPrefsHelper with an empty-string default.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Sets the screen's layout, binds its views and then hands over to activityCreated().
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before bind, because ButterKnife looks views up in the content set here.
        setContentView(myLayout());
        unbinder = ButterKnife.bind(this);
        activityCreated();
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields so they do not outlive the activity.
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract void activityCreated();

    public abstract int myLayout();

    public abstract Activity getActivityContext();

    /**
     * Fills the layout's title bar: the title, and the back arrow shown or hidden.
     */
    public void pageTitle(String title, boolean showBack) {
        // Layouts without a title bar or back arrow can still call this; a view that is absent is
        // simply skipped.
        TextView titleView = findViewById(R.id.tv_page_title);
        if (titleView != null)
            titleView.setText(title);
        View back = findViewById(R.id.go_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The listener is attached even when the arrow is hidden; a GONE view receives no
            // taps.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        }
    }

    /**
     * Hook for the back arrow that subclasses may override; by default it only closes the screen.
     */
    public void goBack() {
        finish();
    }

    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(this, key, "");
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(this, key, value);
    }
}
