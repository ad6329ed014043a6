/*
 * Binds the registration screen's toolbar and three inputs (user name, password, password again),
 * each with an error text and an underline view, into the activity, and sends register button
 * clicks to its onViewClicked. The constructor must run against the inflated layout before the
 * activity reads these fields. unbind then clears the fields and the listener, and throws if
 * called a second time.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class RegisterUserActivity_ViewBinding<T extends RegisterUserActivity> implements Unbinder {
  protected T target;

  /**
   * This is kept only so unbind can remove the listener, because the activity has no field for the
   * register button.
   */
  private View btnRegisterClick;

  public RegisterUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name in its message
    // if the id is missing or holds a view of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.tvUserNameError = Utils.findRequiredViewAsType(source, R.id.tv_user_name_error, "field 'tvUserNameError'", TextView.class);
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tvPasswordError'", TextView.class);
    target.tvPasswordAgainError = Utils.findRequiredViewAsType(source, R.id.tv_password_again_error, "field 'tvPasswordAgainError'", TextView.class);
    // The underline views are bound as plain View with no cast, so their layout class is not
    // checked.
    target.lineUserName = Utils.findRequiredView(source, R.id.line_user_name, "field 'lineUserName'");
    target.linePassword = Utils.findRequiredView(source, R.id.line_password, "field 'linePassword'");
    target.linePasswordAgain = Utils.findRequiredView(source, R.id.line_password_again, "field 'linePasswordAgain'");
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterClick = view;
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etUserName = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.tvUserNameError = null;
    target.tvPasswordError = null;
    target.tvPasswordAgainError = null;
    target.lineUserName = null;
    target.linePassword = null;
    target.linePasswordAgain = null;

    // Removing the listener drops its captured reference to the activity; nulling the field lets
    // the button be collected.
    btnRegisterClick.setOnClickListener(null);
    btnRegisterClick = null;

    this.target = null;
  }
}
