/*
 * Entry screen. If a token is already stored it goes straight to DashboardActivity; otherwise it
 * reads username and password and posts login through SetRequest. On success it copies each member
 * named in USER_KEYS from response.user into preferences, stores response.token last, and then
 * opens the dashboard, which reads those preferences. Because the token comes last, the start-up
 * skip only passes once the user's details have been saved. Opening the dashboard finishes this
 * activity, so back does not return to the form.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.dashboard.DashboardActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

/**
 * The app's start: logs in through the server, stores the user's details for the other screens
 * and opens the dashboard. A user still logged in goes straight on.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Each stored key with the member of the server's user object that fills it.
     */
    private static final String[][] USER_KEYS = {
            {SharedKeys.CurrentUserType, "usertype"},
            {SharedKeys.FirstName, "firstname"},
            {SharedKeys.LastName, "lastname"},
            {SharedKeys.Email, "email"},
            {SharedKeys.MobileNumber, "mobilenumber"},
            {SharedKeys.UserLocalAddress, "address"},
            {SharedKeys.Pfulladdress, "address"},
            {SharedKeys.UserBloodGroup, "bloodgroup"},
            {SharedKeys.Bloodgroup, "bloodgroup"},
            {SharedKeys.Gender, "gender"},
            {SharedKeys.ProfilePhoto, "photo"},
            {SharedKeys.IsClassTeacher, "isclassteacher"},
            {SharedKeys.ClassIdAttendance, "classteacherclassid"},
            {SharedKeys.ClassTeacherClassName, "classteacherclassname"},
            {SharedKeys.SectionIdAttendance, "classteachersectionid"},
            {SharedKeys.ClassTeacherSectionName, "classteachersectionname"},
            {SharedKeys.Studentname, "studentname"},
            {SharedKeys.Photo, "studentphoto"},
            {SharedKeys.Classname, "classname"},
            {SharedKeys.Sectionname, "sectionname"},
    };

    EditText et_username;
    EditText et_password;

    @Override
    protected void activityCreated() {
        // An empty token, getPref's default, means no one is logged in. Otherwise the form is
        // never set up and this screen closes at once.
        if (getPref(SharedKeys.Token).length() != 0) {
            openDashboard();
            return;
        }
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    public void login() {
        // The username is trimmed but the password is not, so spaces around a password are sent as
        // typed.
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString();
        if (username.length() == 0 || password.length() == 0) {
            new OkDialog("Please enter your username and password.", getActivityContext());
            return;
        }
        CustomProgressDialog.showDialog("Please wait..", "Logging in", getActivityContext());
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService().login(username, password)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                CustomProgressDialog.dismissDialog();
                JsonObject response = object.getAsJsonObject("response");
                JsonObject user = response.getAsJsonObject("user");
                // Some members fill two keys: address goes to both UserLocalAddress and
                // Pfulladdress, and bloodgroup to both UserBloodGroup and Bloodgroup.
                for (String[] key : USER_KEYS)
                    setPref(key[0], user.get(key[1]).getAsString());
                setPref(SharedKeys.Token, response.get("token").getAsString());
                openDashboard();
            }

            @Override
            public void OnError(String message, String code, int httpCode, int imageRes) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(message, getActivityContext());
            }
        });
    }

    private void openDashboard() {
        // Calling finish after startActivity removes the login screen from the back stack.
        startActivity(new Intent(getActivityContext(), DashboardActivity.class));
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
