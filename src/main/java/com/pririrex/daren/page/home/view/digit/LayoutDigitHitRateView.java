package com.pririrex.daren.page.home.view.digit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarevio.lotteryman.R;

/**
 * The expert's hit-rate line (layout_digit_hit_rate) in the expert part of a scheme row (layout_base_scheme_digit).
 */
public class LayoutDigitHitRateView extends FrameLayout {

    public LayoutDigitHitRateView(Context context) {
        this(context, null);
    }

    public LayoutDigitHitRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_digit_hit_rate, this, true);
    }
}
