package com.brarevio.lotterymanNew.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotterymanNew.ui.home.MainHallFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The guess popup as the hall opens it: for a logged-in user with the stand-in's vote gift the won
 * round shows the succeed panel, and taking the swelled reward swaps in the gift panel with the
 * swelled coupons; logged out, the vote hint shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessActivityDialogTest extends StandInTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        signInOlder();
    }

    @After
    public void tearDown() {
        host.destroy();
        AuthManager.isLoginSuccess.setValue(false);
    }

    @Test
    public void theHallShowsAWonRoundAndTakingItSwellsTheGift() throws Exception {
        // Logged in: the hall asks for the vote gift and the stand-in's won round opens the popup.
        AuthManager.isLoginSuccess.setValue(true);
        GuessActivityDialog dialog = hallPopup();
        View succeed = dialog.findViewById(R.id.guessSucceedView);
        View expand = dialog.findViewById(R.id.guessExpandView);
        assertEquals(View.VISIBLE, succeed.getVisibility());
        assertEquals("2:1", ((TextView) succeed.findViewById(R.id.tv_score)).getText().toString());

        succeed.findViewById(R.id.tv_confirm_btn).performClick();
        await(() -> expand.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, succeed.getVisibility());
        RecyclerView coupons = expand.findViewById(R.id.rv_coupon);
        assertEquals(1, coupons.getAdapter().getItemCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loggedOutTheHallShowsTheVoteHint() throws Exception {
        LotteryManApplication.token = "";
        GuessActivityDialog dialog = hallPopup();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.guessView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.guessSucceedView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.guessWrongView).getVisibility());
    }

    /** Opens the hall in a plain activity and waits for the guess popup it shows. */
    private GuessActivityDialog hallPopup() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainHallFragment()).commitNow();
        await(() -> ShadowDialog.getLatestDialog() instanceof GuessActivityDialog);
        return (GuessActivityDialog) ShadowDialog.getLatestDialog();
    }
}
