/*
 * Shows a list of selectable titles in a RecyclerView. Each row displays a bean's name: in bold
 * theme color on the bg_select_y background when the bean's isCheck() is true, and in plain
 * color22 text otherwise. A tap on a row goes, with that row's position, to the
 * OnItemClickListener given through setOnItemClickListener. The caller keeps the list and the
 * check flags, and a change to either shows only once the affected rows are bound again.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.dorlaria.easyhiretong.bean.AllActivitysListActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

public class AllActivitysSubAdapter extends RecyclerView.Adapter<AllActivitysSubAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder read it live. Every
     * element must be an AllActivitysListActivityBean.DataBean, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    List<?> mList;
    Context mContext;


    public AllActivitysSubAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    AllActivitysSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllActivitysSubAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._all_activity_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AllActivitysListActivityBean.DataBean bean = (AllActivitysListActivityBean.DataBean) mList.get(position);
        holder.tvTitle.setText(bean.getName());
        // Both branches set color, background and typeface because holders are recycled. A row
        // that once showed a checked bean would otherwise keep its bold, colored look.
        if (bean.isCheck()) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            holder.tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_select_y));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color22));
            holder.tvTitle.setBackground(null);
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is used without a null check, so setOnItemClickListener has
                // to be called before any row can be tapped.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;
}
