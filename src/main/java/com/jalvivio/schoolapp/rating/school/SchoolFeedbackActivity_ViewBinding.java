/*
 * Binds SchoolFeedbackActivity's views and click handlers, after BaseActivity_ViewBinding binds
 * the base class's part through super. The one-argument constructor binds against the activity's
 * whole window decor view. The send button is both stored in btn_send and wired to sendFeedback,
 * and the back view calls goback. unbind clears this class's fields and listeners, then passes
 * control to the base binding.
 */
package com.jalvivio.schoolapp.rating.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SchoolFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolFeedbackActivity target;

  /**
   * Holds the send button so unbind can detach its listener.
   */
  private View view2131230810;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131230777;

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(SchoolFeedbackActivity target) {
    // Searching the decor view covers every view in the activity's window, including those the
    // base class binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(final SchoolFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendFeedback'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goback'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFeedbackActivity target = this.target;
    // A second unbind throws instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_school_logo = null;
    target.tv_school_name = null;
    target.btn_send = null;
    target.et_feedback = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    // This runs last, the reverse of the constructor, where super binds first.
    super.unbind();
  }
}
