/*
 * Connects the appointment screen's views to the activity's fields and routes clicks on three of
 * them to the activity's single onViewClicked method. The constructor fills the fields and
 * attaches listeners. unbind later clears both, and it must come after the constructor and only
 * once, since a second call throws. The three private view fields exist only so unbind can detach
 * the listeners it attached.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.appointment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class AppointmentActivity_ViewBinding<T extends AppointmentActivity> implements Unbinder {
  protected T target;

  private View view2131296569;

  private View view2131296552;

  private View view2131296307;

  /**
   * Each required lookup throws, naming the field in the given description, if the id is missing
   * from source or the view has the wrong type.
   */
  public AppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAppointmentDepartment = Utils.findRequiredViewAsType(source, R.id.tv_appointment_department, "field 'tvAppointmentDepartment'", TextView.class);
    target.tvAppointmentBox = Utils.findRequiredViewAsType(source, R.id.tv_appointment_box, "field 'tvAppointmentBox'", TextView.class);
    target.tvApplyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_start_time, "field 'tvApplyStartTime'", TextView.class);
    target.tvApplyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_end_time, "field 'tvApplyEndTime'", TextView.class);
    target.tvAppointmentKey = Utils.findRequiredViewAsType(source, R.id.tv_appointment_key, "field 'tvAppointmentKey'", TextView.class);
    target.tvAppointmentError = Utils.findRequiredViewAsType(source, R.id.tv_appointment_error, "field 'tvAppointmentError'", TextView.class);
    target.tv_key_take_time = Utils.findRequiredViewAsType(source, R.id.tv_key_take_time, "field 'tv_key_take_time'", TextView.class);
    target.lin_key_take_time = Utils.findRequiredViewAsType(source, R.id.lin_key_take_time, "field 'lin_key_take_time'", LinearLayout.class);
    // The start-time row, end-time row and appointment button all call the same onViewClicked, so
    // the activity tells them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.lin_start_time, "method 'onViewClicked'");
    view2131296569 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_end_time, "method 'onViewClicked'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appointment, "method 'onViewClicked'");
    view2131296307 = view;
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
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.tvAppointmentDepartment = null;
    target.tvAppointmentBox = null;
    target.tvApplyStartTime = null;
    target.tvApplyEndTime = null;
    target.tvAppointmentKey = null;
    target.tvAppointmentError = null;
    target.tv_key_take_time = null;
    target.lin_key_take_time = null;

    // Detaching each listener drops the views' reference back to target through the anonymous
    // listeners.
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    this.target = null;
  }
}
