/*
 * Binds the views of an ApplyDetailsActivity layout to the activity's fields and routes the
 * confirm and cancel buttons to its onViewClicked. The constructor looks up each view by id in the
 * given source view. If a view is missing or of the wrong type, it fails with the quoted field
 * name in the message. It also keeps the two button views for later. unbind undoes all of this
 * once: it nulls every field, removes both click listeners and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class ApplyDetailsActivity_ViewBinding<T extends ApplyDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These button views are kept only so unbind can take their click listeners off again.
   */
  private View btnConfirmView;
  private View btnCancelView;

  public ApplyDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    View view;
    // The text names the field and the method, and is used only in the error message when
    // R.id.btn_confirm cannot be found.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // processed, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel goes to the same onViewClicked as confirm, so that method has to tell the two apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.recyApprovalList = Utils.findRequiredViewAsType(source, R.id.recy_approval_user, "field 'recyApprovalList'", RecyclerView.class);
    target.recyKeyPremission = Utils.findRequiredViewAsType(source, R.id.recy_key_premission, "field 'recyKeyPremission'", RecyclerView.class);
    target.recyOperationLog = Utils.findRequiredViewAsType(source, R.id.recy_operation_log, "field 'recyOperationLog'", RecyclerView.class);
    target.tvMultiTakeReturn = Utils.findRequiredViewAsType(source, R.id.tv_multi_take_return, "field 'tvMultiTakeReturn'", TextView.class);
    target.rela_temp_code = Utils.findRequiredViewAsType(source, R.id.rela_temp_code, "field 'rela_temp_code'", RelativeLayout.class);
    target.tv_temp_code = Utils.findRequiredViewAsType(source, R.id.tv_temp_code, "field 'tv_temp_code'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this binding can be cleared just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvDepartment = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvState = null;
    target.tvReason = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.linBtn = null;
    target.recyApprovalList = null;
    target.recyKeyPremission = null;
    target.recyOperationLog = null;
    target.tvMultiTakeReturn = null;
    target.rela_temp_code = null;
    target.tv_temp_code = null;

    // Removing the listeners releases the anonymous classes that hold target, so the buttons no
    // longer keep the activity reachable.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
