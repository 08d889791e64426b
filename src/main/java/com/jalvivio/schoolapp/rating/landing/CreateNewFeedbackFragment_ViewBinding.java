package com.jalvivio.schoolapp.rating.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CreateNewFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateNewFeedbackFragment target;

  /**
   * Holds the teacher card so unbind can remove its listener.
   */
  private View view2131230836;

  /**
   * Holds the school card, for the same reason.
   */
  private View view2131230835;

  @UiThread
  public CreateNewFeedbackFragment_ViewBinding(final CreateNewFeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain all five of these views.
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
    target.tv_feedback_school = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school, "field 'tv_feedback_school'", TextView.class);
    target.tv_feedback_school_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school_description, "field 'tv_feedback_school_description'", TextView.class);
    target.tv_feedback_teacher = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher, "field 'tv_feedback_teacher'", TextView.class);
    target.tv_feedback_teacher_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher_description, "field 'tv_feedback_teacher_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_feedback_teacher, "method 'feedbackTeacher'");
    view2131230836 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_feedback_school, "method 'feedbackSchool'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackSchool();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is set
    // to null.
    CreateNewFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_container = null;
    target.tv_feedback_school = null;
    target.tv_feedback_school_description = null;
    target.tv_feedback_teacher = null;
    target.tv_feedback_teacher_description = null;

    // Removing the listeners stops taps from reaching a fragment whose view fields have just been
    // set to null.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
