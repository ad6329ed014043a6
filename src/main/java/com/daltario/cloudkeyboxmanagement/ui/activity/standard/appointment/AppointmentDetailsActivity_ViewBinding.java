/*
 * Connects the appointment details screen's text views, toolbar and revoke button to the
 * activity's fields. Only the revoke button gets a click listener, which forwards to
 * onViewClicked. unbind clears the fields and that listener and marks the binding as cleared.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.appointment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class AppointmentDetailsActivity_ViewBinding<T extends AppointmentDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131296331;

  public AppointmentDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The revoke button is both a field and a click target, so it is found once and then cast, and
    // the same view is stored in the field and in view2131296331.
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'btnRevoke' and method 'onViewClicked'");
    target.btnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'btnRevoke'", Button.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvDepartment = null;
    target.tvEndTime = null;
    target.btnRevoke = null;
    target.tvKeyName = null;
    target.tvBoxName = null;

    // Removing the listener keeps the button from referencing target after unbinding.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;

    this.target = null;
  }
}
