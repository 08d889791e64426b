/*
 * Binds ManagementProfileActivity's fields and click handlers to views in its layout, after
 * BaseActivity_ViewBinding has bound the base activity's part. The constructor finds each required
 * view, stores it on the target and attaches a debouncing listener that calls the matching
 * activity method. Each view that gets a listener is also kept in a view2131… field of this
 * binding. unbind nulls the target's fields, detaches and drops those listeners, and then calls
 * super.unbind so the base bindings are released too. unbind can succeed only once per binding.
 */
package com.jalvivio.schoolapp.profile.management;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value means the binding was already released.
   */
  private ManagementProfileActivity target;

  /**
   * Eight fields like this one each hold a view that got a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view2131231576;

  private View view2131230934;

  private View view2131230935;

  private View view2131230932;

  private View view2131230933;

  private View view2131231610;

  private View view2131231005;

  private View view2131230777;

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProfileActivity_ViewBinding(final ManagementProfileActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // tv_edit is both a field and a click target, so it is found once without a type and then
    // cast; the description names both uses so a missing-id error points at each.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editPressed'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131231576 = view;
    // target is final, so each listener keeps calling this activity's method; the debouncing
    // listener drops clicks that arrive within its debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    // Label views are bound only as fields, with no listener, so they need no view2131… field.
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // go_back and back get listeners but no field on the activity; they are kept only here so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'closeActivity'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementProfileActivity target = this.target;
    // Repeating unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_main_profile = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.tv_edit = null;
    target.edit_email = null;
    target.edit_gender = null;
    target.edit_address = null;
    target.edit_blood_group = null;
    target.label_email_address = null;
    target.label_gender = null;
    target.label_contact_number = null;
    target.label_address = null;
    target.label_blood_group = null;
    target.tv_logout = null;

    // Each listener is removed before its reference is dropped, since the listeners capture the
    // activity and would otherwise keep it reachable from the views.
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    // Called last, so this class's fields and listeners are cleared before the base binding
    // releases its own.
    super.unbind();
  }
}
