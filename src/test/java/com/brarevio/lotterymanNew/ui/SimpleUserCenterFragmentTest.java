/*
 * Hosts SimpleUserCenterFragment signed in via `signInOlder`, waits for the member name, then logs
 * out. `hideShuziCai` is set to true before logout, so finding it false afterwards shows the
 * logout read the config again. `tearDown` resets that static flag for later tests.
 */
package com.brarevio.lotterymanNew.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotterymanNew.ui.usercenter.SimpleUserCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The simple user centre shows the member from the stand-in; logging out re-reads the remote config. */
@RunWith(RobolectricTestRunner.class)
public class SimpleUserCenterFragmentTest extends StandInTest {

    @Before
    public void setUp() {
        signInOlder();
    }

    @After
    public void tearDown() {
        // Static state; the test sets it, so it is reset here to keep it out of other tests.
        LotteryManApplication.hideShuziCai = false;
    }

    @Test
    public void showsTheMemberAndReadsTheConfigOnLogout() throws Exception {
        SimpleUserCenterFragment fragment = host(new SimpleUserCenterFragment());
        TextView name = fragment.requireView().findViewById(R.id.userNameTv);
        await(() -> "红单小王".equals(name.getText().toString()));

        // Set true first, so the false value asserted below can only come from the config read at
        // logout.
        LotteryManApplication.hideShuziCai = true;
        fragment.requireView().findViewById(R.id.loginoutBtn).performClick();
        // Checked straight after the click, before any waiting, so the token is cleared
        // synchronously.
        assertEquals("", LotteryManApplication.token);
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stand-in's config shows the number lotteries.
        assertFalse(LotteryManApplication.hideShuziCai);
        // After logout the next started screen is LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(hostActivity.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
