/*
 * Turns each SystemMessageActivityBean.DataBean into an item_system_message row showing a title,
 * text, time and read state. onCreateViewHolder inflates the row, the ViewHolder binds its views
 * through ButterKnife, and onBindViewHolder fills them and wires the row to the listener from
 * setOnItemClickListener. The unread mark follows only the bean's is_read value, so hiding it
 * takes a changed bean and a notify that rebinds the row.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.SystemMessageActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Lists the system notices: title, text, time and an "未读" mark until read. A tap on the row goes to
 * the listener.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    List<SystemMessageActivityBean.DataBean> mList;
    Context mContext;
    /**
     * This must be set before a row can be tapped, because onClick calls it with no null check.
     */
    OnItemClickListener onItemClickListener;

    public SystemMessageAdapter(List<SystemMessageActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SystemMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SystemMessageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageAdapter.ViewHolder holder, final int position) {
        SystemMessageActivityBean.DataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContnet());
        holder.tvTime.setText(bean.getCreatetime());
        // Only is_read "1" hides the mark; "0", null or any other value shows it. GONE, unlike
        // INVISIBLE, gives the mark's space back to the layout once read.
        holder.tvState.setVisibility("1".equals(bean.getIs_read()) ? View.GONE : View.VISIBLE);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from bind time, which stays correct only while mList is
                // unchanged or the adapter is notified of each change.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields by id, and a missing id throws here, when the holder
            // is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
