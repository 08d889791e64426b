/*
 * Screen where the user types free-text feedback about the school and sends it through
 * FeedbackSendPresenter. The presenter answers through onFeedBackSuccess or onFeedbackError. On
 * startup, the send button text and input hint are set in Nepali or English from the saved
 * language preference. Sending shows a progress dialog, which each callback dismisses. On success,
 * the screen closes once the user taps OK; on error it stays open so the user can try again.
 */
package com.jalvivio.schoolapp.rating.school;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SchoolFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View {

    /**
     * Created in activityCreated. sendFeedback relies on it already existing when the send button
     * is tapped.
     */
    FeedbackSendPresenter presenter;
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.et_feedback)
    EditText et_feedback;

    @Override
    protected void activityCreated() {
        pageTitle("School Feedback", true);
        presenter = new FeedbackSendPresenter(SchoolFeedbackActivity.this, getActivityContext());
        // The default "" means a missing preference falls through to the English branch.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            btn_send.setText(NepaliLanguage.sendFeedback + "...");
            et_feedback.setHint(NepaliLanguage.enterYourSuggestionHere);
        } else {
            btn_send.setText("Send Feedback");
            et_feedback.setHint("Enter your suggestions here...");
        }
    }

    @OnClick(R.id.btn_send)
    public void sendFeedback() {
        // Only an empty string is rejected; text made of spaces alone still passes and is sent.
        if (et_feedback.getText().toString().length() != 0) {
            CustomProgressDialog.showDialog("Sending Feedback", "Please wait..", getActivityContext());
            // Always sends type "School" with the fixed id "242" and the raw typed text; nothing
            // on this screen chooses the id.
            presenter.sendFeedback("School", "242", et_feedback.getText().toString());

        } else {
            new OkDialog("Please enter your feedback.", getActivityContext());
        }
    }

    @OnClick(R.id.back)
    public void goback() {
        finish();
    }


    @Override
    public int myLayout() {
        return R.layout.activity_school_feedback;
    }

    @Override
    public void onFeedBackSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        // finish runs only from the dialog's OK, so the success message stays visible until the
        // user acknowledges it.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });

    }

    @Override
    public void onFeedbackError(String message) {
        CustomProgressDialog.dismissDialog();
        // The screen and the typed text are left as they are, so the user can resend.
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
