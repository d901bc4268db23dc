/*
 * Robolectric test, under the zh-rCN locale, that opens MainActivity, switches to the 我的 tab,
 * follows its login entry into LoginActivity and signs in with a mobile number and password. It
 * then checks the sign-in state, the saved password, the name on the tab and the extras sent to
 * the user-info screen. The launcher's controller is kept in a field so tearDown can destroy it
 * and reset the static login flag, which would otherwise carry into the next test.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.page.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.AppStart;

/** A manual login from the launcher's 我的 tab signs in every screen, as the auto login does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LoginActivityTest extends StandInTest {
    private ActivityController<MainActivity> controller;

    /** The launcher leaves the bus; the login state goes. */
    @After
    public void tearDown() {
        controller.destroy();
        AuthManager.isLoginSuccess.setValue(false);
    }

    /**
     * Consumes the next intent the app started, so each call moves on to the following one.
     */
    private static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aManualLoginShowsTheUserOnTheMineTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity launcher = controller.get();
        launcher.findViewById(R.id.rb_mine).performClick();
        AppStart.idle();
        // The mine tab's fragment is looked up by tag "f5"; requireView fails if it has no view
        // yet.
        View mine = launcher.getSupportFragmentManager().findFragmentByTag("f5").requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        assertEquals("注册登录", name.getText().toString());
        mine.findViewById(R.id.ly_login_tv).performClick();

        // The login screen is built from the intent that the login tap started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen()).setup().get();
        ((EditText) login.findViewById(R.id.mobileEt)).setText("13800000001");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("abc123");
        login.findViewById(R.id.loginBtn).performClick();
        await(login::isFinishing);
        assertTrue(AuthManager.isLoginSuccess.getValue());
        assertEquals("abc123", PasswordHelp.readPassword(login)[1]);
        AppStart.idle();
        // The same TextView fetched before login is checked, so the tab must update its existing
        // view.
        assertEquals("红单小王", name.getText().toString());
        // User 10001 may post: the hall's editor opens for an expert.
        assertTrue(LotteryManApplication.userModel.ismaster);

        mine.findViewById(R.id.iv_userInfo).performClick();
        Intent info = nextScreen();
        assertEquals("只跟稳的", info.getStringExtra("remark"));
        // "count" defaults to 0 here, so 2 can only come from the extra.
        assertEquals(2, info.getIntExtra("count", 0));
    }
}
