/*
 * Connects the option chooser's two views to its click methods and later detaches them. Binding
 * looks up each view in the window's decor view or a given root, fails if one is missing, and
 * attaches listeners that call openEcaTitles or openPortfolioTitles. Unbind must come once, after
 * binding.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ECAPortofolioOptionChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAPortofolioOptionChooserActivity target;

  private View attendanceSummaryView;

  private View examFilterView;

  @UiThread
  public ECAPortofolioOptionChooserActivity_ViewBinding(
      ECAPortofolioOptionChooserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECAPortofolioOptionChooserActivity_ViewBinding(
      final ECAPortofolioOptionChooserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_attendance_summary, "method 'openEcaTitles'");
    attendanceSummaryView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not start two title screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEcaTitles();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_filter, "method 'openPortfolioTitles'");
    examFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPortfolioTitles();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    attendanceSummaryView.setOnClickListener(null);
    attendanceSummaryView = null;
    examFilterView.setOnClickListener(null);
    examFilterView = null;

    super.unbind();
  }
}
