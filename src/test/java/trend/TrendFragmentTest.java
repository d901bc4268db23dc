package trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.trend.vm.TrendViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trend tab: its banner and one row per lottery from the aggregation page's ad positions, a
 * chart name opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendFragmentTest extends StandInTest {

    @Test
    public void showsTheBannerAndTheLotteriesWhoseChartsOpen() {
        TrendFragment trend = host(new TrendFragment());
        BaseQuickAdapter<HomeImagesBean, ?> rows = listOf(trend);

        assertEquals(1, rows.getHeaderLayoutCount());
        assertEquals(View.VISIBLE, trend.getView().findViewById(R.id.homeBanner).getVisibility());
        assertEquals(2, rows.getData().size());
        assertEquals("双色球", rows.getData().get(0).getPositionFlag());

        // The first lottery row (after the banner) lists its charts; the first one opens.
        RecyclerView charts = ((RecyclerView) trend.requireView().findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(1).findViewById(R.id.rv_list);
        assertEquals(2, charts.getAdapter().getItemCount());
        charts.getLayoutManager().findViewByPosition(0).performClick();

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pririrex.daren.page.web.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("param1").endsWith("m/trend/fc_ssq/basic.html"));
    }

    @Test
    public void theBannerIsReadBackFromItsCacheWhileFresh() {
        TrendViewModel first = new TrendViewModel();
        first.getBannerData();
        idle();
        assertEquals(3, first.bannerLiveData.getValue().getData().size());

        // Within the cache time the list comes from the cache, not the server.
        server.stop();
        TrendViewModel again = new TrendViewModel();
        again.getBannerData();
        idle();
        assertTrue(again.bannerLiveData.getValue().isSuccess());
        assertEquals("双色球", again.bannerLiveData.getValue().getData().get(1).getPositionFlag());
    }
}
