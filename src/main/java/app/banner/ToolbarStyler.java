package app.banner;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.DensityUtil;

/**
 * The look of the bar that holds a play-type tab row on the home and expert pages: a white card
 * with rounded top corners, laid over the banner above it.
 */
public final class ToolbarStyler {

    private static final float CORNER_DP = 12f;

    private ToolbarStyler() {
    }

    public static void applyStyle(ConstraintLayout container) {
        float r = DensityUtil.dp2px(CORNER_DP);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadii(new float[]{r, r, r, r, 0f, 0f, 0f, 0f});
        container.setBackground(card);
    }
}
