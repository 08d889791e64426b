/*
 * Fills the title list activity's swiper, recyclerview, error_view and loader fields from the
 * window's decor view or a given root. It fails with a message naming the field if a view is
 * missing or of the wrong class, and nulls the fields again on unbind.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ExtraTitleChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExtraTitleChooserActivity target;

  @UiThread
  public ExtraTitleChooserActivity_ViewBinding(
      ExtraTitleChooserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtraTitleChooserActivity_ViewBinding(
      ExtraTitleChooserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.showHome, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.passedfailedtxt, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.edit, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.layout_practical, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled; calling unbind twice throws.
    ExtraTitleChooserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    // The activity's own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
