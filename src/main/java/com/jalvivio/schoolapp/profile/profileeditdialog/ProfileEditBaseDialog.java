/*
 * A subclass creates its field view and then calls show with the profile key. show wraps the field
 * in a dialog and, on Save, sends key and value() through updateprofile. Success reports key and
 * value to the ProfileEditInterface before closing, failure reports only the message, and Cancel
 * reports onSaveCancel.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;

/**
 * The part both profile edit dialogs share: shows the icon and the field with Save and Cancel, and
 * saves value() for the key on the server. The dialog stays open after a refusal.
 */
abstract class ProfileEditBaseDialog {

    /**
     * Read when Save is tapped, so it returns the field's current content, not the value the
     * dialog opened with.
     */
    abstract String value();

    /**
     * field must not already have a parent, because the dialog adds it as its content view.
     */
    void show(final String key, int icon, final Activity activity, final ProfileEditInterface editInterface, View field) {
        // Save gets a null listener here and its real one after show, because a builder button
        // listener always closes the dialog on tap; setting it on the shown button keeps the
        // dialog open until the request succeeds. setCancelable(false) stops Back and outside taps
        // from closing it without any callback.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Update Profile")
                .setIcon(icon)
                .setView(field)
                .setCancelable(false)
                .setPositiveButton("Save", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editInterface.onSaveCancel();
                    }
                })
                .show();
        // getButton only returns the button once the dialog is shown, which is why this follows
        // the builder chain.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured once per tap, so the success callback reports exactly the value sent
                // even if the field changes during the request.
                final String value = value();
                CustomProgressDialog.showDialog("Updating Profile", "Please wait..", activity);
                new SetRequest().get(activity).set(AppController.get(activity).getService().updateprofile(key, value)).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        editInterface.onSaveSuccess(key, value);
                        // The listener is told before the dialog closes.
                        dialog.dismiss();
                    }

                    @Override
                    public void OnError(String message, String code, int httpCode, int imageRes) {
                        // Only the message is passed on; the dialog stays open so the user can
                        // correct the value and Save again.
                        editInterface.onSaveFailure(message);
                    }
                });
            }
        });
    }
}
