package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog the app shows while it waits for the server.
 */
public class CustomProgressDialog {
    private static ProgressDialog dialog;

    public static void showDialog(String title, String message, Activity activity) {
        dismissDialog();
        dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }
}
