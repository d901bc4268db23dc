package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.JcListItemNewModel;

import java.util.ArrayList;

/**
 * The matches of the post editor's match drop-down. Item 0 is the "请选择赛事" placeholder; the
 * others show the short issue, the time and the teams with the handicap.
 */
public class MatchListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<JcListItemNewModel> matches = new ArrayList<>();

    public MatchListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        matches.clear();
        notifyDataSetChanged();
    }

    /** @param type 0 football, 1 basketball: the teams text is already built in that order */
    public void setData(ArrayList<JcListItemNewModel> list, int type) {
        matches.clear();
        matches.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public JcListItemNewModel getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : row(context);
        JcListItemNewModel match = getItem(position);
        row.setText(match.leagueTeamStr == null ? "请选择赛事"
                : Html.fromHtml(match.leagueMatchTimeStr + "  " + match.leagueTeamStr));
        return row;
    }

    /** A plain drop-down row. */
    static TextView row(Context context) {
        TextView row = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(Color.parseColor("#FF333333"));
        row.setBackgroundColor(Color.WHITE);
        return row;
    }
}
