/*
 * Lists AllActivitysListActivityBean2.DataBean elements, one _all_activity_item row each. Each row
 * shows the image, the name, the time and address after fixed labels, and the status text, and it
 * reports taps with the row's position. onCreateViewHolder inflates a row and its ViewHolder binds
 * six views by id, then onBindViewHolder fills them for each position. The list is kept by
 * reference, not copied.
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
import com.dorlaria.easyhiretong.bean.AllActivitysListActivityBean2;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Activities: the picture, the name, the time and place and the state; a tap opens the activity.
 */
public class AllActivitysListAdapter extends RecyclerView.Adapter<AllActivitysListAdapter.ViewHolder> {
    /**
     * Elements must be AllActivitysListActivityBean2.DataBean; only the cast at bind time checks
     * this.
     */
    List<?> mList;
    Context mContext;
    /**
     * Must be set before any row is tapped, as the handler calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public AllActivitysListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the parent's layout params apply and RecyclerView adds
        // the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._all_activity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Throws ClassCastException if the element at this position is of another type.
        AllActivitysListActivityBean2.DataBean bean = (AllActivitysListActivityBean2.DataBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getImage(), holder.ivCover);
        holder.tvTitle.setText(bean.getName());
        // The label and the value are joined by string concatenation, so a null time shows as the
        // label followed by the text null; the address line below works the same way.
        holder.tvTime.setText("时间：" + bean.getActivity_time());
        holder.tvAddress.setText("地点：" + bean.getAddress());
        // The status text is shown as the bean supplies it, with no label.
        holder.tvType.setText(bean.getActivity_status());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
