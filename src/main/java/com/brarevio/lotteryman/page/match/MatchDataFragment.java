/*
 * Shows one page of match rows for the game and position given in its arguments, reloading them
 * when an event carrying that position arrives. The rows come from vm.finalMatchBeanList,
 * optionally narrowed by a league selection. Scrolling posts the header id now at the top. An
 * automatic scroll brings the row flagged by isNeedLocationBean to the top, and a footer view's
 * bottom padding is grown so that even rows near the end can reach that position. While the page
 * is resumed, a timer checks the shared last-use time; after 30 minutes with no scroll-state
 * change it passes false to vm.isConnectRequest and shows a refresh prompt.
 */
package com.brarevio.lotteryman.page.match;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import util.DensityUtil;

import com.blankj.utilcode.util.LogUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentMatchDataBinding;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.page.match.vm.MatchViewModel;

import page.match.adapter.MatchListAdapter;

import event.EventPoster;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MatchDataFragment extends BaseFragment<MatchViewModel, FragmentMatchDataBinding> {

    public static String TAG = MatchDataFragment.class.getSimpleName();

    /**
     * Identifies this page: it is sent to vm.getMatchInfoData, matched against the int carried by
     * list-update events, and included in the header events this page posts.
     */
    private int mPosition;
    private String mGameEn;
    private MatchListAdapter adapter;

    /**
     * A string resource id, turned into text by getString when the adapter is built.
     */
    private int mTag;
    private List<SseMatchBean> matchDateList;
    private List<SseMatchBean> matchTypeList;

    /**
     * League names to keep; null or empty means every match is shown. Set by filterByLeagues and
     * cleared by updateMatchData.
     */
    private List<String> finaltTypeList = null;
    /**
     * Set by updateMatchData so that the next updateMatchDataNew also runs the automatic scroll
     * once, then cleared there.
     */
    private boolean isReload;
    boolean isStart = false;

    // 每2分钟检查一次是否长时间无操作
    public static final long PAGE_USE_PERIOD = 60 * 1000 * 2;
    // 无操作超过30分钟，断开连接并弹框提示
    public static final double PAGE_USE_MAX_TIME = 0.5 * 60;

    private Timer pageTimer;
    public static final String PAGE_TIP = "您在这个页面上停留的时间过长，数据可能已经失效。为了确保您获得最新的信息，请刷新页面。";
    public static final int AUTO_SCROLL_NON_HEADER_EXTRA_OFFSET_DP = 24;
    /**
     * Milliseconds of the last scroll-state change, resume or prompt confirmation, or 0 while
     * paused, which the timer check treats as not timing. Being static, it is shared by every
     * instance of this fragment.
     */
    private static long isLongTimeNoUse = 0;
    private View locationFooterView;
    /**
     * Padding of the footer as inflated, captured once so extra bottom space is always added to
     * these values rather than to padding that has already grown.
     */
    private int locationFooterBasePaddingLeft;
    private int locationFooterBasePaddingTop;
    private int locationFooterBasePaddingRight;
    private int locationFooterBasePaddingBottom;

    public MatchDataFragment() {

    }

    /**
     * The three keys are read back in onAttach; param2 must be a string resource id.
     */
    public static MatchDataFragment newInstance(int param,String param1,int param2) {
        MatchDataFragment fragment = new MatchDataFragment();
        Bundle args = new Bundle();
        args.putInt("param", param);
        args.putString("param1", param1);
        args.putInt("param2",param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            mPosition = getArguments().getInt("param");
            mGameEn = getArguments().getString("param1");
            mTag = getArguments().getInt("param2");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The game type is looked up from mGameEn and sent as a string together with this page's
        // position.
        vm.getMatchInfoData(getActivity(),String.valueOf(ParamType.findGameType(mGameEn).getType()), mPosition);
        LogUtils.iTag(TAG, "请求数据mPosition="+mPosition);
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new MatchListAdapter(getContext(), mGameEn, getString(mTag));
        vb.listView.setAdapter(adapter);
        // Inflated with the list as parent but not attached, so it gets layout params that fit the
        // list.
        locationFooterView = LayoutInflater.from(getContext()).inflate(R.layout.view_match_location_footer, vb.listView, false);
        locationFooterBasePaddingLeft = locationFooterView.getPaddingLeft();
        locationFooterBasePaddingTop = locationFooterView.getPaddingTop();
        locationFooterBasePaddingRight = locationFooterView.getPaddingRight();
        locationFooterBasePaddingBottom = locationFooterView.getPaddingBottom();
        vb.listView.addFooterView(locationFooterView);
        // The empty view starts visible and is hidden by the first update that brings rows.
        vb.lyEmpty.getRoot().setVisibility(View.VISIBLE);

    }

    @Override
    protected void initListener() {
        super.initListener();

        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Starts at -1 so the first onScroll over a row always posts its header id.
            private long lastHeaderId = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state counts as use and restarts the inactivity clock.
                isLongTimeNoUse = System.currentTimeMillis();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The location footer, after the last row, has no header of its own.
                if (adapter != null && firstVisibleItem < adapter.getCount()) {
                    // 获取当前吸顶的 headerId
                    long currentHeaderId = adapter.getHeaderId(firstVisibleItem);
                    // Posts only when the top header changes, not on every scroll frame; the event
                    // carries this page's position and the header id.
                    if (currentHeaderId != lastHeaderId) {
                        lastHeaderId = currentHeaderId;
                        EventPoster.post(new EventMessage(EventType.UPDATE_MATCH_DATE_SELECTED, new Object[]{mPosition,currentHeaderId}));
                    }
                }
            }
        });
    }

    public void scrollToDate(int dateId) {
        // Only the first list entry equal to the found bean is used; nothing happens when no bean
        // matches dateId.
        SseMatchBean firstItem = MatchViewModel.findMatchBeanById(adapter.getList(), dateId);
        if (firstItem != null) {
            int position = adapter.getList().indexOf(firstItem);
            scrollToListPosition(position);
        }
    }

    private void startPageTimer() {
        // TimerTask runs on a background thread, so the check is posted to the main looper before
        // it touches views or vm.
        Handler handler = new Handler(Looper.getMainLooper());
        pageTimer = new Timer();
        // With a delay of 0 the first check runs at once, then every PAGE_USE_PERIOD.
        pageTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isLongTimeNoUse != 0 ) {
                            // Elapsed milliseconds divided by 60000 gives minutes: a last use
                            // 1,800,000 ms ago gives 30.0, which meets PAGE_USE_MAX_TIME and opens
                            // the prompt, while 1,790,000 ms gives about 29.8 and waits for the
                            // next check.
                            double tempPageUse = Math.ceil(System.currentTimeMillis() - isLongTimeNoUse);
                            double useTime = tempPageUse / 60000;
                            if (useTime >= PAGE_USE_MAX_TIME) {//长时间无操作 弹框提示
                                // The timer is cancelled first so the prompt is shown once;
                                // confirming starts a fresh timer.
                                pageTimer.cancel();
                                vm.isConnectRequest(false);
                                new XPopup.Builder(getContext()).asConfirm("温馨提示", PAGE_TIP, null, null, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The clock is reset before the timer restarts because the
                                        // new timer checks at once and would otherwise see the old
                                        // time and prompt again.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                vm.isConnectRequest(true);
                                                isLongTimeNoUse = System.currentTimeMillis();
                                                startPageTimer();
                                            }
                                        }, 1000);
                                    }
                                }, null, true, 0).show();
                            }
                        }
                    }
                });
            }
        }, 0, PAGE_USE_PERIOD);
    }

    /**
     * Does nothing when no timer was ever started; a cancelled Timer cannot be reused, which is
     * why startPageTimer always builds a new one.
     */
    private void cancelAllTimer(){
        if (pageTimer != null) {
            pageTimer.cancel();
        }
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event.getType() == EventType.UPDATE_MATCH_LIST_INFO) {
            // Event data is cast to int; events for other positions are ignored, so several
            // instances can listen to the same event types.
            if ((int) event.getData() == mPosition) {
                // Keeps vm's current lists for getMatchDateList and getMatchTypeList.
                matchDateList = vm.matchDateList;
                matchTypeList = vm.matchTypeList;
                updateMatchData();
            }
        } else if (event.getType() == EventType.UPDATE_MATCH_LIST_INFO_NEW) {
            if ((int) event.getData() == mPosition) {
                matchDateList = vm.matchDateList;
                matchTypeList = vm.matchTypeList;
                updateMatchDataNew();
            }
        }
    }

    /**
     * Full refresh: drops any league selection, shows vm.finalMatchBeanList and, when rows exist,
     * runs the automatic scroll.
     */
    private void updateMatchData() {

        // Marks that the next updateMatchDataNew should scroll once more.
        isReload = true;
        // 重置为无筛选状态
        finaltTypeList = null;
        List<SseMatchBean> list = new ArrayList<>(vm.finalMatchBeanList);
        List<SseMatchBean> finalList = new ArrayList<>();
        if (finaltTypeList != null && finaltTypeList.size() > 0) { // 处理联赛选择了某些联赛进行的刷新
            for (int i = 0; i < list.size(); i++) {
                SseMatchBean matchBean = list.get(i);
                String leagueName = ParamType.isFootBall(mGameEn) ? matchBean.getLeagueChsShort() : matchBean.getLeagueChs();
                boolean isShow = finaltTypeList.contains(leagueName);
                if (isShow) {
                    finalList.add(matchBean);
                }
            }
        } else {
            // The unfiltered case hands the adapter vm.finalMatchBeanList itself instead of the
            // copy held in list.
            finalList = vm.finalMatchBeanList;
        }
        // An empty result only shows the empty view; the adapter keeps its earlier rows.
        if (finalList.size() == 0) {
            vb.lyEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.lyEmpty.getRoot().setVisibility(View.GONE);
            // 数据更新
            adapter.setList(finalList);
            adapter.notifyDataSetChanged();
            toScrollForPosition();
        }
    }

    /**
     * Incremental refresh: keeps the current league selection and scrolls only when a preceding
     * updateMatchData set isReload.
     */
    private void updateMatchDataNew() {
        List<SseMatchBean> list = new ArrayList<>(vm.finalMatchBeanList);
        List<SseMatchBean> finalList = new ArrayList<>();
        if (finaltTypeList != null && finaltTypeList.size() > 0) { // 处理联赛选择了某些联赛进行的刷新
            for (int i = 0; i < list.size(); i++) {
                SseMatchBean matchBean = list.get(i);
                // Football matches are compared by getLeagueChsShort, others by getLeagueChs, the
                // same choice as in filterByLeagues and getShowingLeagues.
                String leagueName = ParamType.isFootBall(mGameEn) ? matchBean.getLeagueChsShort() : matchBean.getLeagueChs();
                boolean isShow = finaltTypeList.contains(leagueName);
                if (isShow) {
                    finalList.add(matchBean);
                }
            }
        }else {
            finalList = vm.finalMatchBeanList;
        }
        if (finalList.size() == 0) {
            vb.lyEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.lyEmpty.getRoot().setVisibility(View.GONE);
            // 数据更新
            adapter.setList(finalList);
            adapter.notifyDataSetChanged();
            if (isReload) {
                toScrollForPosition();
                isReload = false;
            }
        }
    }

    private void scrollToListPosition(int position) {
        // Both the offset and the scroll are computed inside the post, after pending layout of new
        // adapter data has run.
        vb.listView.post(() -> scrollToListPositionInternal(position, calculateScrollOffset(position)));
    }

    /**
     * Returns a negative pixel offset for a row that continues the previous row's group, and 0 for
     * the first row of a group, row 0 or an out-of-range position.
     */
    private int calculateScrollOffset(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return 0;
        }
        // Only 0 reaches here after the range check; it has no previous row to compare.
        if (position <= 0) {
            return 0;
        }
        long currentHeaderId = adapter.getHeaderId(position);
        long previousHeaderId = adapter.getHeaderId(position - 1);
        // If dp2px(24) yields 72, the result is -72 and setSelectionFromTop later places the row
        // 72 px below the list top.
        if (currentHeaderId == previousHeaderId) {
            // 与上一条同组（不带 header）的行额外下移，避免被吸顶 header 遮挡。
            return -DensityUtil.dp2px(AUTO_SCROLL_NON_HEADER_EXTRA_OFFSET_DP);
        }
        return 0;
    }

    private void scrollToListPositionInternal(int position, int offset) {
        if (adapter == null || vb == null || vb.listView == null) {
            return;
        }
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }

        // A height of 0 means the list is not laid out yet; the footer then gets 3000 px of extra
        // space instead.
        int availableViewportHeight = vb.listView.getHeight() > 0 ? vb.listView.getHeight() : 3000;
        // The footer is grown first so enough content lies below the target for the list to bring
        // it to the top, since the list cannot scroll past its end.
        updateLocationFooterExtraSpace(availableViewportHeight);

        vb.listView.setSelectionFromTop(position, -offset);
        // Posted so the trim runs after the list has laid out the new scroll position.
        vb.listView.post(() -> adjustLastGroupScrollAlignmentSeamless(position));
    }

    /**
     * Trims the footer's extra space to exactly what fills the viewport below the last data row,
     * so the list ends flush instead of with the large space added before scrolling; position is
     * only range-checked.
     */
    private void adjustLastGroupScrollAlignmentSeamless(int position) {
        if (adapter == null || vb == null || vb.listView == null) {
            return;
        }
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }

        int count = vb.listView.getListChildCount();
        // Child index of the last data row among visible children. Example: 20 rows with row 15
        // first visible give index 4; if only 4 children are showing, the last row is off screen
        // and the extra space is dropped.
        int targetChildIndex = (adapter.getCount() - 1) - vb.listView.getFirstVisiblePosition();
        if (targetChildIndex < 0 || targetChildIndex >= count) {
            updateLocationFooterExtraSpace(0);
            return;
        }

        View targetView = vb.listView.getListChildAt(targetChildIndex);
        if (targetView == null) {
            updateLocationFooterExtraSpace(0);
            return;
        }

        int targetBottom = targetView.getBottom();
        int listHeight = vb.listView.getHeight();
        // footer 是通过 padding 在原布局内部扩展的，高度测量基准含 padding；
        // 计算“需要补的 extra”时要把自身占位扣掉，否则会高估 extra。
        int footerPaddingExtra = locationFooterView.getPaddingBottom() - locationFooterBasePaddingBottom;
        // Footer height without its extra padding. Example: height 3200 with padding grown by 3000
        // gives a reserve of 200.
        int footerReserve = Math.max(0, locationFooterView.getHeight() - footerPaddingExtra);
        int query = targetBottom + footerReserve;
        // 底部空余高度
        int space = listHeight - query;

        // Continuing the example: list height 1600 and last row bottom 900 give query 1100 and
        // space 500, so the footer's bottom padding becomes its base plus 500; a negative space
        // sets no extra.
        if (space < 0) {
            // 底部不够
            updateLocationFooterExtraSpace(0);
        } else {
            // 底部空余足够
            updateLocationFooterExtraSpace(space);
        }
    }

    private void updateLocationFooterExtraSpace(int extraSpace) {
        if (locationFooterView == null) {
            return;
        }
        // Negative requests clamp to 0, which restores the inflated padding.
        int normalizedExtraSpace = Math.max(0, extraSpace);
        int targetPaddingBottom = locationFooterBasePaddingBottom + normalizedExtraSpace;
        // Skipping an unchanged padding avoids a needless relayout.
        if (locationFooterView.getPaddingBottom() == targetPaddingBottom) {
            return;
        }
        // 用原生 View 内边距扩展底部触发高度；
        locationFooterView.setPadding(
                locationFooterBasePaddingLeft,
                locationFooterBasePaddingTop,
                locationFooterBasePaddingRight,
                targetPaddingBottom
        );
        // Re-applying the same layout params requests a new layout of the footer.
        ViewGroup.LayoutParams layoutParams = locationFooterView.getLayoutParams();
        if (layoutParams != null) {
            locationFooterView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.iTag(TAG,"onResume可见第，pos="+mPosition+"fragment");
        // Resuming counts as use, so the timer's immediate first check does not prompt.
        isLongTimeNoUse = System.currentTimeMillis();
        startPageTimer();
        isStart = true;
        vm.isConnectRequest(isStart);
        isStart = !isStart;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.iTag(TAG,"onPause不可见第，pos="+mPosition+"fragment");

        // 不可见时断开连接并停止计时
        isLongTimeNoUse = 0;
        vm.isConnectRequest(false);
        cancelAllTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a Timer that is already cancelled has no effect.
        cancelAllTimer();
    }

    // 获取当前 ListView 在看到的第一个 headerId
    public long getCurrentHeaderId() {
        // Returns -1 when no row is at the top: the list is empty, or only its footer shows.
        if (vb.listView.getFirstVisiblePosition() < adapter.getCount()) {
            // 在创建 Adapter 后调用此方法
            int firstVisibleItem = vb.listView.getFirstVisiblePosition();
            return adapter.getHeaderId(firstVisibleItem);
        }
        return -1;
    }

    /**
     * 按联赛筛选
     */
    public void filterByLeagues(List<String> strList) {
        // Stores the selection so later updateMatchDataNew calls keep applying it, until
        // updateMatchData clears it. An empty strList shows no rows; the empty view and scroll
        // position are left as they are.
        finaltTypeList = strList;
        List<SseMatchBean> finalList = new ArrayList<>();
        for (SseMatchBean match : vm.finalMatchBeanList) {
            String leagueName = ParamType.isFootBall(mGameEn) ? match.getLeagueChsShort() : match.getLeagueChs();
            if (strList.contains(leagueName)) {
                finalList.add(match);
            }
        }
        adapter.setList(finalList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 依据当前显示的列表的情况 获取当前的赛事联赛名称列表
     */
    public List<String> getShowingLeagues() {

        List<String> tempList = new ArrayList<>();
        // Collects the distinct league names of the rows now in the adapter, in first-seen order,
        // using the same football/other name choice as the filters.
        for (int i = 0; i < adapter.getList().size(); i++) {
            SseMatchBean matchBean = adapter.getList().get(i);
            String leagueName = ParamType.isFootBall(mGameEn) ? matchBean.getLeagueChsShort() : matchBean.getLeagueChs();
            if (!tempList.contains(leagueName)) {
                tempList.add(leagueName);
            }
        }

        return tempList;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras instead of the fragment's default ones.
        return CreationExtras.Empty.INSTANCE;
    }

    public List<SseMatchBean> getMatchDateList() {
        return matchDateList;
    }

    public List<SseMatchBean> getMatchTypeList() {
        return matchTypeList;
    }

    /**
     * 自动滚动到那个需要定位的条目
     *
     * @return 滚动到列表项的索引位置
     */
    private int toScrollForPosition() {
        // Stays 0 when no row is flagged, and then no scroll is started.
        int location = 0;
        for (SseMatchBean mBean : adapter.getList()) {
            if (mBean.isNeedLocationBean()) {
                // indexOf returns the first equal element, which is this bean unless an earlier
                // entry equals it.
                location = adapter.getList().indexOf(mBean);
                scrollToListPosition(location);
                break;
            }
        }
        return location;
    }
}
