/*
 * Shows one cell for each SignInActivityBean2 list entry, inflated from item_sign_in_total. Each
 * cell's look depends on its is_sign flag: a theme-colour background with white text once signed,
 * and a white background with grey text before. The list is typed, so no cast is needed, and the
 * cells have no click handling.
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
import com.dorlaria.easyhiretong.bean.SignInActivityBean2;

import java.util.List;

/**
 * The sign-in reward strip: one cell a day of the cycle with its 糖豆, the signed days coloured.
 */
public class SignInTotalAdapter extends RecyclerView.Adapter<SignInTotalAdapter.ViewHolder> {
    List<SignInActivityBean2.DataBean.ListBean> mList;
    Context mContext;

    public SignInTotalAdapter(List<SignInActivityBean2.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SignInTotalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignInTotalAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in_total, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignInTotalAdapter.ViewHolder holder, int position) {
        SignInActivityBean2.DataBean.ListBean bean = mList.get(position);
        holder.tvGold.setText("+" + bean.getGold());
        // Only the string "1" counts as signed; "0", null or any other value leaves the cell in
        // its unsigned look.
        boolean signed = "1".equals(bean.getIs_sign());
        // A signed cell shows 已签 in place of its day, and an unsigned cell for day 3 reads 第3天.
        holder.tvLabel.setText(signed ? "已签" : "第" + bean.getDay() + "天");
        // Both branches set the background and both text colours, so a recycled holder never keeps
        // the look of the cell it showed before.
        holder.llItem.setBackgroundResource(signed ? R.color.themeColor : R.color.white);
        // getColor turns the colour resource id into the ARGB value that setTextColor expects;
        // passing the id itself would be read as a colour.
        holder.tvGold.setTextColor(mContext.getResources().getColor(signed ? R.color.white : R.color.color22));
        holder.tvLabel.setTextColor(mContext.getResources().getColor(signed ? R.color.white : R.color.color99));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_gold)
        TextView tvGold;
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
