/*
 * Loads an image from a URL into an ImageView through Glide, tied to the given context's
 * lifecycle. SOURCE keeps the downloaded original data in the disk cache, and the listener is told
 * when the load succeeds or fails.
 */
package com.daltario.cloudkeyboxmanagement.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide 图片加载
 */
public class GlideImgManager {

    /**
     * 加载网络图片并缓存到磁盘，listener 可为 null
     */
    public static void getLoadImgCache(Context context, String url, ImageView imageView,
                                       RequestListener<String, GlideDrawable> listener) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(listener).into(imageView);
    }
}
