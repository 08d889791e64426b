/*
 * Links the option-chooser fragment's fields and click handlers to views inside a given root view.
 * The constructor finds each required view by id, casts it and assigns it to the fragment field.
 * It keeps each clickable view in a private field and attaches a DebouncingOnClickListener that
 * forwards to the matching fragment method. unbind undoes this: it nulls the fragment fields and
 * removes every listener, and a second call throws.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortofolioOptionChooserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ECAPortofolioOptionChooserFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener without looking the view up
   * again.
   */
  private View view2131231170;

  private View view2131231153;

  private View view2131231644;

  private View view2131231618;

  @UiThread
  public ECAPortofolioOptionChooserFragment_ViewBinding(
      final ECAPortofolioOptionChooserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The description
    // string names the field in that error.
    target.portfolio_tick = Utils.findRequiredViewAsType(source, R.id.portfolio_tick, "field 'portfolio_tick'", ImageView.class);
    target.eca_tick = Utils.findRequiredViewAsType(source, R.id.eca_tick, "field 'eca_tick'", ImageView.class);
    // The description names both the field and the handler method, so a lookup failure shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.layout_portfolio, "field 'layout_portfolio' and method 'portfolioClick'");
    target.layout_portfolio = Utils.castView(view, R.id.layout_portfolio, "field 'layout_portfolio'", RelativeLayout.class);
    view2131231170 = view;
    // The debouncing listener filters out rapid repeat clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portfolioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eca, "field 'layout_eca' and method 'ecaClick'");
    target.layout_eca = Utils.castView(view, R.id.layout_eca, "field 'layout_eca'", RelativeLayout.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextProcess'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextProcess();
      }
    });
    // The previous button has no field on the fragment, only a handler, so only the view reference
    // is kept here.
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    view2131231644 = view;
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
    ECAPortofolioOptionChooserFragment target = this.target;
    // The target is cleared before any other work, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portfolio_tick = null;
    target.eca_tick = null;
    target.layout_portfolio = null;
    target.layout_eca = null;
    target.tv_next = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the fragment.
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231644.setOnClickListener(null);
    view2131231644 = null;
  }
}
