/*
 * Receives which button of a CustomYesNoDialog was tapped.
 */
package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

public interface OnDialogSelect {
    void onYes();

    void onNo();
}
