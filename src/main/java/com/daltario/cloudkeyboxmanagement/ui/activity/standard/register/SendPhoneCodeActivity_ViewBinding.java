/*
 * Connects a SendPhoneCodeActivity to the views inside a source view. The constructor looks up
 * each view by ID, stores it in the activity's fields, and routes clicks on the get-code and next
 * buttons to the activity's onViewClicked. unbind undoes this once by nulling those fields and
 * removing both listeners, and calling it again throws IllegalStateException.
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
import com.daltario.cloudkeyboxmanagement.ui.view.TimeButton;

public class SendPhoneCodeActivity_ViewBinding<T extends SendPhoneCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.btnGetPhone so its listener can still be removed after that field
   * is nulled.
   */
  private View btnGetPhoneView;

  /**
   * The next button has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View btnNextView;

  public SendPhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.tvPhoneCodeError = Utils.findRequiredViewAsType(source, R.id.tv_phone_code_error, "field 'tvPhoneCodeError'", TextView.class);
    // Looked up once as a plain View and then cast to TimeButton, so the same object serves the
    // field and the click listener; a missing ID or a wrong view type throws.
    view = Utils.findRequiredView(source, R.id.btn_get_phone, "field 'btnGetPhone' and method 'onViewClicked'");
    target.btnGetPhone = Utils.castView(view, R.id.btn_get_phone, "field 'btnGetPhone'", TimeButton.class);
    btnGetPhoneView = view;
    // The debouncing listener suppresses rapid repeat taps. Both buttons call the same method,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    target.linePhoneCode = Utils.findRequiredView(source, R.id.line_phone_code, "field 'linePhoneCode'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvPhoneError = null;
    target.tvPhoneCodeError = null;
    target.btnGetPhone = null;
    target.linePhone = null;
    target.linePhoneCode = null;
    target.tv_title = null;

    btnGetPhoneView.setOnClickListener(null);
    btnGetPhoneView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

  }
}
