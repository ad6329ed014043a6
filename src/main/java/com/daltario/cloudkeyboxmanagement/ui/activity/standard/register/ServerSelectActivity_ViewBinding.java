/*
 * Binds ServerSelectActivity's toolbar and radio group from the source view and sends clicks on
 * the activation button to onViewClicked. unbind clears both fields and removes that listener, and
 * throws IllegalStateException if called again.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class ServerSelectActivity_ViewBinding<T extends ServerSelectActivity> implements Unbinder {
  protected T target;

  /**
   * The activation button has no field on the activity, so this reference is what unbind uses to
   * remove its listener.
   */
  private View btnActivationView;

  public ServerSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rb_server_type = Utils.findRequiredViewAsType(source, R.id.rb_server_type, "field 'rb_server_type'", RadioGroup.class);
    // As with every lookup here, a layout without btn_activation makes construction throw.
    view = Utils.findRequiredView(source, R.id.btn_activation, "method 'onViewClicked'");
    btnActivationView = view;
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
    target.rb_server_type = null;

    btnActivationView.setOnClickListener(null);
    btnActivationView = null;

  }
}
