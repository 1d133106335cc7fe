/*
 * Shows a list of paired entries in a RecyclerView, where each row gets two round avatar images
 * and a text. A tap on a row is passed, with its position, to the listener set through
 * setOnItemClickListener. onCreateViewHolder inflates the row layout, and the holder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the list element at that
 * position.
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

public class OneFragmentVisotorDuiJieAdapter extends RecyclerView.Adapter<OneFragmentVisotorDuiJieAdapter.ViewHolder> {
    Context mContext;
    /**
     * Kept by reference, not copied, so the owner can change it and then notify the adapter. Every
     * element must be an OneFragment_visitorBean3.DataBean, because onBindViewHolder casts to it
     * and any other type throws ClassCastException.
     */
    List<?> mList;
    OnItemClickListener onItemClickListener;
    public OneFragmentVisotorDuiJieAdapter(List<?> mList, Context context){
        this.mList=mList;
        this.mContext=context;
    }
    @NonNull
    @Override
    public OneFragmentVisotorDuiJieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._one_visitor_duijie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OneFragmentVisotorDuiJieAdapter.ViewHolder holder, int position) {
        OneFragment_visitorBean3.DataBean dataBean = (OneFragment_visitorBean3.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext,dataBean.getAvatar(),holder.ivHead1);
        GlideUtil.ShowCircleImg(mContext,dataBean.getTo_avatar(),holder.ivHead2);
        holder.tvTitle.setText(dataBean.getContnet());
        // A new listener replaces the one from the view's previous bind. onClick reports the
        // position captured here and calls onItemClickListener directly, so setOnItemClickListener
        // must have been called before a row is tapped.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head1)
        ImageView ivHead1;
        @BindView(R.id.iv_head2)
        ImageView ivHead2;
        @BindView(R.id.iv_cover)
        LinearLayout ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
