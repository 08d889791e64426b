/*
 * Shows the signed-in teacher's profile from values stored in shared preferences and lets the
 * teacher change four of them in place. On creation the edit icons are hidden and every text view
 * is filled from the prefs. The Edit/Done card toggles the edit icons through the `showEdit` flag.
 * Each edit icon opens a text or spinner dialog whose success callback writes the new value both
 * to its text view and back to the prefs. Logout clears all prefs after a confirmation and
 * restarts at the login screen.
 */
package com.jalvivio.schoolapp.profile.teacher;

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

public class TeacherProfileActivity extends BaseActivity {

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.accounttxt)
    TextView accounttxt;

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

    /**
     * Pencil icon on the Edit/Done card; it is visible only while not in edit mode, opposite to
     * the four per-field edit icons.
     */
    @BindView(R.id.edit)
    ImageView img_edit;
    @BindView(R.id.editTxt)
    TextView editTxt;

    @BindView(R.id.edit_email)
    ImageView edit_email;

    @BindView(R.id.edit_gender)
    ImageView edit_gender;

    @BindView(R.id.edit_address)
    ImageView edit_address;

    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;

    /**
     * The five label views keep their layout text unless the saved language is "nepali", in which
     * case `setupViews` replaces them.
     */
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
    @BindView(R.id.logout)
    TextView tv_logout;

    /**
     * False means view mode. `editPressed` flips it together with the icon visibility, and
     * `hideEdits` at creation makes the screen match its initial false value.
     */
    boolean showEdit = false;

    @Override
    protected void activityCreated() {

        // Edit icons are hidden before the fields are filled, so the screen opens in view mode in
        // line with `showEdit`.
        pageTitle("Profile" ,true);
        hideEdits();
        setupViews();
    }

    private void setupViews() {
        // Only the exact value "nepali" switches the labels, the logout text and the header to the
        // `NepaliLanguage` strings.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            accounttxt.setText(NepaliLanguage.profile);
        }
        // Loads whatever photo reference is stored under `ProfilePhoto` (default ""), showing the
        // `ic_student` drawable as a placeholder until the image arrives.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        String firstName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "");
        String lastName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        // No trimming is done, so a missing last name leaves a trailing space, e.g. "Jo" and ""
        // give "Jo ".
        String fullName = firstName + " " + lastName;

        tv_name.setText(fullName);
        tv_role.setText("Teacher");

        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));
        tv_address.setText(getPref(SharedKeys.UserLocalAddress));
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_gender.setText(getPref(SharedKeys.Gender));
        tv_email.setText(getPref(SharedKeys.Email));


        // Only the flag value "y" shows a class. For example, class "5" with section "A" shows "5
        // (A)". Any other flag value leaves the line blank.
        String isClassTeacher = getPref(SharedKeys.IsClassTeacher);
        if (isClassTeacher.equals("y"))
        {
            if (getPref(SharedKeys.ClassTeacherSectionName)!= null)
            {
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" + getPref(SharedKeys.ClassTeacherSectionName)    + ")");

            }
            else {
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName));
            }
        }
        else
        {
            tv_class_section.setText("");
        }
    }

    @OnClick(R.id.logout)
    public void logout() {
        // Nothing is cleared until the user confirms.
        new CustomYesNoDialog(TeacherProfileActivity.this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Wipes every stored pref, not only the session, so the profile values shown here
                // are gone for the next login.
                SharedPrefsHelper.clearAll(getActivityContext());
                finish();

                if ("242".equals("32")) {
                    Intent i = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(i);
                    getActivityContext().finish();
                } else {
                    // `setFlags` replaces the intent's flags and `addFlags` ORs in more, so the
                    // login intent carries CLEAR_TOP, NEW_TASK and CLEAR_TASK together. The old
                    // back stack is removed, and Back from login cannot return here.
                    Intent i = new Intent(getActivityContext(), LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(i);
                    getActivityContext().finish();
                }
            }

            // Declining leaves the prefs and the screen unchanged.
            @Override
            public void onNo() {

            }
        });
    }

    @OnClick(R.id.go_back)
    @Override
    public void goBack() {
        finish();
    }

    /**
     * Email and address use the free-text dialog, prefilled with the text currently shown. The key
     * string must match a case in `openEditor`'s success switch, or the saved value is never
     * reflected on screen or in prefs.
     */
    @OnClick(R.id.edit_email)
    public void editEmail() {
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // Gender and blood group use the spinner dialog with no initial value passed. The key must
        // match a case in `openSpinnerEditor`'s switch.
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
     * The key handed to the dialog comes back as `editKeyCode`. The switch routes the new value to
     * the matching text view and pref, so a later `setupViews` shows the same value. Every
     * callback dismisses `CustomProgressDialog` first, so success, failure and cancel each leave
     * it closed.
     */
    public void openSpinnerEditor(String key, int icon) {
        new ProfileEditSpinnerDialog(key, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String editKeyCode, String editableValue) {
                CustomProgressDialog.dismissDialog();

                // Keys other than "gender" and "bloodgroup" fall through without updating
                // anything.
                switch (editKeyCode) {
                    case "gender":
                        tv_gender.setText(editableValue);
                        setPref(SharedKeys.Gender, editableValue);
                        break;

                    case "bloodgroup":
                        tv_blood_group.setText(editableValue);
                        setPref(SharedKeys.UserBloodGroup, editableValue);
                        break;

                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                // On failure the stored value and the displayed text stay as they were, and only
                // the message is shown.
                new OkDialog(message, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    /**
     * Mirrors `openSpinnerEditor` for the text fields: the current `value` prefills the dialog,
     * and on success "email" or "localaddress" update both the view and the pref.
     */
    public void openEditor(String key, String value, int icon) {
        new ProfileEditDialog(key, value, icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String editKeyCode, String editableValue) {
                CustomProgressDialog.dismissDialog();
                switch (editKeyCode) {
                    case "email":
                        tv_email.setText(editableValue);
                        setPref(SharedKeys.Email, editableValue);
                        break;

                    case "localaddress":
                        tv_address.setText(editableValue);
                        setPref(SharedKeys.UserLocalAddress, editableValue);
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


    /**
     * Toggles between view and edit mode. The card label, the pencil icon and the four field icons
     * always switch together with `showEdit`, so the next tap takes the other branch.
     */
    @OnClick(R.id.card_edit_done)
    public void editPressed() {
        if (!showEdit) {


            editTxt.setText("DONE");

            img_edit.setVisibility(View.GONE);

            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);


            showEdit = true;
        } else {
            editTxt.setText("Edit");
            img_edit.setVisibility(View.VISIBLE);

            hideEdits();
            showEdit = false;
        }
    }

    /**
     * Hides only the four per-field icons; the caller restores the card's pencil icon and label.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }

    /**
     * Supplies this activity as the context used for prefs, Glide and every dialog opened here.
     */
    @Override
    public Activity getActivityContext() {
        return TeacherProfileActivity.this;
    }

    /**
     * Layout resource id that `BaseActivity` asks for through this override.
     */
    @Override
    public int myLayout() {
        return R.layout.activity_teacher_profile1;
    }
}
