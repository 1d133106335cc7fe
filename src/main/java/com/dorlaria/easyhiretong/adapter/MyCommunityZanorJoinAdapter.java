/*
 * Turns each DataBean into a _my_community_zan_item row with the author's circular avatar,
 * nickname, time and post text. A tap on the row layout sends the position to the listener set
 * through setOnItemClickListener. The adapter reads the caller's list directly, so the caller
 * updates it and notifies the adapter.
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
import com.dorlaria.easyhiretong.bean.MyCommunityZanOrJoinActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Posts I praised or commented on: the author, the time and the text; a tap reports the row.
 */
public class MyCommunityZanorJoinAdapter extends RecyclerView.Adapter<MyCommunityZanorJoinAdapter.ViewHolder> {
    /**
     * Not copied and must not be null, since getItemCount reads its size.
     */
    List<MyCommunityZanOrJoinActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public MyCommunityZanorJoinAdapter(List<MyCommunityZanOrJoinActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyCommunityZanorJoinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row. parent only supplies layout
        // params.
        return new MyCommunityZanorJoinAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._my_community_zan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCommunityZanorJoinAdapter.ViewHolder holder, final int position) {
        // Every view is rewritten on each bind so a recycled row shows nothing from its previous
        // post.
        MyCommunityZanOrJoinActivityBean.DataBean bean = mList.get(position);
        GlideUtil.ShowCircleImg(mContext, bean.getAvatar(), holder.ivHead);
        // The nickname goes into the tvTitle view, not into a separate name field.
        holder.tvTitle.setText(bean.getNickname());
        holder.tvTime.setText(bean.getCreatetime());
        // The text comes from getContnet as the bean names it.
        holder.tvContext.setText(bean.getContnet());
        // Captures the position at bind time. setOnItemClickListener must be called before a row
        // is tapped.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Rows read this field only when tapped, so a later call still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields through MyCommunityZanorJoinAdapter$ViewHolder_ViewBinding.
            // Throws if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
