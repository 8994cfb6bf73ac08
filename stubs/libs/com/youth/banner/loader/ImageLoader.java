/*
 * Stand-in written for this project for the Banner library (com.youth.banner, not served by a
 * registry): makes each page's ImageView and shows one image (a resource id, Uri, url …) in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
