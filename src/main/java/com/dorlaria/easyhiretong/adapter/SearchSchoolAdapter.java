/*
 * Shows school search results as rows with an avatar, a shortened name, a package badge, a subject
 * list, a shortened region, work text and a salary range, and forwards row taps to a listener.
 * Each list element is cast to SearchSchoolActivityBean.DataBean at bind time, so the list must
 * hold only that type. ButterKnife fills the holder's fields in its constructor. The listener set
 * through setOnItemClickListener is called directly on tap, so it must be set before the first
 * tap.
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
import com.dorlaria.easyhiretong.bean.SearchSchoolActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter<SearchSchoolAdapter.ViewHolder> {

    /**
     * Held by reference; the row count and every bound row come straight from it.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public SearchSchoolAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._seach_school_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Any element of another type throws ClassCastException here.
        SearchSchoolActivityBean.DataBean dataBean = (SearchSchoolActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext,dataBean.getAvatar(),holder.ivHead);
        String schname=dataBean.getNickname();
        // A name longer than eight characters becomes its first eight characters plus "...":
        // "ABCDEFGHIJ" shows as "ABCDEFGH...". A name of eight characters or fewer, or an empty or
        // null one, is set unchanged.
        if (!TextUtils.isEmpty(schname)){
            if (schname.length()>8){
                holder.tvSchoolName.setText(schname.substring(0,8) + "...");
            }else {
                holder.tvSchoolName.setText(dataBean.getNickname());
            }
        }else {
            holder.tvSchoolName.setText(dataBean.getNickname());
        }
        // "0" hides the badge, and "1" to "3" show it with their own icons. Visibility is set in
        // each case because recycled holders keep the last item's state.
        switch (dataBean.getPackage_type()){
            case "0":
                holder.ivState.setVisibility(View.GONE);
                break;
            case "1":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.xuexiaojiasu);
                break;
            case "2":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.xuexiaogaosu);
                break;
            case "3":
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.xuexiaojisu);
                break;
        }

        String str="";
        // Each subject gets four trailing spaces, including the last: ["Math", "Art"] becomes
        // "Math    Art    ", and an empty list gives an empty string.
        for (int i=0;i<dataBean.getMajor_names().size();i++){
            str=str+dataBean.getMajor_names().get(i)+"    ";
        }
        holder.tvKemu.setText(str);
        String address=dataBean.getShortname();
        // Region text uses a ten-character limit: twelve characters show as the first ten plus
        // "...".
        if (!TextUtils.isEmpty(address)){
            if (address.length()>10){
                holder.tvAddress.setText(address.substring(0,10) + "...");
            }else {
                holder.tvAddress.setText(dataBean.getShortname());
            }
        }else {
            holder.tvAddress.setText(dataBean.getShortname());
        }

        holder.tvSchoolWork.setText(dataBean.getWork());
        // A start of 3000 and an end of 5000 display as "3000-5000".
        holder.tvPrice.setText(dataBean.getSalary_start()+"-"+dataBean.getSalary_end());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position fixed when this row was bound.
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
     * Holds the row's views. Each id must exist in _seach_school_item, because the bind call in
     * the constructor looks up all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_school_work)
        TextView tvSchoolWork;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_kemu)
        TextView tvKemu;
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
