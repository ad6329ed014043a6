/*
 * Looks up four views of ApplyInfoActivity by id in a source view tree and writes them into the
 * activity's fields. unbind nulls those fields again and forgets the activity. The constructor
 * must run first, and unbind may run only once.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.daltario.cloudkeyboxmanagement.R;

/**
 * Binds the views of ApplyInfoActivity; unbind() clears them and may run only once.
 */
public class ApplyInfoActivity_ViewBinding<T extends ApplyInfoActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public ApplyInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source lacks the id or the view
    // has another class, so a layout missing any of these ids fails during construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyApplyIno = Utils.findRequiredViewAsType(source, R.id.recy_apply_ino, "field 'recyApplyIno'", RecyclerView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.xRefreshview, "field 'xRefreshview'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyApplyIno = null;
    target.xRefreshview = null;

    // Dropping the target makes a second unbind fail at the guard above instead of clearing fields
    // twice.
    this.target = null;
  }
}
