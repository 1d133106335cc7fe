/*
 * Fills a RecyclerView list in which each row shows a round avatar, a shortened nickname and a
 * badge image chosen by the package type. Each row also shows the major names, a shortened short
 * name, a work text and a salary range. onCreateViewHolder inflates the row, and the holder binds
 * its views through ButterKnife. onBindViewHolder reads the DataBean at the position and writes
 * these views. A tap on a row goes, with the row position, to the listener set with
 * setOnItemClickListener.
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

public class OneFragmentVisotorNewsAdapter extends RecyclerView.Adapter<OneFragmentVisotorNewsAdapter.ViewHolder> {
    Context mContext;
    /**
     * Stored by reference. Elements must be OneFragment_visitorBean3.DataBean, and any other type
     * makes the cast in onBindViewHolder throw.
     */
    List<?> mList;
    OnItemClickListener onItemClickListener;
    public OneFragmentVisotorNewsAdapter(List<?> mList, Context context){
        this.mList=mList;
        this.mContext=context;
    }
    @NonNull
    @Override
    public OneFragmentVisotorNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._one_visitor_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OneFragmentVisotorNewsAdapter.ViewHolder holder, int position) {
        OneFragment_visitorBean3.DataBean dataBean = (OneFragment_visitorBean3.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext,dataBean.getAvatar(),holder.ivHead);
        String nickname = dataBean.getNickname();
        // Names over eight characters are cut to their first eight plus three dots, so a
        // ten-character name ABCDEFGHIJ shows as ABCDEFGH... while an eight-character name shows
        // in full. An empty or null name is set unchanged.
        if(!TextUtils.isEmpty(nickname)){
            if(nickname.length()>8){
                holder.tvSchoolName.setText(nickname.substring(0,8)+"...");
            }else {
                holder.tvSchoolName.setText(dataBean.getNickname());
            }
        }else {
            holder.tvSchoolName.setText(dataBean.getNickname());
        }
        String state = dataBean.getPackage_type();
        // Values 0 to 3 set the badge: 0 hides it, and 1, 2 and 3 show it with a different image
        // each. Any other value changes neither visibility nor image.
        switch (state){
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
        String shuliangan = "";
        // Each major name is followed by four spaces, so [A, B] becomes "A    B    " with trailing
        // spaces, and an empty list gives an empty text.
        for(int i=0;i<dataBean.getMajor_names().size();i++){
            shuliangan+=dataBean.getMajor_names().get(i)+"    ";
        }
        holder.tvKemu.setText(shuliangan);

        String address = dataBean.getShortname();
        // Same cut as the nickname, but at ten characters, so an eleven-character short name keeps
        // its first ten plus three dots.
        if(!TextUtils.isEmpty(address)){
            if(address.length()>10){
                holder.tvAddress.setText(address.substring(0,10)+"...");
            }else {
                holder.tvAddress.setText(address);
            }
        }else {
            holder.tvAddress.setText(address);
        }


        holder.tvSchoolWork.setText(dataBean.getWork());
        // Joins the two salary values with a hyphen, so 3000 and 5000 give 3000-5000.
        holder.tvPrice.setText(dataBean.getSalary_start()+"-"+dataBean.getSalary_end());
        // Uses the position captured at bind time, and calls onItemClickListener without a check,
        // so the listener must be set before rows are tapped.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
