/*
 * Binds football and basketball match rows from the list model into a recycled list-item layout,
 * and routes taps to either a browser page or a listener. The adapter takes a row's data and, in
 * convert, fills names, scores, cards, odds, logos, status text and a follow state. The sport
 * branch is chosen by the type string fixed in the constructor. Helper methods turn status codes
 * into labels and color resources, build the overtime summary, and then restyle the whole row.
 * Because views are reused, nearly every branch sets a view both visible and hidden, so no state
 * carries over from a previous row.
 */
package com.brarevio.lotterymanNew.ui.match.v2;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.model.GamesEntity;
import com.brarevio.lotterymanNew.ui.match.Data.MatchData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;

/**
 * List adapter whose rows are MatchData list entries; the layout id, sport type, game code and tag
 * are fixed at construction and shared by all rows.
 */
public class GameListAdapter2 extends BaseQuickAdapter<MatchData.DataData.ListData, BaseViewHolder> {

    /**
     * Receives follow and unfollow taps; stays null until setOnItemClickListener is called, and
     * taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Sport selector compared against "football" and "basketball"; it must not be null because
     * convert calls equals on it, and any other value skips both sport branches.
     */
    private String type;
    /**
     * Path segment placed in detail links that use the regular issue number.
     */
    private String gameCode;
    private int tag;
    /**
     * Last detail link built by a tap; every row shares this one field and each click overwrites
     * it before use.
     */
    private String teamHref1 = "";

    /**
     * Callback for follow taps: type 0 comes from the not-yet-followed view and 1 from the
     * followed view, with the match id and the row's current adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, int matchId, int position);
    }

    /**
     * Stores the sport, game code and tag; the layout resource is handed to the base adapter,
     * which inflates it for each row.
     */
    public GameListAdapter2(int layoutResId, String type, String gameCode, int tag){
        super(layoutResId);
        this.type = type;
        this.gameCode = gameCode;
        this.tag = tag;
    }

