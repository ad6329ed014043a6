/*
 * Binds RecordAbnormalFragment's list, scroll view, department, time range, key box, abnormal type
 * and paging views to its layout and routes clicks on twelve views to its onViewClicked. Five of
 * the clickable views also fill fragment fields; the other seven are held only in this binder's
 * fields. Every lookup throws if its id is missing or of another class, so the layout must supply
 * all of them. unbind clears the sixteen fragment fields, then detaches all twelve listeners, and
 * may run only once.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * T allows a subclass of the fragment to reuse these bindings.
 */
public class RecordAbnormalFragment_ViewBinding<T extends RecordAbnormalFragment> implements Unbinder {
  protected T target;

  /**
   * Each of the twelve View fields below keeps one clickable view so unbind can remove its
   * listener.
   */
  private View view2131296657;

  private View view2131296327;

  private View view2131296568;

  private View view2131296310;

  private View view2131296334;

  private View view2131296668;

  private View view2131296675;

  private View view2131296678;

  private View view2131296691;

  private View view2131296671;

  private View view2131296706;

  private View view2131296669;

  /**
   * target is final so the anonymous listeners can capture it; each lookup searches source and its
   * error message names the field or method being bound.
   */
  public RecordAbnormalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyRecordAbnormal = Utils.findRequiredViewAsType(source, R.id.recy_record_abnormal, "field 'recyRecordAbnormal'", RecyclerView.class);
    target.scrollviewQuery = Utils.findRequiredViewAsType(source, R.id.scrollview_query, "field 'scrollviewQuery'", ScrollView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvKeyBox = Utils.findRequiredViewAsType(source, R.id.tv_key_box, "field 'tvKeyBox'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    // rela_abnormal is found untyped first so the same instance receives both the RelativeLayout
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.rela_abnormal, "field 'rela_abnormal' and method 'onViewClicked'");
    target.rela_abnormal = Utils.castView(view, R.id.rela_abnormal, "field 'rela_abnormal'", RelativeLayout.class);
    view2131296657 = view;
    // The debouncing listener ignores a tap that arrives while an earlier debounced click is still
    // pending, so rapid repeat taps on query or paging controls run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPagerNum = Utils.findRequiredViewAsType(source, R.id.tv_pager_num, "field 'tvPagerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_select_pager, "field 'linSelectPager' and method 'onViewClicked'");
    target.linSelectPager = Utils.castView(view, R.id.lin_select_pager, "field 'linSelectPager'", LinearLayout.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linPagerDown = Utils.findRequiredViewAsType(source, R.id.lin_pager_down, "field 'linPagerDown'", LinearLayout.class);
    // The class argument, not the name, fixes the type the layout must use: linPagerSelector must
    // be a RelativeLayout, and btnCancel and btnSelector below must be TextViews.
    target.linPagerSelector = Utils.findRequiredViewAsType(source, R.id.lin_pager_selector, "field 'linPagerSelector'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector, "field 'btnSelector' and method 'onViewClicked'");
    target.btnSelector = Utils.castView(view, R.id.btn_selector, "field 'btnSelector'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'tvHand'", TextView.class);
    // From here on the clickable views have no fragment field; the binder's field is the only
    // stored reference to each.
    view = Utils.findRequiredView(source, R.id.rela_depart, "method 'onViewClicked'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_key_box, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rela_last and rela_next call the same onViewClicked as every other control, so the paging
    // direction has to be chosen there from the view passed in.
    view = Utils.findRequiredView(source, R.id.rela_last, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_next, "method 'onViewClicked'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_hand, "method 'onViewClicked'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_start_time, "method 'onViewClicked'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_end_time, "method 'onViewClicked'");
    view2131296669 = view;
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
    // Fails on a repeat unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the fragment from holding the old view tree once unbound; any
    // later access throws NullPointerException.
    target.recyRecordAbnormal = null;
    target.scrollviewQuery = null;
    target.tvDepart = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvKeyBox = null;
    target.tvAbnormal = null;
    target.rela_abnormal = null;
    target.tvPagerNum = null;
    target.btnQuery = null;
    target.linSelectPager = null;
    target.linPagerDown = null;
    target.linPagerSelector = null;
    target.btnCancel = null;
    target.btnSelector = null;
    target.tvHand = null;

    // Each listener captures target, so removing all twelve ensures the views no longer reach the
    // fragment.
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    // Set last so a later unbind call hits the check at the top.
    this.target = null;
  }
}
