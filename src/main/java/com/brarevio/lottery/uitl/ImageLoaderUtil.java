package com.brarevio.lottery.uitl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading of the older screens, on Glide.
 */
public class ImageLoaderUtil {

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** A round picture, with {@code placeholder} while loading and when there is none. */
    public static void loadCircleImage(Context context, String url, int placeholder, ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder)).into(view);
    }

    /** An animated drawable resource. */
    public static void loadGif(Context context, int res, ImageView view) {
        Glide.with(context).load(res).into(view);
    }

    /** Cancels a pending load into {@code view}. */
    public static void clear(Context context, ImageView view) {
        Glide.with(context).clear(view);
    }
}
