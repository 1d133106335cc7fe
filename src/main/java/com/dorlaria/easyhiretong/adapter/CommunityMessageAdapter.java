/*
 * Turns each notice DataBean into an item_community_message row showing avatar, nickname, comment,
 * post title, time and an unread mark. The mark depends on is_read. A tap on the row layout passes
 * the row's position to the listener set through setOnItemClickListener. The list is the caller's
 * own, so changes to it show only after the caller notifies the adapter.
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
import com.dorlaria.easyhiretong.bean.CommunityMessageActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Lists the community notices: who commented, the comment, the post it is on, time and an "未读"
 * mark until read. A tap on the row goes to the listener (to answer it).
 */
public class CommunityMessageAdapter extends RecyclerView.Adapter<CommunityMessageAdapter.ViewHolder> {
    /**
     * Not copied. getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    List<CommunityMessageActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public CommunityMessageAdapter(List<CommunityMessageActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommunityMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // layout params.
        return new CommunityMessageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityMessageAdapter.ViewHolder holder, final int position) {
        // Every view is rewritten on each bind because a recycled holder still shows its previous
        // notice.
        CommunityMessageActivityBean.DataBean bean = mList.get(position);
        GlideUtil.ShowCircleImg(mContext, bean.getAvatar(), holder.ivHead);
        holder.tvName.setText(bean.getNickname());
        holder.tvContent.setText(bean.getContent());
        // The title of the post the notice belongs to fills tvArticle.
        holder.tvArticle.setText(bean.getArticle());
        holder.tvTime.setText(bean.getCreatetime());
        // The mark is hidden only when is_read is exactly the string "1". Values like "0", null or
        // anything else show it, and equals is called on the literal so a null is_read does not
        // throw. Both branches set visibility because a recycled row may carry the other state.
        holder.tvState.setVisibility("1".equals(bean.getIs_read()) ? View.GONE : View.VISIBLE);
        // The listener is replaced on each bind and reports the position captured at that time.
        // setOnItemClickListener must have been called before any tap.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, so items added without a notify call are not
        // drawn yet.
        return mList.size();
    }

    /**
     * Rows read this field only when tapped, so setting it after binding still works.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_article)
        TextView tvArticle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs CommunityMessageAdapter$ViewHolder_ViewBinding to fill the seven fields. Throws
            // if the row lacks one of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
