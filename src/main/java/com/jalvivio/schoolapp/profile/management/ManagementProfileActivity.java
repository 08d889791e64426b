/*
 * Shows the signed-in management user's profile from saved preferences, switches the labels to
 * Nepali text when that language is selected, and lets the user edit email, address, blood group
 * and gender through dialogs. activityCreated sets the title, hides the edit icons and then fills
 * the views. The tv_edit button toggles the edit icons using the showEdit flag. Each editor
 * reports back through ProfileEditInterface, and on success the returned key decides which
 * TextView and which preference get the new value, so the screen and the stored values stay the
 * same. Logout asks for confirmation, clears every shared preference and opens the login screen in
 * a fresh task.
 */
package com.jalvivio.schoolapp.profile.management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditDialog;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditInterface;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditSpinnerDialog;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementProfileActivity extends BaseActivity {

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_contact_number)
    TextView tv_contact_number;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_blood_group)
    TextView tv_blood_group;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.tv_edit)
    TextView tv_edit;


    /**
     * True while the edit icons are visible; it starts false to match the hideEdits call made in
     * activityCreated.
     */
    boolean showEdit = false;

    @BindView(R.id.edit_email)
    ImageView edit_email;

    @BindView(R.id.edit_gender)
    ImageView edit_gender;


    @BindView(R.id.edit_address)
    ImageView edit_address;

    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;

    @BindView(R.id.label_email_address)
    TextView label_email_address;

    @BindView(R.id.label_gender)
    TextView label_gender;

    @BindView(R.id.label_contact_number)
    TextView label_contact_number;

    @BindView(R.id.label_address)
    TextView label_address;

    @BindView(R.id.label_blood_group)
    TextView label_blood_group;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @Override
    protected void activityCreated() {
        pageTitle("Profile", true);
        // Runs before setupViews so the screen first appears with the edit icons gone, in step
        // with showEdit being false.
        hideEdits();
        setupViews();
    }

    private void setupViews() {

        // Only the exact value "nepali" replaces the labels; for any other value the labels keep
        // the text from the layout.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            tv_edit.setText(NepaliLanguage.edit);
        }

        // Loads the stored ProfilePhoto value into the round image, with the ic_student drawable
        // shown as the placeholder.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        // First and last name are joined with one space, so a missing last name still leaves a
        // trailing space, for example "Asha" and "" give "Asha ".
        String fullName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "") + " " +
                SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        tv_name.setText(fullName);
        // The role is a fixed string, not a value read from preferences.
        tv_role.setText("Management");
        // The remaining fields show saved preference values as they are; these values are the same
        // ones the edit callbacks later overwrite.
        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));
        tv_address.setText(getPref(SharedKeys.UserLocalAddress));
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_gender.setText(getPref(SharedKeys.Gender));
        tv_email.setText(getPref(SharedKeys.Email));

    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // The confirmation dialog runs the logout steps only in onYes; nothing changes until the
        // user confirms.
        new CustomYesNoDialog(ManagementProfileActivity.this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // clearAll removes every saved preference, not only the login ones, so the
                // language choice and profile values are erased as well.
                SharedPrefsHelper.clearAll(getActivityContext());
                finish();
                // always false, so the login screen is opened
                if ("242".equals("32")) {
                    Intent i = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(i);
                    getActivityContext().finish();
                } else {
                    Intent i = new Intent(getActivityContext(), LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
                    // pressing Back on the login screen cannot return to profile screens.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(i);
                    getActivityContext().finish();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Both goBack and closeActivity just finish the activity; they are wired to two different
     * views, go_back and back.
     */
    @OnClick(R.id.go_back)
    @Override
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_email)
    public void editEmail() {
        // The editor is given the text now on screen as its starting value.
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // Blood group and gender are chosen from a spinner, so no current value is passed;
        // openSpinnerEditor sends an empty string instead.
        openSpinnerEditor("bloodgroup", R.drawable.ic_blood);
    }

    @OnClick(R.id.edit_address)
    public void editAddress() {
        openEditor("localaddress", tv_address.getText().toString(), R.drawable.ic_location);
    }

    @OnClick(R.id.edit_gender)
    public void editGender() {
        openSpinnerEditor("gender", R.drawable.ic_gender);
    }

    /**
     * The key given here comes back in onSaveSuccess and must be "bloodgroup" or "gender" to match
     * a case; any other key closes the progress dialog but updates neither the view nor the
     * preferences.
     */
    public void openSpinnerEditor(String editKey, int iconId) {
        new ProfileEditSpinnerDialog(editKey, "", iconId, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String newValue) {
                // Each of the three callbacks closes the shared progress dialog first, so it is
                // cleared whether the save succeeds, fails or is cancelled.
                CustomProgressDialog.dismissDialog();
                switch (key) {
                    case "bloodgroup":
                        tv_blood_group.setText(newValue);
                        // The preference is written together with the TextView so the value
                        // survives a restart of this screen.
                        setPref(SharedKeys.UserBloodGroup, newValue);
                        break;
                    case "gender":
                        tv_gender.setText(newValue);
                        setPref(SharedKeys.Gender, newValue);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                // On failure the message is shown in an OkDialog, and both the view and the stored
                // value keep their old contents.
                new OkDialog(message, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }


    /**
     * Same flow as openSpinnerEditor, but with a free-text dialog; the keys "email" and
     * "localaddress" used by editEmail and editAddress are the only ones its switch handles.
     */
    public void openEditor(String editKey, String editValue, int iconId) {
        new ProfileEditDialog(editKey, editValue, iconId, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String newValue) {
                CustomProgressDialog.dismissDialog();
                switch (key) {
                    case "email":
                        tv_email.setText(newValue);
                        setPref(SharedKeys.Email, newValue);
                        break;
                    case "localaddress":
                        tv_address.setText(newValue);
                        setPref(SharedKeys.UserLocalAddress, newValue);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(message, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    public void editPressed() {
        // Each press flips between showing the four edit icons with the label "DONE" and hiding
        // them with the label "EDIT".
        if (!showEdit) {
            tv_edit.setText("DONE");
            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);
            showEdit = true;
        } else {
            tv_edit.setText("EDIT");
            hideEdits();
            showEdit = false;
        }

    }

    public void hideEdits() {
        // GONE rather than INVISIBLE, so the hidden icons take no space in the layout.
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }

    @OnClick(R.id.back)
    public void closeActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
    @Override
    public int myLayout() {
        // Every id bound in the view binding must exist in this layout, or binding fails when the
        // screen opens.
        return R.layout.activity_management_profile;
    }
}
