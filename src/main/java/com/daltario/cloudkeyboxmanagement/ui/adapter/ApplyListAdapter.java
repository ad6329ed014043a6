/*
 * RecyclerView adapter for application records. Each row shows a title from getTitle, the
 * start–end time, and the approval result looked up by applyResult. getTitle is the one hook
 * subclasses override. Clicks are forwarded by adapter position to an optional listener.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请列表适配器：钥匙、时间、审批结果
 */
public class ApplyListAdapter extends RecyclerView.Adapter<ApplyListAdapter.ViewHolder> {
    private Context context;
    /**
     * The list starts empty so getItemCount works before data arrives. setDataList keeps the
     * caller's list object itself, not a copy, and expects it to be non-null.
     */
    private List<TempAndReserveDataList> dataList = new ArrayList<>();
    private IOnItemClickListener onItemClickListener;

    public ApplyListAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<TempAndReserveDataList> dataList) {
        this.dataList = dataList;
        // notifyDataSetChanged redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目标题：箱子和钥匙
     */
    protected String getTitle(TempAndReserveDataList data) {
        // Example: box name A1 and key name K3 give "A1 · K3".
        return data.getReserveApplyBoxName() + " · " + data.getReserveApplyKeyName();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apply_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempAndReserveDataList data = dataList.get(position);
        holder.tvTitle.setText(getTitle(data));
        holder.tvTime.setText(data.getStartTime() + " - " + data.getEndTime());
        // applyResult is used as an index into the apply_state array and must lie within its
        // bounds.
        holder.tvState.setText(context.getResources().getStringArray(R.array.apply_state)[data.getApplyResult()]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the index stays correct after
                    // rows move; it is NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
