/*
 * Adapter that lists Week entries, each with the LoginSchedule time slots stored for it in a map
 * keyed by that Week. The slots are drawn as child views inside the row rather than in a nested
 * list. The isUpdata flag switches between read-only rows and editable rows whose slots can be
 * tapped or deleted. Callbacks report the Week and the slot's index within that Week's list. weeks
 * and the map are replaced together through setScheduleList, so the two must agree.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.entity.Week;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemTakeTimeWeekClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnTakeTimeWeekDeleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 取还时间：每行一个星期或日期及其时间段；可修改时时间段可点击、可删除
 */
public class UserTakeTimeWeekAdapter extends RecyclerView.Adapter<UserTakeTimeWeekAdapter.ViewHolder> {
    private Context context;
    private List<Week> weeks = new ArrayList<>();
    private HashMap<Week, List<LoginSchedule>> schedules = new HashMap<>();
    /**
     * setIsUpdata does not redraw, so it must be called before setScheduleList, or the adapter
     * refreshed, for visible rows to change.
     */
    private boolean isUpdata;
    private IOnItemTakeTimeWeekClickListener onItemClickListener;
    private IOnTakeTimeWeekDeleteListener onDeleteListener;

    public UserTakeTimeWeekAdapter(Context context) {
        this.context = context;
    }

    public void setIsUpdata(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public void setScheduleList(List<Week> weeks, HashMap<Week, List<LoginSchedule>> schedules) {
        this.weeks = weeks;
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemTakeTimeWeekClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(IOnTakeTimeWeekDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_take_time_week, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Week week = weeks.get(position);
        // Every Week in weeks needs a list in schedules, since list.size() below is called without
        // a null check.
        List<LoginSchedule> list = schedules.get(week);
        holder.tvWeek.setText(week.getWeekName());
        // A recycled row still holds the previous week's slot views, so they are cleared before
        // this week's slots are added.
        holder.linTime.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // The lambdas need a final copy of i; for example, the third slot of a week reports
            // index 2.
            final int index = i;
            View item = LayoutInflater.from(context).inflate(R.layout.item_take_time, holder.linTime, false);
            ((TextView) item.findViewById(R.id.tv_time)).setText(TakeTimeAdapter.timeText(list.get(i)));
            View ivDelete = item.findViewById(R.id.iv_delete);
            // The delete icon is shown only in edit mode.
            ivDelete.setVisibility(isUpdata ? View.VISIBLE : View.GONE);
            // In read-only mode no listeners are attached. The old child views of a recycled row
            // were removed above, so none of them stay clickable.
            if (isUpdata) {
                item.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(week, index);
                    }
                });
                ivDelete.setOnClickListener(v -> {
                    if (onDeleteListener != null) {
                        onDeleteListener.setOnDeleteListener(week, index);
                    }
                });
            }
            holder.linTime.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        LinearLayout linTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tv_week);
            linTime = itemView.findViewById(R.id.lin_time);
        }
    }
}
