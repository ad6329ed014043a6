/*
 * Butter Knife view binding for TempAuthorizeDetailsActivity. The constructor assigns the toolbar,
 * the box, key, time, state and multi-use text views, the QR image and its container to the
 * activity. Each of the revoke, save-QR and share buttons is bound both as a target field and as a
 * click source that routes to target.onViewClicked. unbind nulls all twelve fields, detaches the
 * three listeners and throws if the binding was already cleared.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class TempAuthorizeDetailsActivity_ViewBinding<T extends TempAuthorizeDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * The three button views are also kept here so unbind can clear their listeners without going
     * through the target's fields.
     */
    private View view2131296331;
    private View view2131296332;
    private View view2131296335;

    public TempAuthorizeDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
        target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.tvMultiTakeReturn = Utils.findRequiredViewAsType(source, R.id.tv_multi_take_return, "field 'tvMultiTakeReturn'", TextView.class);
        // One lookup serves both the field and the listener, and castView checks the view is a
        // Button before it is assigned.
        view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'btnRevoke' and method 'onViewClicked'");
        target.btnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'btnRevoke'", Button.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_qrcode, "field 'btnSaveQrcode' and method 'onViewClicked'");
        target.btnSaveQrcode = Utils.castView(view, R.id.btn_save_qrcode, "field 'btnSaveQrcode'", Button.class);
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        view2131296335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The container is bound after the buttons. Each lookup is independent of the others, so
        // this order has no effect.
        target.linearQrcode = Utils.findRequiredViewAsType(source, R.id.linear_qrcode, "field 'linearQrcode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a second unbind throws at the check above.
        this.target = null;

        target.toolbar = null;
        target.tvBoxName = null;
        target.tvKeyName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;
        target.ivQrcode = null;
        target.tvMultiTakeReturn = null;
        target.btnRevoke = null;
        target.btnSaveQrcode = null;
        target.btnShare = null;
        target.linearQrcode = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity once it is unbound.
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
