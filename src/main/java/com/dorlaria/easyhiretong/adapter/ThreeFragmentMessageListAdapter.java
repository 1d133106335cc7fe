/*
 * Feeds the ThreeFragmentBean.DataBean entries of mList into item_three_fragment_message rows: an
 * avatar loaded through GlideUtil, a nickname, the last content, a time and a marker. Each row
 * area reports a tap and a long press to two separate listeners, set through
 * setOnItemClickListener and setOnItemLongClickListener, and both calls carry the row's position.
 * The caller owns the list, so removing a conversation means removing its entry and notifying the
 * adapter so that positions still match.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemLongClickListener;

import java.util.List;

/**
 * The messages tab's conversations: the other user's avatar and name, the latest message, its time
 * and a dot while unread (state "0"). A tap opens the chat, a long press offers to delete it.
 */
public class ThreeFragmentMessageListAdapter extends RecyclerView.Adapter<ThreeFragmentMessageListAdapter.ViewHolder> {
    List<ThreeFragmentBean.DataBean> mList;
    Context mContext;
    /**
     * Both listeners must be set before the user can touch a row, because the handlers call them
     * with no null check.
     */
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;

    public ThreeFragmentMessageListAdapter(List<ThreeFragmentBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_three_fragment_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ThreeFragmentBean.DataBean bean = mList.get(position);
        GlideUtil.ShowCircleImg(mContext, bean.getAvatar(), holder.ivHead, R.mipmap.morentouxiang);
        holder.tvName.setText(bean.getNickname());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreatetime());
        // Only state "0" shows the marker, and any other value, null included, hides it. INVISIBLE
        // keeps the marker's space, so the row layout does not shift between states.
        holder.ivState.setVisibility("0".equals(bean.getState()) ? View.VISIBLE : View.INVISIBLE);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, and it matches mList only while every change
                // to the list is reported to the adapter.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the normal click listener does not
                // also fire when the finger lifts.
                onItemLongClickListener.onItemLongClick(v, position);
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
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six @BindView fields below by id, and holder creation fails if the row
            // lacks any one of those ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
