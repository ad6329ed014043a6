/*
 * Connects AboutActivity's layout to its fields and clicks. The constructor looks up each required
 * view by id, casts it into the target's field, and sends taps on five of those views through a
 * debouncing listener to target.onViewClicked. unbind undoes this: it nulls the target's view
 * fields, removes the five listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.ui.view.CheckBoxSwitchButton;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field only so that unbind can remove its listener.
   */
  private View logoClickView;

  private View resetActivationClickView;

  private View cancellationClickView;

  private View privacyClickView;

  private View updataClickView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the inflated layout lacks the id. Because getLayout picks one of
    // three layouts, each of them must contain every id bound here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onViewClicked'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    logoClickView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not open two
    // dialogs or start two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_reset_activation, "field 'relaResetActivation' and method 'onViewClicked'");
    target.relaResetActivation = Utils.castView(view, R.id.rela_reset_activation, "field 'relaResetActivation'", RelativeLayout.class);
    resetActivationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_cancellation, "field 'relaCancellation' and method 'onViewClicked'");
    target.relaCancellation = Utils.castView(view, R.id.rela_cancellation, "field 'relaCancellation'", RelativeLayout.class);
    cancellationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is bound as a field only. Its change listener is attached by the activity after
    // it restores the saved state.
    target.cbsbPowerType = Utils.findRequiredViewAsType(source, R.id.cbsb_power_type, "field 'cbsbPowerType'", CheckBoxSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rela_updata, "field 'relaUpdata' and method 'onViewClicked'");
    target.relaUpdata = Utils.castView(view, R.id.rela_updata, "field 'relaUpdata'", RelativeLayout.class);
    updataClickView = view;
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
    // A null target means unbind has already run, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvVersionName = null;
    target.tvNewVersion = null;
    target.iv_logo = null;
    target.relaResetActivation = null;
    target.relaCancellation = null;
    target.tvPrivacy = null;
    target.cbsbPowerType = null;
    target.relaUpdata = null;

    // The listeners are removed because each one refers to the target; removing them keeps the
    // views from holding on to the finished activity.
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    resetActivationClickView.setOnClickListener(null);
    resetActivationClickView = null;
    cancellationClickView.setOnClickListener(null);
    cancellationClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
    updataClickView.setOnClickListener(null);
    updataClickView = null;

    this.target = null;
  }
}
