/*
 * Binds the marks entry screen's views. The constructor looks up each required view in source by
 * id, checks its type and assigns it to the activity's field. unbind nulls those fields and then
 * lets BaseActivity_ViewBinding clear its own target. A missing id or a view of the wrong type
 * makes findRequiredViewAsType throw during binding. A second call to unbind throws
 * IllegalStateException, because target is nulled on the first call.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the marks entry screen's views into the activity's fields.
 */
public class ECAPortfolioMarksEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAPortfolioMarksEntryActivity target;

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target) {
    // The one-argument form binds against the window's decor view, which holds the activity's
    // content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target, View source) {
    super(target, source);

    // This subclass keeps its own typed reference so unbind can null the activity's fields; the
    // superclass keeps a separate one.
    this.target = target;

    // The quoted text appears in the exception message when this view is absent or of another
    // type.
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.card_save = Utils.findRequiredViewAsType(source, R.id.card_save, "field 'card_save'", CardView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_classsection = Utils.findRequiredViewAsType(source, R.id.tv_classsection, "field 'tv_classsection'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    ECAPortfolioMarksEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.card_save = null;
    target.viewpager = null;
    target.tv_classsection = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    // This is called last, so the superclass runs its already-cleared check on its own target.
    super.unbind();
  }
}
