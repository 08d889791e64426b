/*
 * Binds ClassSectionForClassTeacherFragment's tv_class_section and card_class_section fields to
 * the inflated layout and routes clicks on tv_previous to goBack. unbind undoes both steps and may
 * run only once.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassSectionForClassTeacherFragment_ViewBinding implements Unbinder {
  private ClassSectionForClassTeacherFragment target;

  /**
   * Keeps the tv_previous view so unbind can detach its click listener later.
   */
  private View view2131689723;

  @UiThread
  public ClassSectionForClassTeacherFragment_ViewBinding(
      final ClassSectionForClassTeacherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected type, so the layout and field types must match.
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.card_class_section = Utils.findRequiredViewAsType(source, R.id.card_class_section, "field 'card_class_section'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    view2131689723 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSectionForClassTeacherFragment target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_section = null;
    target.card_class_section = null;

    // Detaching the listener drops the view's reference to the fragment held through the anonymous
    // listener.
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
  }
}
