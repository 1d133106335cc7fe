/*
 * Binds each element of mList, cast to PersonagePaymentsHistoryActivityBean.DataBean, to an
 * item_money_record row that shows a title, a creation time and a signed amount. Rows have no
 * click handling. The list is read on every bind and every count, so the caller edits it and then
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
import com.dorlaria.easyhiretong.bean.PersonagePaymentsHistoryActivityBean;

import java.util.List;

/**
 * Lists the promotion income and expense records: income (type 1) with a plus, withdrawals with a
 * minus.
 */
public class PersonagePaymentsHistoryListAdapter extends RecyclerView.Adapter<PersonagePaymentsHistoryListAdapter.ViewHolder> {
    /**
     * This is List<?>, and each element is cast in onBindViewHolder, so anything other than a
     * DataBean makes bind throw ClassCastException.
     */
    List<?> mList;
    Context mContext;

    public PersonagePaymentsHistoryListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PersonagePaymentsHistoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonagePaymentsHistoryListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonagePaymentsHistoryListAdapter.ViewHolder holder, final int position) {
        PersonagePaymentsHistoryActivityBean.DataBean ben = (PersonagePaymentsHistoryActivityBean.DataBean) mList.get(position);
        holder.tvTitle.setText(ben.getTitle());
        holder.tvTime.setText(ben.getCreatetime());
        // The sign comes from type, not from the amount: type "1" gives "+", and any other value,
        // null included, gives "-". For example, type "2" with money "20.00" shows -20.00. Calling
        // "1".equals keeps a null type from throwing.
        holder.tvMoney.setText(("1".equals(ben.getType()) ? "+" : "-") + ben.getMoney());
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
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
