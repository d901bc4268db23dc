package com.pririrex.daren.page.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarevio.lotteryman.R;

/**
 * The expert's hit-rate line (layout_hit_rate) in the expert part of a scheme row (layout_base_scheme).
 */
public class LayoutHitRateView extends FrameLayout {

    public LayoutHitRateView(Context context) {
        this(context, null);
    }

    public LayoutHitRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_hit_rate, this, true);
    }
}
