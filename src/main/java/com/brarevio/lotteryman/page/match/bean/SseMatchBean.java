/*
 * Holds one match row: issue, league, teams, scores, card and corner counts, timing and
 * recommendation counts. It also has groups of fields under the prefixes sfc, bdrqspf, bdsfgg,
 * jclq and jczq, plus client-side flags for focus, choice, location and type selection. The
 * fragment groups beans by getSfcShortIssue, uses isNeedLocationBean to choose the issue shown
 * first, and filters by short issue with equals. Most accessors return the field unchanged.
 * getSfcIssue and getMatchMinutes replace a null or empty value with a default, so what they
 * return can differ from what was set.
 */
package com.brarevio.lotteryman.page.match.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class SseMatchBean {
    //十四场奖期
    private String sfcIssue;
    //十四场奖期（短）
    private String sfcShortIssue;

    //胜负彩 剩余时间
    private String remainTime;

    private int leagueId;
    private String leagueChs;

    public String getLeagueChs() {
        return leagueChs;
    }

    public void setLeagueChs(String leagueChs) {
        this.leagueChs = leagueChs;
    }

    public String getLeagueChsShort() {
        return leagueChsShort;
    }

    public void setLeagueChsShort(String leagueChsShort) {
        this.leagueChsShort = leagueChsShort;
    }

    private String leagueChsShort;

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    private String matchId;

    /**
     * matchTime and startTime are kept as raw strings, and nothing here parses or compares them.
     */
    private String matchTime;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * matchState and state are two separate ints with their own accessors, and nothing here links
     * one to the other.
     */
    private int matchState;

    public int getMatchState() {
        return matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private String startTime;

    private int state;

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    private String homeLogo;

    public int getAwayYellow() {
        return awayYellow;
    }

    public void setAwayYellow(int awayYellow) {
        this.awayYellow = awayYellow;
    }

    /**
     * The card, corner and score counts are ints that default to 0, so a missing value can't be
     * told apart from a real 0.
     */
    private int homeYellow;
    private int awayYellow;

    public int getHomeYellow() {
        return homeYellow;
    }

    public void setHomeYellow(int homeYellow) {
        this.homeYellow = homeYellow;
    }



    public int getAwayRed() {
        return awayRed;
    }

    public void setAwayRed(int awayRed) {
        this.awayRed = awayRed;
    }

    private int homeRed;
    private int awayRed;

    public int getHomeRed() {
        return homeRed;
    }

    public void setHomeRed(int homeRed) {
        this.homeRed = homeRed;
    }

    public int getAwayCorner() {
        return awayCorner;
    }

    public void setAwayCorner(int awayCorner) {
        this.awayCorner = awayCorner;
    }

    private int homeCorner;
    private int awayCorner;

    public int getHomeCorner() {
        return homeCorner;
    }

    public void setHomeCorner(int homeCorner) {
        this.homeCorner = homeCorner;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    private String awayLogo;

    public String getAwayChs() {
        return awayChs;
    }

    public void setAwayChs(String awayChs) {
        this.awayChs = awayChs;
    }

    /**
     * Half-time scores are kept apart from the full scores in homeScore and awayScore, and nothing
     * here derives one from the other.
     */
    private int homeHalfScore;
    private int awayHalfScore;

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(int homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public int getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(int awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    public String getHomeChs() {
        return homeChs;
    }

    public void setHomeChs(String homeChs) {
        this.homeChs = homeChs;
    }

    private String homeChs;
    private String awayChs;

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    private int homeScore;
    private int awayScore;

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getHomeTeamChs() {
        return homeTeamChs;
    }

    public void setHomeTeamChs(String homeTeamChs) {
        this.homeTeamChs = homeTeamChs;
    }

    public String getAwayTeamChs() {
        return awayTeamChs;
    }

    public void setAwayTeamChs(String awayTeamChs) {
        this.awayTeamChs = awayTeamChs;
    }

    /**
     * These team id and name fields sit beside homeChs and awayChs, and each pair has its own
     * accessors, so setting one name leaves the other unchanged.
     */
    private int homeTeamId;
    private int awayTeamId;
    private String homeTeamChs;
    private String awayTeamChs;

    /**
     * A single total count, separate from the four OnSale counts below, and nothing here adds them
     * together.
     */
    private int recommendQuantity;

    public int getRecommendQuantity() {
        return recommendQuantity;
    }

    public void setRecommendQuantity(int recommendQuantity) {
        this.recommendQuantity = recommendQuantity;
    }

    //用来标记是否需要定位
    private boolean isNeedLocationBean = false;
    /**
     * Client-side flags that start false, with isChosen false by its int-free boolean default, and
     * they are toggled through setFocus and setChosen.
     */
    private boolean isFocus = false;
    private boolean isChosen;

    /**
     * One OnSale count per prefix: sfc, bd, jczq and jclq.
     */
    private int sfcRecommendQuantityOnSale;
    private int bdRecommendQuantityOnSale;
    private int jczqRecommendQuantityOnSale;
    private int jclqRecommendQuantityOnSale;

    /**
     * Each of the prefixes bdrqspf, bdsfgg, jclq and jczq has an IsTurn flag, an Issue and an
     * IssueCn string. sfc has only the flag, because its issue lives in sfcIssue and
     * sfcShortIssue.
     */
    private boolean bdrqspfIsTurn;
    private String bdrqspfIssue;
    private String bdrqspfIssueCn;

    private boolean bdsfggIsTurn;
    private String bdsfggIssue;
    private String bdsfggIssueCn;

    private boolean jclqIsTurn;
    private String jclqIssue;
    private String jclqIssueCn;

    private boolean jczqIsTurn;
    private String jczqIssue;
    private String jczqIssueCn;

    private boolean sfcIsTurn;

    private String matchMinutes;

    private String extraExplain;

    /**
     * Two int ids kept next to the String matchId, and none of the three is derived from the
     * others.
     */
    private int oldMatchId;
    private int dataPlatformMatchId;

    private boolean isSelectedMatchType = false;

    /**
     * Tools that take property names from accessors see "selectedMatchType" here, and likewise
     * "chosen", "focus" and "needLocationBean", while the fields themselves carry the "is" prefix.
     */
    public boolean isSelectedMatchType() {
        return isSelectedMatchType;
    }

    public void setSelectedMatchType(boolean selectedMatchType) {
        isSelectedMatchType = selectedMatchType;
    }

    public int getDataPlatformMatchId() {
        return dataPlatformMatchId;
    }

    public void setDataPlatformMatchId(int dataPlatformMatchId) {
        this.dataPlatformMatchId = dataPlatformMatchId;
    }

    public int getOldMatchId() {
        return oldMatchId;
    }

    public void setOldMatchId(int oldMatchId) {
        this.oldMatchId = oldMatchId;
    }

    public String getExtraExplain() {
        return extraExplain;
    }

    public void setExtraExplain(String extraExplain) {
        this.extraExplain = extraExplain;
    }

    /**
     * For the IsTurn flags the getter name doubles the prefix, as in isJczqIsTurn, while the
     * setter is setJczqIsTurn.
     */
    public boolean isJczqIsTurn() {
        return jczqIsTurn;
    }

    public void setJczqIsTurn(boolean jczqIsTurn) {
        this.jczqIsTurn = jczqIsTurn;
    }

    public String getJczqIssue() {
        return jczqIssue;
    }

    public void setJczqIssue(String jczqIssue) {
        this.jczqIssue = jczqIssue;
    }

    public String getJczqIssueCn() {
        return jczqIssueCn;
    }

    public void setJczqIssueCn(String jczqIssueCn) {
        this.jczqIssueCn = jczqIssueCn;
    }

    public boolean isJclqIsTurn() {
        return jclqIsTurn;
    }

    public void setJclqIsTurn(boolean jclqIsTurn) {
        this.jclqIsTurn = jclqIsTurn;
    }

    public String getJclqIssue() {
        return jclqIssue;
    }

    public void setJclqIssue(String jclqIssue) {
        this.jclqIssue = jclqIssue;
    }

    public String getJclqIssueCn() {
        return jclqIssueCn;
    }

    public void setJclqIssueCn(String jclqIssueCn) {
        this.jclqIssueCn = jclqIssueCn;
    }

    public boolean isBdsfggIsTurn() {
        return bdsfggIsTurn;
    }

    public void setBdsfggIsTurn(boolean bdsfggIsTurn) {
        this.bdsfggIsTurn = bdsfggIsTurn;
    }

    public String getBdsfggIssue() {
        return bdsfggIssue;
    }

    public void setBdsfggIssue(String bdsfggIssue) {
        this.bdsfggIssue = bdsfggIssue;
    }

    public String getBdsfggIssueCn() {
        return bdsfggIssueCn;
    }

    public void setBdsfggIssueCn(String bdsfggIssueCn) {
        this.bdsfggIssueCn = bdsfggIssueCn;
    }

    public boolean isBdrqspfIsTurn() {
        return bdrqspfIsTurn;
    }

    public void setBdrqspfIsTurn(boolean bdrqspfIsTurn) {
        this.bdrqspfIsTurn = bdrqspfIsTurn;
    }

    public String getBdrqspfIssue() {
        return bdrqspfIssue;
    }

    public void setBdrqspfIssue(String bdrqspfIssue) {
        this.bdrqspfIssue = bdrqspfIssue;
    }

    public String getBdrqspfIssueCn() {
        return bdrqspfIssueCn;
    }

    public void setBdrqspfIssueCn(String bdrqspfIssueCn) {
        this.bdrqspfIssueCn = bdrqspfIssueCn;
    }

    public boolean isSfcIsTurn() {
        return sfcIsTurn;
    }

    public void setSfcIsTurn(boolean sfcIsTurn) {
        this.sfcIsTurn = sfcIsTurn;
    }

    public int getSfcRecommendQuantityOnSale() {
        return sfcRecommendQuantityOnSale;
    }

    public void setSfcRecommendQuantityOnSale(int sfcRecommendQuantityOnSale) {
        this.sfcRecommendQuantityOnSale = sfcRecommendQuantityOnSale;
    }

    public int getBdRecommendQuantityOnSale() {
        return bdRecommendQuantityOnSale;
    }

    public void setBdRecommendQuantityOnSale(int bdRecommendQuantityOnSale) {
        this.bdRecommendQuantityOnSale = bdRecommendQuantityOnSale;
    }

    public int getJczqRecommendQuantityOnSale() {
        return jczqRecommendQuantityOnSale;
    }

    public void setJczqRecommendQuantityOnSale(int jczqRecommendQuantityOnSale) {
        this.jczqRecommendQuantityOnSale = jczqRecommendQuantityOnSale;
    }

    public int getJclqRecommendQuantityOnSale() {
        return jclqRecommendQuantityOnSale;
    }

    public void setJclqRecommendQuantityOnSale(int jclqRecommendQuantityOnSale) {
        this.jclqRecommendQuantityOnSale = jclqRecommendQuantityOnSale;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    /**
     * The fragment scans the list in order and takes the first bean for which this is true as the
     * issue to select and scroll to.
     */
    public boolean isNeedLocationBean() {
        return isNeedLocationBean;
    }

    public void setNeedLocationBean(boolean needLocationBean) {
        isNeedLocationBean = needLocationBean;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * Returns "0" when the field is null or empty and the stored value otherwise, so null gives
     * "0", "" gives "0" and "123" gives "123".
     */
    public String getSfcIssue() {
        return TextUtils.isEmpty(sfcIssue) ? "0" : sfcIssue;
    }

    public void setSfcIssue(String sfcIssue) {
        this.sfcIssue = sfcIssue;
    }

    /**
     * Returns the field as set, possibly null. updateIssueData calls equals on the selected issue
     * rather than on this value, so a null here simply doesn't match.
     */
    public String getSfcShortIssue() {
        return sfcShortIssue;
    }

    public void setSfcShortIssue(String sfcShortIssue) {
        this.sfcShortIssue = sfcShortIssue;
    }

    /**
     * Returns "" instead of null or empty, so callers can use the result as text without a null
     * check.
     */
    public String getMatchMinutes() {
        return TextUtils.isEmpty(matchMinutes) ? "" : matchMinutes;
    }

    public void setMatchMinutes(String matchMinutes) {
        this.matchMinutes = matchMinutes;
    }
}
