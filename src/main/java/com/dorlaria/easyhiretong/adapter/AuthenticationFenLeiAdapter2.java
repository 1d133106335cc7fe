/*
 * Shows major entries one label per row; whether a row looks chosen comes only from its bean's
 * is_select flag, which this adapter reads but never writes. A tap only reports the bound position
 * to the listener given through setOnItemClickListener, so whoever flips is_select must then
 * notify the adapter before the new look appears. The list is held by reference, not copied, so
 * the caller's later edits show after a notify call.
 */
package com.dorlaria.easyhiretong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.AuthenticationTeacherActivityBean;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;

import java.util.List;

/**
 * Grid of the majors of the certification forms; a tap toggles one, and a chosen one shows in the
 * theme colour.
 */
public class AuthenticationFenLeiAdapter2 extends RecyclerView.Adapter<AuthenticationFenLeiAdapter2.ViewHolder> {
    /**
     * The caller's list; its size is the item count and each bind reads name and is_select from
     * it.
     */
    List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public AuthenticationFenLeiAdapter2(List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, with attachToRoot
        // false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._authentication_fenlei_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        //选中的专业：主题色边框和文字
        boolean select = mList.get(position).isIs_select();
        // Background and text colour are both set on every bind, in either branch, so a recycled
        // row that was chosen before does not keep the theme look.
        holder.tvName.setBackgroundResource(select ? R.drawable.bg_select_y : R.drawable.bg_write_corner_border_5);
        holder.tvName.setTextColor(mContext.getResources().getColor(select ? R.color.themeColor : R.color.color66));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any row can be tapped; the position passed is the one captured at bind
                // time.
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

    /**
     * Inner holder; ButterKnife.bind fills tvName through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
