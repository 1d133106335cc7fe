/*
 * Maps each SignInActivityBean.DataBean in mList to an item_sign_in_history row, building its
 * title and reward text from the bean's day and gold values. The list is typed and read on every
 * bind and every count. Rows have no click handling, and the caller changes the list and then
 * notifies the adapter.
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
import com.dorlaria.easyhiretong.bean.SignInActivityBean;

import java.util.List;

/**
 * The sign-in history: the streak day, the time and the 糖豆 earned, one row a sign-in.
 */
public class SignInTotalHistoryAdapter extends RecyclerView.Adapter<SignInTotalHistoryAdapter.ViewHolder> {
    List<SignInActivityBean.DataBean> mList;
    Context mContext;

    public SignInTotalHistoryAdapter(List<SignInActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SignInTotalHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignInTotalHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignInTotalHistoryAdapter.ViewHolder holder, int position) {
        SignInActivityBean.DataBean bean = mList.get(position);
        // Day 5 reads 连续签到第5天; the day is inserted as given, so the server's value decides the
        // number shown.
        holder.tvTitle.setText("连续签到第" + bean.getDay() + "天");
        holder.tvTime.setText(bean.getCreatetime());
        // Gold 10 shows as +10糖豆; the plus sign is fixed, so every row reads as an earning.
        holder.tvGold.setText("+" + bean.getGold() + "糖豆");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_gold)
        TextView tvGold;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
