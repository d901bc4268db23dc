package com.brarevio.lottery.model.recommend;

import java.util.List;

/**
 * The 胜负彩 matches of one issue: the issues on sale ({@code zucaiissue}, newest first) and the
 * issue's 14 matches ({@code zucaitakingon}).
 */
public class ZucaiModel {
    public List<String> zucaiissue;
    public List<Match> zucaitakingon;

    /** One of the 14 matches: its number in the issue and the two teams. */
    public static class Match {
        private int seq;
        public String home;
        public String away;

        public int getSeq() {
            return seq;
        }
    }
}
