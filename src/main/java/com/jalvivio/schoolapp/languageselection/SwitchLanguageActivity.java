/*
 * Offers two language rows. Tapping either one stores the choice, marks that a language has been
 * picked, updates AppController.current_language and closes the screen. The stored preference is
 * what AppController.onCreate reads on the next start; the static field is what the running
 * process sees now.
 */
package com.jalvivio.schoolapp.languageselection;

import android.app.Activity;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

/**
 * Switches the app's language between English and Nepali, stores the choice and closes.
 */
public class SwitchLanguageActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Language", true);
        findViewById(R.id.tv_english).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLanguage("english");
            }
        });
        findViewById(R.id.tv_nepali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLanguage("nepali");
            }
        });
    }

    public void selectLanguage(String language) {
        setPref(SharedKeys.SelectedLanguage, language);
        setPref(SharedKeys.IsLanguageSelected, "y");
        // Setting the static as well means screens opened after this see the choice without a
        // restart.
        AppController.current_language = language;
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_switch_language;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
