/*
 * Lets the banner library load each image through Glide into a plain ImageView that it creates.
 */
package com.veldelia.garden.common.mvp.publicadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

//图片加载类
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Passes path to Glide as given, whatever its type.
        Glide.with(context).load(path).into(imageView);

    }
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
