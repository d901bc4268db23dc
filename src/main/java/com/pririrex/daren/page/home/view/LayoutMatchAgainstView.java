package com.pririrex.daren.page.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The match lines of a sport scheme (item_home_scheme_content), the sport counterpart of
 * LayoutDigitMatchAgainstView. A sport scheme in the list carries no match lines, so it stays
 * empty.
 */
public class LayoutMatchAgainstView extends LinearLayoutCompat {

    public LayoutMatchAgainstView(Context context) {
        this(context, null);
    }

    public LayoutMatchAgainstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
