/*
 * Butter Knife view binding for TempAuthorizeActivity. The constructor assigns the toolbar, the
 * department, box, time and key text views, and the multi take/return radio group to the activity.
 * It routes clicks on the start-time row, the end-time row and the apply button to
 * target.onViewClicked. The three clickable views are held only here so unbind can detach their
 * listeners before dropping them. unbind nulls every assigned field and throws on a second call.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

public class TempAuthorizeActivity_ViewBinding<T extends TempAuthorizeActivity> implements Unbinder {
    protected T target;

    /**
     * These hold the three clickable views. None of them is a target field, so unbind would have
     * no other way to clear their listeners.
     */
    private View view2131296569;
    private View view2131296552;
    private View view2131296305;

    public TempAuthorizeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvApplyDepartment = Utils.findRequiredViewAsType(source, R.id.tv_apply_department, "field 'tvApplyDepartment'", TextView.class);
        target.tvApplyBox = Utils.findRequiredViewAsType(source, R.id.tv_apply_box, "field 'tvApplyBox'", TextView.class);
        target.tvApplyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_start_time, "field 'tvApplyStartTime'", TextView.class);
        target.tvApplyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_end_time, "field 'tvApplyEndTime'", TextView.class);
        target.tvApplyKey = Utils.findRequiredViewAsType(source, R.id.tv_apply_key, "field 'tvApplyKey'", TextView.class);
        // The radio group is typed as RadioGroup, so a different view type under this id fails at
        // binding time rather than at first use.
        target.rgMultiTakeReturn = Utils.findRequiredViewAsType(source, R.id.rg_multi_take_return, "field 'rgMultiTakeReturn'", RadioGroup.class);
        // The click targets are the surrounding time rows, not the time text views bound above, so
        // the whole row responds to a tap.
        view = Utils.findRequiredView(source, R.id.lin_start_time, "method 'onViewClicked'");
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_end_time, "method 'onViewClicked'");
        view2131296552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Debouncing keeps a quick double tap on apply from reaching onViewClicked twice.
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        view2131296305 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails at the null check.
        this.target = null;

        target.toolbar = null;
        target.tvApplyDepartment = null;
        target.tvApplyBox = null;
        target.tvApplyStartTime = null;
        target.tvApplyEndTime = null;
        target.tvApplyKey = null;
        target.rgMultiTakeReturn = null;

        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131296552.setOnClickListener(null);
        view2131296552 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}
