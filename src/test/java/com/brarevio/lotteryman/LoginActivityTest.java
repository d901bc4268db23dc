package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lotteryman.page.expert.StandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A manual login against the stand-in fills the session and tells the login-state observers. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {

    @After
    public void tearDown() {
        AuthManager.isLoginSuccess.setValue(false);
    }

    @Test
    public void aManualLoginSignsInLikeTheAutoLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileEt)).setText("13800000001");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("abc123");
        login.findViewById(R.id.loginBtn).performClick();
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(login.isFinishing());
        assertTrue(AuthManager.isLoginSuccess.getValue());
        assertEquals("13800000001", LotteryManApplication.vipcLoginUserModel.mobile);
        assertEquals("abc123", PasswordHelp.readPassword(login)[1]);
    }
}
