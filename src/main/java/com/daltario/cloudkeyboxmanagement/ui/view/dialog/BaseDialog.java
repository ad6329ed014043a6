/*
 * Wraps an AlertDialog built from the dialog_base layout with a title, a message, and cancel and
 * confirm buttons, configured through chained setters. builder() must run first, because it
 * inflates the views and creates the dialog that every setter and show() use; before it, those
 * fields are null and any setter throws a NullPointerException. Cancel only dismisses, while
 * confirm dismisses and then runs the stored listener.
 */
package com.daltario.cloudkeyboxmanagement.ui.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * 描述: 通用提示框（标题、内容、取消和确定）
 */
public class BaseDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private Button btnCancel;
    private Button btnConfirm;
    /**
     * Read when confirm is pressed, not in builder(), so setOnConfirmClick may be called before or
     * after builder().
     */
    private View.OnClickListener onConfirmClick;

    public BaseDialog(Context context) {
        this.context = context;
    }

    /**
     * 须在其他方法之前调用
     */
    public BaseDialog builder() {
        // Inflated with no parent, since the AlertDialog provides the container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
        tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvMsg = view.findViewById(R.id.tv_dialog_msg);
        btnCancel = view.findViewById(R.id.btn_dialog_cancel);
        btnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Dismissal comes before the callback, so the callback can open another dialog, and a
            // caller that waits for isShowing to turn false knows the callback has run.
            dialog.dismiss();
            if (onConfirmClick != null) {
                onConfirmClick.onClick(v);
            }
        });
        return this;
    }

    /**
     * 是否显示文字内容
     */
    public BaseDialog setIsText(boolean isText) {
        // GONE also frees the message's space in the layout, unlike INVISIBLE.
        tvMsg.setVisibility(isText ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseDialog setTitleText(String title) {
        tvTitle.setText(title);
        return this;
    }

    public BaseDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public BaseDialog setContentColor(int color) {
        tvMsg.setTextColor(color);
        return this;
    }

    /**
     * false 时隐藏取消按钮，返回键和点击外部也不关闭
     */
    public BaseDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // The cancel button is hidden together with dialog cancellation, so a dialog that cannot
        // be canceled shows only confirm.
        btnCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseDialog setOnConfirmClick(View.OnClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