    /**
     * Called for each visible row; it writes every field of the reused holder from this entry,
     * then attaches click handlers that capture this entry, and restyles the row last so the style
     * settings win over earlier colors.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MatchData.DataData.ListData jczqGame) {
        // 为控件赋值
        ImageView ivBadge1 = baseViewHolder.findView(R.id.iv_badge1);
        ImageView ivBadge2 = baseViewHolder.findView(R.id.iv_badge2);

        // Hot marker shows only when the importance flag is exactly 1; any other value hides it.
        if(jczqGame.getIsImportant() == 1) {
            baseViewHolder.setGone(R.id.ivTodayHot,false);
        } else {
            baseViewHolder.setGone(R.id.ivTodayHot,true);
        }

        // Football puts home on the left (name1, score1, badge1) and guest on the right.
        if (type.equals("football")) {
            if (jczqGame.getHome() != null) {
                // Names longer than five characters are cut to their first five, so a
                // seven-character name shows five; a null name leaves the old text in place.
                baseViewHolder.setText(R.id.tv_name1, jczqGame.getHome().length() > 5 ? jczqGame.getHome().substring(0, 5) : jczqGame.getHome());
            }
            if (jczqGame.getGuest() != null) {
                baseViewHolder.setText(R.id.tv_name2, jczqGame.getGuest().length() > 5 ? jczqGame.getGuest().substring(0, 5) : jczqGame.getGuest());
            }

            // Scores are turned into strings with "" + value so that setText gets text rather than
            // an int that would be read as a resource id.
            baseViewHolder.setText(R.id.tv_score1, "" + jczqGame.getHomeScore())
                    .setText(R.id.tv_score2, "" + jczqGame.getGuestScore());
            if (jczqGame.getHomeYellow() > 0) {
                baseViewHolder.setVisible(R.id.tv_yellow, true);
                baseViewHolder.setText(R.id.tv_yellow, "" + jczqGame.getHomeYellow());
            } else {
                baseViewHolder.setVisible(R.id.tv_yellow, false);
            }
            if (jczqGame.getHomeRedCard() > 0) {
                baseViewHolder.setVisible(R.id.tv_red, true);
                baseViewHolder.setText(R.id.tv_red, "" + jczqGame.getHomeRedCard());
            } else {
                baseViewHolder.setVisible(R.id.tv_red, false);
            }
            if (jczqGame.getGuestYellow() > 0) {
                baseViewHolder.setVisible(R.id.tv_yellow1, true);
                baseViewHolder.setText(R.id.tv_yellow1, "" + jczqGame.getGuestYellow());
            } else {
                baseViewHolder.setVisible(R.id.tv_yellow1, false);
            }
            if (jczqGame.getGuestRedCard() > 0) {
                baseViewHolder.setVisible(R.id.tv_red1, true);
                baseViewHolder.setText(R.id.tv_red1, "" + jczqGame.getGuestRedCard());
            } else {
                baseViewHolder.setVisible(R.id.tv_red1, false);
            }

            // 设置胜平负赔率
            if (jczqGame.getSpf_1() != null && jczqGame.getSpf_1() > 0 && jczqGame.getSpf_0() != null
                    && jczqGame.getSpf_0() > 0 && jczqGame.getSpf_3() != null && jczqGame.getSpf_3() > 0) {
                // The win/draw/lose odds line shows only when all three odds are non-null and
                // positive; otherwise the view is hidden so a recycled row cannot show stale odds.
                baseViewHolder.getView(R.id.tv_vic_def).setVisibility(View.VISIBLE);
                // Each odd is formatted to two decimals, so 1.5 becomes "1.50", and inserted into
                // a localized template.
                String win = getContext().getString(R.string.match_win, String.format("%.2f", jczqGame.getSpf_3()));
                String tie = getContext().getString(R.string.match_tie, String.format("%.2f", jczqGame.getSpf_1()));
                String lose = getContext().getString(R.string.match_lose, String.format("%.2f", jczqGame.getSpf_0()));

                baseViewHolder.setText(R.id.tv_vic_def, win + " " + tie + " " + lose);
            } else {
                baseViewHolder.getView(R.id.tv_vic_def).setVisibility(View.GONE);
            }

            // A logo path is appended to the image host; a null path falls back to a fixed
            // per-side default image so the badge never keeps a previous row's logo.
            if (jczqGame.getHomeLogo() != null) {
                Glide.with(ivBadge1.getContext()).load("https://image2.lottery.example/" + jczqGame.getHomeLogo())
                        .into(ivBadge1);
            } else {
                Glide.with(ivBadge1.getContext()).load("https://lottery.example/img/vMatch_home_logo_football.min.png")
                        .into(ivBadge1);
            }
            if (jczqGame.getGuestLogo() != null) {
                Glide.with(ivBadge2.getContext()).load("https://image2.lottery.example/" + jczqGame.getGuestLogo())
                        .into(ivBadge2);
            } else {
                Glide.with(ivBadge2.getContext()).load("https://lottery.example/img/vMatch_guest_logo_football.min.png")
                        .into(ivBadge2);
            }
            // Status label from getFootballStatus, for example the first half with elapsed
            // minutes.
            baseViewHolder.setText(R.id.tv_match_status, getFootballStatus(jczqGame));

            // Half-time score line appears only for status codes above 2, formatted as home:guest.
            if (!TextUtils.isEmpty("" + jczqGame.getHomeHalfScore()) && !TextUtils.isEmpty("" + jczqGame.getGuestHalfScore())
                    && jczqGame.getStatus() > 2) {
                baseViewHolder.getView(R.id.tv_process).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_process, getContext().getString(R.string.match_half, jczqGame.getHomeHalfScore() + ":" + jczqGame.getGuestHalfScore()));
            } else {
                baseViewHolder.getView(R.id.tv_process).setVisibility(View.GONE);
            }
        } else if (type.equals("basketball")) {
            // Basketball reverses the sides: guest goes in name1, score1 and badge1, and home goes
            // on the right; the card views are swapped to match.
            if (!TextUtils.isEmpty("" + jczqGame.getGuestFirstScore()) && !TextUtils.isEmpty("" + jczqGame.getHomeFirstScore()) &&
                    !TextUtils.isEmpty("" + jczqGame.getGuestSecondScore()) && !TextUtils.isEmpty("" + jczqGame.getHomeSecondScore()) && jczqGame.getStatus() > 2) {
                baseViewHolder.getView(R.id.tv_process).setVisibility(View.VISIBLE);
                // Shows the guest's first plus second period points against the home's two periods
                // summed, e.g. 20+25 against 22+18 gives 45:40.
                baseViewHolder.setText(R.id.tv_process, getContext().getString(R.string.match_half, jczqGame.getGuestFirstScore() + jczqGame.getGuestSecondScore() + ":" + (jczqGame.getHomeFirstScore() + jczqGame.getHomeSecondScore())));
            } else {
                baseViewHolder.getView(R.id.tv_process).setVisibility(View.GONE);
            }
            // Same five-character truncation as football, applied with the guest on the left.
            if (jczqGame.getGuest() != null) {
                baseViewHolder.setText(R.id.tv_name1, jczqGame.getGuest().length() > 5 ? jczqGame.getGuest().substring(0, 5) : jczqGame.getGuest());
            }
            if (jczqGame.getHome() != null) {
                baseViewHolder.setText(R.id.tv_name2, jczqGame.getHome().length() > 5 ? jczqGame.getHome().substring(0, 5) : jczqGame.getHome());
            }
            // The left score view shows the guest score here, matching the swapped name order.
            baseViewHolder.setText(R.id.tv_score1, "" + jczqGame.getGuestScore()).setText(R.id.tv_score2, "" + jczqGame.getHomeScore());
            if (jczqGame.getHomeYellow() > 0) {
                baseViewHolder.setVisible(R.id.tv_yellow1, true);
                baseViewHolder.setText(R.id.tv_yellow1, "" + jczqGame.getHomeYellow());
            } else {
                baseViewHolder.setVisible(R.id.tv_yellow1, false);
            }
            if (jczqGame.getHomeRedCard() > 0) {
                baseViewHolder.setVisible(R.id.tv_red1, true);
                baseViewHolder.setText(R.id.tv_red1, "" + jczqGame.getHomeRedCard());
            } else {
                baseViewHolder.setVisible(R.id.tv_red1, false);
            }
            if (jczqGame.getGuestYellow() > 0) {
                baseViewHolder.setVisible(R.id.tv_yellow, true);
                baseViewHolder.setText(R.id.tv_yellow, "" + jczqGame.getGuestYellow());
            } else {
                baseViewHolder.setVisible(R.id.tv_yellow, false);
            }
            if (jczqGame.getGuestRedCard() > 0) {
                baseViewHolder.setVisible(R.id.tv_red, true);
                baseViewHolder.setText(R.id.tv_red, "" + jczqGame.getGuestRedCard());
            } else {
                baseViewHolder.setVisible(R.id.tv_red, false);
            }
            // 设置胜负赔率
            if (jczqGame.getSf_1() != null && jczqGame.getSf_1() > 0 && jczqGame.getSf_2() != null
                    && jczqGame.getSf_2() > 0) {
                // The two-way odds line needs both odds non-null and positive; sf_2 fills the win
                // template and sf_1 fills the lose template.
                baseViewHolder.getView(R.id.tv_vic_def).setVisibility(View.VISIBLE);
                String win = getContext().getString(R.string.match_b_win, String.format("%.2f", jczqGame.getSf_2()));
                String lose = getContext().getString(R.string.match_b_lose, String.format("%.2f", jczqGame.getSf_1()));
                baseViewHolder.setText(R.id.tv_vic_def, win + " " + lose);
            } else {
                baseViewHolder.getView(R.id.tv_vic_def).setVisibility(View.GONE);
            }
            // The home logo goes into badge2 and the guest logo into badge1, mirroring the swapped
            // names.
            if (jczqGame.getHomeLogo() != null) {
                Glide.with(ivBadge2.getContext()).load("https://image2.lottery.example/" + jczqGame.getHomeLogo()).into(ivBadge2);
            } else {
                Glide.with(ivBadge2.getContext()).load("https://lottery.example/img/vMatch_home_logo_basketball.min.png").into(ivBadge2);
            }
            if (jczqGame.getGuestLogo() != null) {
                Glide.with(ivBadge1.getContext()).load("https://image2.lottery.example/" + jczqGame.getGuestLogo()).into(ivBadge1);
            } else {
                Glide.with(ivBadge1.getContext()).load("https://lottery.example/img/vMatch_guest_logo_basketball.min.png").into(ivBadge1);
            }
            // Basketball labels come from getBasketballStatus, which adds the remaining time where
            // the source provides it.
            baseViewHolder.setText(R.id.tv_match_status, getBasketballStatus(jczqGame));
        }

        // The short name is cleared first, and then either filled and shown or hidden, so an empty
        // value never shows old text.
        baseViewHolder.setText(R.id.tv_shortName, "");
        if (jczqGame.getIssueShortName() != null && !jczqGame.getIssueShortName().isEmpty()) {
            baseViewHolder.setVisible(R.id.tv_shortName, true);
            baseViewHolder.setText(R.id.tv_shortName, jczqGame.getIssueShortName());
        } else {
            baseViewHolder.setVisible(R.id.tv_shortName, false);
        }

        if (jczqGame.getLeague() != null && !jczqGame.getLeague().isEmpty()) {
            baseViewHolder.setText(R.id.tv_match_league, jczqGame.getLeague());
        }

        if (jczqGame.getMatchTime() != null && !jczqGame.getMatchTime().isEmpty()) {
            // The match time is expected in a "yyyy-MM-ddTHH:mm:ss" shape; dropping the first five
            // and last three characters and replacing T gives "MM-dd HH:mm".
            baseViewHolder.setText(R.id.tv_match_time, jczqGame.getMatchTime().substring(5, jczqGame.getMatchTime().length() - 3).replaceAll("T", " "));
        }

        // For status 0 and the listed negative codes the row shows "vs" instead of scores; every
        // other code shows both scores and the divider.
        if (TextUtils.isEmpty("" + jczqGame.getStatus()) || jczqGame.getStatus() == 0 || jczqGame.getStatus() == -2 ||
                jczqGame.getStatus() == -4 || jczqGame.getStatus() == -5 || jczqGame.getStatus() == -10
                || jczqGame.getStatus() == -11 || jczqGame.getStatus() == -14) {
            baseViewHolder.setVisible(R.id.tv_vs, true);
            baseViewHolder.setVisible(R.id.v_lin, false);
            baseViewHolder.setVisible(R.id.tv_score1, false);
            baseViewHolder.setVisible(R.id.tv_score2, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_vs, false);
            baseViewHolder.setVisible(R.id.v_lin, true);
            baseViewHolder.setVisible(R.id.tv_score1, true);
            baseViewHolder.setVisible(R.id.tv_score2, true);
        }

        // The recommendation badge appears only for a count above zero, with the count formatted
        // into a string template.
        if (!TextUtils.isEmpty("" + jczqGame.getOrderRecommendCount()) && jczqGame.getOrderRecommendCount() > 0) {
            baseViewHolder.setVisible(R.id.ll_commend, true);
            baseViewHolder.setText(R.id.tv_commend, getContext().getString(R.string.match_commend, jczqGame.getOrderRecommendCount()));
        } else {
            baseViewHolder.setVisible(R.id.ll_commend, false);
        }

        // 根据状态改变比分颜色
        baseViewHolder.setTextColorRes(R.id.tv_match_status, textColorWrap(jczqGame));
        // These colors are set again by showViewColor at the end of convert, so the values that
        // finally show come from there.
        baseViewHolder.setTextColorRes(R.id.tv_score1, textColorWrap(jczqGame));
        baseViewHolder.setTextColorRes(R.id.tv_score2, textColorWrap(jczqGame));

        //  比赛的关注状态
        if (jczqGame.getCollectionStatus() == 0) {
            // A collection status of 0 shows the follow button; any other value shows the followed
            // button, so only one of the two is visible at a time.
            baseViewHolder.setVisible(R.id.ll_collect, true);
            baseViewHolder.setVisible(R.id.ll_collected, false);
        } else {
            baseViewHolder.setVisible(R.id.ll_collect, false);
            baseViewHolder.setVisible(R.id.ll_collected, true);
        }


        // 点击跳转比赛详情页
        ConstraintLayout clLayout = baseViewHolder.findView(R.id.cl_layout);

        // A new listener is attached on each bind, capturing this row's entry, so a reused holder
        // always opens the match it currently shows.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Link precedence: both issue numbers give a detail page with extra match JSON;
                // then issue alone; then the other issue under a fixed game path; then the
                // remaining id path chosen by sport; if none is present the link is empty.
                if (jczqGame.getIssue() != null && !jczqGame.getIssue().isEmpty() && jczqGame.getBdIssue() != null && !jczqGame.getBdIssue().isEmpty()) {
                    teamHref1 = ("https://dr1.lottery.example/match/detail/" + gameCode + "/" + jczqGame.getIssue() + ".html?notop=1&extraMatch={\"gameName\":\"RQSPFu\",\"issue\":" + jczqGame.getBdIssue() + "}");
                } else if (jczqGame.getIssue() != null && !jczqGame.getIssue().isEmpty()) {
                    teamHref1 = "https://dr1.lottery.example/match/detail/" + gameCode + "/" + jczqGame.getIssue() + ".html?notop=1";
                } else if (jczqGame.getBdIssue() != null && !jczqGame.getBdIssue().isEmpty()) {
                    teamHref1 = "https://dr1.lottery.example/match/detail/RQSPFu" + "/" + jczqGame.getBdIssue() + ".html?notop=1";
                } else if (jczqGame.getVipcIssue() != null && !jczqGame.getVipcIssue().isEmpty()) {
                    String matchType = type.equals("football") ? "VipcFootBallSPF/" : "VipcBasketBallDXF/";
                    teamHref1 = "https://dr1.lottery.example/match/detail/" + matchType + jczqGame.getMatchId() + ".html?notop=1";
                } else {
                    teamHref1 = "";
                }

                // An empty link opens nothing; otherwise common query parameters are added before
                // the in-app browser is launched.
                if (!teamHref1.isEmpty()) {
                    Log.d("teamHref1", "teamHref1=="+teamHref1);
                    CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(teamHref1));
                }

                // Reports the click to the analytics helper whether or not a page opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 用户收藏和未收藏的点击事件
        LinearLayout ll_collect = baseViewHolder.findView(R.id.ll_collect);
        LinearLayout ll_collected = baseViewHolder.findView(R.id.ll_collected);
        // Follow tap: reports type 0; getItemPosition finds the entry's position at tap time, so
        // it stays correct after inserts or removals.
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Unfollow follows the same path with type 1; the listener is responsible for
                    // changing the data and refreshing the row.
                    mOnItemClickListener.onItemClick(0, jczqGame.getMatchId(), getItemPosition(jczqGame));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_collected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1, jczqGame.getMatchId(), getItemPosition(jczqGame));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The overtime summary is built before the row is restyled, because showViewColor also
        // colors its text view.
        showOtScoreDesc(jczqGame, baseViewHolder);
        // Rows whose league is in the fixed list get the dark themed style; the others get the
        // light style.
        if(isAoYunHuiMatch(jczqGame)){
            showViewColor(true ,jczqGame, baseViewHolder);
        }else{
            if(jczqGame.getIsImportant() == 1){
                showViewColor(false,jczqGame, baseViewHolder);
                // The pink background is set after showViewColor, which itself sets the white
                // background; in the other order the hot background would be overwritten.
                baseViewHolder.setBackgroundResource(R.id.cl_layout1, R.drawable.bg_hot_pink);
            }else{
                showViewColor(false,jczqGame, baseViewHolder);
            }

        }
    }

    /**
     * Builds a one-line result summary of regular-time score, extra-time score, penalties and the
     * winning team; it is visible only when the overtime flag is set.
     */
    private void showOtScoreDesc(MatchData.DataData.ListData item, BaseViewHolder baseViewHolder) {
        ConstraintLayout ly_desc = baseViewHolder.getView(R.id.ly_desc);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        int homeScore = item.getHomeScore();
        int guestScore = item.getGuestScore();
        int homeOtScore = item.getHomeOtScore();
        int guestOtScore = item.getGuestOtScore();
        int homeOtPenalty = item.getHomeOtPenalty();
        int guestOtPenalty = item.getGuestOtPenalty();
        boolean overtime = item.isOvertime();
        // Penalties appear only when their sum is positive, so a 0:0 penalty score is left out.
        boolean showOtScoreOrPenaltyScore = homeOtPenalty + guestOtPenalty > 0;
        // The panel is hidden when there is no overtime, even though the text is still written.
        ly_desc.setVisibility(overtime ? View.VISIBLE : View.GONE);
        String score90min = homeScore + ":" + guestScore;
        StringBuilder descText = new StringBuilder();
        // Example: 1:1 in regulation, 2:1 in extra time, 4:3 on penalties gives "90分钟[1:1],
        // 加时[2:1], 点球[4:3]", then the winner name if one is present.
        descText.append("90分钟[").append(score90min).append("]");
        if (overtime) {
            descText.append(", 加时[").append(homeOtScore).append(":").append(guestOtScore).append("]");
        }
        if (showOtScoreOrPenaltyScore) {
            descText.append(", 点球[").append(homeOtPenalty).append(":").append(guestOtPenalty).append("]");
        }
        // The winning team is added after a full-width comma only when the name is non-empty.
        if (!TextUtils.isEmpty(item.getWinTeam())) {
            descText.append("，").append(item.getWinTeam());
        }
        tvDesc.setText(descText.toString());
    }

