package com.pririrex.daren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that scrolls text too long for it. A marquee only runs on a focused view,
 * so this view always reports itself focused; the layout sets singleLine and
 * ellipsize="marquee".
 */
public class AppCompatMarqueeTextView extends AppCompatTextView {

    public AppCompatMarqueeTextView(Context context) {
        super(context);
    }

    public AppCompatMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
