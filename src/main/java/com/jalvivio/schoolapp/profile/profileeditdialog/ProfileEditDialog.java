package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.jalvivio.schoolapp.R;

/**
 * Edits one profile field as free text, prefilled with the value shown, and saves it on the server.
 */
public class ProfileEditDialog extends ProfileEditBaseDialog {
    private final EditText et_profile_value;

    public ProfileEditDialog(String key, String currentValue, int icon, Activity activity, ProfileEditInterface editInterface) {
        et_profile_value = (EditText) LayoutInflater.from(activity).inflate(R.layout.dialog_profile_edit, null);
        et_profile_value.setText(currentValue);
        show(key, icon, activity, editInterface, et_profile_value);
    }

    @Override
    String value() {
        return et_profile_value.getText().toString();
    }
}
