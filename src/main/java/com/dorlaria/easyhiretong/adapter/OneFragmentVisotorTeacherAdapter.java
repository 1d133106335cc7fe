/*
 * Shows teacher entries as rows with an avatar, a shortened name, a gender icon, a package badge,
 * a subject list, a school, a salary range, a region and work text, and forwards row taps to a
 * listener. Items arrive as an untyped list, but each one is cast to
 * OneFragment_visitorBean3.DataBean when it is bound, so the list may hold only that type.
 * ButterKnife fills the holder's fields in its constructor. The listener is read at tap time, so
 * setOnItemClickListener has to be called before any row is tapped.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class OneFragmentVisotorTeacherAdapter extends RecyclerView.Adapter<OneFragmentVisotorTeacherAdapter.ViewHolder> {
    /**
     * Kept by reference; getItemCount and onBindViewHolder read it directly, so the list's
     * contents decide the row count.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public OneFragmentVisotorTeacherAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._one_visitor_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Any element of another type makes this cast throw ClassCastException.
        OneFragment_visitorBean3.DataBean dataBean = (OneFragment_visitorBean3.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext,dataBean.getAvatar(),holder.ivHead);
        String teName=dataBean.getNickname();
        // A name longer than eight characters is cut to eight plus an ellipsis: a ten-character
        // name shows its first eight characters followed by "...", while an eight-character name
        // shows whole. An empty or null name is passed through unchanged.
        if (!TextUtils.isEmpty(teName)){
            if (teName.length()>8){
                holder.tvTeacherName.setText(teName.substring(0,8) + "...");
            }else {
                holder.tvTeacherName.setText(dataBean.getNickname());
            }
        }else {
            holder.tvTeacherName.setText(dataBean.getNickname());
        }

        // Only the exact string "1" selects nanr; any other value, null included, selects nvr.
        if ("1".equals(dataBean.getGender())){
            holder.ivSex.setImageResource(R.mipmap.nanr);
        }else {
            holder.ivSex.setImageResource(R.mipmap.nvr);
        }
        // Each of "0" to "3" sets visibility explicitly, and each visible case also sets the
        // image, because a recycled holder may still carry the previous item's badge.
        switch (dataBean.getPackage_type()){
            case "0":
                holder.ivState.setVisibility(View.GONE);
                break;
            case "1":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.laoshijiasu);
                break;
            case "2":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.laoshigaosu);
                break;
            case "3":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.laoshijisu);
                break;
        }

        String str="";
        // Every subject is followed by four spaces, the last one included: ["Math", "Art"] becomes
        // "Math    Art    ". An empty list leaves the text empty.
        for (int i=0;i<dataBean.getMajor_names().size();i++){
            str=str+dataBean.getMajor_names().get(i)+"    ";
        }
        holder.tvKemu.setText(str);
        String schname=dataBean.getGraduate_school();

        // Same rule as the name, with a ten-character limit: an eleven-character school shows its
        // first ten characters and "...".
        if (!TextUtils.isEmpty(schname)){
            if (schname.length()>10){
                holder.tvSchoolName.setText(schname.substring(0,10) + "...");
            }else {
                holder.tvSchoolName.setText(dataBean.getGraduate_school());
            }
        }else {
            holder.tvSchoolName.setText(dataBean.getGraduate_school());
        }
        // A start of 3000 and an end of 5000 display as "3000-5000".
        holder.tvPrice.setText(dataBean.getSalary_start()+"-"+dataBean.getSalary_end());
        holder.tvAddress.setText(dataBean.getShortname());
        holder.tvSchoolWork.setText(dataBean.getWork());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this holder was bound, not a position looked
                // up at tap time.
                onItemClickListener.onItemClick(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Row views for one item. Every id listed here must exist in _one_visitor_teacher, because the
     * bind call in the constructor requires each one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_school_work)
        TextView tvSchoolWork;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_kemu)
        TextView tvKemu;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
