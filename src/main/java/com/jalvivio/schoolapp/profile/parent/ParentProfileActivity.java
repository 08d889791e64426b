/*
 * Shows the signed-in account's profile from values kept in shared preferences, lets four fields
 * be edited through dialogs, and handles logout. On creation the edit icons are hidden, then
 * setupViews fills the labels, photo and text fields. Tapping the edit toggle shows or hides the
 * icons. Each icon opens a text or spinner edit dialog, and its success callback writes the new
 * value to both the matching text view and preferences, so the screen and the stored copy stay in
 * step. Logout asks for confirmation, clears preferences and starts the login screen.
 */
package com.jalvivio.schoolapp.profile.parent;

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

public class ParentProfileActivity extends BaseActivity {
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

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

    /**
     * Records whether the edit icons are showing. It starts false to match the hideEdits call in
     * activityCreated, and editPressed flips it together with the icons and the toggle's text.
     */
    boolean showEdit = false;

    @Override
    protected void activityCreated() {
        pageTitle("Profile", true);
        // Runs before setupViews so the icons start hidden, in line with showEdit starting as
        // false.
        hideEdits();
        setupViews();
    }

    private void setupViews() {

        // Only the value "nepali" swaps the labels, logout text and edit text for the Nepali
        // strings. Any other value leaves the texts the layout already set.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);

            tv_edit.setText(NepaliLanguage.edit);
        }

        // Loads the stored photo into the round image, with the ic_student drawable as the
        // placeholder.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.Photo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        String firstName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "");
        String lastName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        // The two stored name parts are joined with a single space, so "John" and "Doe" give "John
        // Doe".
        String fullName = firstName + " " + lastName;


        // The name line shows the stored Studentname, while the role line holds the joined first
        // and last name.
        tv_name.setText(getPref(SharedKeys.Studentname));
        tv_role.setText(fullName);
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_email.setText(getPref(SharedKeys.Email));
        tv_address.setText(getPref(SharedKeys.Pfulladdress));
        tv_blood_group.setText(getPref(SharedKeys.Bloodgroup));
        tv_gender.setText(getPref(SharedKeys.Gender));

        // Class and section are shown as the class followed by the section in brackets, so "5" and
        // "A" give "5 (A)".
        tv_class_section.setText(getPref(SharedKeys.Classname) + " (" + getPref(SharedKeys.Sectionname) + ")");
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // Nothing is cleared until the user confirms. onNo does nothing, so the session and the
        // screen stay as they are.
        new CustomYesNoDialog(this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Runs before the login screen starts, so whatever clearAll removes is already
                // gone when that screen opens.
                SharedPrefsHelper.clearAll(getActivityContext());
                finish();
                Intent loginIntent = new Intent(getActivityContext(), LoginActivity.class);
                // The login screen starts in a fresh task, so no logged-in screen stays behind it.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                finish();
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        // Closes only this screen and returns to the activity below it in the task.
        finish();
    }

    @OnClick(R.id.edit_email)
    public void editEmail() {
        // Text editors open on what the matching view shows now, which is the last value saved or
        // loaded.
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // Spinner fields pass no current value. The key alone decides which case the success
        // callback updates.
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
     * Opens a spinner edit dialog for key with an empty starting value. The callbacks run later,
     * once the dialog reports its outcome, and each one first dismisses the shared progress
     * dialog.
     */
    public void openSpinnerEditor(String key, int icon) {
        new ProfileEditSpinnerDialog(key, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String updatedValue) {
                CustomProgressDialog.dismissDialog();
                // A key matching no case is ignored, and nothing is updated.
                switch (key) {
                    case "bloodgroup":
                        tv_blood_group.setText(updatedValue);
                        // Storing the value keeps preferences in step with the view, so setupViews
                        // shows it again the next time this screen opens.
                        setPref(SharedKeys.Bloodgroup, updatedValue);
                        break;
                    case "gender":
                        tv_gender.setText(updatedValue);
                        setPref(SharedKeys.Gender, updatedValue);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                // The failure message appears in an OK dialog, and the view and the stored value
                // are left untouched.
                new OkDialog(message, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    /**
     * Works like openSpinnerEditor but uses a free-text dialog that starts with currentValue.
     * imgRes is the icon passed to that dialog.
     */
    public void openEditor(String key, String currentValue, int imgRes) {
        new ProfileEditDialog(key, currentValue, imgRes, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String updatedValue) {
                CustomProgressDialog.dismissDialog();
                // Only "localaddress" and "email" are handled. Any other key leaves the screen
                // and preferences unchanged.
                switch (key) {
                    case "localaddress":
                        tv_address.setText(updatedValue);
                        // The address is saved under Pfulladdress, the same key setupViews reads
                        // into tv_address.
                        setPref(SharedKeys.Pfulladdress, updatedValue);
                        break;
                    case "email":
                        tv_email.setText(updatedValue);
                        setPref(SharedKeys.Email, updatedValue);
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
        // The first tap shows the four edit icons and changes the button text to DONE. The next
        // tap hides them and restores EDIT. showEdit records which state is current.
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

    /**
     * GONE also frees the space the icons take in the layout. This runs at start and whenever edit
     * mode ends.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }


    @Override
    public int myLayout() {
        return R.layout.activity_parent_profile;
    }

    /**
     * Returns the activity itself, which is the context used above for preferences, Glide and the
     * dialogs.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
