/*
 * Binds the settings screen's views to fields of a SettingActivity and routes taps on six panels
 * to the activity's handler methods, using ButterKnife's lookup helpers. The constructor lets
 * BaseActivity_ViewBinding bind the shared views first. It then looks up ten text and image views
 * by id and assigns them straight into the activity's fields. Last, it attaches a debounced click
 * listener to each panel and keeps the panel in a field. A single unbind call clears the activity
 * fields and listeners, then hands off to the superclass; a second call throws.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a repeated unbind call
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each of these six fields holds one clickable panel found in the constructor, kept only so
   * unbind can remove its listener and drop the reference.
   */
  private View view2131230857;

  private View view2131230859;

  private View view2131231398;

  private View view2131231330;

  private View view2131231207;

  private View view2131231400;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The superclass binds first, so its fields are already set on the activity before this class
    // assigns its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.selectedexamtxt = Utils.findRequiredViewAsType(source, R.id.selectedexamtxt, "field 'selectedexamtxt'", TextView.class);
    target.selectedclasstxt = Utils.findRequiredViewAsType(source, R.id.selectedclasstxt, "field 'selectedclasstxt'", TextView.class);
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.infotxt = Utils.findRequiredViewAsType(source, R.id.infotxt, "field 'infotxt'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.setDefaultClasstxt = Utils.findRequiredViewAsType(source, R.id.setDefaultClasstxt, "field 'setDefaultClasstxt'", TextView.class);
    target.setDefaultExamtxt = Utils.findRequiredViewAsType(source, R.id.setDefaultExamtxt, "field 'setDefaultExamtxt'", TextView.class);
    target.changepswdtxt = Utils.findRequiredViewAsType(source, R.id.changepswdtxt, "field 'changepswdtxt'", TextView.class);
    target.languagetxt = Utils.findRequiredViewAsType(source, R.id.languagetxt, "field 'languagetxt'", TextView.class);
    target.logouttxt = Utils.findRequiredViewAsType(source, R.id.logouttxt, "field 'logouttxt'", TextView.class);
    // Panels are looked up as plain Views because only their clicks matter; the quoted text names
    // the handler for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.changelanguagepanel, "method 'onChangeLanguage'");
    view2131230857 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onChangeLanguage
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.changepswdpanel, "method 'onChangePassword'");
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.setDefaultExampanel, "method 'onsetDefaultExamClick'");
    view2131231398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsetDefaultExamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_panel, "method 'onProfileClick'");
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutpanel, "method 'onLogoutClicked'");
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setrDefaultClassPanel, "method 'setDefaultClass'");
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefaultClass();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of doing nothing quietly, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity afterward.
    this.target = null;

    target.selectedexamtxt = null;
    target.selectedclasstxt = null;
    target.img_main_profile = null;
    target.infotxt = null;
    target.user_name = null;
    target.setDefaultClasstxt = null;
    target.setDefaultExamtxt = null;
    target.changepswdtxt = null;
    target.languagetxt = null;
    target.logouttxt = null;

    // Each anonymous listener captures the activity as target, so removing them stops the panels
    // from keeping the activity reachable.
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231398.setOnClickListener(null);
    view2131231398 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;

    // Superclass unbinding runs last, the reverse of the constructor, where the superclass bound
    // first.
    super.unbind();
  }
}
