package com.tory.nestedceiling.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for NestedCeiling's inner list (the library is not available here). It is a plain
 * RecyclerView: its nested scrolling, on by default, offers each scroll to the enclosing
 * {@link NestedParentRecyclerView} first.
 */
public class NestedChildRecyclerView extends RecyclerView {

    public NestedChildRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
