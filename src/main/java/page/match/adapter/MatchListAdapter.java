/*
 * Feeds a sticky-header list of football or basketball matches. getHeaderId groups consecutive
 * rows by match day, getHeaderView draws that day's header, and getView binds one match card,
 * placing teams left and right by sport and by the tab's turn flags. Each card is styled by match
 * state through getFootballStatus or getBasketballStatus and applyStateColors, and
 * buildExtraExplain adds a result note. Focus toggles made here go into an identity map that
 * overrides the bean's flag on rebind while MatchViewModel.isUpdateFocus is cleared. The list is
 * swapped by setList and edited in place by the focus handler on the 关注 tab.
 */
package page.match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.common.DateUtil;
import app.common.ImageLoader;
import app.navigation.PageRouter;

import util.DensityUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.page.match.vm.MatchViewModel;
import com.pririrex.daren.page.mine.vm.MineViewModel;
import com.pririrex.daren.sensors.SensorsHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import router.LoginRouter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class MatchListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Backing list, replaced by reference in setList and handed out live by getList; no copy is
     * made.
     */
    private List<SseMatchBean> matches = new ArrayList<>();
    /**
     * Keyed by object identity, so a toggle applies only to the exact bean instance that was
     * clicked; beans in a list passed to setList later start with no entry.
     */
    private final Map<SseMatchBean, Boolean> focusStates = new IdentityHashMap<>();
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * gameType selects football or basketball binding through ParamType; tabType is compared with
     * literal tab names below to choose issue text, team order and focus behaviour.
     */
    private final String gameType,tabType;

    public MatchListAdapter(Context context, String gameType, String tabType) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.gameType = gameType;
        this.tabType = tabType;
    }

    /**
     * Reuses the holder kept in the view tag, then renders the day label with the part from the
     * first 周 character to the end in a lighter colour at 10dp. The label from
     * DateUtil.toMonthDayWeek is expected to contain 周, since both spans start at its index.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        DateViewHolder holder;
        if (convertView == null) {
            holder = new DateViewHolder();
            convertView = inflater.inflate(R.layout.sse_match_header_list, parent, false);
            holder.dateText = convertView.findViewById(R.id.date_text);
            convertView.setTag(holder);
        } else {
            holder = (DateViewHolder) convertView.getTag();
        }

        SseMatchBean data = matches.get(position);
        String monthDayWeek = DateUtil.toMonthDayWeek(data.getMatchTime());
        SpannableString spannableString = new SpannableString(monthDayWeek);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#701F1F1F")), monthDayWeek.indexOf("周"), monthDayWeek.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(10.0F)), monthDayWeek.indexOf("周"), monthDayWeek.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.dateText.setText(spannableString);

        return convertView;
    }

    /**
     * The sticky list draws one header per run of equal ids, so rows on the same day share a
     * header. The compact date text must parse as a long; otherwise parseLong throws
     * NumberFormatException.
     */
    @Override
    public long getHeaderId(int position) {
        SseMatchBean data = matches.get(position);
        return Long.parseLong(DateUtil.toCompactDate(data.getMatchTime()));
    }

    /**
     * Holds the single date label of a header view, stored in its tag for reuse.
     */
    class DateViewHolder {
        TextView dateText;
    }

    /**
     * Returns an empty string below Android N and whenever any step throws, such as on a null
     * field, fewer than five fields or a field without its comma part; partial text is then
     * dropped as well. Example: text after the bar of 90,1-0;;120,2-2;4-3;1 splits into five
     * fields and yields 常规时间90分钟[1-0],120分钟[2-2],点球[4-3],X胜, where X is the team shown on the
     * left.
     */
    public String buildExtraExplain(SseMatchBean bean) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // With no '|' present, indexOf returns -1, so the substring starts at 0 and the
                // whole string is parsed.
                int startIndex = bean.getExtraExplain().indexOf("|");
                int length = bean.getExtraExplain().length();
                String substring = bean.getExtraExplain().substring(startIndex + 1, length);

                // A limit of -1 keeps trailing empty fields, so text ending in empty segments
                // still yields all five entries.
                String[] explain = substring.split(";", -1);

                String ret = "";

                // Field 0 holds minutes,score; both parts must be present, or the index error
                // empties the whole result.
                if (!TextUtils.isEmpty(explain[0])) {
                    String[] timeArray = explain[0].split(",");
                    ret += "常规时间" + timeArray[0] + "分钟" + "[" + timeArray[1] + "]";
                }
                if (!TextUtils.isEmpty(explain[2])) {
                    String[] _120Array = explain[2].split(",");
                    ret += "," + "120分钟" + "[" + _120Array[1] + "]";
                }
                // Field 3 is shown unchanged in brackets as the penalty score.
                if (!TextUtils.isEmpty(explain[3])) {
                    ret += "," + "点球" + "[" + explain[3] + "]";
                }
                if (!TextUtils.isEmpty(explain[4])) {
                    // Flag 1 always names the team drawn on the left in getView. Football puts the
                    // away team on the left only when turned, and basketball puts it there unless
                    // turned; both cases are traced through the two ternaries.
                    boolean awayOnLeft = ParamType.isFootBall(gameType) ? isFootballTurn(bean) : !isBasketballTurn(bean);
                    ret += "," + (awayOnLeft
                            ? (Integer.parseInt(explain[4]) == 1 ? bean.getAwayChs() : bean.getHomeChs())
                            : (Integer.parseInt(explain[4]) == 1 ? bean.getHomeChs() : bean.getAwayChs())) + "胜";
                }
                return ret;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the live list; removing from it, as the focus handler does, changes what the adapter
     * shows once notifyDataSetChanged is called.
     */
    public List<SseMatchBean> getList() {
        return matches;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    /**
     * Ids are plain positions, so they shift when rows are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds a new or recycled card. The holder caches child views in the tag, and most views and
     * both listeners are set again on each call because the same view may have shown another match
     * before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MatchViewHolder finalHolder;
        View itemView = convertView;
        if (itemView == null) {
            finalHolder = new MatchViewHolder();
            itemView = inflater.inflate(R.layout.sse_match_item, parent, false);
            finalHolder.timeText = itemView.findViewById(R.id.time_text);
            finalHolder.awayLogo = itemView.findViewById(R.id.away_logo);
            finalHolder.homeLogo = itemView.findViewById(R.id.home_logo);
            finalHolder.chosenIcon = itemView.findViewById(R.id.icon_chosen);
            finalHolder.issueText = itemView.findViewById(R.id.issue_text);
            finalHolder.leagueText = itemView.findViewById(R.id.league_text);
            finalHolder.statusText = itemView.findViewById(R.id.status_text);
            finalHolder.recommendText = itemView.findViewById(R.id.recommend_text);
            finalHolder.redAway = itemView.findViewById(R.id.red_aaway);
            finalHolder.yellowAway = itemView.findViewById(R.id.yellow_away);
            finalHolder.teamLeft = itemView.findViewById(R.id.team_left);
            finalHolder.scoreLeft = itemView.findViewById(R.id.score_left);
            finalHolder.vsText = itemView.findViewById(R.id.vs_text);
            finalHolder.scoreRight = itemView.findViewById(R.id.score_right);
            finalHolder.teamRight = itemView.findViewById(R.id.team_right);
            finalHolder.yellowHome = itemView.findViewById(R.id.yellow_home);
            finalHolder.redHome = itemView.findViewById(R.id.red_home);
            finalHolder.recommendText = itemView.findViewById(R.id.recommend_text);
            finalHolder.focusIcon = itemView.findViewById(R.id.focus_icon);
            finalHolder.scoreBackground = itemView.findViewById(R.id.scoreBackground);
            finalHolder.itemLayout = itemView.findViewById(R.id.item_layout);
            finalHolder.cardBackground = itemView.findViewById(R.id.card_background);
            finalHolder.extraText = itemView.findViewById(R.id.extra_text);
            finalHolder.halfCornerText = itemView.findViewById(R.id.half_corner_text);

            itemView.setTag(finalHolder);
        } else {
            finalHolder = (MatchViewHolder) itemView.getTag();
        }

        // Fonts are looked up on every bind, not only when the view is first created.
        finalHolder.scoreLeft.setTypeface(ResourcesCompat.getFont(context, R.font.anixe_bold));
        finalHolder.scoreRight.setTypeface(ResourcesCompat.getFont(context, R.font.anixe_bold));
        finalHolder.vsText.setTypeface(ResourcesCompat.getFont(context, R.font.anixe_bold));

        SseMatchBean bean = matches.get(position);

        // A row continuing the previous row's day gets 8dp of top padding, and the first row of
        // each day gets none. Example: if rows 0 and 1 fall on the same day, row 0 gets 0 and row
        // 1 gets 8dp.
        boolean hideHeader = position > 0 && getHeaderId(position) == getHeaderId(position - 1);
        int addPadding = hideHeader ? DensityUtil.dp2px(8.0F) : 0;
        itemView.setPadding(itemView.getPaddingLeft(), addPadding, itemView.getPaddingRight(), 0);

        // Football normally shows the home team on the left. When isFootballTurn holds, every
        // left/right pair below swaps so the away team is on the left. The awayLogo view is the
        // left slot and homeLogo the right one.
        if (ParamType.isFootBall(gameType)) {
            finalHolder.teamLeft.setText(isFootballTurn(bean) ? bean.getAwayChs() : bean.getHomeChs());
            finalHolder.teamRight.setText(isFootballTurn(bean) ? bean.getHomeChs() : bean.getAwayChs());
            finalHolder.scoreLeft.setText(isFootballTurn(bean) ? bean.getAwayScore() + "" : bean.getHomeScore() + "");
            finalHolder.scoreRight.setText(isFootballTurn(bean) ? bean.getHomeScore() + "" : bean.getAwayScore() + "");

            // The state check further down sets the final visibility of all four card labels.
            boolean hasAwayYellow = isFootballTurn(bean) ? bean.getAwayYellow() > 0 : bean.getHomeYellow() > 0;
            int awayYellowQuantity = isFootballTurn(bean) ? bean.getAwayYellow() : bean.getHomeYellow();
            finalHolder.yellowAway.setVisibility(hasAwayYellow ? View.VISIBLE : View.GONE);
            finalHolder.yellowAway.setText(String.valueOf(awayYellowQuantity));

            boolean hasAwayRed = isFootballTurn(bean) ? bean.getAwayRed() > 0 : bean.getHomeRed() > 0;
            int awayRedQuantity = isFootballTurn(bean) ? bean.getAwayRed() : bean.getHomeRed();
            finalHolder.redAway.setVisibility(hasAwayRed ? View.VISIBLE : View.GONE);
            finalHolder.redAway.setText(String.valueOf(awayRedQuantity));

            boolean hasHomeYellow = isFootballTurn(bean) ? bean.getHomeYellow() > 0 : bean.getAwayYellow() > 0;
            int homeYellowQuantity = isFootballTurn(bean) ? bean.getHomeYellow() : bean.getAwayYellow();
            finalHolder.yellowHome.setVisibility(hasHomeYellow ? View.VISIBLE : View.GONE);
            finalHolder.yellowHome.setText(String.valueOf(homeYellowQuantity));

            boolean hasHomeRed = isFootballTurn(bean) ? bean.getHomeRed() > 0 : bean.getAwayRed() > 0;
            int homeRedQuantity = isFootballTurn(bean) ? bean.getHomeRed() : bean.getAwayRed();
            finalHolder.redHome.setVisibility(hasHomeRed ? View.VISIBLE : View.GONE);
            finalHolder.redHome.setText(String.valueOf(homeRedQuantity));

            String awayLogo = isFootballTurn(bean) ? bean.getAwayLogo() : bean.getHomeLogo();
            // The placeholder goes with the team, not the slot: the home team gets
            // football_left_default_logo and the away team football_default_logo, wherever each
            // sits.
            int leftPlaceholder = isFootballTurn(bean) ? R.drawable.football_default_logo : R.drawable.football_left_default_logo;
            if (!TextUtils.isEmpty(awayLogo))
                ImageLoader.loadCoverImage(finalHolder.awayLogo.getContext(), awayLogo, finalHolder.awayLogo);
            else
                finalHolder.awayLogo.setImageResource(leftPlaceholder);
            String homeLogo = isFootballTurn(bean) ? bean.getHomeLogo() : bean.getAwayLogo();
            int rightPlaceholder = isFootballTurn(bean) ? R.drawable.football_left_default_logo : R.drawable.football_default_logo;
            if (!TextUtils.isEmpty(homeLogo))
                ImageLoader.loadCoverImage(finalHolder.homeLogo.getContext(), homeLogo, finalHolder.homeLogo);
            else
                finalHolder.homeLogo.setImageResource(rightPlaceholder);

            finalHolder.statusText.setText(getFootballStatus(bean));

            // On 热门 the jczq issue is shown. On 焦点 the bdrqspf issue is preferred, with the bdsfgg
            // one as fallback, and the view is hidden when the chosen value is empty.
            if (tabType.equals("热门")){
                finalHolder.issueText.setVisibility(TextUtils.isEmpty(bean.getJczqIssueCn()) ? View.GONE : View.VISIBLE);
                finalHolder.issueText.setText(bean.getJczqIssueCn());
            }else if (tabType.equals("焦点")){
                if (!TextUtils.isEmpty(bean.getBdrqspfIssueCn())){
                    finalHolder.issueText.setVisibility(View.VISIBLE);
                    finalHolder.issueText.setText(bean.getBdrqspfIssueCn());
                }else {
                    finalHolder.issueText.setText(bean.getBdsfggIssueCn());
                    finalHolder.issueText.setVisibility(TextUtils.isEmpty(bean.getBdsfggIssueCn()) ? View.GONE : View.VISIBLE);
                }
            }else{
                // Other tabs only blank the text and keep whatever visibility the recycled view
                // had.
                finalHolder.issueText.setText("");
            }

            finalHolder.leagueText.setText(bean.getLeagueChsShort());

            // Both strings are built, and the turned one replaces the default when the away team
            // sits on the left, so half-time and corner numbers follow the same order as the team
            // names.
            String cornerText = "半: " + bean.getHomeHalfScore() + "-" + bean.getAwayHalfScore() + "  角: " + bean.getHomeCorner() + "-" + bean.getAwayCorner();
            String cornerTextTurn = "半: " + bean.getAwayHalfScore() + "-" + bean.getHomeHalfScore() + "  角: " + bean.getAwayCorner() + "-" + bean.getHomeCorner();
            if (isFootballTurn(bean)) cornerText = cornerTextTurn;
            // Finished (-1) or any state from 2 up shows the half/corner line and all four card
            // labels, even when a count is zero; other states hide them.
            if (bean.getState() == -1 || bean.getState() >= 2) {
                finalHolder.halfCornerText.setText(cornerText);
                finalHolder.halfCornerText.setVisibility(View.VISIBLE);
                finalHolder.redAway.setVisibility(View.VISIBLE);
                finalHolder.redHome.setVisibility(View.VISIBLE);
                finalHolder.yellowAway.setVisibility(View.VISIBLE);
                finalHolder.yellowHome.setVisibility(View.VISIBLE);
            } else {
                finalHolder.halfCornerText.setVisibility(View.GONE);
                finalHolder.redAway.setVisibility(View.GONE);
                finalHolder.redHome.setVisibility(View.GONE);
                finalHolder.yellowAway.setVisibility(View.GONE);
                finalHolder.yellowHome.setVisibility(View.GONE);
            }
        } else if (ParamType.isBasketBall(gameType)) {
            // Basketball normally shows the away team on the left and swaps only when
            // isBasketballTurn holds; card labels never appear for this sport.
            finalHolder.teamLeft.setText(isBasketballTurn(bean) ? bean.getHomeTeamChs() : bean.getAwayTeamChs());
            finalHolder.teamRight.setText(isBasketballTurn(bean) ? bean.getAwayTeamChs() : bean.getHomeTeamChs());
            finalHolder.scoreLeft.setText(String.valueOf(isBasketballTurn(bean) ? bean.getHomeScore() : bean.getAwayScore()));
            finalHolder.scoreRight.setText(String.valueOf(isBasketballTurn(bean) ? bean.getAwayScore() : bean.getHomeScore()));

            finalHolder.yellowHome.setVisibility(View.GONE);
            finalHolder.redHome.setVisibility(View.GONE);
            finalHolder.yellowAway.setVisibility(View.GONE);
            finalHolder.redAway.setVisibility(View.GONE);

            // Here homeLogo is the right slot. It shows the home logo unless turned, and its
            // placeholder again follows the team: basket_right for home, basket_left for away.
            String homeLogo = isBasketballTurn(bean) ? bean.getAwayLogo() : bean.getHomeLogo();
            int rightPlaceholder = isBasketballTurn(bean) ? R.drawable.basket_left_default_logo : R.drawable.basket_right_default_logo;
            if (!TextUtils.isEmpty(homeLogo))
                ImageLoader.loadCoverImage(finalHolder.homeLogo.getContext(), homeLogo, finalHolder.homeLogo);
            else
                finalHolder.homeLogo.setImageResource(rightPlaceholder);
            String awayLogo = isBasketballTurn(bean) ? bean.getHomeLogo() : bean.getAwayLogo();
            int leftPlaceholder = isBasketballTurn(bean) ? R.drawable.basket_right_default_logo : R.drawable.basket_left_default_logo;
            if (!TextUtils.isEmpty(awayLogo))
                ImageLoader.loadCoverImage(finalHolder.awayLogo.getContext(), awayLogo, finalHolder.awayLogo);
            else
                finalHolder.awayLogo.setImageResource(leftPlaceholder);


            finalHolder.statusText.setText(getBasketballStatus(bean));
            // The text is cleared first, so the 全部 and 关注 tabs show no issue; other tabs show the
            // jclq issue or hide the view.
            finalHolder.issueText.setText("");

            if (!tabType.equals("全部") && !tabType.equals("关注")){
                if (bean.getJclqIssueCn() != null && !bean.getJclqIssueCn().isEmpty()){
                    finalHolder.issueText.setVisibility(View.VISIBLE);
                    finalHolder.issueText.setText(bean.getJclqIssueCn());
                }else{
                    finalHolder.issueText.setVisibility(View.GONE);
                }
            }

            finalHolder.leagueText.setText(bean.getLeagueChs());

            // Example: home 100 and away 95 give 分差5   总分195. The difference is absolute, so the
            // turned order does not change the text.
            String scoreTurn = "分差" + Math.abs(bean.getHomeScore() - bean.getAwayScore()) + "   总分" + (bean.getHomeScore() + bean.getAwayScore());
            //比赛结束 显示净胜分和总分
            if (bean.getMatchState() == -1)
                finalHolder.halfCornerText.setText(scoreTurn);
            else
                finalHolder.halfCornerText.setText("");
        }

        // Outside the 关注 tab, while MatchViewModel.isUpdateFocus is cleared, a state toggled in
        // this adapter wins over the bean. The focus click handler clears that flag.
        Boolean toggled = focusStates.get(bean);
        // Because the map compares identities, this override no longer applies once the list holds
        // new bean objects.
        if (toggled != null && !MatchViewModel.isUpdateFocus && !tabType.equals("关注"))
            finalHolder.focusIcon.setSelected(toggled);
        else
            finalHolder.focusIcon.setSelected(bean.isFocus());
        // The chosen marker follows the bean alone.
        finalHolder.chosenIcon.setVisibility(bean.isChosen() ? View.VISIBLE : View.GONE);

        // Drops the first five and last three characters and turns T into a space, so a
        // yyyy-MM-ddTHH:mm:ss value becomes MM-dd HH:mm. The string must be at least eight
        // characters long for substring to succeed.
        if (bean.getMatchTime() != null && !bean.getMatchTime().isEmpty())
            finalHolder.timeText.setText(bean.getMatchTime().substring(5, bean.getMatchTime().length() - 3).replaceAll("T", " "));

        //未开赛、待定、取消、推迟等状态只显示 VS
        int state = ParamType.isFootBall(gameType) ? bean.getState() : bean.getMatchState();
        // The card background cleared here is set again later by applyStateColors, which also
        // clears it for these codes.
        if (TextUtils.isEmpty(state + "") || state == 0 || state == -2 || state == -4 || state == -5 || state == -10 || state == -11 || state == -14) {
            finalHolder.vsText.setVisibility(View.VISIBLE);
            finalHolder.scoreBackground.setVisibility(View.INVISIBLE);
            finalHolder.scoreLeft.setVisibility(View.GONE);
            finalHolder.scoreRight.setVisibility(View.GONE);
            finalHolder.cardBackground.setBackground(null);
        } else {
            finalHolder.vsText.setVisibility(View.INVISIBLE);
            finalHolder.scoreBackground.setVisibility(View.VISIBLE);
            finalHolder.scoreLeft.setVisibility(View.VISIBLE);
            finalHolder.scoreRight.setVisibility(View.VISIBLE);
        }

        // Any positive count shows N解读, for example 3解读; zero or a negative value hides the label.
        finalHolder.recommendText.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getRecommendQuantity() + "") || bean.getRecommendQuantity() <= 0) {
            finalHolder.recommendText.setVisibility(View.GONE);
        } else {
            finalHolder.recommendText.setVisibility(View.VISIBLE);
            finalHolder.recommendText.setText(bean.getRecommendQuantity() + "解读");
        }
        // Listeners are replaced on every bind, so a recycled view's handlers use the bean
        // captured for this position. The detail page gets the same sport-specific state used
        // above, and the analytics event reads the status label as currently shown.
        finalHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int state = ParamType.isFootBall(gameType) ? bean.getState() : bean.getMatchState();
                PageRouter.openMatchDetail(gameType, state, bean.getMatchId(), String.valueOf(bean.getOldMatchId()), String.valueOf(bean.getDataPlatformMatchId()));
                SensorsHelper.matchListClick(ParamType.findGameType(gameType).getParamEn(), tabType, bean.getLeagueChs(),
                        finalHolder.statusText.getText().toString(), bean.isChosen());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Debounced so quick repeated taps are ignored. Logged-out users are sent to login, and no
        // toggle takes place.
        ClickUtils.applySingleDebouncing(finalHolder.focusIcon, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!IMainKt.isLogined()) {
                    LoginRouter.open(0, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // After this, rows outside the 关注 tab show the state recorded here on rebind. The
                // bean's focus flag is not updated here.
                MatchViewModel.isUpdateFocus = false;
                // The new selected state is both recorded and sent. focusUser gets the match's
                // data-platform id, with 1 for football or 2 for basketball; any other game type
                // is recorded locally only.
                finalHolder.focusIcon.setSelected(!finalHolder.focusIcon.isSelected());
                focusStates.put(bean, finalHolder.focusIcon.isSelected());
                if (ParamType.isFootBall(gameType))
                    MineViewModel.getInstance().focusUser(finalHolder.focusIcon.isSelected(), String.valueOf(bean.getDataPlatformMatchId()), 1);
                else if (ParamType.isBasketBall(gameType))
                    MineViewModel.getInstance().focusUser(finalHolder.focusIcon.isSelected(), String.valueOf(bean.getDataPlatformMatchId()), 2);

                //更新ui
                if (tabType.equals("关注") && !finalHolder.focusIcon.isSelected()){
                    // On the 关注 tab an unfollow removes the row at once from the shared list and
                    // refreshes the whole list.
                    getList().remove(bean);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The extra note and state colours are applied last, after the score visibility has been
        // settled.
        bindExtraText(bean, finalHolder);
        applyStateColors(bean, finalHolder);

        return itemView;
    }

    /**
     * Maps football state codes to labels, appending the minutes text for live halves, extra time
     * and penalties; half time always reads 45'. Any code not listed gives 其他.
     */
    private String getFootballStatus(SseMatchBean data) {
        String status = "";
        String time = data.getMatchMinutes();
        int state = data.getState();
        if (TextUtils.isEmpty(state + ""))
            return status;
        switch (state) {
            case 0:
                return "未开始";
            case 1:
                return "上半场 " + time;
            case 2:
                return "中场 45'";
            case 3:
                return "下半场 " + time;
            case 4:
                return "加时 " + time;
            case 5:
                return "点球 " + time;
            case -1:
                return "完场";
            case -10:
                return "取消";
            case -11:
                return "待定";
            case -12:
                return "腰斩";
            case -13:
                return "中断";
            case -14:
                return "推迟";
        }
        return "其他";
    }

    /**
     * Hides the note row when buildExtraExplain returns an empty string, which includes every
     * parse failure.
     */
    private void bindExtraText(SseMatchBean data, MatchViewHolder holder) {
        String extra = buildExtraExplain(data);
        boolean show = !TextUtils.isEmpty(extra);
        holder.extraText.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.extraText.setText(extra);
    }

    /**
     * Finished (-1) gets the finished card and divider, codes 1 to 5 and 50 get the playing ones,
     * and anything else gets no card background. The text colour comes from getStateColorRes,
     * which uses the same grouping.
     */
    private void applyStateColors(SseMatchBean data, MatchViewHolder holder) {
        int textColor = context.getResources().getColor(getStateColorRes(data));
        holder.statusText.setTextColor(textColor);
        holder.scoreLeft.setTextColor(textColor);
        holder.scoreRight.setTextColor(textColor);

        int state = ParamType.isFootBall(gameType) ? data.getState() : data.getMatchState();
        if (state == -1) {
            holder.cardBackground.setBackgroundResource(R.drawable.bg_match_finish);
            holder.scoreBackground.setBackgroundColor(context.getResources().getColor(R.color.match_count_res_bg_divider_color));
        } else if (state == 1 || state == 2 || state == 3 || state == 4 || state == 5 || state == 50) {
            holder.cardBackground.setBackgroundResource(R.drawable.bg_match_playing);
            holder.scoreBackground.setBackgroundColor(context.getResources().getColor(R.color.match_count_playing_bg_divider_color));
        } else {
            holder.cardBackground.setBackground(null);
            holder.scoreBackground.setBackgroundColor(context.getResources().getColor(R.color.match_count_no_bg_divider_color));
        }
    }

    /**
     * Finished maps to sse_match_state_finished, live codes to sse_match_state_live, and every
     * other code to the no-background divider colour.
     */
    private int getStateColorRes(SseMatchBean data) {
        int state = ParamType.isFootBall(gameType) ? data.getState() : data.getMatchState();
        if (data == null || TextUtils.isEmpty(state + ""))
            return R.color.sse_match_state_default;
        if (state == -1)
            return R.color.sse_match_state_finished;
        if (state == 1 || state == 2 || state == 3 || state == 4 || state == 5 || state == 50)
            return R.color.sse_match_state_live;
        return R.color.match_count_no_bg_divider_color;
    }

    /**
     * Example: state 3 gives 第3节 plus the minutes and 50 gives 中场. Codes 5 to 10 read as overtime
     * because the quarter checks stop at 4. Unlisted codes give an empty label.
     */
    private String getBasketballStatus(SseMatchBean data) {
        String status = "";
        if (data == null || TextUtils.isEmpty(data.getMatchState() + ""))
            return status;
        String time = data.getMatchMinutes();
        int state = data.getMatchState();

        if (state == 0) return "未开赛";
        if (state == 1) return "第1节 " + time;
        if (state == 2) return "第2节 " + time;
        if (state == 3) return "第3节 " + time;
        if (state == 4) return "第4节 " + time;
        if (state == 50) return "中场 " + time;
        if (state == -1) return "完场";
        if (state == -2) return "赛事待定";
        if (state == -3) return "赛事中断";
        if (state == -4) return "赛事取消";
        if (state == -5) return "赛事推迟";
        if (state >= 5 && state <= 10) return "加时 " + time;
        return status;
    }

    /**
     * Caches the child views of one card; itemLayout takes the row click, while cardBackground and
     * scoreBackground carry the state styling.
     */
    class MatchViewHolder {
        TextView leagueText, teamLeft, teamRight, scoreLeft, timeText, statusText, vsText, recommendText,
                scoreRight, yellowHome, yellowAway, redHome, redAway, issueText, halfCornerText, extraText;
        ImageView awayLogo, homeLogo, chosenIcon, focusIcon;
        View scoreBackground;
        ConstraintLayout itemLayout;
        ViewGroup cardBackground;
    }

    /**
     * Only the 热门 tab applies the jclq turn flag, so on every other tab basketball teams keep
     * their default sides.
     */
    public boolean isBasketballTurn(SseMatchBean data) {
        return tabType.equals("热门")
                && data.isJclqIsTurn();
    }

    /**
     * Football swaps on 热门 by the jczq flag and on 焦点 by the bdrqspf flag; on other tabs it never
     * swaps.
     */
    public boolean isFootballTurn(SseMatchBean data) {
        return (tabType.equals("热门") && data.isJczqIsTurn())
                || (tabType.equals("焦点") && data.isBdrqspfIsTurn());
    }

    /**
     * Replaces the list reference without notifying, so the caller has to call
     * notifyDataSetChanged afterwards.
     */
    public void setList(List<SseMatchBean> matches) {
        this.matches = matches;
    }
}
