/*
 * Butter Knife view binding for ScanQrCodeActivity. The constructor finds each view by id in
 * source, assigns the scanner view and flash button to the activity's fields, and routes clicks on
 * flash, back and close to the single target.onViewClicked. unbind undoes both the field
 * assignments and the listeners. It may run only once per binding.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.scan;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * 功能：扫码界面
 */
public class ScanQrCodeActivity_ViewBinding<T extends ScanQrCodeActivity> implements Unbinder {
    protected T target;

    /**
     * These fields keep the clicked views so unbind can detach their listeners. The back and close
     * views have no target field, so these are their only references here.
     */
    private View view2131296431;
    private View view2131296430;
    private View view2131296476;

    public ScanQrCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from source, and the quoted description
        // names the missing field in the error.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_flash, "field 'ibFlash' and method 'onViewClicked'");
        target.ibFlash = Utils.castView(view, R.id.ibtn_flash, "field 'ibFlash'", ImageButton.class);
        view2131296431 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
        view2131296430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mQRCodeView = null;
        target.ibFlash = null;

        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296430.setOnClickListener(null);
        view2131296430 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;

        // target is cleared last here. A repeat call still fails at the null check above.
        this.target = null;
    }
}
