package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for youth-banner 1.x's image loader (only 2.x is served): a banner built on it asks the
 * loader for each page's view and has it show that page's item.
 */
public abstract class ImageLoader {

    /**
     * The view of one page; a plain ImageView unless a loader needs another.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /**
     * Shows {@code path} (the banner's item for this page) in {@code imageView}.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
