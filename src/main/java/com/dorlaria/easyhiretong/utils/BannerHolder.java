/*
 * ConvenientBanner calls createView to build each page as a centre-cropped ImageView. It then
 * calls UpdateUI with that page's BannerBean, which loads the banner image into the view through
 * Glide.
 */
package com.dorlaria.easyhiretong.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.easyhiretong.bean.BannerBean;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;

/**
 * A page of the home banners: the banner's picture.
 */
public class BannerHolder implements Holder<BannerBean> {

    /**
     * Set in createView and read in UpdateUI, so createView must run first; each holder owns one
     * page view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        GlideUtil.ShowImage(context, data.getImage(), imageView);
    }
}
