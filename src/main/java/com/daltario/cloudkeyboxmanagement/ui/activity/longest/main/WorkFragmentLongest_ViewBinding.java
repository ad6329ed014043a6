/*
 * Connects WorkFragmentLongest to its layout: the constructor looks up each view by id in source,
 * stores it in the fragment's fields, and routes clicks on the box row, the message row and the
 * scan icon to the fragment's single onViewClicked, which must tell them apart by the clicked
 * view. unbind reverses this by clearing the fields and listeners and may run only once per
 * binding. The three clickable views are also kept here so unbind can detach their listeners even
 * where the fragment has no field for them.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.longest.main;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

import me.relex.circleindicator.CircleIndicator;

public class WorkFragmentLongest_ViewBinding<T extends WorkFragmentLongest> implements Unbinder {
  protected T target;

  private View relaBoxView;

  private View relaMessageView;

  private View ivScanView;

  /**
   * Utils.findRequiredView throws if an id is missing from source, naming the field or method from
   * the description string, so the layout must contain every id looked up below.
   */
  public WorkFragmentLongest_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    target.tvMessageRed = Utils.findRequiredViewAsType(source, R.id.tv_message_red, "field 'tvMessageRed'", TextView.class);
    target.tvBoxOfflineHint = Utils.findRequiredViewAsType(source, R.id.tv_box_offline_hint, "field 'tvBoxOfflineHint'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viepager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // rela_box is both a field and a click target, so it is found once as a plain View and then
    // cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.rela_box, "field 'relaBox' and method 'onViewClicked'");
    target.relaBox = Utils.castView(view, R.id.rela_box, "field 'relaBox'", RelativeLayout.class);
    relaBoxView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectBoxArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_box_arrow, "field 'ivSelectBoxArrow'", ImageView.class);
    // No fragment field receives rela_message or iv_scan; only this binding keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rela_message, "method 'onViewClicked'");
    relaMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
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
    // A second unbind fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBoxName = null;
    target.tvMessageRed = null;
    target.tvBoxOfflineHint = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;
    target.indicator = null;
    target.relaBox = null;
    target.ivSelectBoxArrow = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment through the
    // captured target.
    relaBoxView.setOnClickListener(null);
    relaBoxView = null;
    relaMessageView.setOnClickListener(null);
    relaMessageView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;

    this.target = null;
  }
}
