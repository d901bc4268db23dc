/*
 * Binds one football match row per SseMatchBean, and the bean's turn flag decides whether the away
 * team is drawn on the left. convert fills in names, scores, card counts, logos, status, time, the
 * recommendation count and a half-time/corner line. It then calls bindExplain, which shows the
 * extra-time text parsed by getExplainText, and bindStateColors, which runs last so its
 * state-based colors and indicator win. The state code drives the status label, view visibility
 * and colors through getStatusText, getStateColorRes and the switch in bindStateColors, and these
 * must agree on which codes count as in play. A tap opens the match detail page and records an
 * analytics event.
 */
package page.match.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.common.ImageLoader;
import app.navigation.PageRouter;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.pririrex.daren.sensors.SensorsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SfcMatchAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {

    public SfcMatchAdapter() {
        super(R.layout.item_match_sfc);
    }

    @Override
    protected void convert(BaseViewHolder helper, SseMatchBean item) {
        // The variable names do not match the side each view shows. Per the inline comments below,
        // tvAwayYellow and tvAwayRed carry the left and right team names, and tvAwayScore and
        // tvHomeScore carry the left and right scores.
        TextView tvAwayYellow = helper.getView(R.id.tvHomeYellow);
        TextView tvAwayRed = helper.getView(R.id.tvHomeRed);
        TextView tvAwayScore = helper.getView(R.id.tvHomeScore);
        TextView tvHomeScore = helper.getView(R.id.tvRoadScore);
        TextView tvAwayYellowCount = helper.getView(R.id.tvHomeYelloCount);
        TextView tvAwayRedCount = helper.getView(R.id.tvHomeRedCount);
        TextView tvHomeYellowCount = helper.getView(R.id.tvRoadYelloCount);
        TextView tvHomeRedCount = helper.getView(R.id.tvRoadRedCount);
        ImageView ivAway = helper.getView(R.id.ivHomeLoo);
        ImageView ivHome = helper.getView(R.id.ivRoadLoo);
        TextView tvGameName = helper.getView(R.id.tvStrHom);
        TextView tvScore = helper.getView(R.id.tvScore);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        ImageView ivChosen = helper.getView(R.id.ivChosen);
        TextView tvGameTime = helper.getView(R.id.tvTime);
        // This view gets no text here. Only its typeface and its visibility are set, and the
        // visibility is toggled opposite to the scores.
        TextView tvHomeYellow = helper.getView(R.id.tvRoadYellow);
        View leftLine = helper.getView(R.id.leftLine);

        ConstraintLayout clRoot = helper.getView(R.id.constrainEuroMatch);

        TextView tvExplain = helper.getView(R.id.tvAdvantage);

        LinearLayout indicatorLayout = helper.getView(R.id.indicator);
        // 使用大数
        tvAwayScore.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pf_arambi));
        tvHomeScore.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pf_arambi));
        tvHomeYellow.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pf_arambi));
        tvAwayYellow.setText(isTurn(item) ? item.getAwayChs() : item.getHomeChs()); // 左侧名称
        tvAwayRed.setText(isTurn(item) ? item.getHomeChs() : item.getAwayChs()); // 右侧 名称
        tvAwayScore.setText(isTurn(item) ? item.getAwayScore() + "" : item.getHomeScore() + "");// 左侧得分
        tvHomeScore.setText(isTurn(item) ? item.getHomeScore() + "" : item.getAwayScore() + "");// 右侧得分
        // 左侧红黄牌赋值
        boolean hasHomeYellow = isTurn(item) ? (item.getAwayYellow() > 0) : (item.getHomeYellow() > 0);
        int homeYellowCount = (isTurn(item) ? item.getAwayYellow() : item.getHomeYellow());
        tvAwayYellowCount.setVisibility(hasHomeYellow ? View.VISIBLE : View.GONE);
        tvAwayYellowCount.setText(String.valueOf(homeYellowCount));
        boolean hasHomeRed = isTurn(item) ? (item.getAwayRed() > 0) : (item.getHomeRed() > 0);
        int homeRedCount = (isTurn(item) ? item.getAwayRed() : item.getHomeRed());
        tvAwayRedCount.setVisibility(hasHomeRed ? View.VISIBLE : View.GONE);
        tvAwayRedCount.setText(String.valueOf(homeRedCount));
        // 右侧红黄牌赋值
        boolean hasRoadYellow = isTurn(item) ? (item.getHomeYellow() > 0) : (item.getAwayYellow() > 0);
        int roadYellowCount = (isTurn(item) ? item.getHomeYellow() : item.getAwayYellow());
        tvHomeYellowCount.setVisibility(hasRoadYellow ? View.VISIBLE : View.GONE);
        tvHomeYellowCount.setText(String.valueOf(roadYellowCount));

        boolean hasRoadRed = isTurn(item) ? (item.getHomeRed() > 0) : (item.getAwayRed() > 0);
        int roadRedCount = (isTurn(item) ? item.getHomeRed() : item.getAwayRed());
        tvHomeRedCount.setVisibility(hasRoadRed ? View.VISIBLE : View.GONE);
        tvHomeRedCount.setText(String.valueOf(roadRedCount));
        // 左侧球队logo赋值
        String awayLoo = isTurn(item) ? item.getAwayLogo() : item.getHomeLogo();
        // Placeholders also follow the team. The left slot shows the away default when turned and
        // the home default otherwise, and the right slot shows the reverse.
        int placeHolder = isTurn(item) ? R.mipmap.icon_default_team_away : R.mipmap.icon_default_team_home;
        if (!TextUtils.isEmpty(awayLoo)) {
            ImageLoader.loadCoverImage(ivAway.getContext(), awayLoo, ivAway);
        } else {
            ivAway.setImageResource(placeHolder);
        }
        // 右侧logo赋值
        String homeLoo = isTurn(item) ? item.getHomeLogo() : item.getAwayLogo();
        int placeholder2 = !isTurn(item) ? R.mipmap.icon_default_team_away : R.mipmap.icon_default_team_home;
        if (!TextUtils.isEmpty(homeLoo)) {
            ImageLoader.loadCoverImage(ivHome.getContext(), homeLoo, ivHome);

        } else {
            ivHome.setImageResource(placeholder2);
        }

        tvStatus.setText(getStatusText(item));
        // The row number is the item's index in the data list plus one, so the first match shows
        // 1.
        tvGameName.setText(String.valueOf(getItemPosition(item) + 1));

        tvScore.setText(item.getLeagueChsShort());
        ivChosen.setVisibility(item.isChosen() ? View.VISIBLE : View.GONE);
        if (item.getMatchTime() != null && !item.getMatchTime().isEmpty()) {
            // Drops the year prefix and the last three characters and turns T into a space, so
            // "yyyy-MM-ddTHH:mm:ss" becomes "MM-dd HH:mm". The time needs at least eight
            // characters for these substring bounds.
            String time = item.getMatchTime().substring(5, item.getMatchTime().length() - 3).replaceAll("T", " ");
            tvGameTime.setText(time);
        }
        // States 0, -2, -4, -5, -10, -11 and -14 hide both scores, make the left line invisible
        // and clear the indicator. Every other state, including -12 and -13, shows the scores.
        if (TextUtils.isEmpty(item.getState() + "") || item.getState() == 0
                || item.getState() == -2 || item.getState() == -4 || item.getState() == -5
                || item.getState() == -10 || item.getState() == -11 || item.getState() == -14) {
            tvHomeYellow.setVisibility(View.VISIBLE);
            leftLine.setVisibility(View.INVISIBLE);
            tvAwayScore.setVisibility(View.GONE);
            tvHomeScore.setVisibility(View.GONE);
            indicatorLayout.setBackground(null);
        } else {
            tvHomeYellow.setVisibility(View.INVISIBLE);
            leftLine.setVisibility(View.VISIBLE);
            tvAwayScore.setVisibility(View.VISIBLE);
            tvHomeScore.setVisibility(View.VISIBLE);
        }
        TextView tvRecommend = helper.getView(R.id.tvRecommend);
        tvRecommend.setVisibility(View.VISIBLE);
        // A count of 3 shows "3解读"; zero or a negative count hides the view.
        if (TextUtils.isEmpty(item.getRecommendQuantity() + "") || item.getRecommendQuantity() <= 0) {
            tvRecommend.setVisibility(View.GONE);
        } else {
            tvRecommend.setVisibility(View.VISIBLE);
            tvRecommend.setText(item.getRecommendQuantity() + "解读");
        }

        // content1 lists home before away and content2 the reverse. The choice below by turn flag
        // keeps the left-side team's numbers first.
        String content1 = "半: " + item.getHomeHalfScore() + "-" + item.getAwayHalfScore() + "  角: " + item.getHomeCorner() + "-" + item.getAwayCorner();
        String content2 = "半: " + item.getAwayHalfScore() + "-" + item.getHomeHalfScore() + "  角: " + item.getAwayCorner() + "-" + item.getHomeCorner();
        // Hides the half/corner line and all four card counts for state 0, state 1 and every
        // negative code except -1. For -1 and for 2 and above it shows them, including counts of
        // zero, which overrides the per-count visibility set earlier.
        if (item.getState() != -1 && item.getState() < 2) {
            //未开赛不显示解说
            tvExplain.setText("");
            tvExplain.setVisibility(View.GONE);
            tvHomeRedCount.setVisibility(View.GONE);
            tvAwayRedCount.setVisibility(View.GONE);
            tvHomeYellowCount.setVisibility(View.GONE);
            tvAwayYellowCount.setVisibility(View.GONE);
        } else {
            String half = isTurn(item) ? content2 : content1;
            tvExplain.setText(half);
            tvExplain.setVisibility(View.VISIBLE);
            tvHomeRedCount.setVisibility(View.VISIBLE);
            tvAwayRedCount.setVisibility(View.VISIBLE);
            tvHomeYellowCount.setVisibility(View.VISIBLE);
            tvAwayYellowCount.setVisibility(View.VISIBLE);
        }


        // A new listener is set on every bind so it captures the current item. The status text
        // sent to analytics is read from the view at tap time. The detail page is given the
        // football type, while the event records the SFC type.
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.openMatchDetail(ParamType.PARAM_ZQ.getParamEn(), item.getState(), item.getMatchId(), String.valueOf(item.getOldMatchId()),String.valueOf(item.getDataPlatformMatchId()));

                SensorsHelper.matchListClick(ParamType.PARAM_SFC.getParamEn(),"无",item.getLeagueChs(),tvStatus.getText().toString(),item.isChosen());
            }
        });

        // bindStateColors runs last, so its indicator background and line color replace anything
        // set above.
        bindExplain(item, helper);
        bindStateColors(item, helper);
    }

    /**
     * 绑定解说
     */
    private void bindExplain(SseMatchBean item, BaseViewHolder helper) {
        // This is the R.id.tvExplain view, separate from the tvAdvantage view that convert uses
        // for the half/corner line.
        TextView tvExplain = helper.getView(R.id.tvExplain);
        String explain = getExplainText(item);
        // Hidden whenever getExplainText returns an empty string, which covers parse failures and
        // devices below API 24.
        tvExplain.setVisibility(!TextUtils.isEmpty(explain) ? View.VISIBLE : View.GONE);
        tvExplain.setText(explain);

    }

    /**
     * 绑定颜色
     */
    private void bindStateColors(SseMatchBean item, BaseViewHolder helper) {
        ConstraintLayout clRoot = helper.getView(R.id.constrainEuroMatch);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvAwayScore = helper.getView(R.id.tvHomeScore);
        TextView tvHomeScore = helper.getView(R.id.tvRoadScore);
        TextView tvAwayYellow = helper.getView(R.id.tvHomeYellow);
        TextView tvAwayRed = helper.getView(R.id.tvHomeRed);
        TextView tvHomeYellow = helper.getView(R.id.tvRoadYellow);
        View leftLine = helper.getView(R.id.leftLine);
        TextView tvGameName = helper.getView(R.id.tvStrHom);
        TextView tvScore = helper.getView(R.id.tvScore);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvRecommend = helper.getView(R.id.tvRecommend);
        LinearLayout indicatorLayout = helper.getView(R.id.indicator);


        // All three views get the same color resource from getStateColorRes, which is recomputed
        // on each call.
        tvStatus.setTextColor(getContext().getResources().getColor(getStateColorRes(item)));
        tvAwayScore.setTextColor(getContext().getResources().getColor(getStateColorRes(item)));
        tvHomeScore.setTextColor(getContext().getResources().getColor(getStateColorRes(item)));

        int state = item.getState();
        // The finished code -1 and the in-play codes 1 to 5 and 50 match those in
        // getStateColorRes, so indicator, line and text colors agree. Any other state clears the
        // indicator.
        switch (state) {
            case -1://完场
                indicatorLayout.setBackgroundResource(R.drawable.sfc_indicator_over);
                leftLine.setBackgroundColor(getContext().getResources().getColor(R.color.gray_20));

                break;
            case 1: // 上半场
            case 2: //中场
            case 3://下半场
            case 4://加时
            case 5://点球
            case 50:
                indicatorLayout.setBackgroundResource(R.drawable.sfc_indicator_playing);
                leftLine.setBackgroundColor(getContext().getResources().getColor(R.color.orange_20));
                break;

            default:
                indicatorLayout.setBackground(null);
                leftLine.setBackgroundColor(getContext().getResources().getColor(R.color.gray_50));
                break;
        }
    }

    /**
     * 状态字体颜色
     */
    private int getStateColorRes(SseMatchBean item) {
        int state;
        // A null item returns the main color before any state is read.
        if (item == null || TextUtils.isEmpty(item.getState() + "")) {
            return R.color.main_color;
        } else {
            state = item.getState();
        }
        // Finished (-1) is grey, the in-play codes are orange, and all others, state 0 included,
        // get the lighter grey.
        if (state == -1) {
            return R.color.gray;
        } else if (state == 1 || state == 2 || state == 3 || state == 4 || state == 5 || state == 50) {
            return R.color.orange;
        }
        return R.color.gray_50;


    }

    /**
     * 由扩展说明拼出常规时间、120分钟、点球及胜方的说明文字
     */
    public String getExplainText(SseMatchBean item) {
        // Any exception, such as a null extraExplain, too few fields or a non-numeric winner code,
        // is swallowed and produces an empty result. Below API 24 the result is always empty.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the text after the first "|" is parsed. With no "|" the index is -1, so the
                // whole string is used.
                int index = item.getExtraExplain().indexOf("|");
                int length = item.getExtraExplain().length();
                String extraExplain = item.getExtraExplain().substring(index + 1, length);
                // The -1 limit keeps trailing empty fields; fewer than five entries still makes a
                // later index throw, and the method returns "".
                String[] split = extraExplain.split(";", -1);

                // Example: "x|90,1-1;;120,2-2;4-3;1" splits into five fields and builds
                // "常规时间90分钟[1-1],120分钟[2-2],点球[4-3]" followed by the winner part. An empty field
                // skips its part.
                String product = "";// 用于累加
                if (!TextUtils.isEmpty(split[0])) {
                    String regularStr = split[0]; // 常规时间
                    String[] split1 = regularStr.split(",");
                    // Field 0 is read as "minutes,score", and both parts are used.
                    product += "常规时间" + split1[0] + "分钟" + "[" + split1[1] + "]";
                }
                if (!TextUtils.isEmpty(split[2])) {
                    String addStr = split[2];//加时
                    String[] split1 = addStr.split(",");
                    // Only the part after the comma in field 2 is shown, and it is always labeled
                    // as 120 minutes.
                    addStr = ",120分钟[" + split1[1] + "]";

                    product += addStr;
                }
                if (!TextUtils.isEmpty(split[3])) {
                    String penaltyStr = split[3];// 点球
                    penaltyStr = ",点球[" + penaltyStr + "]";
                    product += penaltyStr;
                }
                if (!TextUtils.isEmpty(split[4])) {
                    String winTeamStr = split[4]; // 获得胜利的队伍
                    // Code 1 always names the team drawn on the left; any other integer names the
                    // right-side team.
                    winTeamStr =  isTurn(item) ? // 左侧右侧判断是不是要交换
                            (Integer.parseInt(winTeamStr) == 1 ? item.getAwayChs() : item.getHomeChs())
                            : (Integer.parseInt(winTeamStr) == 1 ? item.getHomeChs() : item.getAwayChs());
                    winTeamStr = "," + winTeamStr + "胜";
                    product += winTeamStr;
                }
                return product;


            }
        } catch (Exception e) {

        }


        return "";
    }

    /**
     * 主客队是否左右交换显示
     */
    public boolean isTurn(SseMatchBean item) {
        // Every side-swap decision in this adapter reads this flag.
        return item.isSfcIsTurn();
    }

    private String getStatusText(SseMatchBean item) {
        // Only the running states 1, 3, 4 and 5 append the match minutes; half-time uses a fixed
        // 45'.
        String time = item.getMatchMinutes();
        String text = "";
        if (TextUtils.isEmpty(item.getState() + "")) {
            text = "";
        } else {
            switch (item.getState()) {
                case -14:
                    text = "推迟";
                    break;
                case -13:
                    text = "中断";

                    break;
                case -12:
                    text = "腰斩";

                    break;
                case -11:
                    text = "待定";

                    break;
                case -10:
                    text = "取消";

                    break;
                case -1:
                    text = "完场";

                    break;
                case 0:
                    text = "未开始";
                    break;
                case 1:
                    text = "上半场 " + time;
                    break;
                case 2:
                    text = "中场 " + "45'";
                    break;
                case 3:
                    text = "下半场 " + time;
                    break;
                case 4:
                    text = "加时 " + time;
                    break;
                case 5:
                    text = "点球 " + time;
                    break;

                // Codes without a case, such as -2, -4, -5 and 50, get the generic label, even
                // though 50 is colored as in play.
                default:
                    text = "其他";
                    break;
            }

        }
        return text;
    }
}
