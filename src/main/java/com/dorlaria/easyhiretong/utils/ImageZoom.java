/*
 * Wraps each URL in a LocalMedia whose path is that URL and opens PictureSelector's external
 * preview with the default theme. Images are loaded through the shared GlideEngine. The second
 * overload finds the start page by URL and then calls the first.
 */
package com.dorlaria.easyhiretong.utils;

import android.app.Activity;

import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen, zoomable view of a list of images, opened at one of them, through PictureSelector's
 * preview.
 */
public class ImageZoom {

    public static void show(Activity activity, int position, List<String> urls) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            // Only the path is set; the preview uses it as the image source, whether it is a local
            // path or a remote URL.
            media.setPath(url);
            medias.add(media);
        }
        PictureSelector.create(activity)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, medias);
    }

    public static void show(Activity activity, String url, List<String> urls) {
        // indexOf returns -1 for a URL not in the list; max turns that into 0, so the preview
        // opens at the first image.
        show(activity, Math.max(0, urls.indexOf(url)), urls);
    }
}
