/*
 * Binds each purchase DataBean to an item_invite_buy_history row. The price and both dates get
 * fixed prefixes added in code. A tap on the row layout passes the position to the listener given
 * through setOnItemClickListener. The list belongs to the caller, so the caller edits it and then
 * notifies the adapter.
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
import com.dorlaria.easyhiretong.bean.InviteBuyHistoryActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The package purchases: package, price, when it was bought and when it ends.
 */
public class InviteBuyHistoryAdapter extends RecyclerView.Adapter<InviteBuyHistoryAdapter.ViewHolder> {
    /**
     * Kept as passed. getItemCount and onBindViewHolder read it directly.
     */
    List<InviteBuyHistoryActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public InviteBuyHistoryAdapter(List<InviteBuyHistoryActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public InviteBuyHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent gives the row
        // its layout params.
        return new InviteBuyHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_buy_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteBuyHistoryAdapter.ViewHolder holder, final int position) {
        // All four texts are set on each bind because holders are recycled.
        InviteBuyHistoryActivityBean.DataBean bean = mList.get(position);
        holder.tvName.setText(bean.getPackage_name());
        // The amount is concatenated after a currency sign, e.g. money 98 shows as ¥98. A null
        // amount becomes the text "null" by string concatenation.
        holder.tvMoney.setText("¥" + bean.getMoney());
        // Both dates get a fixed label before the server value, so the label text lives here
        // rather than in the layout.
        holder.tvTime.setText("开通时间：" + bean.getCreatetime());
        holder.tvEndTime.setText("到期时间：" + bean.getEndtime());
        // Reports the position captured at bind time. setOnItemClickListener must have been called
        // before any tap.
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
     * Already bound rows read this field on click, so it can be set at any time before a tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs InviteBuyHistoryAdapter$ViewHolder_ViewBinding to fill the five fields. Throws
            // if an id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
