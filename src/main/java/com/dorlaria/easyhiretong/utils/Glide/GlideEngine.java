/*
 * Passes PictureSelector's image requests to Glide: plain loads for previews, and centre-cropped
 * loads for folder covers and grid thumbnails. createGlideEngine creates the one instance on its
 * first call and returns the same one afterwards. The four-argument loadImage, outside the
 * ImageEngine interface, first decodes a bitmap so it can choose between a normal view and a
 * scrollable long-image view.
 */
package com.dorlaria.easyhiretong.utils.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, backed by Glide. One shared instance.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Created lazily on first use and then reused by every caller, e.g. ImageZoom's preview.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** A poster: a long picture goes to longImageView (scrollable), any other to imageView. */
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap makes Glide decode to a Bitmap, so the picture's size is known before choosing
        // a view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource == null) {
                    return;
                }
                // Long means taller than three times the width: 1000x3500 is long, 1000x3000 is
                // not, since 3000 is not greater than 3000.
                boolean isLong = resource.getHeight() > resource.getWidth() * 3;
                // Exactly one of the two views is made visible, so a view reused for another
                // poster switches back as needed.
                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    public void loadImage2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
