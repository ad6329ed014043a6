/*
 * Attaches a debounced click listener to each of rela_record_abnormal, rela_record_key,
 * rela_record_log and rela_record_alcohol, all calling QueryFragment's onViewClicked with the
 * tapped view. No views are stored in the fragment; the binder keeps its own four references only
 * so unbind can detach the listeners, and unbind throws if called a second time.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class QueryFragment_ViewBinding<T extends QueryFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clickable view from construction until unbind.
   */
  private View view2131296696;

  private View view2131296698;

  private View view2131296699;

  private View view2131296697;

  public QueryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, so the
    // layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.rela_record_abnormal, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all four views, so onViewClicked must distinguish them by the view it
        // receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_record_key, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_record_log, "method 'onViewClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_record_alcohol, "method 'onViewClicked'");
    view2131296697 = view;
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
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // With no fragment fields to clear, unbind only detaches listeners, dropping the references to
    // the fragment that each listener captured.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;

    this.target = null;
  }
}
