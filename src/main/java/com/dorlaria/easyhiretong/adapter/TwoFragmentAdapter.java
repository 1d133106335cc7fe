/*
 * Feeds a RecyclerView with community posts, one row per element of the supplied list. Each bind
 * fills the author avatar, name, time and text, picks the like icon, and shows the three counters.
 * It also builds a fresh three-column grid of up to three pictures through
 * TwoFragmentPhotoListAdapter2. Taps on the whole row and on the like, comment and share buttons
 * all go to one OnItemClickListener with the row position, while a tap on the picture grid opens
 * CommunityDetailsActivity directly with the post id.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.shequ.CommunityDetailsActivity;
import com.dorlaria.easyhiretong.bean.TwoFragmentBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class TwoFragmentAdapter extends RecyclerView.Adapter<TwoFragmentAdapter.ViewHolder> {
    /**
     * Shared with the caller and read on every bind. Each element must be a
     * TwoFragmentBean.DataBean, or the cast in onBindViewHolder fails.
     */
    List<?> mList;
    Context mContext;
    /**
     * Must be set before the first tap, because the four click handlers call it without a null
     * check.
     */
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public TwoFragmentAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TwoFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters are resolved.
        return new TwoFragmentAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._two_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TwoFragmentAdapter.ViewHolder holder, final int position) {
        final TwoFragmentBean.DataBean ben = (TwoFragmentBean.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext, ben.getAvatar(), holder.ivHead);
        holder.tvTitle.setText(ben.getNickname());
        holder.tvTime.setText(ben.getCreatetime());
        holder.tvContext.setText(ben.getContnet());


        // Images come as a comma-separated string
        List<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(ben.getImages())) {
            // For "a.jpg,b.jpg" the list gets two entries. A null or empty string leaves it empty,
            // so the grid shows nothing.
            String[] ss = ben.getImages().split(",");
            for (int i = 0; i < ss.length; i++) {
                imgList.add(ss[i]);
            }
        }
        // Only the exact string "1" selects the highlighted icon; any other value, including null,
        // gives the plain one.
        if ("1".equals(ben.getExamine_status())) {
            holder.ivDianzan.setImageResource(R.mipmap.dzzaaa);
        } else {
            holder.ivDianzan.setImageResource(R.mipmap.dz);
        }
        holder.tvDianzan.setText(ben.getSupport_num());
        holder.tvDianzanmsg.setText(ben.getComment_num());
        holder.tvFenxiang.setText(ben.getShare_num());

        // A new adapter and layout manager are set on every bind, so a recycled row never shows
        // the previous post's pictures. The three columns match the three-picture cap of the
        // nested adapter.
        TwoFragmentPhotoListAdapter2 twoFragmentPhotoListAdapter2 = new TwoFragmentPhotoListAdapter2(imgList, mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        holder.recycleViewPic.setLayoutManager(gridLayoutManager);
        holder.recycleViewPic.setAdapter(twoFragmentPhotoListAdapter2);


        // Tapping the picture grid opens the post details; the touch is always consumed
        holder.recycleViewPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP starts the screen, so the down and move events of the same tap do
                // not each launch it. The post id travels under the extra key "id".
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mContext.startActivity(new Intent(mContext, CommunityDetailsActivity.class).putExtra("id", ben.getId()));
                }
                return true;
            }
        });
        // All four targets send the same position captured at bind time; the listener tells them
        // apart by the view it receives.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.recycleView_pic)
        RecyclerView recycleViewPic;
        @BindView(R.id.iv_dianzan)
        ImageView ivDianzan;
        @BindView(R.id.tv_dianzan)
        TextView tvDianzan;
        @BindView(R.id.btn_dianzan)
        LinearLayout btnDianzan;
        @BindView(R.id.iv_msg)
        ImageView ivMsg;
        @BindView(R.id.tv_dianzanmsg)
        TextView tvDianzanmsg;
        @BindView(R.id.btn_msg)
        LinearLayout btnMsg;
        @BindView(R.id.iv_fenxiang)
        ImageView ivFenxiang;
        @BindView(R.id.tv_fenxiang)
        TextView tvFenxiang;
        @BindView(R.id.btn_fenxiang)
        LinearLayout btnFenxiang;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
