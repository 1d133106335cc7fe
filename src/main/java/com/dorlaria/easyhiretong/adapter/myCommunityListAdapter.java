/*
 * Renders each MyCommunityListActivityBean.DataBean from mList as a _my_community_list_item row: a
 * category label chosen from type, a time, the text and a line of counts. One click handler is
 * made for each bind and set on three views: the row, tv_bianji and tv_fuzhi. Each of them sends
 * the tapped view and the row's position to the listener from setOnItemClickListener.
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
import com.dorlaria.easyhiretong.bean.MyCommunityListActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * My own posts: category, time, text and counts, with edit and delete. The row, edit and delete
 * report to the same listener, told apart by the view's id.
 */
public class myCommunityListAdapter extends RecyclerView.Adapter<myCommunityListAdapter.ViewHolder> {
    List<MyCommunityListActivityBean.DataBean> mList;
    Context mContext;
    /**
     * This must be set before any of the three views is tapped, because onClick calls it with no
     * null check.
     */
    OnItemClickListener onItemClickListener;

    public myCommunityListAdapter(List<MyCommunityListActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public myCommunityListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myCommunityListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._my_community_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myCommunityListAdapter.ViewHolder holder, final int position) {
        MyCommunityListActivityBean.DataBean bean = mList.get(position);
        // Only type "1" gets the label 工作闲谈, and every other value, null included, falls through
        // to 招聘应聘.
        holder.tvType.setText("1".equals(bean.getType()) ? "工作闲谈" : "招聘应聘");
        holder.tvTime.setText(bean.getCreatetime());
        holder.tvContext.setText(bean.getContnet());
        // Support 3, comments 1 and shares 0 give 点赞 3    评论 1    分享 0; four spaces are the only
        // thing separating the counts.
        holder.tvNum.setText("点赞 " + bean.getSupport_num() + "    评论 " + bean.getComment_num() + "    分享 " + bean.getShare_num());
        // One instance serves all three views and passes v along, so the receiver can tell them
        // apart by v.getId(): R.id.ll_item, R.id.tv_bianji or R.id.tv_fuzhi.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and it fits mList only while the
                // adapter is told of every change.
                onItemClickListener.onItemClick(v, position);
            }
        };
        holder.llItem.setOnClickListener(listener);
        holder.tvBianji.setOnClickListener(listener);
        holder.tvFuzhi.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_bianji)
        TextView tvBianji;
        @BindView(R.id.tv_fuzhi)
        TextView tvFuzhi;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
