package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OptionClickListener;
import com.brarevio.lottery.model.JcListItemNewModel;

import java.util.List;

/**
 * One two-way basketball play of a match: group 2 win/lose (主胜 主负), group 1 handicap win/lose
 * (让分主胜 让分主负, with the handicap), group 3 over/under (大分 小分). A tap reports option 0 or
 * 1; the chosen side of the group's chooseItemList shows in red.
 */
public class JcBet2opt extends LinearLayout {

    private final TextView label;
    private final TextView[] cells = new TextView[2];
    private OptionClickListener listener;

    public JcBet2opt(Context context) {
        this(context, null);
    }

    public JcBet2opt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        label = cell(context);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        for (int i = 0; i < 2; i++) {
            final int index = i;
            cells[i] = cell(context);
            cells[i].setOnClickListener(v -> {
                if (listener != null) listener.onOptionClick(index);
            });
            addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        }
    }

    static TextView cell(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static String[] labels(int group) {
        return group == 1 ? new String[]{"让分主胜", "让分主负"} : group == 3 ? new String[]{"大分", "小分"} : new String[]{"主胜", "主负"};
    }

    private static boolean[] chosen(JcListItemNewModel match, int group) {
        return group == 1 ? match.chooseItemList1 : group == 3 ? match.chooseItemList3 : match.chooseItemList2;
    }

    /** Shows the play {@code group} of {@code match}: its odds and the chosen side. */
    public void bindMatch(JcListItemNewModel match, int group) {
        List<Double> odds = group == 1 ? match.oddList1 : group == 3 ? match.oddList2 : match.oddList;
        label.setText(group == 1 ? "让分 " + match.pankouStr : group == 3 ? "大小分" : "胜负");
        String[] names = labels(group);
        boolean[] sel = chosen(match, group);
        for (int i = 0; i < 2; i++) {
            String odd = odds != null && odds.size() > i ? " " + odds.get(i) : "";
            cells[i].setText(names[i] + odd);
            cells[i].setBackgroundColor(sel[i] ? Color.parseColor("#FFE03E3F") : Color.WHITE);
            cells[i].setTextColor(sel[i] ? Color.WHITE : Color.parseColor("#FF333333"));
        }
    }

    public void setOnOptItemClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    /** Adds the labels of the chosen sides of play {@code group} to the match's chooseStr. */
    public static void buildChooseStr(JcListItemNewModel match, int group) {
        String[] names = labels(group);
        boolean[] sel = chosen(match, group);
        for (int i = 0; i < 2; i++) {
            if (sel[i]) match.chooseStr = (match.chooseStr.isEmpty() ? "" : match.chooseStr + " ") + names[i];
        }
    }
}
