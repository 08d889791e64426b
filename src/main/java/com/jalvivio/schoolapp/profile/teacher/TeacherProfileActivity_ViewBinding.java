/*
 * Wires `TeacherProfileActivity` to its layout. The constructor finds each required view by id,
 * casts it and assigns it to the activity's fields, then attaches click listeners that forward to
 * the activity's handler methods. `unbind` reverses this by nulling those fields and detaching
 * every listener. The View fields hold the seven clickable views so their listeners can be removed
 * later. A binding can be cleared once; a second `unbind` throws.
 */
package com.jalvivio.schoolapp.profile.teacher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until `unbind`; null marks the bindings as cleared.
   */
  private TeacherProfileActivity target;

  /**
   * Kept only so `unbind` can detach listeners. The go_back and card_edit_done views have no field
   * on the activity and are held here alone.
   */
  private View editEmailView;
  private View editGenderView;
  private View editAddressView;
  private View editBloodGroupView;
  private View logoutView;
  private View goBackView;
  private View cardEditDoneView;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Searches the window's decor view, so any view in the activity's whole hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    // Base class bindings are set up first and torn down last in `unbind`.
    super(target, source);

    this.target = target;

    // Reused for views that are both a field and a click target. Each one is found once, cast into
    // the field, and given the listener on that same view object.
    View view;
    // ButterKnife throws if the id is absent or the view is not of the given type; the quoted
    // description names the field in that error.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.accounttxt = Utils.findRequiredViewAsType(source, R.id.accounttxt, "field 'accounttxt'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'img_edit'", ImageView.class);
    target.editTxt = Utils.findRequiredViewAsType(source, R.id.editTxt, "field 'editTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    editEmailView = view;
    // `DebouncingOnClickListener` drops clicks that follow too quickly after one already being
    // handled, so a double tap opens one editor dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    editGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    editBloodGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // Method-only bindings: these views get click handlers but are never assigned to activity
    // fields.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_edit_done, "method 'editPressed'");
    cardEditDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // Reading `target` into a local and nulling the field before anything else makes any repeat
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.img_main_profile = null;
    target.tv_name = null;
    target.accounttxt = null;
    target.tv_role = null;
    target.tv_class_section = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.img_edit = null;
    target.editTxt = null;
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

    // Removing each listener stops the views from keeping the anonymous listeners, and through
    // them `target`, reachable.
    editEmailView.setOnClickListener(null);
    editEmailView = null;
    editGenderView.setOnClickListener(null);
    editGenderView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
    editBloodGroupView.setOnClickListener(null);
    editBloodGroupView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    cardEditDoneView.setOnClickListener(null);
    cardEditDoneView = null;

    // Runs last so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
