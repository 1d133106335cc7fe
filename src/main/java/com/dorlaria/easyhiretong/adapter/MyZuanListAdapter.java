/*
 * Renders MyZuanActivityBean.DataBean.DiamondRecordBean records in item_money_record rows.
 * onBindViewHolder sets title and creation time and signs the diamond amount by the record type.
 * No click listener is wired, so the rows are display-only.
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
import com.dorlaria.easyhiretong.bean.MyZuanActivityBean;

import java.util.List;

/**
 * Lists the red-packet records: income (type 1) with a plus, spending with a minus.
 */
public class MyZuanListAdapter extends RecyclerView.Adapter<MyZuanListAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy; each element must be a DiamondRecordBean.
     */
    List<?> mList;
    Context mContext;

    public MyZuanListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyZuanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyZuanListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyZuanListAdapter.ViewHolder holder, final int position) {
        MyZuanActivityBean.DataBean.DiamondRecordBean ben = (MyZuanActivityBean.DataBean.DiamondRecordBean) mList.get(position);
        holder.tvTitle.setText(ben.getTitle());
        holder.tvTime.setText(ben.getCreatetime());
        // Only a type equal to the string "1" gets "+"; any other value, null included, gets "-".
        // So type "1" with diamond 10 shows "+10", and type "2" with 10 shows "-10". Calling
        // "1".equals keeps a null type from throwing.
        holder.tvMoney.setText(("1".equals(ben.getType()) ? "+" : "-") + ben.getDiamond());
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
