/*
 * Binds the forgot-password code screen into the activity. It binds a phone group (phone and code
 * inputs, their error texts and underline views, and a TimeButton), an email group (input, error
 * text, underline view), one LinearLayout container for each group, a title text and a
 * retrieve-type text. Clicks on the TimeButton, the retrieve-type text and the next button all go
 * to the single onViewClicked method. unbind clears all sixteen fields and the three listeners,
 * and it can run only once.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.ui.view.TimeButton;

public class ForgotPwdSendPhoneCodeActivity_ViewBinding<T extends ForgotPwdSendPhoneCodeActivity> implements Unbinder {
  protected T target;

  /**
   * These private copies of the three clicked views are used only by unbind to detach their
   * listeners.
   */
  private View btnGetPhoneClick;

  private View tvRetrieveTypeClick;

  private View btnNextClick;

  public ForgotPwdSendPhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.tvPhoneCodeError = Utils.findRequiredViewAsType(source, R.id.tv_phone_code_error, "field 'tvPhoneCodeError'", TextView.class);
    // The view is found once as a plain View and then cast to TimeButton; if btn_get_phone holds a
    // view of another class, castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_get_phone, "field 'btnGetPhone' and method 'onViewClicked'");
    target.btnGetPhone = Utils.castView(view, R.id.btn_get_phone, "field 'btnGetPhone'", TimeButton.class);
    btnGetPhoneClick = view;
    // The debouncing listener ignores a repeat tap that comes before clicks are re-enabled on the
    // main thread, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    target.linePhoneCode = Utils.findRequiredView(source, R.id.line_phone_code, "field 'linePhoneCode'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both group containers are required lookups, so the layout must contain the phone and the
    // email groups even if only one is shown.
    target.linPhone = Utils.findRequiredViewAsType(source, R.id.lin_phone, "field 'linPhone'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    target.tvEmailError = Utils.findRequiredViewAsType(source, R.id.tv_email_error, "field 'tvEmailError'", TextView.class);
    target.linEmail = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'linEmail'", LinearLayout.class);
    // The retrieve-type text is both a field and a click source, so the same reference goes to the
    // field, the listener and tvRetrieveTypeClick.
    view = Utils.findRequiredView(source, R.id.tv_retrieve_type, "field 'tvRetrieveType' and method 'onViewClicked'");
    target.tvRetrieveType = Utils.castView(view, R.id.tv_retrieve_type, "field 'tvRetrieveType'", TextView.class);
    tvRetrieveTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is cast to Button, not TimeButton, so any Button subclass at btn_next passes.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextClick = view;
    // All three listeners share onViewClicked, so the method has to branch on v's id.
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
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set is cleared here, including the three that also get clicks.
    target.toolbar = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvPhoneError = null;
    target.tvPhoneCodeError = null;
    target.btnGetPhone = null;
    target.linePhone = null;
    target.linePhoneCode = null;
    target.tv_title = null;
    target.linPhone = null;
    target.etEmail = null;
    target.lineEmail = null;
    target.tvEmailError = null;
    target.linEmail = null;
    target.tvRetrieveType = null;
    target.btn_next = null;

    // Removing each listener drops the captured reference to the activity; nulling each private
    // copy releases the view.
    btnGetPhoneClick.setOnClickListener(null);
    btnGetPhoneClick = null;
    tvRetrieveTypeClick.setOnClickListener(null);
    tvRetrieveTypeClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;

    this.target = null;
  }
}
