/*
 * Shows invited friends as item_invite_person rows: circular avatar, nickname, invite date and the
 * amount each earned. The list is untyped, so each element is cast to
 * MyInviteFriendActivityBean.DataBean.ListBean while binding. A tap on the row layout passes the
 * position to the listener given through setOnItemClickListener.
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
import com.dorlaria.easyhiretong.bean.MyInviteFriendActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Lists the friends the user invited: avatar, name, invite time and the red packets each brought.
 */
public class MyInviteFriendHistoryListAdapter extends RecyclerView.Adapter<MyInviteFriendHistoryListAdapter.ViewHolder> {
    /**
     * Typed as List<?>, so any list is accepted here. Every element must still be a ListBean, or
     * onBindViewHolder throws ClassCastException.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public MyInviteFriendHistoryListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyInviteFriendHistoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent gives layout
        // params.
        return new MyInviteFriendHistoryListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteFriendHistoryListAdapter.ViewHolder holder, final int position) {
        // The cast happens on every bind, so a wrong element type fails only when its row first
        // scrolls into view.
        MyInviteFriendActivityBean.DataBean.ListBean ben = (MyInviteFriendActivityBean.DataBean.ListBean) mList.get(position);
        // Unlike the other adapters, this call passes a mipmap resource as an extra fourth
        // argument to GlideUtil.
        GlideUtil.ShowCircleImg(mContext, ben.getAvatar(), holder.ivHead, R.mipmap.morentouxiang);
        holder.tvName.setText(ben.getNickname());
        holder.tvTime.setText(ben.getInvite_time_date());
        // The diamond count is prefixed with a plus sign, e.g. 5 shows as +5. A null value becomes
        // "+null" by string concatenation.
        holder.tvMoney.setText("+" + ben.getDiamond());
        // Reports the position captured at bind time. setOnItemClickListener must have been called
        // before any tap.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list. The list must not be null.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Bound rows read this field when clicked, so it may be set after the list is shown.
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields through
            // MyInviteFriendHistoryListAdapter$ViewHolder_ViewBinding. Throws if the row lacks an
            // id.
            ButterKnife.bind(this, itemView);
        }
    }
}
