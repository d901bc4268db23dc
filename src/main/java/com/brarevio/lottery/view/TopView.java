/*
 * Builds the bar in code as a RelativeLayout with two TextViews: the title centred and the back
 * button on the start edge at full height. The back button stays GONE until setBackBtn. A click on
 * it goes to the listener if one is set; otherwise it finishes the host only when the view's
 * context is itself an Activity, so a wrapped context makes the click do nothing.
 */
package com.brarevio.lottery.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnBackListener;

/**
 * 旧版页面的标题栏：左边返回按钮，中间标题。
 * <p>
 * The back button shows once {@link #setBackBtn} is called. It calls the {@link OnBackListener}
 * when one is set, and otherwise closes the screen the bar sits in.
 */
public class TopView extends RelativeLayout {

    private final TextView backBtn;
    private final TextView titleTv;
    private OnBackListener onBackListener;

    public TopView(Context context) {
        this(context, null);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        titleTv = new TextView(context);
        titleTv.setTextColor(Color.parseColor("#FF333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        // The title is added first, so the back button, added later, is drawn over it when a long
        // title reaches the start edge.
        addView(titleTv, titleLp);

        backBtn = new TextView(context);
        backBtn.setTextColor(Color.parseColor("#FFE03E3F"));
        backBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backBtn.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels for the current screen; at density 2.0 this gives 24, and the
        // cast drops any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        backBtn.setPadding(pad, 0, pad, 0);
        backBtn.setVisibility(GONE);
        backBtn.setOnClickListener(v -> {
            // The listener replaces finishing, so a screen that sets one must close itself if it
            // wants to.
            if (onBackListener != null) {
                onBackListener.onBack();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        addView(backBtn, backLp);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /** Shows the back button with {@code text}, or with "返回" when it is empty. */
    public void setBackBtn(String text) {
        // A null or empty text gives "‹ 返回"; any other text keeps the arrow prefix, e.g. "首页"
        // gives "‹ 首页".
        backBtn.setText("‹ " + (TextUtils.isEmpty(text) ? "返回" : text));
        backBtn.setVisibility(VISIBLE);
    }

    public void setOnBackListener(OnBackListener listener) {
        onBackListener = listener;
    }
}
