/*
 * Displays post pictures from a list of image URLs, one RoundImageView cell each, loaded through
 * GlideUtil.ShowImage. The image view itself takes the tap and passes the bound position to the
 * listener, so the caller can use the same index into its own URL list.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.view.RoundImageView;

import java.util.List;

/**
 * Every picture of a post in the detail grid; a tap reports its position to open the viewer.
 */
public class CommunityDetailPhotoListAdapter extends RecyclerView.Adapter<CommunityDetailPhotoListAdapter.ViewHolder> {
    /**
     * Image addresses in display order; the index of a URL here is the position a tap reports.
     */
    List<String> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public CommunityDetailPhotoListAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CommunityDetailPhotoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the _two_fragment_photo_item cell layout, which needs an iv_photo RoundImageView
        // for the binding.
        return new CommunityDetailPhotoListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._two_fragment_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityDetailPhotoListAdapter.ViewHolder holder, final int position) {
        // The list element is passed as the image source, loaded with the adapter's context.
        GlideUtil.ShowImage(mContext, mList.get(position), holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called; e.g. tapping the second picture
                // reports position 1.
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
        @BindView(R.id.iv_photo)
        RoundImageView ivPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
