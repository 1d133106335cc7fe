/*
 * Shows a post's picture URLs as image cells inside the grid built by TwoFragmentAdapter. Each
 * bound cell loads the URL at its position into a RoundImageView through GlideUtil.ShowImage, and
 * the item count caps how many cells are requested.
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

public class TwoFragmentPhotoListAdapter2 extends RecyclerView.Adapter<TwoFragmentPhotoListAdapter2.ViewHolder> {
    /**
     * Every element must be a String URL, since onBindViewHolder casts it.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public TwoFragmentPhotoListAdapter2(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TwoFragmentPhotoListAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TwoFragmentPhotoListAdapter2.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._two_fragment_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TwoFragmentPhotoListAdapter2.ViewHolder holder, final int position) {
        GlideUtil.ShowImage(mContext, (String) mList.get(position), holder.ivPhoto);

    }

    // At most three pictures are shown
    @Override
    public int getItemCount() {
        // Five URLs give 3 cells and two give 2. Positions stay below this count, so list entries
        // past the third are never read.
        return mList.size() <= 3 ? mList.size() : 3;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        RoundImageView ivPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivPhoto through the matching _ViewBinding class; this throws if the row layout
            // lacks iv_photo.
            ButterKnife.bind(this, itemView);
        }
    }
}
