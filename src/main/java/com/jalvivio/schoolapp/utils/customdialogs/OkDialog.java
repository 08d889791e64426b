package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a message with an OK button that only closes it.
 */
public class OkDialog {
    public OkDialog(String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
