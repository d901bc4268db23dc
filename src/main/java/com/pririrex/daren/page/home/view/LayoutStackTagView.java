package com.pririrex.daren.page.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarevio.lotteryman.R;

/**
 * The expert's streak tags (layout_streak_tag) in the expert part of a scheme row (layout_base_scheme).
 */
public class LayoutStackTagView extends FrameLayout {

    public LayoutStackTagView(Context context) {
        this(context, null);
    }

    public LayoutStackTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_streak_tag, this, true);
    }
}
