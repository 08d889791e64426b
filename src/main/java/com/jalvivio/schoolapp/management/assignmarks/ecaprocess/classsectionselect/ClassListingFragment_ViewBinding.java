/*
 * Binds ClassListingFragment's swipe layout, list, error view and loader fields to the inflated
 * layout and sends tv_previous clicks to goBack. unbind clears every field and the listener, and
 * throws if called again.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassListingFragment_ViewBinding implements Unbinder {
  private ClassListingFragment target;

  /**
   * Held only so unbind can remove the tv_previous click listener.
   */
  private View view2131689723;

  @UiThread
  public ClassListingFragment_ViewBinding(final ClassListingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // without a matching field change fails as soon as the fragment binds.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    view2131689723 = view;
    // The debouncing listener drops rapid repeat clicks, so goBack is not run twice from one
    // double tap.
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
    ClassListingFragment target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbinding.
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
  }
}
