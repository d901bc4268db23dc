package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A number chooser of several parts, one under the other (red and blue balls; hundreds, tens and
 * units). Each {@link Part} has a title line, a tip line and its balls.
 */
public class BuyChoosePartView extends LinearLayout {

    private final List<Part> parts = new ArrayList<>();

    public BuyChoosePartView(Context context, int partCount) {
        super(context);
        setOrientation(VERTICAL);
        for (int i = 0; i < partCount; i++) {
            Part part = new Part(context);
            parts.add(part);
            addView(part, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public Part getPart(int index) {
        return parts.get(index);
    }

    public int getCount() {
        return parts.size();
    }

    /** Unchooses the balls of every part. */
    public void clearAll() {
        for (Part part : parts) part.getBallChooseView().clearSelected();
    }

    /** One part: title and sub-title, a tip, the balls. */
    public static class Part extends LinearLayout {
        private final TextView titleTv;
        private final TextView tipTv;
        private final BallChooseView ballChooseView;

        Part(Context context) {
            super(context);
            setOrientation(VERTICAL);
            titleTv = new TextView(context);
            titleTv.setTextColor(Color.parseColor("#FF333333"));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tipTv = new TextView(context);
            tipTv.setTextColor(Color.parseColor("#FF898989"));
            ballChooseView = new BallChooseView(context);
            addView(titleTv);
            addView(tipTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(ballChooseView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setTitle(null, null);
            setTip(null, 0);
        }

        /** @see BallChooseView#initBalls */
        public void initBalls(int max, boolean red, boolean fromZero) {
            ballChooseView.initBalls(max, red, fromZero);
        }

        /** Null or empty texts hide the title line. */
        public void setTitle(String title, String subTitle) {
            String text = (title == null ? "" : title) + (TextUtils.isEmpty(subTitle) ? "" : "  " + subTitle);
            titleTv.setText(text);
            titleTv.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }

        public void setTip(String tip, int gravity) {
            tipTv.setText(tip);
            tipTv.setGravity(gravity);
            tipTv.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        }

        public BallChooseView getBallChooseView() {
            return ballChooseView;
        }
    }
}
