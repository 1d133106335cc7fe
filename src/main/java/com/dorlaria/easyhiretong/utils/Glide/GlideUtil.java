package com.dorlaria.easyhiretong.utils.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. model is a URL, a file path or a drawable resource id.
 */
public class GlideUtil {

    public static void ShowImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void ShowCircleImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Shows placeholder while loading and when the image cannot be had, e.g. an empty avatar.
     */
    public static void ShowCircleImg(Context context, Object model, ImageView imageView, int placeholder) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
