/*
 * Binds TeachersFeedbackActivity's photo, name and text input, and wires the send button to
 * sendFeedback and the back view to goBack. The base class's views are bound first through
 * BaseActivity_ViewBinding. unbind reverses this: it clears the activity fields and listeners,
 * then calls the base unbind.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeachersFeedbackActivity target;

  /**
   * Holds the send button only so unbind can remove its listener.
   */
  private View view2131230810;

  private View view2131230777;

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(TeachersFeedbackActivity target) {
    // The window's decor view lets every required id be found in the activity's full hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(final TeachersFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The photo must be a CircleImageView, or the lookup throws.
    target.img_staff_logo = Utils.findRequiredViewAsType(source, R.id.img_staff_logo, "field 'img_staff_logo'", CircleImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    // The button is not stored on the activity, which has no field for it; only its click handler
    // is bound.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendFeedback'");
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TeachersFeedbackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_staff_logo = null;
    target.tv_staff_name = null;
    target.et_feedback = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
