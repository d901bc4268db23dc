/*
 * Builds the football betting panel of a match as thirteen cells indexed by option number, and
 * maps a match's odds and choices onto them. The constructor creates the cells through row() and
 * then wires taps: each option cell reports its index to the listener, and cell 6 also folds or
 * unfolds the two extra rows. Taps never repaint a cell, so setData must run again for a changed
 * choice to show. buildChooseStr rebuilds the summary text from the same choice arrays.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OptionClickListener;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lottery.model.JcListItemNewModel;

import java.util.List;

/**
 * The football plays of a match, one row each: win/draw/lose (options 0-2), handicap
 * win/draw/lose (3-5), then, behind the "更多玩法" switch (option 6), the Asian handicap (7 and 9,
 * the line between them) and over/under goals (10 and 12). The options chosen in the match's
 * chooseItemList2, 1, 6 and 7 show in red.
 */
public class JcBet7opt extends LinearLayout {

    /**
     * These are the labels of options 0 to 5 in order, and buildChooseStr reads them by that
     * index.
     */
    private static final String[] NAMES = {"胜", "平", "负", "让球胜", "让球平", "让球负"};

    /**
     * Slots 8 and 11 hold the Asian handicap line and the goal line, which are shown as text only.
     */
    private final TextView[] cells = new TextView[13];
    private final LinearLayout moreRows;
    private OptionClickListener listener;

    public JcBet7opt(Context context) {
        this(context, null);
    }

    public JcBet7opt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(row(context, "胜平负", 0, 1, 2));
        addView(row(context, "让球", 3, 4, 5));
        cells[6] = JcBet2opt.cell(context);
        cells[6].setText("更多玩法");
        cells[6].setTextColor(Color.parseColor("#FF1E6FD9"));
        addView(cells[6]);
        moreRows = new LinearLayout(context);
        moreRows.setOrientation(VERTICAL);
        moreRows.addView(row(context, "亚盘", 7, 8, 9));
        moreRows.addView(row(context, "大小球", 10, 11, 12));
        moreRows.setVisibility(GONE);
        addView(moreRows);
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            // The line cells get no click listener, so tapping them reports nothing.
            if (i == 8 || i == 11) continue; // the lines are no option
            cells[i].setOnClickListener(v -> {
                // The rows fold or unfold before the listener hears option 6, so the listener
                // already sees the new visibility.
                if (index == 6) moreRows.setVisibility(moreRows.getVisibility() == VISIBLE ? GONE : VISIBLE);
                if (listener != null) listener.onOptionClick(index);
            });
        }
    }

    private LinearLayout row(Context context, String title, int... options) {
        LinearLayout row = new LinearLayout(context);
        TextView label = JcBet2opt.cell(context);
        label.setText(title);
        row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        for (int option : options) {
            cells[option] = JcBet2opt.cell(context);
            row.addView(cells[option], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /** The panel's look: 0 is the post editor's (the only one used), the two-way rows folded away. */
    public void setStyle(int style) {
        // Any style other than 0 unfolds the extra rows.
        moreRows.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    public void setOnOptItemClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    /** Shows the match's odds and chosen options. */
    public void setData(JcListItemNewModel match) {
        if (match == null) return;
        for (int i = 0; i < 6; i++) {
            // Cell i reads position i % 3 of its list. For example, cell 4 (让球平) shows oddList1[1]
            // and turns red when chooseItemList1[1] is set. A list too short for that position
            // leaves the label without odds.
            List<Double> odds = i < 3 ? match.oddList : match.oddList1;
            String odd = odds != null && odds.size() > i % 3 ? " " + odds.get(i % 3) : "";
            boolean sel = (i < 3 ? match.chooseItemList2 : match.chooseItemList1)[i % 3];
            // Only cell 3 carries the handicap, as 让球胜(pankouStr).
            show(cells[i], (i >= 3 && i % 3 == 0 ? NAMES[i] + "(" + match.pankouStr + ")" : NAMES[i]) + odd, sel);
        }
        twoWay(7, "胜", "负", match.asianOddItem, match.chooseItemList6);
        twoWay(10, "大球", "小球", match.letgoalOddItem, match.chooseItemList7);
    }

    private void twoWay(int first, String name1, String name2, JcDataSpItem odds, boolean[] sel) {
        // Only positions 0 and 2 of sel are read, so the array needs at least three entries. Null
        // odds give bare labels and a dash for the line.
        show(cells[first], name1 + (odds == null ? "" : " " + odds.sp1), sel[0]);
        cells[first + 1].setText(odds == null ? "-" : odds.line);
        show(cells[first + 2], name2 + (odds == null ? "" : " " + odds.sp2), sel[2]);
    }

    private static void show(TextView cell, String text, boolean sel) {
        cell.setText(text);
        cell.setBackgroundColor(sel ? Color.parseColor("#FFE03E3F") : Color.WHITE);
        cell.setTextColor(sel ? Color.WHITE : Color.parseColor("#FF333333"));
    }

    /**
     * Sets the match's chooseStr to the labels of its chosen options (the ones that
     * {@code selectedOptions} set in the chooseItemLists).
     */
    public static void buildChooseStr(JcListItemNewModel match, String selectedOptions) {
        StringBuilder out = new StringBuilder();
        // The win/draw/lose and handicap labels interleave by position, so options 2 and 3 give
        // "让球胜 负". The trim drops the leading space, and the result replaces chooseStr rather than
        // adding to it.
        for (int i = 0; i < 3; i++) {
            if (match.chooseItemList2[i]) out.append(' ').append(NAMES[i]);
            if (match.chooseItemList1[i]) out.append(' ').append(NAMES[i + 3]);
        }
        if (match.chooseItemList6[0]) out.append(" 胜");
        if (match.chooseItemList6[2]) out.append(" 负");
        if (match.chooseItemList7[0]) out.append(" 大球");
        if (match.chooseItemList7[2]) out.append(" 小球");
        match.chooseStr = out.toString().trim();
    }
}
