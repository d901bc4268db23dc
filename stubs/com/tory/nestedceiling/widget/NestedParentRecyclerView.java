package com.tory.nestedceiling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for NestedCeiling's outer list (the library is not available here). Its last row holds
 * a {@link NestedChildRecyclerView}. Scrolling up in the child first scrolls this list until the
 * child's row reaches the top (less {@link #setTopOffset the top offset}) and sticks there; then
 * the child scrolls. Scrolling down scrolls the child back to its start before this list moves.
 */
public class NestedParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {

    private int topOffset;

    public NestedParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Space in px kept free above the stuck child list, e.g. for a title bar.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /** How far this list can still scroll before the child list sticks. */
    private int scrollLeftBeforeSticking() {
        int left = computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset();
        return Math.max(0, left - topOffset);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // What the child could not take going down (it is at its start) moves this list.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0) {
            int step = Math.min(dy, scrollLeftBeforeSticking());
            if (step > 0) {
                scrollBy(0, step);
                consumed[1] = step;
            }
        }
    }
}
