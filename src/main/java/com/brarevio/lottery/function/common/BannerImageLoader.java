/*
 * Draws each banner page from an AdModel with Glide, stretched to fill the view, and makes a tap
 * open the ad's url with the common parameters added.
 */
package com.brarevio.lottery.function.common;

import android.content.Context;
import android.widget.ImageView;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows an ad ({@link AdModel}) as a banner page with corners of {@code radius} px; a tap opens the
 * ad's page.
 */
public class BannerImageLoader extends ImageLoader {
    private final int radius;

    public BannerImageLoader(int radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every item given to the banner must be an AdModel.
        AdModel ad = (AdModel) path;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A radius of 0 or less loads the image with square corners.
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(context).load(ad.img).apply(options).into(imageView);
        imageView.setOnClickListener(v -> {
            // A null or empty url leaves the tap doing nothing.
            if (ad.url != null && !ad.url.isEmpty()) {
                CommonOpenBrowserUtil.openActivity(v.getContext(), Common.urlAddCommonParameter(ad.url));
            }
        });
    }
}
