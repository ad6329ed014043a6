/*
 * Adapter for the temporary key authorization list. Each row shows the box and key through the
 * same format strings as the detail screen, plus the start–end time and the state label from
 * temp_auth_states. The adapter holds no selection. A tap is forwarded by adapter position, and
 * the owner maps that position back to its own list.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时钥匙权限列表适配器
 */
public class TempAuthorizeListAdapter extends RecyclerView.Adapter<TempAuthorizeListAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is replaced as a whole by setDataList, which keeps the caller's list object and
     * expects it to be non-null.
     */
    private List<TempAuthResult> dataList = new ArrayList<>();
    private IOnItemClickListener onItemClickListener;

    public TempAuthorizeListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<TempAuthResult> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_temp_auth_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempAuthResult tempAuthResult = dataList.get(position);
        holder.tvBoxName.setText(context.getString(R.string.temp_auth_box, tempAuthResult.getBoxName()));
        holder.tvKeyName.setText(context.getString(R.string.temp_auth_key, tempAuthResult.getKeyName()));
        // Example: start 08:00 and end 18:00 show as "08:00 - 18:00".
        holder.tvTime.setText(tempAuthResult.getStartTime() + " - " + tempAuthResult.getEndTime());
        // authState must be a valid index into temp_auth_states, the same rule the detail screen
        // relies on.
        holder.tvState.setText(context.getResources().getStringArray(R.array.temp_auth_states)[tempAuthResult.getAuthState()]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is taken at click time, so it matches the current data even
                    // after rows shift.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBoxName;
        TextView tvKeyName;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvBoxName = itemView.findViewById(R.id.tv_box_name);
            tvKeyName = itemView.findViewById(R.id.tv_key_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
