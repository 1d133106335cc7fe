/*
 * ConvenientBanner calls createView to build a centre-cropped ImageView for a page of the advert.
 * UpdateUI then loads that page's StartActivityBean2.DataBean image into it through Glide.
 */
package com.dorlaria.easyhiretong.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.easyhiretong.bean.StartActivityBean2;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;

/**
 * A page of the home advert (DialogtankuangHint): the advert's picture.
 */
public class BannerKaiHolder implements Holder<StartActivityBean2.DataBean> {

    /**
     * Set in createView and used by UpdateUI, which needs it to exist, so createView must run
     * first for this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, StartActivityBean2.DataBean data) {
        GlideUtil.ShowImage(context, data.getImage(), imageView);
    }
}
