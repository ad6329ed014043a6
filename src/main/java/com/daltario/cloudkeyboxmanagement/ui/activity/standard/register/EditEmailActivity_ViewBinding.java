/*
 * Binds a toolbar, two text inputs with an error text and an underline view for each, into the
 * activity, and sends confirm button clicks to its onViewClicked. The constructor must run against
 * the inflated layout; unbind undoes both steps and throws if called again.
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

public class EditEmailActivity_ViewBinding<T extends EditEmailActivity> implements Unbinder {
  protected T target;

  private View btnConfirmClick;

  public EditEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field names and id names do not match, since etNewPwd comes from et_user_new_pwd, so the
    // pairing in each lookup decides which view a field gets, not the names.
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_user_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'etAgainPwd'", EditText.class);
    // tvPwdError reads tv_user_no_error and tvAgainPwdError reads tv_pwd_error, so renaming either
    // layout id means changing these two lookups.
    target.tvPwdError = Utils.findRequiredViewAsType(source, R.id.tv_user_no_error, "field 'tvPwdError'", TextView.class);
    target.tvAgainPwdError = Utils.findRequiredViewAsType(source, R.id.tv_pwd_error, "field 'tvAgainPwdError'", TextView.class);
    target.lineNewPwd = Utils.findRequiredView(source, R.id.line_new_pwd, "field 'lineNewPwd'");
    target.lineNewPwdAgain = Utils.findRequiredView(source, R.id.line_new_pwd_again, "field 'lineNewPwdAgain'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClick = view;
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks, so one press on confirm reaches onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etNewPwd = null;
    target.etAgainPwd = null;
    target.tvPwdError = null;
    target.tvAgainPwdError = null;
    target.lineNewPwd = null;
    target.lineNewPwdAgain = null;

    // Removing the listener drops its captured reference to the activity before the binding is
    // marked spent.
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;

    this.target = null;
  }
}
