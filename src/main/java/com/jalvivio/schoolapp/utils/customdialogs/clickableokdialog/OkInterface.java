/*
 * Called when the OK button of a ClickableOkDialog is tapped.
 */
package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

public interface OkInterface {
    void onOK();
}
