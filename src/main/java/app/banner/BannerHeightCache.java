package app.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pririrex.daren.page.main.ParamType;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the height of a banner per play type and spot ("home_banner", "expert_banner"), so a
 * banner seen before opens at its height at once instead of growing when its first image arrives.
 */
public final class BannerHeightCache {

    /** Called with a banner height in pixels. */
    public interface OnHeightMeasured {
        void onMeasured(int height);
    }

    private static final BannerHeightCache INSTANCE = new BannerHeightCache();

    private final Map<String, Integer> heights = new HashMap<>();

    private BannerHeightCache() {
    }

    public static BannerHeightCache getInstance() {
        return INSTANCE;
    }

    private static String key(ParamType paramType, String spot) {
        return (paramType == null ? "" : paramType.getParamEn()) + "/" + spot;
    }

    public void saveHeight(ParamType paramType, String spot, int height) {
        heights.put(key(paramType, spot), height);
    }

    public boolean hasHeight(ParamType paramType, String spot) {
        return heights.containsKey(key(paramType, spot));
    }

    /**
     * The saved height; the banner keeps the width it was measured at, so {@code widthPx} is not
     * needed to scale it.
     */
    public int getHeight(ParamType paramType, String spot, int widthPx) {
        Integer h = heights.get(key(paramType, spot));
        return h == null ? 0 : h;
    }

    /**
     * Loads {@code imgUrl} and reports the height the banner needs to show it at {@code widthPx}
     * wide with its aspect ratio kept. Nothing is reported if the image does not load.
     */
    public void measureHeight(Context context, String imgUrl, int widthPx, OnHeightMeasured callback) {
        Glide.with(context).load(imgUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                if (w > 0 && h > 0) {
                    callback.onMeasured(Math.round(widthPx * (float) h / w));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
