package com.brarevio.lotterymanNew.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.apistub.ApiStubServer;
import com.brarevio.lottery.model.AppGuessedSucceedActivityModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pririrex.www.data.NetworkService;

/**
 * The guess popup with the stand-in's vote gift: the won round shows the succeed panel; taking the
 * swelled reward swaps in the gift panel with the swelled coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessActivityDialogTest {
    private ApiStubServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiStubServer.start(0);
        ApiAddressHelper.SERVERHOST = server.baseUrl() + "api/";
        LotteryManApplication.token = server.login("13800000001", "abc123");
        LotteryManApplication.initImageLoader(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        LotteryManApplication.token = "";
        server.stop();
    }

    @Test
    public void wonRoundSwellsItsGiftAndShowsTheCoupons() throws Exception {
        JsonObject hint = new JsonObject();
        hint.addProperty("method", "POST");
        hint.addProperty("url", "/api/v1/activity/dr/vote/hint/gift");
        BaseDataModel<AppGuessedSucceedActivityModel> won = NetworkService.INSTANCE.getDrService().getGuessSucceedActivityData(hint).execute().body();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuessActivityDialog dialog = GuessActivityDialog.showGuessDialog(activity);
        dialog.setArg(GuessActivityDialog.SHOW_GUESS_SUCCEED, won.model.getData().getData());
        View succeed = dialog.findViewById(R.id.guessSucceedView);
        View expand = dialog.findViewById(R.id.guessExpandView);
        assertEquals(View.VISIBLE, succeed.getVisibility());
        assertEquals("2:1", ((TextView) succeed.findViewById(R.id.tv_score)).getText().toString());

        succeed.findViewById(R.id.tv_confirm_btn).performClick();
        for (int i = 0; i < 100 && expand.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, expand.getVisibility());
        assertEquals(View.GONE, succeed.getVisibility());
        RecyclerView coupons = expand.findViewById(R.id.rv_coupon);
        assertEquals(1, coupons.getAdapter().getItemCount());
        assertTrue(dialog.isShowing());
    }
}
