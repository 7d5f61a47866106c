/*
 * Glide wrappers that load any model Glide accepts, such as a URL, file or resource id, into an
 * ImageView. Three methods build requests on the application context from App.getApp(), so those
 * loads are not tied to an activity's lifecycle, and they use default_img as both placeholder and
 * error image. loadImage2 uses the caller's context and loads only when MyUtils.isDestroy returns
 * false for it.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yihe.zhuanzhuandashi.App;

public class ImageLoadUtils {

    /**
     * Skips both the disk and memory caches, so every call loads the source again.
     */
    public static void loadImage(Object object, ImageView imageView, int default_img) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(default_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(default_img);

        Glide.with(App.getApp())
                .load(object)
                .apply(requestOptions)
                .into(imageView);

    }

    public static void loadImage2(Object object, ImageView imageView, Context context) {
        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException.
        if (!MyUtils.isDestroy((Activity) context))
            Glide.with(context)
                    .load(object)
                    .into(imageView);

    }

    //图片圆形裁剪
    public static void loadCircleCropImage(Object object, ImageView imageView, int default_img) {
        RequestOptions requestOptions = new RequestOptions();
        // The circle crop is applied to the decoded bitmap before display; the placeholder and
        // error image are not cropped.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(default_img)
                .error(default_img);

        Glide.with(App.getApp())
                .load(object)
                .apply(requestOptions)
                .into(imageView);

    }

    //图片圆角裁剪
    public static void loadRoundedCornersImage(Object object, ImageView imageView, int default_img, int radius) {
        // radius is taken in dp and converted to pixels; at density 2, radius 8 becomes 16 px.
        radius = ConvertUtils.dp2px(radius);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .placeholder(default_img)
                .error(default_img);

        Glide.with(App.getApp())
                .load(object)
                .apply(requestOptions)
                .into(imageView);

    }
}
