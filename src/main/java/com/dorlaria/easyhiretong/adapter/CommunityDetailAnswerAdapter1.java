/*
 * Shows each reply with avatar, nickname, time and content, then builds its nested replies by hand
 * as TextViews inside a LinearLayout on every bind. onItemClickListener receives the reply's
 * position for a tap on the whole row, and onItemClickListener2 receives the pair of reply
 * position and child index for a tap on one child line. Neither listener is null-checked, so both
 * setters must run before the user can tap.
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
import com.dorlaria.easyhiretong.bean.CommunityDetailsAnswerActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemClickListener2;

import java.util.List;

/**
 * The replies to a comment, each with its children below it ("甲 回复 乙：内容"). A tap on a reply
 * reports its position; a tap on a child reports the reply's position and the child's.
 */
public class CommunityDetailAnswerAdapter1 extends RecyclerView.Adapter<CommunityDetailAnswerAdapter1.ViewHolder> {
    List<CommunityDetailsAnswerActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Child-line listener, receiving two indices; set through setOnItemClickListener2.
     */
    OnItemClickListener2 onItemClickListener2;

    public CommunityDetailAnswerAdapter1(List<CommunityDetailsAnswerActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommunityDetailAnswerAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityDetailAnswerAdapter1.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._community_answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityDetailAnswerAdapter1.ViewHolder holder, final int position) {
        CommunityDetailsAnswerActivityBean.DataBean bean = mList.get(position);
        // The avatar is loaded as a circle through GlideUtil.ShowCircleImg.
        GlideUtil.ShowCircleImg(mContext, bean.getComment_avatar(), holder.ivHead);
        holder.tvName.setText(bean.getComment_nickname());
        holder.tvTime.setText(bean.getCreatetime());
        holder.tvContext.setText(bean.getComment_content());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the reply's position; taps on child lines go to the second listener
                // instead.
                onItemClickListener.onItemClick(v, position);
            }
        });
        // The children are rebuilt on each bind, so a recycled row never keeps another reply's
        // children.
        holder.llChildren.removeAllViews();
        // getChildren() is read on each loop test and again after the loop, so it must not be
        // null; an empty list adds nothing.
        for (int i = 0; i < bean.getChildren().size(); i++) {
            CommunityDetailsAnswerActivityBean.DataBean.ChildrenBean child = bean.getChildren().get(i);
            // Inflated with attachToRoot false and added below, so llChildren's layout params
            // apply; the child layout's root must be a TextView for this cast.
            TextView tvChild = (TextView) LayoutInflater.from(mContext).inflate(R.layout._community_answer_child, holder.llChildren, false);
            // For example, A replying to B with "hi" shows as "A 回复 B：hi".
            tvChild.setText(child.getComment_nickname() + " 回复 " + child.getReply_nickname() + "：" + child.getComment_content());
            // A final copy of i lets the anonymous listener capture this child's index; e.g. the
            // third child of the reply at position 4 reports (4, 2).
            final int position2 = i;
            tvChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Combines the outer position captured at bind time with the child's index.
                    onItemClickListener2.onItemClick(v, position, position2);
                }
            });
            // Children are appended in list order, so the child index matches the line's order on
            // screen.
            holder.llChildren.addView(tvChild);
        }
        // Hidden when there are no children so the empty container takes no space; shown
        // otherwise, which also resets a recycled row.
        holder.llChildren.setVisibility(bean.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ll_children)
        LinearLayout llChildren;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
