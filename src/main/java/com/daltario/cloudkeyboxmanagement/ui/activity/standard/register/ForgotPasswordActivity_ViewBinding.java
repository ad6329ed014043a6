/*
 * Binds the forgot-password screen's toolbar and two text inputs, each with an error text and an
 * underline view, into the activity, and sends confirm button clicks to its onViewClicked. Every
 * lookup is required, so a missing id or a view of the wrong class throws IllegalStateException in
 * the constructor. unbind clears the fields and the listener once.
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

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * This is the only view given a listener here; it is kept so unbind can remove the listener,
   * because the activity has no field for the button.
   */
  private View btnConfirmClick;

  public ForgotPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // etNewPwd is read from et_user_new_pwd and the two error texts from tv_user_no_error and
    // tv_pwd_error, so the ids in these lookups, not the field names, decide what is bound.
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_user_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'etAgainPwd'", EditText.class);
    target.tvPwdError = Utils.findRequiredViewAsType(source, R.id.tv_user_no_error, "field 'tvPwdError'", TextView.class);
    target.tvAgainPwdError = Utils.findRequiredViewAsType(source, R.id.tv_pwd_error, "field 'tvAgainPwdError'", TextView.class);
    // The underline views are bound as plain View, so their class in the layout is not checked.
    target.lineNewPwd = Utils.findRequiredView(source, R.id.line_new_pwd, "field 'lineNewPwd'");
    target.lineNewPwdAgain = Utils.findRequiredView(source, R.id.line_new_pwd_again, "field 'lineNewPwdAgain'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClick = view;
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
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first so the old views can be collected.
    target.toolbar = null;
    target.etNewPwd = null;
    target.etAgainPwd = null;
    target.tvPwdError = null;
    target.tvAgainPwdError = null;
    target.lineNewPwd = null;
    target.lineNewPwdAgain = null;

    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;

    this.target = null;
  }
}
