/*
 * Calls each router's static methods and checks the intent each one starts: the target screen's
 * class name and the extras it carries. setUp gives utilcode's Utils the application before any
 * router runs. next() takes the next started intent and also requires FLAG_ACTIVITY_NEW_TASK,
 * because these routers start screens from outside any activity.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.brarevio.lotteryman.InfosPushSettingActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Where each router sends the user, and what it hands the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    private Intent next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Android requires NEW_TASK when an activity is started from a context that isn't an
        // activity; the message names that case.
        assertTrue("started from outside an activity", (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void webPagesOpenTheWebScreenWithTheirExtras() {
        // openWithData places its arguments in order: the URL in param1, the title in param2, the
        // id in param3, and the boolean under "param".
        WebPageRouter.openWithData("https://pages.test/pay", "订阅专家", "expert-7", true);
        Intent intent = next();
        assertEquals("com.pririrex.daren.page.web.WebViewActivity", intent.getComponent().getClassName());
        assertEquals("https://pages.test/pay", intent.getStringExtra("param1"));
        assertEquals("订阅专家", intent.getStringExtra("param2"));
        assertEquals("expert-7", intent.getStringExtra("param3"));
        // The default of false makes this check fail if "param" is missing, so a stored true is
        // proven.
        assertTrue(intent.getBooleanExtra("param", false));

        WebPageRouter.open("https://pages.test/help", "帮助中心", false);
        intent = next();
        assertEquals("https://pages.test/help", intent.getStringExtra("param1"));
        // The default of true makes this check fail if "param" is missing, so a stored false is
        // proven.
        assertFalse(intent.getBooleanExtra("param", true));
    }

    @Test
    public void loginPromptsAndLoggedOutServiceOpenTheLoginScreen() {
        // The plain prompt, one carrying a pending JSON target, and the logged-out customer
        // service all open the login screen first.
        LoginRouter.open(0, null);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        LoginRouter.open(1, "{\"activityName\":\"RechargeActivity\"}");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        CustomerServiceRouter.openLogin();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void chatCarriesTheAvatarAndAccountScreensOpen() {
        CustomerServiceRouter.openChat("https://pages.test/a.png");
        Intent intent = next();
        assertEquals("com.pririrex.daren.page.mine.activity.OnlineCustomerActivity", intent.getComponent().getClassName());
        // The avatar URL travels in the single "param" extra.
        assertEquals("https://pages.test/a.png", intent.getStringExtra("param"));

        AccountRouter.openUserInfo();
        assertEquals(UserInfoActivity.class.getName(), next().getComponent().getClassName());
        AccountRouter.openRecharge();
        assertEquals("com.pririrex.daren.page.mine.activity.RechargeActivity", next().getComponent().getClassName());
        AccountRouter.openSetting();
        assertEquals(InfosPushSettingActivity.class.getName(), next().getComponent().getClassName());
    }
}
