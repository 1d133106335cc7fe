/*
 * Fills activity cards from OneFragment_visitorBean3.DataBean elements. onCreateViewHolder
 * inflates _one_visitor_activity, the holder binds its views via ButterKnife, and onBindViewHolder
 * loads the image with GlideUtil.ShowImage and sets the title. A tap on the card reports its view
 * and position to the listener from setOnItemClickListener.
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
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean3;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The home's activity cards: each activity's picture and title.
 */
public class OneFragmentVisotorActivitysAdapter extends RecyclerView.Adapter<OneFragmentVisotorActivitysAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference. getItemCount returns its size, and each element must
     * cast to DataBean.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public OneFragmentVisotorActivitysAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._one_visitor_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OneFragment_visitorBean3.DataBean dataBean = (OneFragment_visitorBean3.DataBean) mList.get(position);
        // Passes getImage() straight to the plain ShowImage call, rather than the ShowCircleImg
        // call the partner list uses.
        GlideUtil.ShowImage(mContext, dataBean.getImage(), holder.ivImg);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called unchecked, so setOnItemClickListener must precede any
                // tap. The position is fixed when the card is bound.
                onItemClickListener.onItemClick(view, position);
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
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
