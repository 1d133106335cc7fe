/*
 * Shows collected articles from an untyped list whose elements are cast to
 * CollectListBean.DataBean on bind, loading the image through GlideUtil and showing title and
 * creation time. A tap on the outer layout hands the bound position to the listener, so the caller
 * finds the article in its own list by that index.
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
import com.dorlaria.easyhiretong.bean.CollectListBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The collected news: the picture, the title and the time; a tap opens the article.
 */
public class CollectZixunAdapter extends RecyclerView.Adapter<CollectZixunAdapter.ViewHolder> {
    /**
     * Typed as List<?> so any list can be passed in, but onBindViewHolder casts every element; an
     * element of another type throws ClassCastException when its row is first bound.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public CollectZixunAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the _news_item layout, which must contain the four ids the binding class looks
        // up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CollectListBean.DataBean bean = (CollectListBean.DataBean) mList.get(position);
        // The image comes from the bean's image field, loaded with the adapter's context.
        GlideUtil.ShowImage(mContext, bean.getImage(), holder.ivCover);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getCreatetime());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must be called first; the value passed is the position at
                // bind time.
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

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
