/*
 * Shows each FanKuiBean as an item_feedback_type row with name, description and a ticked or
 * unticked image taken from the bean's check flag. A tap on the row layout sends the row's
 * position to the listener set through setOnItemClickListener. The adapter never changes the check
 * flags itself, so selection lives in the caller's beans.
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
import com.dorlaria.easyhiretong.bean.FanKuiBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * The feedback types: name, description and a tick for the chosen ones; a tap goes to the
 * listener.
 */
public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy. Check flags changed on these beans show once the rows are
     * rebound.
     */
    List<FanKuiBean> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public FeedbackTypeAdapter(List<FanKuiBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FeedbackTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed for
        // layout params.
        return new FeedbackTypeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackTypeAdapter.ViewHolder holder, final int position) {
        // Name, description and image are set on every bind because a reused holder keeps the last
        // item's content.
        FanKuiBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvDes.setText(bean.getDes());
        // The tick image is taken from isCheck each time. The image for a row changes only when
        // that row is bound again, e.g. after the listener flips the bean and notifies the
        // adapter.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        // The position is captured at bind time. setOnItemClickListener must be called before a
        // tap, since the listener field is called without a check.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list at the time of the call.
        return mList.size();
    }

    /**
     * Bound rows read this field when tapped, so it can be set before or after the list is shown.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills llItem, tvName, tvDes and ivCheck through
            // FeedbackTypeAdapter$ViewHolder_ViewBinding. Throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
