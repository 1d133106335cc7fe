/*
 * ConvenientBanner calls createView to inflate the _banner_school page layout and keep its picture
 * and name views. UpdateUI then fills those views from each page's
 * OneFragment_visitorBean2.DataBean, with the avatar loaded through Glide and the nickname set as
 * text.
 */
package com.dorlaria.easyhiretong.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean2;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;

/**
 * A page of the home's boutique-school banner: the school's picture and name.
 */
public class BannerSchoolHolder implements Holder<OneFragment_visitorBean2.DataBean> {

    private ImageView ivHead;
    private TextView tvName;

    @Override
    public View createView(Context context) {
        // Inflated with no parent and no attach; the banner adds the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout._banner_school, null, false);
        ivHead = view.findViewById(R.id.iv_head);
        tvName = view.findViewById(R.id.tv_school_name);
        return view;
    }

    /**
     * Relies on the views kept by createView; a different layout without these ids would leave
     * them null.
     */
    @Override
    public void UpdateUI(Context context, int position, OneFragment_visitorBean2.DataBean data) {
        GlideUtil.ShowImage(context, data.getAvatar(), ivHead);
        tvName.setText(data.getNickname());
    }
}
