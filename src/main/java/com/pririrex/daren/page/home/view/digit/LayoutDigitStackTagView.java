package com.pririrex.daren.page.home.view.digit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarevio.lotteryman.R;

/**
 * The expert's streak tags (layout_digit_streak_tag) in the expert part of a scheme row (layout_base_scheme_digit).
 */
public class LayoutDigitStackTagView extends FrameLayout {

    public LayoutDigitStackTagView(Context context) {
        this(context, null);
    }

    public LayoutDigitStackTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_digit_streak_tag, this, true);
    }
}
