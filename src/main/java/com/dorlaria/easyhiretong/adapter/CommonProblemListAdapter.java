/*
 * Lists CommonProblemActivityBean.DataBean items showing only their titles. Each row's outer
 * layout forwards a tap with the bound position to the listener, and the caller maps that position
 * back to its own list.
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
import com.dorlaria.easyhiretong.bean.CommonProblemActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The help articles by title; a tap goes to the listener.
 */
public class CommonProblemListAdapter extends RecyclerView.Adapter<CommonProblemListAdapter.ViewHolder> {
    /**
     * Held by reference: getItemCount and onBindViewHolder read this same list, so after the
     * caller changes it the adapter needs a notify call.
     */
    List<CommonProblemActivityBean.DataBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public CommonProblemListAdapter(List<CommonProblemActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommonProblemListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonProblemListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_problem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonProblemListAdapter.ViewHolder holder, final int position) {
        // Title is the only bound text; an empty list gives zero rows and no binds.
        holder.tvTitle.setText(mList.get(position).getTitle());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnItemClickListener beforehand; the listener receives the position
                // captured when the row was bound.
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

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
