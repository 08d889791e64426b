/*
 * Fills the settings screen from stored preferences: the photo, full name, a user type label and
 * the current default class and exam. Each time the screen resumes, the labels are set in Nepali
 * or English. Choosing a default class or exam opens a picker for a result; on RESULT_OK only that
 * one preference is read again. The profile card opens one of three profile screens, chosen by the
 * stored user type. Logout asks first and calls the server with the stored FCM device id. Only on
 * success does it wipe preferences, restore the language choice and restart at the login screen.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Settings screen: the user's card (opens the profile), the default class and exam, change
 * password, language and logout. The views are set by SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseActivity {

    /**
     * The two request codes keep the picker results apart in onActivityResult; they only need to
     * differ from each other.
     */
    static final int CLASS_REQUEST_CODE = 100;
    static final int EXAM_REQUEST_CODE = 200;

    TextView selectedexamtxt;
    TextView selectedclasstxt;
    CircleImageView img_main_profile;
    TextView infotxt;
    TextView user_name;
    TextView setDefaultClasstxt;
    TextView setDefaultExamtxt;
    TextView changepswdtxt;
    TextView languagetxt;
    TextView logouttxt;

    @Override
    protected void activityCreated() {
        // Glide loads the stored photo into the round image, showing the student icon while it
        // loads.
        Glide.with(getActivityContext())
                .load(getPref(SharedKeys.ProfilePhoto))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);
        // The name and type label are set once here; onResume redoes only the fixed menu labels.
        user_name.setText(getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName));
        infotxt.setText(userTypeName(getPref(SharedKeys.CurrentUserType)));
        showDefaultClass();
        showDefaultExam();
    }

    /**
     * The labels follow the stored language, also after a switch made from this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any stored language other than exactly "nepali" gives the English labels.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(getString(R.string.setting_title_np), true);
            setDefaultClasstxt.setText(R.string.setting_default_class_np);
            setDefaultExamtxt.setText(R.string.setting_default_exam_np);
            changepswdtxt.setText(R.string.setting_change_password_np);
            languagetxt.setText(R.string.setting_language_np);
            logouttxt.setText(NepaliLanguage.logout);
        } else {
            pageTitle("Settings", true);
            setDefaultClasstxt.setText("Default Class");
            setDefaultExamtxt.setText("Default Exam");
            changepswdtxt.setText("Change Password");
            languagetxt.setText("Change Language");
            logouttxt.setText("Logout");
        }
    }

    /**
     * Maps the one-letter stored user type to a label; for example "p" gives "Parent". Any other
     * value gives "", which leaves the info line blank.
     */
    private String userTypeName(String type) {
        switch (type) {
            case "t":
                return "Teacher";
            case "s":
                return "Management";
            case "p":
                return "Parent";
            case "n":
                return "Student";
            default:
                return "";
        }
    }

    /**
     * Example: class "Ten" with section "A" shows "Ten (A)"; class "Ten" with section "" shows
     * "Ten". When both are empty it shows "Not set".
     */
    private void showDefaultClass() {
        String section = getPref(SharedKeys.DefaultSectionName);
        selectedclasstxt.setText(orNotSet(getPref(SharedKeys.DefaultClassName) + (section.isEmpty() ? "" : " (" + section + ")")));
    }

    private void showDefaultExam() {
        selectedexamtxt.setText(orNotSet(getPref(SharedKeys.DefaultExamName)));
    }

    /**
     * Only an empty string counts as unset; any other value is shown as it is.
     */
    private String orNotSet(String value) {
        return value.isEmpty() ? "Not set" : value;
    }

    /**
     * Type "s" opens the management profile and "p" or "n" the parent profile. Every other value,
     * "t" included, opens the teacher profile.
     */
    public void onProfileClick() {
        String type = getPref(SharedKeys.CurrentUserType);
        if (type.equals("s"))
            startActivity(new Intent(this, ManagementProfileActivity.class));
        else if (type.equals("p") || type.equals("n"))
            startActivity(new Intent(this, ParentProfileActivity.class));
        else
            startActivity(new Intent(this, TeacherProfileActivity.class));
    }

    public void setDefaultClass() {
        startActivityForResult(new Intent(this, SetDefaultClass.class), CLASS_REQUEST_CODE);
    }

    public void onsetDefaultExamClick() {
        startActivityForResult(new Intent(this, SetDefaultExam.class), EXAM_REQUEST_CODE);
    }

    /**
     * A picker left with back returns without RESULT_OK, so the shown defaults stay as they were.
     * On success only the picker that finished is read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == CLASS_REQUEST_CODE)
            showDefaultClass();
        else if (requestCode == EXAM_REQUEST_CODE)
            showDefaultExam();
    }

    public void onChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    public void onChangeLanguage() {
        startActivity(new Intent(this, SwitchLanguageActivity.class));
    }

    /**
     * After the user confirms: ends the session on the server, clears every stored value but the
     * language and opens the login screen.
     */
    public void onLogoutClicked() {
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // The progress dialog stays up until one of the two callbacks below dismisses it.
                CustomProgressDialog.showDialog("Please wait..", "Logging Out", getActivityContext());
                new SetRequest()
                        .get(getActivityContext())
                        .set(AppController.get(getActivityContext()).getService().logout(getPref(SharedKeys.DeviceIdFCM)))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                CustomProgressDialog.dismissDialog();
                                // Order matters here: the two language keys are written after
                                // clearAll, which would otherwise wipe them as well. The language
                                // comes from AppController.current_language, not from the
                                // preferences just cleared.
                                SharedPrefsHelper.clearAll(getActivityContext());
                                setPref(SharedKeys.IsLanguageSelected, "y");
                                setPref(SharedKeys.SelectedLanguage, AppController.current_language);
                                // The login screen starts in a fresh task, so no logged-in screen stays behind it.
                                Intent i = new Intent(getActivityContext(), LoginActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                            }

                            @Override
                            public void OnError(String message, String code, int httpCode, int imageRes) {
                                // On failure nothing is cleared: the user stays logged in and sees
                                // the server's message.
                                CustomProgressDialog.dismissDialog();
                                new OkDialog(message, getActivityContext());
                            }
                        });
            }

            // Declining leaves the session and the stored values untouched.
            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
