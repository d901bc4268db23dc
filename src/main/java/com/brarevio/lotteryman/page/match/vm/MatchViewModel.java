package com.brarevio.lotteryman.page.match.vm;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.page.main.ParamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.common.ApiHeaders;
import app.common.DateUtil;
import event.EventMessage;
import event.EventPoster;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * 比分页数据：一页比分列表（足球、篮球的一个子 tab，或十四场）的实时数据。
 * <p>
 * {@link #getMatchInfoData} opens the server's live feed of the page's list (server-sent events):
 * first the whole list ({@code event: full}), then each change of a match in it
 * ({@code event: update}). A whole list is sorted by match time (十四场 by issue first), the match
 * the page scrolls to is flagged, and the lists the page reads are rebuilt (one bean per day for the
 * date strip, one per league for the filter); then {@code UPDATE_MATCH_LIST_INFO} goes out with the
 * page's position. A change replaces the match in the list and sends
 * {@code UPDATE_MATCH_LIST_INFO_NEW}. Both go out on the main thread.
 * <p>
 * {@link #isConnectRequest} closes the feed while the page is hidden or idle and opens it again,
 * which brings a fresh whole list.
 */
public class MatchViewModel extends ViewModel {

    /**
     * Whether rows outside the 关注 tab take their follow mark from the data: set by each whole
     * list, cleared when the user taps a mark (the server's flag then lags until the next list).
     */
    public static boolean isUpdateFocus = true;

    /** The football or basketball list, in time order. */
    public List<SseMatchBean> finalMatchBeanList = new ArrayList<>();
    /** The 十四场 list, by issue, then time. */
    public List<SseMatchBean> finalSfcMatchBeanList = new ArrayList<>();
    /** The first match of each day, in list order. */
    public List<SseMatchBean> matchDateList = new ArrayList<>();
    /** The first match of each league, in list order. */
    public List<SseMatchBean> matchTypeList = new ArrayList<>();

    /** The feed's list of each sub-tab, in MatchBallFragment's tab order. */
    private static final String[] FOOTBALL_TABS = {"all", "hot", "focus", "follow"};
    private static final String[] BASKETBALL_TABS = {"all", "hot", "follow"};

    /** A feed stays open as long as the page wants it, so reads never time out. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build();

    private Activity activity;
    private String typeCode;
    private int position;
    private boolean connectRequested = true;
    private volatile Call call;

    /**
     * Opens the live feed of one list.
     *
     * @param typeCode the game's type code: "1" football, "2" basketball, "3" 十四场
     * @param position the page's position among its game's sub-tabs, sent back with each event
     */
    public void getMatchInfoData(Activity activity, String typeCode, int position) {
        this.activity = activity;
        this.typeCode = typeCode;
        this.position = position;
        disconnect();
        connect();
    }

    /**
     * Whether the feed should be open: false closes it, true opens it again (with a fresh whole
     * list) once {@link #getMatchInfoData} has named the list.
     */
    public void isConnectRequest(boolean connect) {
        connectRequested = connect;
        if (connect) {
            connect();
        } else {
            disconnect();
        }
    }

    /**
     * The first match with this data-platform id (what the date strip names a day by), or null.
     */
    public static SseMatchBean findMatchBeanById(List<SseMatchBean> list, int id) {
        for (SseMatchBean bean : list) {
            if (bean.getDataPlatformMatchId() == id) {
                return bean;
            }
        }
        return null;
    }

    private boolean isSfc() {
        return String.valueOf(ParamType.PARAM_SFC.getType()).equals(typeCode);
    }

    private boolean isBasketball() {
        return String.valueOf(ParamType.PARAM_LQ.getType()).equals(typeCode);
    }

    private void connect() {
        if (call != null || typeCode == null || !connectRequested) {
            return;
        }
        String[] tabs = isBasketball() ? BASKETBALL_TABS : FOOTBALL_TABS;
        String tab = isSfc() ? tabs[0] : tabs[position];
        Request.Builder request = new Request.Builder()
                .url(ApiAddressHelper.getHostRoot() + "api/v4/matches/live?gameType=" + typeCode + "&tab=" + tab);
        for (Map.Entry<String, String> header : ApiHeaders.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        Call feed = CLIENT.newCall(request.build());
        call = feed;
        feed.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                ended(c);
            }

            @Override
            public void onResponse(Call c, Response response) {
                // An event is its "event:" and "data:" lines, ended by a blank line.
                try (Response r = response) {
                    BufferedSource source = r.body().source();
                    String event = "message";
                    StringBuilder data = new StringBuilder();
                    for (String line; (line = source.readUtf8Line()) != null; ) {
                        if (line.isEmpty()) {
                            if (data.length() > 0) {
                                deliver(c, event, data.toString());
                            }
                            event = "message";
                            data.setLength(0);
                        } else if (line.startsWith("event:")) {
                            event = line.substring(6).trim();
                        } else if (line.startsWith("data:")) {
                            data.append(line.substring(5).trim());
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    // Closed by disconnect or by the server.
                }
                ended(c);
            }
        });
    }

    private void ended(Call c) {
        if (call == c) {
            call = null;
        }
    }

    private void disconnect() {
        Call c = call;
        call = null;
        if (c != null) {
            c.cancel();
        }
    }

    private void deliver(Call c, String event, String json) {
        List<SseMatchBean> list = new Gson().fromJson(json, new TypeToken<List<SseMatchBean>>() {
        }.getType());
        activity.runOnUiThread(() -> {
            // Events of a feed that has been closed meanwhile are dropped.
            if (call != c) {
                return;
            }
            if ("full".equals(event)) {
                onWholeList(list);
            } else if ("update".equals(event)) {
                onChange(list);
            }
        });
    }

    private void onWholeList(List<SseMatchBean> list) {
        Comparator<SseMatchBean> byTime = Comparator.comparing(SseMatchBean::getMatchTime);
        list.sort(isSfc() ? Comparator.comparing(SseMatchBean::getSfcIssue).thenComparing(byTime) : byTime);
        locate(list);
        if (isSfc()) {
            finalSfcMatchBeanList = list;
        } else {
            finalMatchBeanList = list;
        }
        matchDateList = firstOfEach(list, bean -> DateUtil.toCompactDate(bean.getMatchTime()));
        matchTypeList = firstOfEach(list, bean -> String.valueOf(bean.getLeagueId()));
        isUpdateFocus = true;
        EventPoster.post(new EventMessage(EventType.UPDATE_MATCH_LIST_INFO, position));
    }

    /**
     * Each changed match takes its old one's place; the page's scroll flag stays with it.
     */
    private void onChange(List<SseMatchBean> changed) {
        List<SseMatchBean> list = isSfc() ? finalSfcMatchBeanList : finalMatchBeanList;
        for (SseMatchBean bean : changed) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMatchId().equals(bean.getMatchId())) {
                    bean.setNeedLocationBean(list.get(i).isNeedLocationBean());
                    list.set(i, bean);
                }
            }
        }
        EventPoster.post(new EventMessage(EventType.UPDATE_MATCH_LIST_INFO_NEW, position));
    }

    /**
     * Flags the match the page scrolls to (and whose issue 十四场 opens on): the first one not yet
     * finished, or the last one when all are.
     */
    private void locate(List<SseMatchBean> list) {
        for (SseMatchBean bean : list) {
            int state = isBasketball() ? bean.getMatchState() : bean.getState();
            if (state != -1) {
                bean.setNeedLocationBean(true);
                return;
            }
        }
        if (!list.isEmpty()) {
            list.get(list.size() - 1).setNeedLocationBean(true);
        }
    }

    private static List<SseMatchBean> firstOfEach(List<SseMatchBean> list, Function<SseMatchBean, String> key) {
        Map<String, SseMatchBean> first = new LinkedHashMap<>();
        for (SseMatchBean bean : list) {
            first.putIfAbsent(key.apply(bean), bean);
        }
        return new ArrayList<>(first.values());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disconnect();
    }
}
