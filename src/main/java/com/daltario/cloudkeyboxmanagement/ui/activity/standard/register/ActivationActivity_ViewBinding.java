/*
 * Binds the activation screen's toolbar, box number input, its error text and its underline view
 * into the activity, and sends clicks on two views to the activity's onViewClicked. The
 * constructor does the lookups and attaches the listeners; unbind clears the fields and listeners
 * and can run only once.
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

public class ActivationActivity_ViewBinding<T extends ActivationActivity> implements Unbinder {
  protected T target;

  /**
   * These are kept so unbind can detach the listeners, because the activity has no field for
   * either view.
   */
  private View btnActivationClick;

  private View ivScanClick;

  public ActivationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBoxNo = Utils.findRequiredViewAsType(source, R.id.et_box_no, "field 'etBoxNo'", EditText.class);
    target.tvBoxNoError = Utils.findRequiredViewAsType(source, R.id.tv_box_no_error, "field 'tvBoxNoError'", TextView.class);
    // This is bound as a plain View with no cast, so the view at that id may be of any class.
    target.lineBoxNo = Utils.findRequiredView(source, R.id.line_box_no, "field 'lineBoxNo'");
    view = Utils.findRequiredView(source, R.id.btn_activation, "method 'onViewClicked'");
    btnActivationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners share this method, so the activity tells the two views apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanClick = view;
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
    // A null target means unbind already ran, and the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etBoxNo = null;
    target.tvBoxNoError = null;
    target.lineBoxNo = null;

    btnActivationClick.setOnClickListener(null);
    btnActivationClick = null;
    ivScanClick.setOnClickListener(null);
    ivScanClick = null;

    this.target = null;
  }
}
