/*
 * Screen for sending feedback about one staff member. The staff id, name and image arrive as the
 * intent extras "id", "name" and "image". activityCreated reads the extras before setupViews shows
 * the photo and name. Sending goes through FeedbackSendPresenter with type "Teacher" and the
 * received id. The callbacks dismiss the progress dialog, then either close the screen after the
 * user taps OK or show the error and stay open.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View {

    @BindView(R.id.img_staff_logo)
    CircleImageView img_staff_logo;
    @BindView(R.id.tv_staff_name)
    TextView tv_staff_name;
    @BindView(R.id.et_feedback)
    EditText et_feedback;


    FeedbackSendPresenter presenter;
    /**
     * An extra that is absent leaves its field null; staffid is passed to the presenter unchanged.
     */
    String staffname, staffid;
    String image;

    @Override
    protected void activityCreated() {
        pageTitle("Teacher Feedback", true);
        presenter = new FeedbackSendPresenter(TeachersFeedbackActivity.this, getActivityContext());
        // This must come before setupViews, which reads image and staffname.
        receivingIntents();
        setupViews();
    }

    private void setupViews() {
        // The ic_staff drawable is shown in place of the photo while Glide loads the image.
        Glide.with(getActivityContext()).load(image).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_staff_logo);
        tv_staff_name.setText(staffname);
    }

    private void receivingIntents() {
        staffid = getIntent().getStringExtra("id");
        staffname = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
    }

    @OnClick(R.id.btn_send)
    public void sendFeedback() {
        // Only an empty string is rejected; whitespace-only text is still sent.
        if (et_feedback.getText().toString().length() != 0) {
            CustomProgressDialog.showDialog("Sending Feedback", "Please Wait!", getActivityContext());
            // The staff id taken from the intent identifies which teacher the feedback is about.
            presenter.sendFeedback("Teacher", staffid, et_feedback.getText().toString());
        } else {
            new OkDialog("Please enter a feedback", getActivityContext());
        }

    }


    @Override
    public void onFeedBackSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        // finish is deferred until OK is tapped, so the success message is seen first.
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
        // The screen stays open with the text kept, so the user can resend.
        new OkDialog(message, getActivityContext());
    }



    /**
     * This overrides the base activity's goBack and is also wired to the back view by the binding
     * class.
     */
    @Override
    @OnClick(R.id.back)
    public void goBack() {
       finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_feedback;
    }
}
