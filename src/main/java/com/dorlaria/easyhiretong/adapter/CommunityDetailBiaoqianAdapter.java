/*
 * Binds a list of plain strings, one per row, each set as the text of the row's single label. No
 * listener is attached, so this adapter gives rows no tap behaviour.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;

import java.util.List;

/**
 * The tags of a post, one label each.
 */
public class CommunityDetailBiaoqianAdapter extends RecyclerView.Adapter<CommunityDetailBiaoqianAdapter.ViewHolder> {
    /**
     * The caller's tag strings, not copied; the row count follows its size.
     */
    List<String> mList;
    Context mContext;

    public CommunityDetailBiaoqianAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommunityDetailBiaoqianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityDetailBiaoqianAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._community_biaoqian_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityDetailBiaoqianAdapter.ViewHolder holder, int position) {
        // Each element is shown unchanged; e.g. a list of three tags yields three rows in list
        // order.
        holder.tvName.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder with only tvName, filled by ButterKnife through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
