/*
 * Reads the three password fields, checks them locally, then posts changepassword through
 * SetRequest with a progress dialog shown during the call. An empty field, or a new password that
 * differs from its repeat, shows an OkDialog and sends nothing. On success the server's message
 * appears in a ClickableOkDialog whose OK closes the screen. On error the message from SetRequest
 * is shown and the fields stay as typed, so the user can retry.
 */
package com.jalvivio.schoolapp.changepassword;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

/**
 * Changes the user's password: the current one, the new one and the new one again. The screen
 * closes once the user confirms the server's success message.
 */
public class ChangePasswordActivity extends BaseActivity {

    EditText et_current_password;
    EditText et_new_password;
    EditText et_repeat_password;

    @Override
    protected void activityCreated() {
        pageTitle("Change Password", true);
        // These views are looked up by hand after BaseActivity has set the layout, not bound
        // through ButterKnife.
        et_current_password = findViewById(R.id.et_current_password);
        et_new_password = findViewById(R.id.et_new_password);
        et_repeat_password = findViewById(R.id.et_repeat_password);
        findViewById(R.id.btn_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
    }

    public void changePassword() {
        String current = et_current_password.getText().toString();
        String newPassword = et_new_password.getText().toString();
        String repeat = et_repeat_password.getText().toString();
        // Fields are not trimmed, so a password made only of spaces counts as filled and is sent
        // as typed.
        if (current.isEmpty() || newPassword.isEmpty() || repeat.isEmpty()) {
            new OkDialog("Please fill in all the fields.", this);
            return;
        }
        // Only the new password and its repeat are compared here; the current one is checked by
        // the server. For example, "abc1" against "abc 1" stops at this point.
        if (!newPassword.equals(repeat)) {
            new OkDialog("The new passwords do not match.", this);
            return;
        }
        // Both callbacks dismiss this dialog before showing their own, so it never stays up after
        // the reply.
        CustomProgressDialog.showDialog("Please wait..", "Changing Password", this);
        // Only the current and new passwords are sent; the repeat serves the local check alone.
        new SetRequest().get(this).set(AppController.get(this).getService().changepassword(current, newPassword)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                CustomProgressDialog.dismissDialog();
                // Reads the top-level message member of the success reply. finish runs only after
                // the user taps OK.
                new ClickableOkDialog(object.get("message").getAsString(), getActivityContext(), new OkInterface() {
                    @Override
                    public void onOK() {
                        finish();
                    }
                });
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(message, getActivityContext());
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
