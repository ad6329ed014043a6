/*
 * Adapter for a list of LoginSchedule time slots, where one row can be highlighted as selected and
 * each row has a delete control. The adapter only tracks which index is selected. It forwards taps
 * and deletes by adapter position to optional listeners. The owner decides what changes and calls
 * setScheduleList or setCurrentSelect to redraw. Its ViewHolder and timeText are reused by
 * TakeTimeDialogDateAdapter and UserTakeTimeWeekAdapter.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnDeleteListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段列表：点击选中，可删除
 */
public class TakeTimeAdapter extends RecyclerView.Adapter<TakeTimeAdapter.ViewHolder> {
    private Context context;
    private List<LoginSchedule> scheduleList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until setCurrentSelect is called with a row
     * index.
     */
    private int currentSelect = -1;
    private IOnItemClickListener onItemClickListener;
    private IOnDeleteListener onDeleteListener;

    public TakeTimeAdapter(Context context) {
        this.context = context;
    }

    public void setScheduleList(List<LoginSchedule> scheduleList) {
        this.scheduleList = scheduleList;
        notifyDataSetChanged();
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change background.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(IOnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * 时间段显示为 "开始 - 结束"
     */
    public static String timeText(LoginSchedule schedule) {
        // Example: start 08:00 and end 12:00 give "08:00 - 12:00".
        return schedule.getStartTime() + " - " + schedule.getEndTime();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_take_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTime.setText(timeText(scheduleList.get(position)));
        // The background is set on every bind because holders are recycled. Without the unchecked
        // branch, a reused row could keep the checked colour.
        holder.itemView.setBackgroundResource(position == currentSelect ? R.color.common_dialog_checked_color : R.color.common_dialog_bg_color);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // The position is read at click time, so it matches the current list even after
                // earlier rows were deleted.
                onDeleteListener.setOnDeleteListener(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        View ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
