package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.BallClickListener;
import com.brarevio.lottery.model.BallChooseItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A grid of balls to choose numbers with (or of plays, see {@link PlayCodeChooseView}). A tap
 * asks the {@link BallClickListener} first and then toggles the ball; locked balls don't react.
 * Chosen balls fill with their colour (red or blue), locked ones are grey.
 */
public class BallChooseView extends LinearLayout {
    private static final int PER_ROW = 7;

    private final List<BallChooseItemModel> items = new ArrayList<>();
    private final List<TextView> ballViews = new ArrayList<>();
    private int color = Color.parseColor("#FFE03E3F");
    private BallClickListener listener;

    public BallChooseView(Context context) {
        this(context, null);
    }

    public BallChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Numbers {@code fromZero ? 0 : 1} to {@code max}: two digits ("07") for the lotto games,
     * one digit for the digit games.
     */
    void initBalls(int max, boolean red, boolean fromZero) {
        color = Color.parseColor(red ? "#FFE03E3F" : "#FF1E6FD9");
        List<BallChooseItemModel> balls = new ArrayList<>();
        for (int n = fromZero ? 0 : 1; n <= max; n++) {
            BallChooseItemModel ball = new BallChooseItemModel();
            ball.textStr = fromZero ? String.valueOf(n) : String.format("%02d", n);
            balls.add(ball);
        }
        setItems(balls, PER_ROW);
    }

    /** Shows {@code list} as the choosable items, {@code perRow} a row. */
    void setItems(List<BallChooseItemModel> list, int perRow) {
        items.clear();
        items.addAll(list);
        removeAllViews();
        ballViews.clear();
        LinearLayout row = null;
        int pad = dp(4);
        for (BallChooseItemModel item : items) {
            if (ballViews.size() % perRow == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView ball = new TextView(getContext());
            ball.setGravity(Gravity.CENTER);
            ball.setText(item.textStr);
            ball.setPadding(pad, pad * 2, pad, pad * 2);
            ball.setOnClickListener(v -> onTap(item));
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(pad, pad, pad, pad);
            row.addView(ball, lp);
            ballViews.add(ball);
        }
        refresh();
    }

    private void onTap(BallChooseItemModel item) {
        if (item.isDisable || listener != null && !listener.canSelectBall(item)) return;
        item.isSel = !item.isSel;
        refresh();
        if (listener != null) listener.onBallClicked(item);
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            BallChooseItemModel item = items.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(16));
            bg.setStroke(dp(1), item.isDisable ? Color.LTGRAY : color);
            bg.setColor(item.isSel ? color : item.isDisable ? Color.parseColor("#FFEEEEEE") : Color.WHITE);
            TextView ball = ballViews.get(i);
            ball.setBackground(bg);
            ball.setTextColor(item.isSel ? Color.WHITE : item.isDisable ? Color.GRAY : color);
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnBallClickListener(BallClickListener listener) {
        this.listener = listener;
    }

    public List<BallChooseItemModel> getItemList() {
        return items;
    }

    /** The chosen balls' numbers, in ball order. */
    public ArrayList<String> getSelectedNum() {
        ArrayList<String> out = new ArrayList<>();
        for (BallChooseItemModel item : items) if (item.isSel) out.add(item.textStr);
        return out;
    }

    public int getSelCount() {
        return getSelectedNum().size();
    }

    /** Unchooses every ball and unlocks them. */
    public void clearSelected() {
        setSelection(null, null);
    }

    public void setSelectedNum(String[] selected) {
        setSelection(selected, null);
    }

    /** Chooses exactly the balls in {@code selected} and locks those in {@code disabled}; null is none. */
    public void setSelection(String[] selected, String[] disabled) {
        List<String> sel = selected == null ? new ArrayList<>() : Arrays.asList(selected);
        List<String> off = disabled == null ? new ArrayList<>() : Arrays.asList(disabled);
        for (BallChooseItemModel item : items) {
            item.isSel = sel.contains(item.textStr);
            item.isDisable = off.contains(item.textStr);
        }
        refresh();
    }
}
