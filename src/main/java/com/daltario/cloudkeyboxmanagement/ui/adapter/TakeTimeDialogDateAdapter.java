/*
 * Date list for a date-picking dialog, built on TakeTimeAdapter's ViewHolder and the
 * item_take_time layout. Each row shows a LoginSchedule's scheduleDate, the selected index is
 * highlighted, and taps and deletes are reported by position only. Like TakeTimeAdapter, it leaves
 * data changes to its owner, which calls setDateDatas or setCurrentSelect to redraw.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemWeekClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnTakeTimeDateDeleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期列表（选择日期对话框）：点击选中，可删除
 */
public class TakeTimeDialogDateAdapter extends RecyclerView.Adapter<TakeTimeAdapter.ViewHolder> {
    private Context context;
    private List<LoginSchedule> dateDatas = new ArrayList<>();
    /**
     * -1 means nothing is selected; setCurrentSelect with a row index highlights that row on the
     * next bind.
     */
    private int currentSelect = -1;
    private IOnItemWeekClickListener onItemClickListener;
    private IOnTakeTimeDateDeleteListener onDeleteListener;

    public TakeTimeDialogDateAdapter(Context context) {
        this.context = context;
    }

    public void setDateDatas(List<LoginSchedule> dateDatas) {
        this.dateDatas = dateDatas;
        notifyDataSetChanged();
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemWeekClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(IOnTakeTimeDateDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public TakeTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reusing TakeTimeAdapter.ViewHolder requires item_take_time to provide both tv_time and
        // iv_delete.
        return new TakeTimeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_take_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final TakeTimeAdapter.ViewHolder holder, int position) {
        holder.tvTime.setText(dateDatas.get(position).getScheduleDate());
        // The background is reset on every bind so that a recycled row does not keep a stale
        // highlight.
        holder.itemView.setBackgroundResource(position == currentSelect ? R.color.common_dialog_checked_color : R.color.common_dialog_bg_color);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Only the row position is passed to the listener, with no view, unlike the
                // callbacks in TakeTimeAdapter.
                onItemClickListener.onItemWeekClick(holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // The position is taken when the delete is tapped, so it reflects any rows removed
                // since this row was bound.
                onDeleteListener.setOnDateDeleteListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateDatas.size();
    }
}
