/*
 * Shows each Week as one text row whose background marks whether it is selected, and passes row
 * taps to an IOnItemWeekClickListener as adapter positions. The adapter never changes a Week
 * itself, so the listener has to flip the selection and then call setWeekList or a notify method
 * before onBindViewHolder repaints the color.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.Week;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemWeekClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 星期选择：点击切换选中
 */
public class UserWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setWeekList is called.
     */
    private List<Week> weekList = new ArrayList<>();
    private IOnItemWeekClickListener onItemClickListener;

    public UserWeekAdapter(Context context) {
        this.context = context;
    }

    public void setWeekList(List<Week> weekList) {
        // Keeps the caller's list itself, so later edits to it show only after a notify call.
        this.weekList = weekList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemWeekClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the layout root
        // must be a TextView because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_week, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Week week = weekList.get(position);
        ((TextView) holder.itemView).setText(week.getWeekName());
        holder.itemView.setBackgroundResource(week.isSelect() ? R.color.common_dialog_checked_color : R.color.common_dialog_bg_color);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than bind time, so it stays correct
                // after rows move; it is NO_POSITION (-1) if the row was removed first.
                onItemClickListener.onItemWeekClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return weekList.size();
    }
}
