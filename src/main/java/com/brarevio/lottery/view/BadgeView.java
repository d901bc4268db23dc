package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small dot over a view (the "new" mark of a tab). The target is wrapped in a frame in its
 * parent, at the same place, with the dot on top; {@link #show()} and {@link #hide()} toggle it.
 */
public class BadgeView extends TextView {
    /** Corners for {@link #setBadgePosition}: 0 top left, 1 top right, 2 bottom left, 3 bottom right. */
    private static final int[] GRAVITY = {Gravity.TOP | Gravity.START, Gravity.TOP | Gravity.END,
            Gravity.BOTTOM | Gravity.START, Gravity.BOTTOM | Gravity.END};

    public BadgeView(Context context, View target, int sizeDp) {
        super(context);
        int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(context);
        parent.addView(frame, index, params);
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frame.addView(this, new FrameLayout.LayoutParams(size, size, GRAVITY[1]));
    }

    public void setBadgeBackground(GradientDrawable drawable) {
        setBackground(drawable);
    }

    public void setBadgePosition(int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = GRAVITY[position];
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
