/*
 * Shows AllStartupProjectListActivityBean.DataBean elements, one _tuiguang_item row each, with the
 * image, title and content text. A tap on the row passes the row's position to a listener the
 * caller sets. Rows are inflated in onCreateViewHolder, where the ViewHolder binds four views by
 * id, and are filled in onBindViewHolder. The adapter keeps the caller's list by reference.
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
import com.dorlaria.easyhiretong.bean.AllStartupProjectListActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Promotion partners: the picture, the name and the introduction; a tap opens the partner.
 */
public class AllStartuProjectTuiGuangAdapter extends RecyclerView.Adapter<AllStartuProjectTuiGuangAdapter.ViewHolder> {
    /**
     * Elements must be AllStartupProjectListActivityBean.DataBean; only the cast at bind time
     * enforces this.
     */
    List<?> mList;
    Context mContext;
    /**
     * Must be set before any row is tapped; the handler calls it without a check of its own.
     */
    OnItemClickListener onItemClickListener;

    public AllStartuProjectTuiGuangAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so RecyclerView adds the row under the parent's layout
        // params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._tuiguang_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Throws ClassCastException if the element at this position is not a DataBean.
        AllStartupProjectListActivityBean.DataBean bean = (AllStartupProjectListActivityBean.DataBean) mList.get(position);
        // Loads the image with GlideUtil.ShowCircleImg, where the photo, video and news lists use
        // ShowImage.
        GlideUtil.ShowCircleImg(mContext, bean.getImage(), holder.ivHead);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one fixed at bind time.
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

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
