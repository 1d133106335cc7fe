/*
 * Lists gold packages one row per CurrencyListBean, showing the amount with a "糖豆" suffix and the
 * price with a "¥" prefix. The framed look depends only on each bean's check flag, which the
 * adapter never sets; a tap only reports its position, so any change of check has to be made by
 * the listener's owner and followed by a notify for the frame to move.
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
import com.dorlaria.easyhiretong.bean.BuyGoldActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The gold top-up choices: the gold it buys and its price; the checked one is framed.
 */
public class BuyGoldListAdapter extends RecyclerView.Adapter<BuyGoldListAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; row count and every bind read from it.
     */
    List<BuyGoldActivityBean.DataBean.CurrencyListBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public BuyGoldListAdapter(List<BuyGoldActivityBean.DataBean.CurrencyListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BuyGoldListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BuyGoldListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BuyGoldListAdapter.ViewHolder holder, final int position) {
        BuyGoldActivityBean.DataBean.CurrencyListBean bean = mList.get(position);
        // Built by string concatenation, e.g. a gold of 100 shows as "100糖豆" and a money of 6 as
        // "¥6".
        holder.tvGold.setText(bean.getGold() + "糖豆");
        holder.tvMoney.setText("¥" + bean.getMoney());
        // One of the two backgrounds is set on every bind, so a recycled row never keeps a stale
        // frame.
        holder.llItem.setBackgroundResource(bean.isCheck() ? R.drawable.bg_write_corner_shen_border_5 : R.drawable.bg_write_corner_border_5);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnItemClickListener to have been called; the reported position is
                // the one at bind time.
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

        @BindView(R.id.tv_gold)
        TextView tvGold;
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
