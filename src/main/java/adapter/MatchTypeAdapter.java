package adapter;

import popupadapter.LeaguePopupAdapter;

/**
 * The league chips of the daren league filter (MatchTypePopupView): the same chips as the match
 * page's filter.
 */
public class MatchTypeAdapter extends LeaguePopupAdapter {

    public MatchTypeAdapter(String gameType) {
        super(gameType);
    }
}
