/*
 * Butter Knife view binding for TempToUserActivity. The constructor looks up the toolbar, phone
 * input, error, name and number views and assigns them to the activity. It also sends clicks on
 * the search and confirm buttons to target.onViewClicked, which tells them apart by the clicked
 * view. unbind nulls every field and detaches both listeners, and it throws if called again.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.temp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class TempToUserActivity_ViewBinding<T extends TempToUserActivity> implements Unbinder {
  protected T target;

  /**
   * The listener-holding views are kept only so unbind can clear their click listeners. The
   * buttons have no target field of their own.
   */
  private View view2131296333;

  private View view2131296311;

  public TempToUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tvUserNo'", TextView.class);
    // linePhone is bound as a plain View with no cast, so any view type under that id is accepted.
    target.linePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131296333 = view;
    // Debouncing keeps a rapid double tap on search from starting two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the null check and never
    // touches a stale activity.
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.tvPhoneError = null;
    target.tvUserName = null;
    target.tvUserNo = null;
    target.linePhone = null;

    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
