/*
 * Hosts the expert tab and its pages through StandInTest and checks the rows they build from the
 * test server's data. The rows helper turns a list into a string of ids, "banner" and "loading",
 * so each test compares one whole order at once. The tests cover the sport/digit pager switch, the
 * digit ranking per game and rank type, where the banner row lands, and the empty list left by a
 * failed load.
 */
package com.brarevio.lotteryman.page.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.digit.ExpertDigitRankListFragment;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.entities.BaseMultiItemEntity;
import com.pririrex.daren.page.home.data.DalroLioBean;
import com.pririrex.daren.page.home.data.ExpertDigitRankBean;
import com.pririrex.daren.page.home.data.ExpertPageData;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;

/**
 * The expert tab: the sport and digit tab pairs, a play type's page (banner row, rank tabs row),
 * the digit rank lists by game, the banner row's place, and a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPageTest extends StandInTest {

    /** Row types and ids in list order: "banner", "loading" or the expert's id. */
    private static List<String> rows(Fragment list) {
        // Each row is first checked against the banner and loading types; any other row must be a
        // DalroLioBean or an ExpertDigitRankBean, or the cast fails.
        List<String> out = new ArrayList<>();
        for (Object row : listOf(list).getData()) {
            int type = ((BaseMultiItemEntity) row).getItemType();
            out.add(type == HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType() ? "banner"
                    : type == HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType() ? "loading"
                    : row instanceof DalroLioBean ? ((DalroLioBean) row).getUserId() : ((ExpertDigitRankBean) row).getUserId());
        }
        return out;
    }

    /**
     * Hosts a fresh rank list for one game and rank type, then waits until the server's answer has
     * filled it.
     */
    private static ExpertDigitRankListFragment digitList(String game, ParamType rank) throws InterruptedException {
        // The rank's type and its game-expert value go in as the fragment's arguments.
        ExpertDigitRankListFragment list = host(ExpertDigitRankListFragment.newInstance(game, rank.getType(), rank.getGameExpert()));
        await(() -> !listOf(list).getData().isEmpty());
        return list;
    }

    @Test
    public void sportPagesShowBannerAndRankTabsAndTheDigitPairFollowsTheSwitch() {
        ExpertFragment expert = host(new ExpertFragment());
        View sportPager = expert.requireView().findViewById(R.id.view_pager);
        View digitPager = expert.requireView().findViewById(R.id.view_pager_digit);

        // "f0" is the sport pager's first page, football.
        Fragment football = expert.getChildFragmentManager().findFragmentByTag("f0");
        BaseQuickAdapter<ExpertPageData, ?> page = listOf(football);
        // Two rows: the banner row with its images, then the rank tabs row.
        assertEquals(2, page.getData().size());
        assertEquals(ExpertPageData.ITEM_TYPE_BANNER, page.getData().get(0).getItemType());
        assertFalse(page.getData().get(0).getImages().isEmpty());
        // The rank row's first tab is a ranking of the football experts.
        assertNotNull(football.getChildFragmentManager().findFragmentByTag("f0"));
        assertEquals(View.VISIBLE, sportPager.getVisibility());

        // true selects the digit pair. Posting the event is how the switch view changes tabs.
        EventPoster.post(new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, true));
        idle();
        // The sport pager is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, sportPager.getVisibility());
        assertEquals(View.VISIBLE, digitPager.getVisibility());
    }

    @Test
    public void digitRanksByGameTheHotOneByRecentWins() throws InterruptedException {
        // The server lists the hot ranking by follows; the page orders it by recent wins.
        assertEquals("[20003, 20006, banner, loading]", rows(digitList("fc_ssq", ParamType.PARAM_HOT)).toString());
        // With the other rank type, the same two experts come in the opposite order.
        assertEquals("[20006, 20003, banner, loading]", rows(digitList("fc_ssq", ParamType.PARAM_JIANGJIN_RANK)).toString());
        // The 3d game has one ranked expert; the banner and loading rows still follow.
        assertEquals("[20004, banner, loading]", rows(digitList("fc_3d", ParamType.PARAM_HOT)).toString());
    }

    @Test
    public void theBannerRowFollowsTheFourthExpert() throws InterruptedException {
        // The arguments match those ExpertRankTest's week page is built from: football, hit rate,
        // 7 days.
        DalroLioFragment ranking = DalroLioFragment.newInstance();
        ranking.setParams("zq", "hitrate", "7", false, "近7天");
        host(ranking);
        // The first load must finish first, or it could replace the six experts set below.
        await(() -> !listOf(ranking).getData().isEmpty());

        List<DalroLioBean> six = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            six.add(new DalroLioBean(0, "3000" + i, "专家" + i, "", "0.5"));
        }
        // ViewModelProvider on the fragment returns the same ExpertViewModel the fragment
        // observes, so this value reaches the list as if loaded.
        new ViewModelProvider(ranking).get(ExpertViewModel.class).dalroLioLiveData.setValue(BaseResponse.success(six));
        // 8 rows: six experts, the banner row and the loading row.
        await(() -> listOf(ranking).getData().size() == 8);
        // The banner row goes after the fourth expert, and the loading row stays last.
        assertEquals("[30001, 30002, 30003, 30004, banner, 30005, 30006, loading]", rows(ranking).toString());
    }

    @Test
    public void aFailedLoadEndsTheLoadingViewWithAnEmptyList() {
        // The server is stopped before hosting, so the first load fails.
        server.stop();
        ExpertDigitRankListFragment list = host(ExpertDigitRankListFragment.newInstance("fc_ssq", ParamType.PARAM_HOT.getType(), "热门榜"));

        // The list ends with no rows and no empty view set.
        assertFalse(listOf(list).hasEmptyView());
        assertEquals(0, listOf(list).getData().size());
    }
}
