package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The home pages' auto-playing banner, in the form the older screens use: an
 * {@link ImageLoader} makes and fills each page, {@link #setImages} gives the items and
 * {@link #setDelayTime} the time per page, then {@link #start()}. Runs on the banner library.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MyBanner extends Banner {
    private ImageLoader imageLoader;

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** The banner's items, one page each, shown through the image loader. */
    public MyBanner setImages(List<?> items) {
        setAdapter(new BannerAdapter<Object, BannerImageHolder>(new ArrayList<>(items)) {
            @Override
            public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView view = imageLoader.createImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new BannerImageHolder(view);
            }

            @Override
            public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
                imageLoader.displayImage(holder.imageView.getContext(), data, holder.imageView);
            }
        });
        return this;
    }

    /** Milliseconds each page stays. */
    public MyBanner setDelayTime(int millis) {
        setLoopTime(millis);
        return this;
    }
}
