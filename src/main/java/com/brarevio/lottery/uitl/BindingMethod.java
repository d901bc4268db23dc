package com.brarevio.lottery.uitl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image binding shared by the older screens.
 */
public class BindingMethod {

    /**
     * Loads {@code url} into {@code view}, showing {@code placeholder} while loading and when the
     * url is empty or fails. Without cross-fade, which a CircleImageView cannot draw.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder)
                .dontAnimate().into(view);
    }
}
