/*
 * Displays AllTeacherListActivityBean.DataBean entries in a RecyclerView. For each row it loads
 * the avatar as a circle through GlideUtil, shortens the nickname to 8 characters and the graduate
 * school to 10, and picks a gender icon and a package badge from string codes. It also joins the
 * major names and shows salary range, shortname and work as given. Row taps are forwarded with the
 * bound position to the OnItemClickListener set through setOnItemClickListener, which must be set
 * before a tap can occur.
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
import com.dorlaria.easyhiretong.bean.AllTeacherListActivityBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

public class AllTeacherListAdapter extends RecyclerView.Adapter<AllTeacherListAdapter.ViewHolder> {

    /**
     * Holds the caller's list without copying. Its current size drives getItemCount, and every
     * element must be an AllTeacherListActivityBean.DataBean or the bind-time cast fails.
     */
    List<?> mList;
    Context mContext;


    public AllTeacherListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._all_teacher_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AllTeacherListActivityBean.DataBean bean = (AllTeacherListActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowCircleImg(mContext, bean.getAvatar(), holder.ivHead);
        String nickname=bean.getNickname();
        // A nickname over 8 characters keeps its first 8 and gets "...". For example, a
        // 9-character name becomes 8 characters plus the ellipsis, while shorter, empty or null
        // names are set as they are.
        if (!TextUtils.isEmpty(nickname) && nickname.length()>8){
            holder.tvTeacherName.setText(nickname.substring(0,8)+"...");
        }else {
            holder.tvTeacherName.setText(bean.getNickname());
        }

        // Putting the literal first makes a null gender safe. Only the exact value "1" selects
        // R.mipmap.nanr, and every other value, null included, gets R.mipmap.nvr, so the icon is
        // always reset on recycled rows.
        if ("1".equals(bean.getGender())){
            holder.ivSex.setImageResource(R.mipmap.nanr);
        }else {
            holder.ivSex.setImageResource(R.mipmap.nvr);
        }
        // A null package_type throws NullPointerException, as a String switch does. "0" hides the
        // badge, and "1" to "3" show laoshijiasu, laoshigaosu or laoshijisu. Other values change
        // nothing, so the badge keeps its previous state.
        switch (bean.getPackage_type()){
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

        // Appends four spaces after every major name, the last one too. A single name "X" gives "X
        // ".
        String majors="";
        for (int i=0;i<bean.getMajor_names().size();i++){
            majors+=bean.getMajor_names().get(i)+"    ";
        }
        holder.tvKemu.setText(majors);
        String graduate_school=bean.getGraduate_school();
        // Graduate school names over 10 characters are cut to 10 plus "...". A 15-character name
        // displays 10 characters and the ellipsis.
        if ( !TextUtils.isEmpty(graduate_school) && graduate_school.length()>10){
            holder.tvSchoolName.setText(graduate_school.substring(0,10)+"...");
        }else {
            holder.tvSchoolName.setText(graduate_school);
        }
        holder.tvPrice.setText(bean.getSalary_start()+"-"+bean.getSalary_end());
        // The shortname is shown without a length limit here.
        holder.tvAddress.setText(bean.getShortname());
        holder.tvSchoolWork.setText(bean.getWork());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from this bind and calls the listener without a null check.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_school_work)
        TextView tvSchoolWork;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_state)
        ImageView ivState;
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;
}
