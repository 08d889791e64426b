/*
 * Connects a MarksheetOverviewView's fields to views found under a source view and routes clicks
 * on the infoImg view to the target's onInfoImageClick. The constructor looks up every required
 * view by id and expected type and stores it on the target. unbind undoes this by nulling each
 * field and removing the click listener. A binding can be unbound only once, because the cleared
 * target reference is what marks it as already released.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksheetOverviewView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind sets it to null and uses that null to detect a repeated call.
   */
  private MarksheetOverviewView target;

  /**
   * Keeps the view that got the click listener so unbind can detach it later; no target field
   * holds this view.
   */
  private View view2131231100;

  @UiThread
  public MarksheetOverviewView_ViewBinding(final MarksheetOverviewView target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class, and the quoted description names the field in that error, so a layout
    // change fails at bind time rather than later.
    target.passstatusimg = Utils.findRequiredViewAsType(source, R.id.passstatusimg, "field 'passstatusimg'", ImageView.class);
    target.child_pic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'child_pic'", CircleImageView.class);
    target.passfailContainer = Utils.findRequiredViewAsType(source, R.id.passfailstatusContainer, "field 'passfailContainer'", ViewGroup.class);
    target.gradeimg = Utils.findRequiredViewAsType(source, R.id.gradeimg, "field 'gradeimg'", CardView.class);
    target.childname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childname'", TextView.class);
    target.childclassno = Utils.findRequiredViewAsType(source, R.id.childclassno, "field 'childclassno'", TextView.class);
    target.childrollno = Utils.findRequiredViewAsType(source, R.id.childrollno, "field 'childrollno'", TextView.class);
    target.percentagenum = Utils.findRequiredViewAsType(source, R.id.percentagenum, "field 'percentagenum'", TextView.class);
    target.passedfailedtxt = Utils.findRequiredViewAsType(source, R.id.passedfailedtxt, "field 'passedfailedtxt'", TextView.class);
    target.tv_attendance_fraction = Utils.findRequiredViewAsType(source, R.id.tv_attendance_fraction, "field 'tv_attendance_fraction'", TextView.class);
    target.gradenum = Utils.findRequiredViewAsType(source, R.id.gradenum, "field 'gradenum'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.attendancechart = Utils.findRequiredViewAsType(source, R.id.attendancechart, "field 'attendancechart'", FitChart.class);
    target.attendancelayout = Utils.findRequiredViewAsType(source, R.id.attendancelayout, "field 'attendancelayout'", RelativeLayout.class);
    target.animcontentlayout = Utils.findRequiredViewAsType(source, R.id.animcontentlayout, "field 'animcontentlayout'", LinearLayout.class);
    target.layout_grades = Utils.findRequiredViewAsType(source, R.id.layout_grades, "field 'layout_grades'", RelativeLayout.class);
    target.layout_percent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'layout_percent'", RelativeLayout.class);
    // infoImg is bound only for its click, so it is looked up without a type cast and stored only
    // in the local field.
    view = Utils.findRequiredView(source, R.id.infoImg, "method 'onInfoImageClick'");
    view2131231100 = view;
    // The debouncing listener drops clicks that arrive within its debounce window, so a rapid
    // repeated click runs onInfoImageClick fewer times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener calls the view it was bound
        // to even after this.target is cleared.
        target.onInfoImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetOverviewView target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passstatusimg = null;
    target.child_pic = null;
    target.passfailContainer = null;
    target.gradeimg = null;
    target.childname = null;
    target.childclassno = null;
    target.childrollno = null;
    target.percentagenum = null;
    target.passedfailedtxt = null;
    target.tv_attendance_fraction = null;
    target.gradenum = null;
    target.tv_rank = null;
    target.attendancechart = null;
    target.attendancelayout = null;
    target.animcontentlayout = null;
    target.layout_grades = null;
    target.layout_percent = null;

    // The anonymous listener holds a reference to target, so removing it stops the view from
    // keeping the unbound MarksheetOverviewView reachable.
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
  }
}
