/*
 * Binds each AddressListBean into an item_address_list row. The row shows the contact name, phone,
 * the region and detail text joined together, and a default mark shown only for the default
 * address. Taps on the row and on its edit control go to one OnItemClickListener, and a long press
 * on the row goes to an OnItemLongClickListener. The caller tells the two tap targets apart by the
 * view it receives. The list is held by reference, so the caller's later edits show on the next
 * bind.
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
import com.dorlaria.easyhiretong.bean.AddressListActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemLongClickListener;

import java.util.List;

/**
 * Lists the user's addresses: name, phone, region and detail, a mark on the default one, and an
 * edit button. Taps and a long press on the row go to the listeners.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    List<AddressListActivityBean.DataBean.AddressListBean> mList;
    Context mContext;
    /**
     * Must be set before any row or edit control is tapped.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Must be set before any row is long-pressed; the handler calls it directly.
     */
    OnItemLongClickListener onItemLongClickListener;

    public AddressListAdapter(List<AddressListActivityBean.DataBean.AddressListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, leaving RecyclerView to add the row.
        return new AddressListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListAdapter.ViewHolder holder, final int position) {
        AddressListActivityBean.DataBean.AddressListBean bean = mList.get(position);
        holder.tvName.setText(bean.getAddress_realname());
        holder.tvPhone.setText(bean.getAddress_mob_phone());
        // Joins region and detail with nothing between them, so any separator must come from the
        // data; by Java string concatenation, a null part appears as the text null.
        holder.tvAddress.setText(bean.getMergename() + bean.getAddress_detail());
        // Only the exact string "1" marks the default address.
        holder.tvDefault.setVisibility("1".equals(bean.getAddress_is_default()) ? View.VISIBLE : View.GONE);
        // The row and its edit button report to the same listener, with the tapped view.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        };
        holder.llItem.setOnClickListener(click);
        holder.btnBianji.setOnClickListener(click);
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the position captured at this bind, the same value the click listener
                // reports.
                onItemLongClickListener.onItemLongClick(v, position);
                // Returning true consumes the long press, so Android does not also deliver a click
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty address list gives no rows.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.btn_bianji)
        TextView btnBianji;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
