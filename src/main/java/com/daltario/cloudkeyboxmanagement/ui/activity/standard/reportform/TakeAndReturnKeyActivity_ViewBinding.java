/*
 * Binds TakeAndReturnKeyActivity's toolbar, title, handle button and NoScrollViewPager, and routes
 * clicks on btn_handle and ivbtn_select_type to the activity's onViewClicked. Each lookup throws
 * if its id is missing or has another class; unbind clears the four fields, detaches both
 * listeners and may run only once.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.ui.view.NoScrollViewPager;

public class TakeAndReturnKeyActivity_ViewBinding<T extends TakeAndReturnKeyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept because unbind needs this view to detach its listener.
   */
  private View view2131296315;

  private View view2131296532;

  public TakeAndReturnKeyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onViewClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_handle, "field 'btnHandle'", ImageButton.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared by both clickable views, so onViewClicked must branch on the view passed in.
        target.onViewClicked(v);
      }
    });
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", NoScrollViewPager.class);
    // ivbtn_select_type has no field in the activity; view2131296532 is the only stored reference
    // to it and is what unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.ivbtn_select_type, "method 'onViewClicked'");
    view2131296532 = view;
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
    // Fails on a repeat call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.btnHandle = null;
    target.vpRecord = null;

    // Listeners are detached through the binder's own references, which remain valid after the
    // activity's fields are nulled.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;

    this.target = null;
  }
}
