/*
 * Shows picture slots, each a loaded image with an optional delete button, plus a special add
 * slot, and sends taps on either button to one listener. Entries are image sources handed to
 * GlideUtil.ShowImage. An entry equal to the add icon's resource id as text is drawn as that icon
 * and never shows a delete button. For real pictures, the state flag decides whether the delete
 * button is visible.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

public class PicEditAdapter extends RecyclerView.Adapter<PicEditAdapter.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    /**
     * 0 hides the delete button on real pictures; any other value shows it.
     */
    private int state;


    public PicEditAdapter(List<String> mList, Context mContext, int state) {
        this.mList = mList;
        this.mContext = mContext;
        this.state = state;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._pic_check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicEditAdapter.ViewHolder holder, final int position) {
        // an entry holding the resource id of the add icon stands for the "add picture" slot
        if (String.valueOf(R.mipmap.tianjia).equals(mList.get(position))) {
            GlideUtil.ShowImage(mContext, R.mipmap.tianjia, holder.btnPic);
            holder.btnDel.setVisibility(View.GONE);
        } else {
            if (state == 0) {
                holder.btnDel.setVisibility(View.GONE);
            } else {
                holder.btnDel.setVisibility(View.VISIBLE);
            }
            GlideUtil.ShowImage(mContext, mList.get(position), holder.btnPic);
        }

        // Both buttons report the same position to the same listener, which must tell them apart
        // by the view it receives. The listener has to be set before the first tap.
        holder.btnPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Only rows bound after this call see the new value; nothing here triggers a rebind of rows
     * already on screen.
     */
    public void setState(int state) {
        this.state = state;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pic)
        ImageView btnPic;
        @BindView(R.id.btn_del)
        ImageView btnDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
