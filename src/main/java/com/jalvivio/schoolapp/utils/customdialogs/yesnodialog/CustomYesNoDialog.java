/*
 * Asks a yes-or-no question in a dialog that back presses and outside taps cannot close. It ends
 * only through Yes or No, each of which forwards to the given OnDialogSelect before the dialog
 * dismisses itself.
 */
package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks a question; Yes and No each hand over to the OnDialogSelect.
 */
public class CustomYesNoDialog {
    /**
     * onDialogSelect is used only when a button is tapped, so a null one fails then, not here.
     */
    public CustomYesNoDialog(Activity activity, String message, final OnDialogSelect onDialogSelect) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onDialogSelect.onYes();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onDialogSelect.onNo();
                    }
                })
                .show();
    }
}
