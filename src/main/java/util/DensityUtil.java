package util;

import android.content.Context;
import android.util.TypedValue;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to pixel conversion for sizes set in code. It uses the system display density, so it needs
 * no Context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Pixels for a dp value, rounded to the nearest whole pixel.
     */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * The same conversion under the short name some views call.
     */
    public static int dp(float dp) {
        return dp2px(dp);
    }

    /**
     * Pixels for a text size in sp, following the user's font scale in the given context.
     */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
