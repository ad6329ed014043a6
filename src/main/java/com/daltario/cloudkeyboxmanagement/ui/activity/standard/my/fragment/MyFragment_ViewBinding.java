/*
 * Looks up the views of the fragment's inflated layout by resource id, stores most of them in the
 * fragment's fields, and sends clicks on twelve of them to the fragment's single onViewClicked
 * method. The constructor does every lookup and attaches every listener in one pass, so it needs
 * the inflated layout and must run before the fragment reads those fields. Each clicked view is
 * also kept in a private field of this object so that unbind can detach its listener later. unbind
 * clears both the fields and the listeners and can run only once per binding.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below holds a view that got a click listener, so unbind can remove
   * that listener even for views the fragment has no field for.
   */
  private View tvUserNameClick;

  private View relaMyApprovaClick;

  private View relaMyTempUserClick;

  private View relaMyApplyClick;

  private View relaAboutClick;

  private View ivUserPhotoClick;

  private View relaMyTempAuthorizeClick;

  private View relaExitClick;

  private View relaMyUpdataPwdClick;

  private View relaMyAppointmentClick;

  private View ivQrcodeClick;

  private View relaMyUpdataUserInfoClick;

  /**
   * source is the root searched by id; every required lookup throws IllegalStateException with the
   * quoted field or method text in its message when the id is absent, so a layout missing one of
   * these ids fails here and not later with a null field.
   */
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; a view of the wrong class throws with
    // the same descriptive message.
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tvUserNo'", TextView.class);
    target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // with castView, so one reference feeds the field, the listener and the private copy.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClick = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the re-enable it posts
    // has run on the main thread, so a fast double tap calls onViewClicked once; all twelve
    // listeners call the same method, so the fragment has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter, not this.target, so nulling this.target alone
        // would not stop clicks; unbind has to remove the listener itself.
        target.onViewClicked(v);
      }
    });
    target.tvUserNameAll = Utils.findRequiredViewAsType(source, R.id.tv_user_name_all, "field 'tvUserNameAll'", TextView.class);
    target.tvMessageRed = Utils.findRequiredViewAsType(source, R.id.tv_message_red, "field 'tvMessageRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_approva, "field 'relaMyApprova' and method 'onViewClicked'");
    target.relaMyApprova = Utils.castView(view, R.id.rela_my_approva, "field 'relaMyApprova'", RelativeLayout.class);
    relaMyApprovaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_temp_user, "field 'relaMyTempUser' and method 'onViewClicked'");
    target.relaMyTempUser = Utils.castView(view, R.id.rela_my_temp_user, "field 'relaMyTempUser'", RelativeLayout.class);
    relaMyTempUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_apply, "field 'relaMyApply' and method 'onViewClicked'");
    target.relaMyApply = Utils.castView(view, R.id.rela_my_apply, "field 'relaMyApply'", RelativeLayout.class);
    relaMyApplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_about, "field 'rela_about' and method 'onViewClicked'");
    target.rela_about = Utils.castView(view, R.id.rela_about, "field 'rela_about'", RelativeLayout.class);
    relaAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onViewClicked'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    ivUserPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAboutRed = Utils.findRequiredViewAsType(source, R.id.tv_about_red, "field 'tvAboutRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_temp_authorize, "field 'relaMyTempAuthorize' and method 'onViewClicked'");
    target.relaMyTempAuthorize = Utils.castView(view, R.id.rela_my_temp_authorize, "field 'relaMyTempAuthorize'", RelativeLayout.class);
    relaMyTempAuthorizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only get a listener and are never assigned to the fragment, so the
    // private click fields are the only references to them that are kept.
    view = Utils.findRequiredView(source, R.id.rela_exit, "method 'onViewClicked'");
    relaExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_updata_pwd, "method 'onViewClicked'");
    relaMyUpdataPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_appointment, "method 'onViewClicked'");
    relaMyAppointmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
    ivQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_updata_user_info, "method 'onViewClicked'");
    relaMyUpdataUserInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first; null means unbind already ran, so a second call
    // throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old views be collected once the view hierarchy is
    // gone, even while the fragment object is kept.
    target.tvUserNo = null;
    target.tvDepartName = null;
    target.tvUserType = null;
    target.tvUserName = null;
    target.tvUserNameAll = null;
    target.tvMessageRed = null;
    target.relaMyApprova = null;
    target.relaMyTempUser = null;
    target.relaMyApply = null;
    target.rela_about = null;
    target.ivUserPhoto = null;
    target.tvAboutRed = null;
    target.relaMyTempAuthorize = null;

    // Removing each listener drops that listener's captured reference to the fragment, and nulling
    // each private field then lets this object release the view.
    tvUserNameClick.setOnClickListener(null);
    tvUserNameClick = null;
    relaMyApprovaClick.setOnClickListener(null);
    relaMyApprovaClick = null;
    relaMyTempUserClick.setOnClickListener(null);
    relaMyTempUserClick = null;
    relaMyApplyClick.setOnClickListener(null);
    relaMyApplyClick = null;
    relaAboutClick.setOnClickListener(null);
    relaAboutClick = null;
    ivUserPhotoClick.setOnClickListener(null);
    ivUserPhotoClick = null;
    relaMyTempAuthorizeClick.setOnClickListener(null);
    relaMyTempAuthorizeClick = null;
    relaExitClick.setOnClickListener(null);
    relaExitClick = null;
    relaMyUpdataPwdClick.setOnClickListener(null);
    relaMyUpdataPwdClick = null;
    relaMyAppointmentClick.setOnClickListener(null);
    relaMyAppointmentClick = null;
    ivQrcodeClick.setOnClickListener(null);
    ivQrcodeClick = null;
    relaMyUpdataUserInfoClick.setOnClickListener(null);
    relaMyUpdataUserInfoClick = null;

    // This marks the binding as spent, which the null check at the top of unbind relies on.
    this.target = null;
  }
}
