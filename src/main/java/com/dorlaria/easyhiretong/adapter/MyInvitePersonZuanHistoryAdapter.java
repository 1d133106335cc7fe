/*
 * Renders a list of MyInvitePersonZuanHistoryActivityBean.DataBean.ListBean records in the shared
 * item_money_record layout, showing title, creation time and money amount per row. Holders bind
 * their views via ButterKnife on creation. onBindViewHolder fills them from the element at the
 * position and forwards row taps, with that position, to the listener given to
 * setOnItemClickListener.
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
import com.dorlaria.easyhiretong.bean.MyInvitePersonZuanHistoryActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Lists the amounts one lower-level invitee brought the promoter.
 */
public class MyInvitePersonZuanHistoryAdapter extends RecyclerView.Adapter<MyInvitePersonZuanHistoryAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor. Its size is the item count, and every element must
     * cast to ListBean.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public MyInvitePersonZuanHistoryAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyInvitePersonZuanHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, which RecyclerView does
        // itself.
        return new MyInvitePersonZuanHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyInvitePersonZuanHistoryAdapter.ViewHolder holder, final int position) {
        MyInvitePersonZuanHistoryActivityBean.DataBean.ListBean ben = (MyInvitePersonZuanHistoryActivityBean.DataBean.ListBean) mList.get(position);
        holder.tvTitle.setText(ben.getTitle());
        holder.tvTime.setText(ben.getCreatetime());
        // Unlike MyInvitePersonMoneyHistoryAdapter, which shows getDiamond, this row shows
        // getMoney, always with a plus: a money of 3.5 reads "+3.5".
        holder.tvMoney.setText("+" + ben.getMoney());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used unchecked, so it must be set before any row can be tapped.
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
