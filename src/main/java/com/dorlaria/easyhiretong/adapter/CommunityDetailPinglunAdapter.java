/*
 * Binds a list of CommentBean items to rows inflated from _community_pinglun_item.
 * onBindViewHolder copies avatar, nickname, time and text into the holder's views and wires a tap
 * on the outer layout to the listener given through setOnItemClickListener, passing the row's
 * position. The adapter reads the caller's own list, so the caller edits that list and then
 * notifies the adapter to redraw.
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
import com.dorlaria.easyhiretong.bean.CommunityDetailsActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The comments on a post, in the order of the list; a tap on a row reports its position, which
 * opens the comment's replies.
 */
public class CommunityDetailPinglunAdapter extends RecyclerView.Adapter<CommunityDetailPinglunAdapter.ViewHolder> {
    /**
     * Kept as passed, not copied. getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    List<CommunityDetailsActivityBean.DataBean.CommentBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public CommunityDetailPinglunAdapter(List<CommunityDetailsActivityBean.DataBean.CommentBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommunityDetailPinglunAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row layout params that fit the list.
        return new CommunityDetailPinglunAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._community_pinglun_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityDetailPinglunAdapter.ViewHolder holder, final int position) {
        // Every view is set on each bind because holders are reused, and a recycled row would
        // otherwise keep the previous comment's text.
        CommunityDetailsActivityBean.DataBean.CommentBean bean = mList.get(position);
        // Avatar URL and target view are handed to GlideUtil, which loads the image into the
        // circular head view.
        GlideUtil.ShowCircleImg(mContext, bean.getComment_avatar(), holder.ivHead);
        holder.tvName.setText(bean.getComment_nickname());
        holder.tvTime.setText(bean.getCreatetime());
        holder.tvContext.setText(bean.getComment_content());
        // A fresh listener replaces the old one on every bind and reports the position captured
        // here. setOnItemClickListener must be called before any row is tapped, since onClick
        // calls the field directly.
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
     * Rows already bound read this field only when clicked, so setting it later still reaches
     * them.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields below through
            // CommunityDetailPinglunAdapter$ViewHolder_ViewBinding. It throws if any id is missing
            // from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
