/*
 * Inflates layout_scheme_title into itself and keeps its title TextView, so setTitle writes
 * straight to it. LayoutSchemeContentView calls setTitle each time it binds a scheme.
 */
package com.pririrex.daren.page.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarevio.lotteryman.R;

/**
 * The title line of a scheme row (layout_scheme_title).
 */
public class LayoutSchemeTitleView extends FrameLayout {

    private final TextView tvTitle;

    public LayoutSchemeTitleView(Context context) {
        this(context, null);
    }

    public LayoutSchemeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_scheme_title, this, true);
        // Looked up once, after inflation. If the layout lacks tv_scheme_title this is null and
        // setTitle throws.
        tvTitle = findViewById(R.id.tv_scheme_title);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }
}
