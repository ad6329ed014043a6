/*
 * Butter Knife Unbinder that looks up four views of MyTempAuthorizeListActivity by id, writes them
 * into the activity's fields, and clears those fields again on unbind.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.daltario.cloudkeyboxmanagement.R;

/**
 * Binds MyTempAuthorizeListActivity's views (written by hand: the activity's fields carry no
 * annotations). Every id is required.
 */
public class MyTempAuthorizeListActivity_ViewBinding<T extends MyTempAuthorizeListActivity> implements Unbinder {
  protected T target;

  public MyTempAuthorizeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a broken layout fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyApplyList = Utils.findRequiredViewAsType(source, R.id.recy_apply_list, "field 'recyApplyList'", RecyclerView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.xRefreshview, "field 'xRefreshview'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind the binding holds no reference to the activity or its views.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyApplyList = null;
    target.xRefreshview = null;
  }
}
