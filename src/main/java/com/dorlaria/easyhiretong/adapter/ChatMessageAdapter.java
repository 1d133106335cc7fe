/*
 * Shows chat notices from ChatMessageActivityBean.DataBean: content, creation time, and an unread
 * label whose visibility follows is_read. The outer row layout carries both a click and a
 * long-click handler, each forwarding the bound position to its own listener, so both setters must
 * have been called before the user touches a row. Read state is only read here; changing it and
 * refreshing the row are left to the caller.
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
import com.dorlaria.easyhiretong.bean.ChatMessageActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemLongClickListener;

import java.util.List;

/**
 * Lists the chat notices: text, time and an "未读" mark until read. Taps and long presses on the row
 * go to the listeners.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; text, time and read state are read from it on each
     * bind.
     */
    List<ChatMessageActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Set through its own setter, separately from the click listener; both are needed.
     */
    OnItemLongClickListener onItemLongClickListener;

    public ChatMessageAdapter(List<ChatMessageActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ChatMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatMessageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatMessageAdapter.ViewHolder holder, final int position) {
        ChatMessageActivityBean.DataBean bean = mList.get(position);
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreatetime());
        // Only the exact string "1" counts as read: null, "0" or any other value keeps the label
        // visible, and calling equals on the literal avoids a null dereference; both branches set
        // visibility, so recycled rows are reset.
        holder.tvState.setVisibility("1".equals(bean.getIs_read()) ? View.GONE : View.VISIBLE);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // onItemLongClickListener must be set before any long press, as it is called
                // without a null check.
                onItemLongClickListener.onItemLongClick(v, position);
                // Returning true consumes the long press, so the row's click listener is not also
                // triggered by it.
                return true;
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

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
            ButterKnife.bind(this, itemView);
        }
    }
}
