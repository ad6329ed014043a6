/*
 * Connects a RecordAbnormalDetailsActivity to the views inside a source view. Each view is found
 * by ID and stored in an activity field, and clicks on the handle button and the back area go to
 * the activity's onViewClicked. Every lookup is required, so a layout lacking any ID makes the
 * constructor throw. unbind works once, nulling the fields and removing both listeners; a second
 * call throws IllegalStateException.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class RecordAbnormalDetailsActivity_ViewBinding<T extends RecordAbnormalDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held alongside target.btnHandle so unbind can detach the listener after that field is cleared.
   */
  private View btnHandleView;

  /**
   * lin_back is bound for clicks only, so this reference is all unbind has to remove its listener.
   */
  private View linBackView;

  public RecordAbnormalDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recyRecored = Utils.findRequiredViewAsType(source, R.id.recy_recored, "field 'recyRecored'", RecyclerView.class);
    // One lookup feeds both the ImageButton field and the click listener; the cast throws if the
    // view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onViewClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_handle, "field 'btnHandle'", ImageButton.class);
    btnHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linUser = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    target.linKey = Utils.findRequiredViewAsType(source, R.id.lin_key, "field 'linKey'", LinearLayout.class);
    target.tvRecordUser = Utils.findRequiredViewAsType(source, R.id.tv_record_user, "field 'tvRecordUser'", TextView.class);
    target.tvRecordKey = Utils.findRequiredViewAsType(source, R.id.tv_record_key, "field 'tvRecordKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // Both click sources call onViewClicked with the tapped view, so the activity must branch on
    // its ID.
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

    target.tvBoxName = null;
    target.tvRecordTime = null;
    target.tvType = null;
    target.tvState = null;
    target.recyRecored = null;
    target.btnHandle = null;
    target.linUser = null;
    target.linKey = null;
    target.tvRecordUser = null;
    target.tvRecordKey = null;

    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;

  }
}
