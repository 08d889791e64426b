package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows a message whose OK button hands over to an OkInterface; it cannot be dismissed otherwise.
 */
public class ClickableOkDialog {
    public ClickableOkDialog(String message, Activity activity, final OkInterface okInterface) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        okInterface.onOK();
                    }
                })
                .show();
    }
}
