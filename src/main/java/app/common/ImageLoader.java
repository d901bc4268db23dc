/*
 * Wraps Glide loads into ImageViews, each with its own drawable shown when a load fails. Most
 * methods skip the request when the context is null; loadImageWithCache has no such guard.
 * loadImageWithFallback also checks the URL scheme with isHttpUrl before calling Glide. clearImage
 * cancels a view's load only when the context is an Activity that is not finishing or destroyed.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.brarevio.lotteryman.R;

/**
 * 图片加载工具类
 * 提供统一的图片加载方法
 */
public class ImageLoader {

    /**
     * 加载网络图片，地址无效时显示默认图
     * 
     * @param context Context对象
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImageWithFallback(Context context, String imageUrl, ImageView imageView) {
        // A null context or a URL that is not http/https (empty, a local path, a content: URI)
        // sets the ic_academic_hat drawable at once, without starting any Glide request.
        if (context == null || !isHttpUrl(imageUrl)) {
            imageView.setImageResource(R.drawable.ic_academic_hat);
            return;
        }
        // noTransformation turns off Glide's default fit/crop. Together with an override of
        // Integer.MIN_VALUE (Glide's Target.SIZE_ORIGINAL), the image is decoded at its full
        // source size.
        RequestOptions requestOptions = RequestOptions.noTransformation();
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.ic_academic_hat)
                .apply(requestOptions)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE) // 使用原始尺寸
                .into(imageView);
    }

    /**
     * 加载图片（简化版本）
     * 
     * @param context Context对象
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImageSimple(Context context, String imageUrl, ImageView imageView) {
        // When the context is null, nothing is loaded and the view keeps whatever image it already
        // had. This matters for recycled list rows.
        if (context != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .error(R.drawable.ic_academic_hat)
                    .into(imageView);
        }
    }

    /**
     * 加载图片
     * 
     * @param context Context对象
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImageWithCache(Context context, String imageUrl, ImageView imageView) {
        // The context must be non-null here because there is no guard. DiskCacheStrategy.ALL
        // caches both the downloaded data and the decoded result.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
    /**
     * 加载缩略图
     * 
     * @param context Context对象
     * @param path 图片路径
     * @param imageView 目标ImageView
     */
    public static void loadThumbImage(Context context, String path, ImageView imageView) {
        // Loads any model Glide accepts, such as a URL or a file path, and falls back to
        // default_bg on error.
        if (context != null) {
            Glide.with(context)
                    .load(path)
                    .error(R.drawable.default_bg)
                    .into(imageView);
        }
    }
    
    /**
     * 加载封面图
     * 
     * @param context Context对象
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadCoverImage(Context context, String imageUrl, ImageView imageView) {
        if (context != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .error(R.drawable.default_bg)
                    .into(imageView);
        }
    }

    /**
     * 加载图片并监听加载结果
     * 
     * @param context Context对象
     * @param icon 图片URL
     * @param imageView 目标ImageView
     * @param listener 加载监听
     */
    public static void loadImageWithListener(Context context, String icon, ImageView imageView,
                                         RequestListener<Drawable> listener) {
        // Glide reports success and failure to the listener. Per Glide, returning true from a
        // listener callback stops Glide from setting the result or the error drawable on the view.
        if (context != null) {
            Glide.with(context)
                    .load(icon)
                    .error(R.drawable.default_bg)
                    .listener(listener)
                    .into(imageView);
        }
    }

    /**
     * 加载本地资源图片
     * 
     * @param context Context对象
     * @param resId 资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResImage(Context context, int resId, ImageView imageView) {
        if (context != null) {
            // fitCenter scales inside the view bounds. DATA caches only the unmodified source
            // data, not the transformed frames.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
            // asGif decodes the resource as an animated GIF. A resource that is not a GIF fails
            // and shows default_icon.
            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .apply(options)
                    .error(R.drawable.default_icon)
                    .into(imageView);
        }
    }

    /**
     * 按原始尺寸加载网络图片
     * 
     * @param context Context对象
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImageResized(Context context, String imageUrl, ImageView imageView) {
        // The override to Integer.MIN_VALUE loads the image at its original size rather than the
        // view's size, so large images are decoded in full.
        if (context != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .error(R.drawable.default_bg)
                    .into(imageView);
        }
    }

    /**
     * 清除ImageView上的图片加载，仅在Activity未销毁时执行
     *
     * @param context   Context对象
     * @param resource  目标ImageView
     */
    public static void clearImage(Context context, ImageView resource) {
        // Only Activity contexts are cleared. Any other Context type, such as an Application, does
        // nothing here.
        if (context != null) {//判断是否是Activity检查它是否已经被销毁了
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Glide.with on a destroyed Activity throws, so the clear is skipped once the
                // Activity is finishing or destroyed.
                if (!isActivityDead(activity))//根据状态判断是否要清除
                    Glide.with(context).clear(resource);
            }
        }
    }

    public static boolean isActivityDead(final Activity activity) {
        // A null Activity also counts as dead, which lets callers pass it without checking first.
        return (activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    private static boolean isHttpUrl(String urlStr) {
        // Null or empty strings are never treated as loadable URLs.
        if (TextUtils.isEmpty(urlStr)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(urlStr);
            String scheme = uri.getScheme();
            // The scheme is compared case-insensitively, so HTTPS is accepted. A string without a
            // scheme gives a null scheme, and the check returns false.
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        } catch (Exception e) {
            return false;
        }
    }
}
