/*
 * Builds a spinner of the fixed choices for one profile field, preselects the stored value when it
 * is among them, and passes the spinner to the base dialog's show together with the key, icon and
 * callback. Any key other than "bloodgroup" gets the gender list. value() reports the text of
 * whichever choice is selected.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jalvivio.schoolapp.R;

import java.util.Arrays;

/**
 * Edits "bloodgroup" or "gender" by choosing from a fixed list, and saves the choice on the server.
 */
public class ProfileEditSpinnerDialog extends ProfileEditBaseDialog {
    private final Spinner sp_profile_value;

    public ProfileEditSpinnerDialog(String key, String currentValue, int icon, Activity activity, ProfileEditInterface editInterface) {
        String[] choices = activity.getResources().getStringArray(key.equals("bloodgroup") ? R.array.profile_bloodgroups : R.array.profile_genders);
        sp_profile_value = (Spinner) LayoutInflater.from(activity).inflate(R.layout.dialog_profile_edit_spinner, null);
        sp_profile_value.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, choices));
        // indexOf matches with equals, so a stored value that differs in case or spacing gives -1
        // and the spinner keeps its first choice.
        int current = Arrays.asList(choices).indexOf(currentValue);
        if (current != -1)
            sp_profile_value.setSelection(current);
        show(key, icon, activity, editInterface, sp_profile_value);
    }

    @Override
    String value() {
        return sp_profile_value.getSelectedItem().toString();
    }
}
