/*
 * Connects IPSettingActivity's layout to its toolbar, five text inputs and OK button. The
 * constructor also sends taps on the OK button and on the tv_ip_title view through debouncing
 * listeners to target.onViewClicked. unbind nulls those fields, removes both listeners and clears
 * the target, so it can succeed only once.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class IPSettingActivity_ViewBinding<T extends IPSettingActivity> implements Unbinder {
  protected T target;

  private View btnOkClickView;

  private View tvIpTitleClickView;

  @UiThread
  public IPSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup is required, so a layout missing any of these ids makes construction throw
    // before any listener is attached.
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.etWebsoceketIp = Utils.findRequiredViewAsType(source, R.id.et_websocket_ip, "field 'etWebsoceketIp'", EditText.class);
    target.etWebsoceketPort = Utils.findRequiredViewAsType(source, R.id.et_websocket_port, "field 'etWebsoceketPort'", EditText.class);
    target.etImgIp = Utils.findRequiredViewAsType(source, R.id.et_img_ip, "field 'etImgIp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ip_title is bound for clicks only. No target field receives it, so the activity can tell
    // it apart only by the view id passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ip_title, "method 'onViewClicked'");
    tvIpTitleClickView = view;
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
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etIp = null;
    target.etPort = null;
    target.etWebsoceketIp = null;
    target.etWebsoceketPort = null;
    target.etImgIp = null;
    target.btnOk = null;

    // The listeners are removed because they capture the target; otherwise the views would keep
    // the activity reachable after unbinding.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    tvIpTitleClickView.setOnClickListener(null);
    tvIpTitleClickView = null;

    this.target = null;
  }
}
