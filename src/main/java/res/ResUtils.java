package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups that work on every API level.
 */
public final class ResUtils {

    private ResUtils() {
    }

    /**
     * The drawable for the id, themed by the context.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
