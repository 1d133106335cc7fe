/*
 * Renders each ListBean from the gold history as an item_gold_history row with title, creation
 * time and amount. Rows only display data. The adapter has no click listener, and it reads the
 * caller's list directly.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.GoldHistoryListActivityBean;

import java.util.List;

/**
 * The gold records: what it was, when, and the signed amount.
 */
public class GoldHistoryListAdapter extends RecyclerView.Adapter<GoldHistoryListAdapter.ViewHolder> {
    /**
     * Not copied. The caller's changes to it appear after the caller notifies the adapter.
     */
    List<GoldHistoryListActivityBean.DataBean.ListBean> mList;
    Context mContext;

    public GoldHistoryListAdapter(List<GoldHistoryListActivityBean.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public GoldHistoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row. parent only provides layout
        // params.
        return new GoldHistoryListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoldHistoryListAdapter.ViewHolder holder, int position) {
        // All three views are set each time, since a reused holder still shows its previous
        // record.
        GoldHistoryListActivityBean.DataBean.ListBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getCreatetime());
        // The amount is shown exactly as the bean returns it, with no sign or prefix added here.
        holder.tvMoney.setText(bean.getMoney());
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list size on every call, so it must not be null.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