    /**
     * Applies one of two complete color schemes to every text view of the row; both branches set
     * the same views, so switching a recycled row between schemes leaves no mixed colors.
     */
    private void showViewColor(boolean isAoYunHui, MatchData.DataData.ListData item,
                               BaseViewHolder baseViewHolder) {
        ConstraintLayout clLayout1 = baseViewHolder.getView(R.id.cl_layout1);
        TextView tvMatchStatus = baseViewHolder.getView(R.id.tv_match_status);
        TextView tv_score1 = baseViewHolder.getView(R.id.tv_score1);
        TextView tv_score2 = baseViewHolder.getView(R.id.tv_score2);
        View v_lin = baseViewHolder.getView(R.id.v_lin);
        TextView tv_vs = baseViewHolder.getView(R.id.tv_vs);
        TextView tvName1 = baseViewHolder.getView(R.id.tv_name1);
        TextView tvName2 = baseViewHolder.getView(R.id.tv_name2);
        TextView tvShortName = baseViewHolder.getView(R.id.tv_shortName);
        TextView tvMatchLeague = baseViewHolder.getView(R.id.tv_match_league);
        TextView tvMatchTime = baseViewHolder.getView(R.id.tv_match_time);
        TextView tvCommend = baseViewHolder.getView(R.id.tv_commend);
        TextView tvProcess = baseViewHolder.getView(R.id.tv_process);
        TextView tvVicDef = baseViewHolder.getView(R.id.tv_vic_def);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        // Themed style: a background image, status-dependent accent colors for scores, divider and
        // "vs", and white or light colors for the rest.
        if(isAoYunHui){
            clLayout1.setBackgroundResource(R.drawable.icon_ayh_match_bg);
            tvMatchStatus.setTextColor(getContext().getResources().getColor(textColorWrapAoYun(item)));
            tv_score1.setTextColor(getContext().getResources().getColor(textColorWrapAoYun(item)));
            tv_score2.setTextColor(getContext().getResources().getColor(textColorWrapAoYun(item)));
            v_lin.setBackgroundColor(getContext().getResources().getColor(textColorWrapAoYun(item)));
            tv_vs.setTextColor(getContext().getResources().getColor(textColorWrapAoYun(item)));
            tvName1.setTextColor(Color.WHITE);
            tvName2.setTextColor(Color.WHITE);
            tvShortName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvMatchLeague.setTextColor(getContext().getResources().getColor(R.color.color_FFDDCCFF));
            tvMatchTime.setTextColor(getContext().getResources().getColor(R.color.white));
            tvCommend.setTextColor(getContext().getResources().getColor(R.color.white));
            tvCommend.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_d_white), null, null, null);
            tvProcess.setTextColor(getContext().getResources().getColor(R.color.color_FFDDCCFF));
            tvVicDef.setTextColor(getContext().getResources().getColor(R.color.white));
            tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_CCFFFFFF));
            tvDesc.setBackgroundColor(getContext().getResources().getColor(R.color.color_1AFFFFFF));
        }else{
            // Light style: a white rounded background, status-dependent score colors from
            // textColorWrap, black names and grey details.
            clLayout1.setBackgroundResource(R.drawable.bg_white_8);

            tvMatchStatus.setTextColor(getContext().getResources().getColor(textColorWrap(item)));
            tv_score1.setTextColor(getContext().getResources().getColor(textColorWrap(item)));
            tv_score2.setTextColor(getContext().getResources().getColor(textColorWrap(item)));
            v_lin.setBackgroundColor(Color.BLACK);
            tv_vs.setTextColor(Color.BLACK);
            tvName1.setTextColor(Color.BLACK);
            tvName2.setTextColor(Color.BLACK);

            tvShortName.setTextColor(getContext().getResources().getColor(R.color.color_808080));
            tvMatchLeague.setTextColor(getContext().getResources().getColor(R.color.color_808080));
            tvMatchTime.setTextColor(getContext().getResources().getColor(R.color.color_808080));
            tvCommend.setTextColor(getContext().getResources().getColor(R.color.color_E62E34));
            tvCommend.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_d_red), null, null, null);
            tvProcess.setTextColor(getContext().getResources().getColor(R.color.color_808080));
            tvVicDef.setTextColor(getContext().getResources().getColor(R.color.color_808080));
            tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_60E62E34));
            tvDesc.setBackgroundColor(getContext().getResources().getColor(R.color.color_19E62E34));
        }
    }

    /**
     * Maps a status to a color resource for the themed style: -1 gives one accent, the live codes
     * 1 to 5 and 50 give another, and anything else is white.
     */
    private int textColorWrapAoYun(MatchData.DataData.ListData item) {
        if (item == null || TextUtils.isEmpty("" + item.getStatus())) {
            // 默认为白色
            return R.color.white;
        }

        // Status -1 is the finished code in both status label helpers.
        if (item.getStatus() == -1) {
            return R.color.color_FFFFE75C;
        }
        // These are the in-play codes shared by the football and basketball labels; 50 is the
        // basketball half-time code.
        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3
                || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 50) {
            return R.color.color_FFA8FFD5;
        }

        return R.color.white;
    }

    /**
     * Returns true only when the league text exactly equals one of the fixed names, in either
     * script; a null league matches none and returns false.
     */
    public boolean isAoYunHuiMatch(MatchData.DataData.ListData item) {
        String lottery = item.getLeague();

        String[] aoYunHuiMatches = {
                "奥运男足",
                "奧運男足",
                "奥运女足",
                "奧運女足",
                "奥运男篮",
                "奧運男籃",
                "奥运女篮",
                "奧運女籃",
        };


        // Compares with match.equals(lottery), so a null league never throws.
        for (String match : aoYunHuiMatches) {
            if(match.equals(lottery)) return true;
        }

        // 如果字符串不在列表中，则返回 false
        return false;
    }

    /**
     * Builds the football status label: it first works out a minute suffix from the start time,
     * then chooses a prefix by status code.
     */
    private String getFootballStatus(MatchData.DataData.ListData jczqGame) {
        String time = "";
        if (jczqGame.getStartTime() != null) {
            String startTime = jczqGame.getStartTime();
            String matchTime = jczqGame.getMatchTime();
            if (!TextUtils.isEmpty("" + jczqGame.getStatus())) {
                int status = jczqGame.getStatus();
                // Half time, finished, extra time and penalties get fixed or empty suffixes; the
                // elapsed-minute value is used only for codes 1 and 3.
                time = status == 2 ? "45" : time;
                time = status == -1 ? "" : time;
                time = status == 4 ? "" : time;
                time = status == 5 ? "" : time;
                long startTimeToTime = 0;
                long currentTime = 0;
                try {
                    currentTime = System.currentTimeMillis();
                    // If parsing fails the start stays 0, so the elapsed minutes are counted from
                    // the epoch and become a very large number.
                    startTimeToTime = DateUtil.dateToStamp(startTime.replaceAll("T", " "), "yyyy-MM-dd HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Elapsed whole minutes since the start time: for example 600,000 ms gives 10.
                int date = (int) Math.ceil(currentTime - startTimeToTime) / 60000;

                // First half: 10 minutes gives "10'" and 50 minutes gives "50+'", marking added
                // time after 45.
                if (status == 1) {
                    time = date > 45 ? (date + "+'") : (date + "'");
                }

                // 下半场的时间加上上半场的45分钟
                int halfTime = 45;
                // Second half: the elapsed time counts from the restart, so 10 minutes shows as 55
                // with the 45 first-half minutes added.
                if (status == 3) {
                    time = date > halfTime ? ((date + halfTime) + "") : ((date + halfTime) + "'");
                }
            }
        }
        String status = "";
        if (!TextUtils.isEmpty("" + jczqGame.getStatus())) {
            // Codes with no case, including -2, -3 and -4, fall to the default label.
            switch (jczqGame.getStatus()) {
                case -14:
                    status = "推迟";
                    break;
                case -13:
                    status = "中断";
                    break;
                case -12:
                    status = "腰斩";
                    break;
                case -11:
                    status = "待定";
                    break;
                case -10:
                    status = "取消";
                    break;
                case -1:
                    status = "完场";
                    break;
                case 0:
                    status = "未开始";
                    break;
                case 1:
                    status = "上半场" + time;
                    break;
                case 2:
                    status = "中场45\'";
                    break;
                case 3:
                    status = "下半场" + time;
                    break;
                case 4:
                    status = "加时" + time;
                    break;
                case 5:
                    status = "点球" + time;
                    break;
                default:
                    status = "其他";
            }
        }
        return status;
    }

    /**
     * Builds the basketball label from the status code plus a remaining-time suffix for the
     * periods, half time and overtime.
     */
    private String getBasketballStatus(MatchData.DataData.ListData jczqGame) {
        if (jczqGame == null || TextUtils.isEmpty("" + jczqGame.getStatus())) {
            return "";
        }
        String remainTime = "";
        if (jczqGame.getRemainTime() != null && !jczqGame.getRemainTime().isEmpty()) {
            // A time with a dot is read as seconds, so "12.5" becomes "12.5秒"; otherwise the colon
            // becomes a minute mark, so "05:30" becomes 05'30".
            remainTime = jczqGame.getRemainTime().indexOf(".") >= 0 ? jczqGame.getRemainTime() + "秒" : jczqGame.getRemainTime().replaceAll(":", "\'") + "\"";
        }
        int graphic = jczqGame.getStatus();
        if (graphic == 0)
            return "未开赛";
        if (graphic == 1)
            return "第1节" + remainTime;
        if (graphic == 2)
            return "第2节" + remainTime;
        if (graphic == 3)
            return "第3节" + remainTime;
        if (graphic == 4)
            return "第4节" + remainTime;
        if (graphic == 50)
            return "中场" + remainTime;
        // Negative codes map to fixed labels; codes 5 to 10 are overtime, and any other code gives
        // an empty label.
        if (graphic == -1) {
            return "完场";
        } else if (graphic == -2) {
            return "赛事待定";
        } else if (graphic == -3) {
            return "赛事中断";
        } else if (graphic == -4) {
            return "赛事取消";
        } else if (graphic == -5) {
            return "赛事推迟";
        } else if (graphic >= 5 && graphic <= 10) {
            return "加时" + remainTime;
        }
        return "";
    }

    /**
     * Returns the model's display state only when the bean is non-null, the section is not hidden,
     * and the match state is set and neither -1 nor 0; otherwise it returns an empty string.
     */
    private String getGameSection(GamesEntity.ItemsBean.MatchesBean.ModelBean b, boolean hideSection) {
        String section = "";
        if (b != null && !hideSection) {
            if (b.matchState != null && b.matchState != -1 && b.matchState != 0) {
                section = b.displayState;
            }
        }
        return section;
    }

    /**
     * Light-style counterpart of textColorWrapAoYun: finished matches are red, in-play codes are
     * green, and all other codes, or a null item, are grey.
     */
    private int textColorWrap(MatchData.DataData.ListData item) {
        if (item == null || TextUtils.isEmpty("" + item.getStatus())) {
            return R.color.color_808080;
        }

        if (item.getStatus() == -1) {
            return R.color.color_E62E34;
        }

        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3
                || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 50) {
            return R.color.color_green_0DBC4E;
        }
        return R.color.color_808080;
    }

    /**
     * Replaces any earlier listener; passing null turns follow taps into no-ops apart from
     * analytics.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
