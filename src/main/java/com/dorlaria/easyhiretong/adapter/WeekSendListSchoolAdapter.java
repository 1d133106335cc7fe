/*
 * Lists schools in a RecyclerView, one row per WeekSendListActivityBean.DataBean in the supplied
 * list. Each bind loads the circular avatar, shortens long names and addresses with an ellipsis,
 * and shows a badge for the package type. It also joins the major names into one line and writes
 * the work and the salary range. A tap anywhere on the row goes to the single OnItemClickListener
 * with the row's position.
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
import com.dorlaria.easyhiretong.bean.WeekSendListActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

public class WeekSendListSchoolAdapter extends RecyclerView.Adapter<WeekSendListSchoolAdapter.ViewHolder> {
    /**
     * Read on every bind and count. Elements must be WeekSendListActivityBean.DataBean for the
     * cast to hold.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public WeekSendListSchoolAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public WeekSendListSchoolAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return new WeekSendListSchoolAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._week_send_school, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeekSendListSchoolAdapter.ViewHolder holder, final int position) {
        WeekSendListActivityBean.DataBean ben = (WeekSendListActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext, ben.getAvatar(), holder.ivHead);
        String name = ben.getNickname();
        // A name longer than 8 characters keeps its first 8 plus "...", so a 10-character name
        // shows as 11 characters. A name of 8 or fewer characters, or an empty or null name, is
        // set unchanged.
        if (!TextUtils.isEmpty(name)&&name.length()>8){
            holder.tvSchoolName.setText(name.substring(0, 8) + "...");
        }else {
            holder.tvSchoolName.setText(ben.getNickname());
        }

        // Badge for the school's package level; "0" has none
        switch (ben.getPackage_type()) {
            // The switch above needs a non-null value: a null package type throws
            // NullPointerException before any case is tried.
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
        // Each name is followed by four spaces, so ["Math", "Art"] becomes "Math    Art    " with
        // a trailing gap. An empty list gives an empty line, and getMajor_names must not return
        // null.
        String majorName="";
        for (int i=0;i<ben.getMajor_names().size();i++){
            majorName = majorName+ben.getMajor_names().get(i)+"    ";
        }
        holder.tvKemu.setText(majorName);
        String address = ben.getShortname();
        // Same rule as the name, with a limit of 10: a 12-character short name shows its first 10
        // characters plus "...".
        if (!TextUtils.isEmpty(address)&&address.length()>10){
                          holder.tvAddress.setText(address.substring(0, 10) + "...");
        }else {
            holder.tvAddress.setText(address);
        }

        holder.tvSchoolWork.setText(ben.getWork());
        // Start and end are joined with a hyphen, so 3000 and 5000 give "3000-5000".
        holder.tvPrice.setText(ben.getSalary_start() + "-" + ben.getSalary_end());
      holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener must be set before the first tap, because it is called
                // without a null check.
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
}
