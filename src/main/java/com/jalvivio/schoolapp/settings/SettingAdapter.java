/*
 * Builds the rows of the settings list and turns taps on them into navigation. Each
 * SettingMenuObject's type string picks one of four row layouts in getItemViewType,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and attaches a
 * click handler keyed on the item's id string. On every bind the stored user type is reread from
 * shared preferences to decide which profile screen opens. Class and exam choices start for-result
 * screens on the host activity. Logout asks for confirmation, calls the logout service, clears
 * preferences except for the language settings it writes back, and restarts at the login screen.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends BaseAdapter<SettingMenuObject>{

    /**
     * These four values are what getItemViewType returns and what onCreateViewHolder compares
     * against, so they must stay distinct from each other.
     */
    public static int VIEW_TYPE_SETTING_HEAD=0;
    public static int VIEW_TYPE_SETTING_DOUBLE_LABEL=1;
    public static int VIEW_TYPE_SETTING_SINGLE_LABEL=2;
    public static int VIEW_TYPE_SETTING_LABEL_ONLY=3;
    /**
     * Request codes passed to startActivityForResult; the host activity receives the same code
     * back with the result, which separates a class result from an exam result.
     */
    int CLASS_REQUEST_CODE=100;
    int EXAM_REQUEST_CODE=200;

    List<SettingMenuObject> slist=new ArrayList<>();
    /**
     * Both are set in onBindViewHolder and later read by the row click handlers, so a handler sees
     * the value read at the most recent bind of any row.
     */
    String currentUser;
    String usertype;



    /**
     * Stores the list reference itself, so later changes to it show only once the adapter is
     * notified; a is used for preferences, starting screens and dialogs.
     */
    public SettingAdapter(List<SettingMenuObject> mItemList, Activity a) {
        this.mItemList=mItemList;
        this.a=a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Every branch inflates with the parent's context and attach set to false, so RecyclerView
        // adds the row to the list itself.
        if(viewType==VIEW_TYPE_SETTING_HEAD)
        {
            view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_main_menu_row,parent,false);
            return new SettingMainMenuRowView(view);
        }
        else if(viewType==VIEW_TYPE_SETTING_DOUBLE_LABEL)
        {
            view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_double_txt,parent,false);
            return new SettingDoubleLabelView(view);
        }
        else if(viewType==VIEW_TYPE_SETTING_SINGLE_LABEL)
        {
            view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_single_txt,parent,false);
            return new SettingSingleLabelView(view);
        }
        else if(viewType==VIEW_TYPE_SETTING_LABEL_ONLY)
        {
            view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_text_only,parent,false);
            return new SettingTextOnlyView(view);
        }


        return null ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Read again on every bind, so a user type changed in preferences takes effect on the next
        // bound row.
        usertype= SharedPrefsHelper.getSharedPreferences(a,SharedKeys.CurrentUserType,"");

        // Maps the one-letter code to a role name; for example "s" gives "management", so tapping
        // row "1" opens ManagementProfileActivity, while "t", "p" or "n" lead to
        // TeacherProfileActivity.
        switch (usertype){

            case  "t":
                currentUser ="teacher";
                break;
            case  "p":
                currentUser ="parent";
                break;
            case  "s":
                currentUser ="management";
                break;
            case  "n":
                currentUser ="student";
                break;
        }

        // The holder's runtime class picks the branch; it is the class onCreateViewHolder built
        // for this position's view type.
        if(holder instanceof  SettingMainMenuRowView)
        {   Log.d("checker", "onCreateViewHolder: adapter bind view 1st");
            SettingMainMenuRowView view=(SettingMainMenuRowView) holder;
            // The listener below captures this obj, so a tap acts on the item bound at this
            // position, not one looked up at click time.
            SettingMenuObject obj= mItemList.get(position);
            view.setUpViews(obj.getSetting_img(),obj.getTitle(),obj.getSubtitle());

            view.itemView.setOnClickListener(new View.OnClickListener() {



                @Override
                public void onClick(View v) {
                    // Id "1" opens a profile screen chosen by role and id "11" opens the parent
                    // profile; any other head-row id ignores taps.
                    if(obj.getId().equals("1")) {
                        if (currentUser.equalsIgnoreCase("management"))
                            a.startActivity(new Intent(a, ManagementProfileActivity.class));
                        else
                            a.startActivity(new Intent(a, TeacherProfileActivity.class));
                    }
                    else if(obj.getId().equals("11"))
                        a.startActivity(new Intent(a, ParentProfileActivity.class));

                }
            });

        }
        else if(holder instanceof SettingDoubleLabelView)
        {
            SettingDoubleLabelView view=(SettingDoubleLabelView) holder;
            SettingMenuObject obj= mItemList.get(position);
            view.setUpView(obj.getSetting_img(),obj.getTitle(),obj.getSubtitle());

            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Id "3" picks the default class and id "4" the default exam; other
                    // double-label ids ignore taps.
                    if(obj.getId().equals("3")) {

                        // Returns to Activity a under CLASS_REQUEST_CODE; id "4" below uses
                        // EXAM_REQUEST_CODE.
                        Intent intent=new Intent(a, SetDefaultClass.class);
                        a.startActivityForResult(intent,CLASS_REQUEST_CODE);
                    }


                    else if(obj.getId().equals("4")) {

                        Intent intent=new Intent(a, SetDefaultExam.class);
                        a.startActivityForResult(intent,EXAM_REQUEST_CODE);

                    }
                }
            });

        }
        else if(holder instanceof SettingSingleLabelView)
        {

            SettingSingleLabelView view=(SettingSingleLabelView) holder;
            SettingMenuObject obj= mItemList.get(position);
            view.setUpView(obj.getSetting_img(),obj.getTitle());
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ids "6" and "14" both open the password change screen, "7" and "13" both
                    // open language switching, and "8" or "15" start logout; any other id ignores
                    // taps.
                    if(obj.getId().equals("6")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));

                    }
                    else if(obj.getId().equals("7")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    }
                    else if(obj.getId().equals("13")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    }
                    else if(obj.getId().equals("14")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));
                    }
                    else if(obj.getId().equals("8")||obj.getId().equals("15")) {
                        // Logout proceeds only on Yes; onNo leaves everything unchanged.
                        new CustomYesNoDialog(a, "Are you sure you want to logout?", new OnDialogSelect() {
                            @Override
                            public void onYes() {
                                // The progress dialog appears before the request starts, so the
                                // user sees activity while the server call is pending.
                                CustomProgressDialog.showDialog("Please wait..", "Logging Out", a);
                                // The logout request sends the FCM device id read from
                                // preferences.
                                new SetRequest()
                                        .get(a)
                                        .set(AppController.get(a).getService().logout(SharedPrefsHelper.getSharedPreferences(a, SharedKeys.DeviceIdFCM, "")))
                                        .start(new OnResponse() {
                                            @Override
                                            public void OnSuccess(JsonObject object) {
                                                // clearAll removes the whole session, so the
                                                // language-selected flag and current language are
                                                // written back right after to survive logout.
                                                SharedPrefsHelper.clearAll(a);
                                                SharedPrefsHelper.setSharedPreferences(a, SharedKeys.IsLanguageSelected, "y");
                                                SharedPrefsHelper.setSharedPreferences(a, SharedKeys.SelectedLanguage, AppController.current_language);

                                                if("242".equals("32")) {
                                                    Intent i=new Intent(a, SavedLoginsActivity.class);
                                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    a.startActivity(i);
                                                    a.finish();
                                                }else{
                                                // setFlags replaces any flags and addFlags then adds
                                                // to them, giving CLEAR_TOP, NEW_TASK and CLEAR_TASK
                                                // together; with finish, the task is emptied and
                                                // back cannot return to the logged-in screens.
                                                Intent i=new Intent(a, LoginActivity.class);
                                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                a.startActivity(i);
                                                a.finish();
                                                }
                                            }

                                            @Override
                                            public void OnError(String message, String code, int httpCode, int imageRes) {
                                            }
                                        });
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                    }

                }
            });


        }
        else if(holder instanceof SettingTextOnlyView)
        {
            // Label-only rows show just the title and get no click handler.
            SettingTextOnlyView view=(SettingTextOnlyView) holder;
            SettingMenuObject obj= mItemList.get(position);
            view.setUpViews(obj.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Type "2" maps to the single-label row, for example; any unrecognised type string falls
        // back to the head layout instead of failing.
        switch (mItemList.get(position).getType())
        {
            case "0":return VIEW_TYPE_SETTING_HEAD;
            case "1":return VIEW_TYPE_SETTING_DOUBLE_LABEL;
            case "2":return VIEW_TYPE_SETTING_SINGLE_LABEL;
            case "3":return VIEW_TYPE_SETTING_LABEL_ONLY;
            default:return VIEW_TYPE_SETTING_HEAD;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not change without the adapter
        // being notified.
        return mItemList.size();
    }

}
